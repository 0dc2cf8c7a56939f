package com.dalrilor.gate2.netApi;

import com.dalrilor.gate2.bean.AppRechargePackage;
import com.dalrilor.gate2.bean.AppRechargeRecord;
import com.dalrilor.gate2.bean.AppStatistics;
import com.dalrilor.gate2.bean.AppUserBalance;
import com.dalrilor.gate2.bean.AppUserBalanceBill;
import com.dalrilor.gate2.bean.AppUserDevicesInfo;
import com.dalrilor.gate2.bean.FaceBlacklist;
import com.dalrilor.gate2.bean.FaceMonitorMsg;
import com.dalrilor.gate2.bean.GateFace;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.GateWaybillStatistics;
import com.dalrilor.gate2.bean.InterceptReason;
import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.bean.entity.ScanRecord;

import async.SuspendCallback;

import httpapi.Headers;
import httpapi.POST;
import httpapi.Query;
import httpapi.Body;
import httpapi.GET;

import java.util.List;

/**
 * Each call takes its continuation callback as the last parameter and returns Object, in
 * suspend-function style. Results arrive wrapped in ResponseInfo.
 */
public interface GateApi {
    @POST("/api/user/userBalance")
    Object getUserBalance(SuspendCallback<? super ResponseInfo<AppUserBalance>> callback);

    /**
     * Paged endpoints send a fixed page size of 30 as a header, and the page number as a query
     * parameter. Pages of 30 are assumed wherever the next page number is computed.
     */
    @Headers("pageSize:30")
    @POST("/api/user/userBalanceBill")
    Object queryUserBalanceBills(@Query("pageNum") int pageNum, @Body AppUserBalanceBill appUserBalanceBill, SuspendCallback<? super ResponseInfo<PaginationResult<List<AppUserBalanceBill>>>> callback);

    @POST("/api/recharge/record")
    @Headers("pageSize:30")
    Object queryRechargeRecords(@Query("pageNum") int pageNum, @Body AppRechargeRecord appRechargeRecord, SuspendCallback<? super ResponseInfo<PaginationResult<List<AppRechargeRecord>>>> callback);

    @POST("/api/recharge/packageList")
    Object getRechargePackages(SuspendCallback<? super ResponseInfo<List<AppRechargePackage>>> callback);

    @POST("/api/face/getFaceMonitorDatas")
    Object getFaceMonitorDatas(SuspendCallback<? super ResponseInfo<List<FaceMonitorMsg>>> callback);

    @Headers("pageSize:30")
    @POST("/api/face/getFaceBlacklistData")
    Object queryFaceBlacklist(@Query("pageNum") int pageNum, @Body FaceBlacklist faceBlacklist, SuspendCallback<? super ResponseInfo<PaginationResult<List<FaceBlacklist>>>> callback);

    @POST("/api/face/findFaceBlacklist")
    Object findFaceBlacklist(@Body GateFace gateFace, SuspendCallback<? super ResponseInfo<FaceBlacklist>> callback);

    @POST("/api/face/getFaceGroupByBillcode")
    Object getFaceGroupByBillcode(@Body GateWaybill gateWaybill, SuspendCallback<? super ResponseInfo<List<GateWaybill>>> callback);

    @POST("/api/face/getFaceInfo")
    Object getFaceInfo(@Body GateFace gateFace, SuspendCallback<? super ResponseInfo<GateFace>> callback);

    @POST("/api/inventory/outbound")
    Object outbound(@Body GateWaybill gateWaybill, SuspendCallback<? super ResponseInfo<String>> callback);

    /**
     * GET endpoints carry no body, only the callback.
     */
    @GET("/api/statistics/inventory")
    Object getInventoryStatistics(SuspendCallback<? super ResponseInfo<AppStatistics>> callback);

    @Headers("pageSize:30")
    @POST("/api/statistics/inventoryList")
    Object queryInventoryStatistics(@Query("pageNum") int pageNum, @Body GateWaybillStatistics gateWaybillStatistics, SuspendCallback<? super ResponseInfo<PaginationResult<List<GateWaybill>>>> callback);

    @Headers("pageSize:30")
    @POST("/api/inventory/faceQueryRecord")
    Object queryFaceRecords(@Query("pageNum") int pageNum, @Body GateWaybill gateWaybill, SuspendCallback<? super ResponseInfo<PaginationResult<List<GateWaybill>>>> callback);

    @Headers("pageSize:30")
    @POST("/api/inventory/query")
    Object queryInventory(@Query("pageNum") int pageNum, @Body GateWaybill gateWaybill, SuspendCallback<? super ResponseInfo<PaginationResult<List<GateWaybill>>>> callback);

    @POST("/api/inventory/createQueryRecord")
    Object createQueryRecord(@Body GateWaybill gateWaybill, SuspendCallback<? super ResponseInfo<String>> callback);

    @POST("/api/user/uploadDeviceInfo")
    Object uploadDeviceInfo(@Body AppUserDevicesInfo appUserDevicesInfo, SuspendCallback<? super ResponseInfo<String>> callback);

    @GET("/api/scanRecord/getNotSubmit")
    Object getNotSubmitScanRecords(SuspendCallback<? super ResponseInfo<List<ScanRecord>>> callback);

    /**
     * The whole list is sent as the body of one request.
     */
    @POST("/api/scanRecord/uploadList")
    Object uploadScanRecords(@Body List<ScanRecord> list, SuspendCallback<? super ResponseInfo<String>> callback);

    @POST("/api/scanRecord/intercept")
    Object interceptScanRecord(@Body ScanRecord scanRecord, SuspendCallback<? super ResponseInfo<InterceptReason>> callback);
}
