package com.dalrilor.gate2.netApi;

import com.dalrilor.gate2.bean.AppRechargeRecord;
import com.dalrilor.gate2.bean.AppRegisterInfo;
import com.dalrilor.gate2.bean.AppUser;
import com.dalrilor.gate2.bean.Captcha;
import com.dalrilor.gate2.bean.ChangePassword;
import com.dalrilor.gate2.bean.FaceBlacklist;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.bean.SmsBlacklist;
import com.dalrilor.gate2.bean.SmsDevices;
import com.dalrilor.gate2.bean.SmsLogs;
import com.dalrilor.gate2.bean.SysDictData;
import com.dalrilor.gate2.bean.SysUser;
import com.dalrilor.gate2.bean.entity.ScanRecord;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.List;
import java.util.Map;

/**
 * Every call wraps its payload in ResponseInfo, which ProgressObserver.f checks for success or
 * code 4174. Paths ending in {dictType} are filled from the matching parameter. Paging parameters
 * are declared in different orders: getSmsDialogue takes pageNum then pageSize, while
 * queryInventory takes pageSize then pageNum, so callers must pass them positionally to match each
 * method. queryInventory uses primitive ints, so both paging values are always sent. The Integer
 * parameters of getSmsDialogue and getMessageGroup may be null. commitInbound sends no body.
 * deleteFaceGroup takes a GateWaybill rather than a face type.
 */
public interface ApiService {
    //获取字典数据
    @GET("/openApi/dict/{dictType}")
    Observable<ResponseInfo<List<SysDictData>>> getDictData(
            @Path("dictType") String dictType);

    //短信对话
    @POST("/api/smsLogs/dialogue")
    Observable<ResponseInfo<PaginationResult<List<SmsLogs>>>> getSmsDialogue(
            @Body SmsLogs smsLogs,
            @Header("pageNum") Integer pageNum,
            @Header("pageSize") Integer pageSize);

    //获取消息分组
    @POST("/api/smsLogs/messageGroup")
    Observable<ResponseInfo<List<SmsLogs>>> getMessageGroup(
            @Body SmsDevices smsDevices,
            @Header("pageSize") Integer pageSize
    );

    //用户登录
    @POST("/jwt/apiLogin")
    Observable<ResponseInfo<SysUser>> login(@Body AppUser appUser);

    //获取重置密码验证码
    @POST("/openApi/getResetCaptcha")
    Observable<ResponseInfo<Captcha>> getResetCaptcha(@Body AppRegisterInfo appRegisterInfo);

    //重置密码
    @POST("/openApi/resetPassword")
    Observable<ResponseInfo<String>> resetPassword(@Body AppRegisterInfo appRegisterInfo);

    //获取注册验证码
    @POST("/openApi/getRegisterCaptcha")
    Observable<ResponseInfo<Captcha>> getRegisterCaptcha(@Body AppRegisterInfo appRegisterInfo);

    //用户注册
    @POST("/openApi/register")
    Observable<ResponseInfo<String>> register(@Body AppRegisterInfo appRegisterInfo);

    //获取注销账号验证码
    @POST("/api/user/getDestroyCaptcha")
    Observable<ResponseInfo<Captcha>> getDestroyCaptcha(@Body AppRegisterInfo appRegisterInfo);

    //注销用户
    @POST("/api/user/destroy")
    Observable<ResponseInfo<String>> destroyUser(@Body AppRegisterInfo appRegisterInfo);

    //更新代理设备
    @POST("/api/devices/updateAgentDevices")
    Observable<ResponseInfo<String>> updateAgentDevices(@Body SmsDevices smsDevices);

    //修改密码
    @POST("/api/user/changePassword")
    Observable<ResponseInfo<String>> changePassword(@Body ChangePassword changePassword);

    //添加到短消息黑名单
    @POST("/api/smsLogs/setBlacklist")
    Observable<ResponseInfo<String>> setSmsBlacklist(@Body SmsBlacklist smsBlacklist);

    //删除短消息黑名单
    @POST("/api/smsLogs/deleteBlacklist")
    Observable<ResponseInfo<String>> deleteSmsBlacklist(@Body SmsBlacklist smsBlacklist);

    //短消息已读状态
    @POST("/api/smsLogs/readStatus")
    Observable<ResponseInfo<String>> markReadStatus(@Body SmsLogs smsLogs);

    //添加新的短信记录
    @POST("/api/smsLogs/newMessage")
    Observable<ResponseInfo<SmsLogs>> newMessage(@Body SmsLogs smsLogs);

    //检查是否在短消息黑名单
    @POST("/api/smsLogs/checkBlacklist")
    Observable<ResponseInfo<SmsBlacklist>> checkSmsBlacklist(@Body SmsBlacklist smsBlacklist);

    //更新扫描记录
    @POST("/api/scanRecord/update")
    Observable<ResponseInfo<String>> updateScanRecord(@Body ScanRecord scanRecord);

    //删除扫描记录
    @POST("/api/scanRecord/delete")
    Observable<ResponseInfo<String>> deleteScanRecord(@Body ScanRecord scanRecord);

    //提交入库
    @POST("/api/scanRecord/commitInbound")
    Observable<ResponseInfo<String>> commitInbound();

    //查询扫描记录
    @POST("/api/scanRecord/searchReceipt")
    Observable<ResponseInfo<ScanRecord>> searchReceipt(@Body ScanRecord scanRecord);

    //创建人脸黑名单
    @POST("/api/face/createFaceBlacklist")
    Observable<ResponseInfo<String>> createFaceBlacklist(@Body FaceBlacklist faceBlacklist);

    //删除人脸黑名单
    @POST("/api/face/delFaceBlacklist")
    Observable<ResponseInfo<String>> deleteFaceBlacklist(@Body FaceBlacklist faceBlacklist);

    //删除人脸组
    @POST("/api/face/deleteFaceGroup")
    Observable<ResponseInfo<String>>deleteFaceGroup(@Body GateWaybill gateWaybill);

    //库存运单查询
    @POST("/api/inventory/query")
    Observable<ResponseInfo<PaginationResult<List<GateWaybill>>>>queryInventory(@Body GateWaybill gateWaybill,@Header("pageSize") int pageSize,@Header("pageNum") int pageNum);

    //根据ID查询运单信息
    @POST("/api/inventory/queryById")
    Observable<ResponseInfo<GateWaybill>> queryInventoryById(@Body GateWaybill gateWaybill);

    //创建充值订单
    @POST("/api/recharge/createOrder")
    Observable<ResponseInfo<Map<String,String>>>createRechargeOrder(@Body AppRechargeRecord appRechargeRecord);
}
