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

import he.o_2;
import he.s_2;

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
    @he.f_2("/openApi/dict/{dictType}")
    jb.b_2<ResponseInfo<List<SysDictData>>> getDictData(
            @s_2("dictType") String dictType);

    //短信对话
    @o_2("/api/smsLogs/dialogue")
    jb.b_2<ResponseInfo<PaginationResult<List<SmsLogs>>>> getSmsDialogue(
            @he.a_2 SmsLogs smsLogs,
            @he.i_2("pageNum") Integer pageNum,
            @he.i_2("pageSize") Integer pageSize);

    //获取消息分组
    @o_2("/api/smsLogs/messageGroup")
    jb.b_2<ResponseInfo<List<SmsLogs>>> getMessageGroup(
            @he.a_2 SmsDevices smsDevices,
            @he.i_2("pageSize") Integer pageSize
    );

    //用户登录
    @o_2("/jwt/apiLogin")
    jb.b_2<ResponseInfo<SysUser>> login(@he.a_2 AppUser appUser);

    //获取重置密码验证码
    @o_2("/openApi/getResetCaptcha")
    jb.b_2<ResponseInfo<Captcha>> getResetCaptcha(@he.a_2 AppRegisterInfo appRegisterInfo);

    //重置密码
    @o_2("/openApi/resetPassword")
    jb.b_2<ResponseInfo<String>> resetPassword(@he.a_2 AppRegisterInfo appRegisterInfo);

    //获取注册验证码
    @o_2("/openApi/getRegisterCaptcha")
    jb.b_2<ResponseInfo<Captcha>> getRegisterCaptcha(@he.a_2 AppRegisterInfo appRegisterInfo);

    //用户注册
    @o_2("/openApi/register")
    jb.b_2<ResponseInfo<String>> register(@he.a_2 AppRegisterInfo appRegisterInfo);

    //获取注销账号验证码
    @o_2("/api/user/getDestroyCaptcha")
    jb.b_2<ResponseInfo<Captcha>> getDestroyCaptcha(@he.a_2 AppRegisterInfo appRegisterInfo);

    //注销用户
    @o_2("/api/user/destroy")
    jb.b_2<ResponseInfo<String>> destroyUser(@he.a_2 AppRegisterInfo appRegisterInfo);

    //更新代理设备
    @o_2("/api/devices/updateAgentDevices")
    jb.b_2<ResponseInfo<String>> updateAgentDevices(@he.a_2 SmsDevices smsDevices);

    //修改密码
    @o_2("/api/user/changePassword")
    jb.b_2<ResponseInfo<String>> changePassword(@he.a_2 ChangePassword changePassword);

    //添加到短消息黑名单
    @o_2("/api/smsLogs/setBlacklist")
    jb.b_2<ResponseInfo<String>> setSmsBlacklist(@he.a_2 SmsBlacklist smsBlacklist);

    //删除短消息黑名单
    @o_2("/api/smsLogs/deleteBlacklist")
    jb.b_2<ResponseInfo<String>> deleteSmsBlacklist(@he.a_2 SmsBlacklist smsBlacklist);

    //短消息已读状态
    @o_2("/api/smsLogs/readStatus")
    jb.b_2<ResponseInfo<String>> markReadStatus(@he.a_2 SmsLogs smsLogs);

    //添加新的短信记录
    @o_2("/api/smsLogs/newMessage")
    jb.b_2<ResponseInfo<SmsLogs>> newMessage(@he.a_2 SmsLogs smsLogs);

    //检查是否在短消息黑名单
    @o_2("/api/smsLogs/checkBlacklist")
    jb.b_2<ResponseInfo<SmsBlacklist>> checkSmsBlacklist(@he.a_2 SmsBlacklist smsBlacklist);

    //更新扫描记录
    @o_2("/api/scanRecord/update")
    jb.b_2<ResponseInfo<String>> updateScanRecord(@he.a_2 ScanRecord scanRecord);

    //删除扫描记录
    @o_2("/api/scanRecord/delete")
    jb.b_2<ResponseInfo<String>> deleteScanRecord(@he.a_2 ScanRecord scanRecord);

    //提交入库
    @o_2("/api/scanRecord/commitInbound")
    jb.b_2<ResponseInfo<String>> commitInbound();

    //查询扫描记录
    @o_2("/api/scanRecord/searchReceipt")
    jb.b_2<ResponseInfo<ScanRecord>> searchReceipt(@he.a_2 ScanRecord scanRecord);

    //创建人脸黑名单
    @o_2("/api/face/createFaceBlacklist")
    jb.b_2<ResponseInfo<String>> createFaceBlacklist(@he.a_2 FaceBlacklist faceBlacklist);

    //删除人脸黑名单
    @o_2("/api/face/delFaceBlacklist")
    jb.b_2<ResponseInfo<String>> deleteFaceBlacklist(@he.a_2 FaceBlacklist faceBlacklist);

    //删除人脸组
    @o_2("/api/face/deleteFaceGroup")
    jb.b_2<ResponseInfo<String>>deleteFaceGroup(@he.a_2 GateWaybill gateWaybill);

    //库存运单查询
    @o_2("/api/inventory/query")
    jb.b_2<ResponseInfo<PaginationResult<List<GateWaybill>>>>queryInventory(@he.a_2 GateWaybill gateWaybill,@he.i_2("pageSize") int pageSize,@he.i_2("pageNum") int pageNum);

    //根据ID查询运单信息
    @o_2("/api/inventory/queryById")
    jb.b_2<ResponseInfo<GateWaybill>> queryInventoryById(@he.a_2 GateWaybill gateWaybill);

    //创建充值订单
    @o_2("/api/recharge/createOrder")
    jb.b_2<ResponseInfo<Map<String,String>>>createRechargeOrder(@he.a_2 AppRechargeRecord appRechargeRecord);
}
