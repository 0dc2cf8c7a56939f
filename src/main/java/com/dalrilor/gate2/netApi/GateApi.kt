package com.dalrilor.gate2.netApi

import com.dalrilor.gate2.bean.AppRechargePackage
import com.dalrilor.gate2.bean.AppRechargeRecord
import com.dalrilor.gate2.bean.AppStatistics
import com.dalrilor.gate2.bean.AppUserBalance
import com.dalrilor.gate2.bean.AppUserBalanceBill
import com.dalrilor.gate2.bean.AppUserDevicesInfo
import com.dalrilor.gate2.bean.FaceBlacklist
import com.dalrilor.gate2.bean.FaceMonitorMsg
import com.dalrilor.gate2.bean.GateFace
import com.dalrilor.gate2.bean.GateWaybill
import com.dalrilor.gate2.bean.GateWaybillStatistics
import com.dalrilor.gate2.bean.InterceptReason
import com.dalrilor.gate2.bean.PaginationResult
import com.dalrilor.gate2.bean.ResponseInfo
import com.dalrilor.gate2.bean.entity.ScanRecord

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each call is a suspend function. Results arrive wrapped in ResponseInfo.
 */
interface GateApi {
    @POST("/api/user/userBalance")
    suspend fun getUserBalance(): ResponseInfo<AppUserBalance>

    /**
     * Paged endpoints send a fixed page size of 30 as a header, and the page number as a query
     * parameter. Pages of 30 are assumed wherever the next page number is computed.
     */
    @Headers("pageSize:30")
    @POST("/api/user/userBalanceBill")
    suspend fun queryUserBalanceBills(@Query("pageNum") pageNum: Int, @Body appUserBalanceBill: AppUserBalanceBill): ResponseInfo<PaginationResult<List<AppUserBalanceBill>>>

    @POST("/api/recharge/record")
    @Headers("pageSize:30")
    suspend fun queryRechargeRecords(@Query("pageNum") pageNum: Int, @Body appRechargeRecord: AppRechargeRecord): ResponseInfo<PaginationResult<List<AppRechargeRecord>>>

    @POST("/api/recharge/packageList")
    suspend fun getRechargePackages(): ResponseInfo<List<AppRechargePackage>>

    @POST("/api/face/getFaceMonitorDatas")
    suspend fun getFaceMonitorDatas(): ResponseInfo<List<FaceMonitorMsg>>

    @Headers("pageSize:30")
    @POST("/api/face/getFaceBlacklistData")
    suspend fun queryFaceBlacklist(@Query("pageNum") pageNum: Int, @Body faceBlacklist: FaceBlacklist): ResponseInfo<PaginationResult<List<FaceBlacklist>>>

    @POST("/api/face/findFaceBlacklist")
    suspend fun findFaceBlacklist(@Body gateFace: GateFace): ResponseInfo<FaceBlacklist>

    @POST("/api/face/getFaceGroupByBillcode")
    suspend fun getFaceGroupByBillcode(@Body gateWaybill: GateWaybill): ResponseInfo<List<GateWaybill>>

    @POST("/api/face/getFaceInfo")
    suspend fun getFaceInfo(@Body gateFace: GateFace): ResponseInfo<GateFace>

    @POST("/api/inventory/outbound")
    suspend fun outbound(@Body gateWaybill: GateWaybill): ResponseInfo<String>

    /**
     * GET endpoints carry no body.
     */
    @GET("/api/statistics/inventory")
    suspend fun getInventoryStatistics(): ResponseInfo<AppStatistics>

    @Headers("pageSize:30")
    @POST("/api/statistics/inventoryList")
    suspend fun queryInventoryStatistics(@Query("pageNum") pageNum: Int, @Body gateWaybillStatistics: GateWaybillStatistics): ResponseInfo<PaginationResult<List<GateWaybill>>>

    @Headers("pageSize:30")
    @POST("/api/inventory/faceQueryRecord")
    suspend fun queryFaceRecords(@Query("pageNum") pageNum: Int, @Body gateWaybill: GateWaybill): ResponseInfo<PaginationResult<List<GateWaybill>>>

    @Headers("pageSize:30")
    @POST("/api/inventory/query")
    suspend fun queryInventory(@Query("pageNum") pageNum: Int, @Body gateWaybill: GateWaybill): ResponseInfo<PaginationResult<List<GateWaybill>>>

    @POST("/api/inventory/createQueryRecord")
    suspend fun createQueryRecord(@Body gateWaybill: GateWaybill): ResponseInfo<String>

    @POST("/api/user/uploadDeviceInfo")
    suspend fun uploadDeviceInfo(@Body appUserDevicesInfo: AppUserDevicesInfo): ResponseInfo<String>

    @GET("/api/scanRecord/getNotSubmit")
    suspend fun getNotSubmitScanRecords(): ResponseInfo<List<ScanRecord>>

    /**
     * The whole list is sent as the body of one request.
     */
    @POST("/api/scanRecord/uploadList")
    suspend fun uploadScanRecords(@Body list: List<ScanRecord>): ResponseInfo<String>

    @POST("/api/scanRecord/intercept")
    suspend fun interceptScanRecord(@Body scanRecord: ScanRecord): ResponseInfo<InterceptReason>
}
