package stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the stand-in server keeps and sends. Field names are the JSON names, the same as the app's
 * beans (com.dalrilor.gate2.bean.*); where the app's bean is missing, the fields here are the
 * server's choice. Transient fields are server-only and never serialized.
 */
final class Model {
    private Model() {
    }

    /** Envelope of every API reply. */
    record ResponseInfo(int code, String msg, Object data) {
    }

    record PaginationResult(long total, List<?> data) {
    }

    /** A station account (server side of AppUser / SysUser). */
    static final class User {
        Long userId;
        String loginName, userName, password, devicesId, applicationId, channel;
        Long balance = 0L;
        Date createTime;
    }

    /** Reply of /jwt/apiLogin. */
    static final class SysUser {
        Long userId;
        String loginName, userName, token;
    }

    static final class AppUser {
        String username, password, devicesId, applicationId;
    }

    static final class AppRegisterInfo {
        String loginName, userName, password, confirmPassword, applicationId, channel, captcha;
    }

    static final class ChangePassword {
        String oldPassword, newPassword, confirmPassword;
    }

    /** timeOut: milliseconds until another code may be asked for (the app's countdown). */
    record Captcha(long timeOut) {
    }

    static final class GateQueryRecord {
        Long id, gateFaceId, gateWaybillId;
        Integer queryType;
        String recognitionImage;
        Date createTime;
    }

    static final class GateWaybill {
        Long id, faceId, faceGroupId;
        String loginName, billcode, billcodeSuffix, receiptPhone, receiptPhoneSuffix, virtualNumber;
        String inBoundImage, outBoundFaceImage, outBoundImage;
        Integer waybillStatus, logisticsCompanyId;
        String boxNo;
        Date inBoundTime, outBoundTime, createTime;
        GateQueryRecord queryRecord;
        String remark;
        Map<String, Object> params;
        transient Long scanRecordId;
    }

    static final class GateWaybillStatistics {
        Long id, logisticsCompanyId;
        String loginName, billcode;
        Integer waybillStatus;
    }

    static final class AppStatistics {
        long dayInbound, dayOutbound, dayInventory;
    }

    static final class GateFace {
        Long id;
        String loginName, userToken, faceUrl;
        Date createTime;
        Integer faceSource, faceStatus;
        String remark;
    }

    static final class FaceBlacklist {
        Long id, gateFaceId;
        String contactsName, contactsPhone, remark, loginName;
        Date createTime;
        String faceUrl;
    }

    static final class FaceMonitorMsg {
        Long id, gateFaceId;
        String loginName, remark;
        Integer readStatus, queryCount;
        Date createTime;
        String recognitionImage;
    }

    static final class ScanRecord {
        Long id, localId;
        String loginName, billcode, imagePath, boxNo;
        Date scanTime;
        Integer logisticsCompanyId;
        String virtualNumber, receiptPhone, receiptPhoneSuffix, deviceId;
        Long uploadStatus;
        String cropImagePath;
        transient boolean submitted;
    }

    /** A courier manifest line: who a bill code is addressed to (answers searchReceipt). */
    static final class Receipt {
        String billcode, receiptPhone, virtualNumber;
        Integer logisticsCompanyId;
    }

    /** Why a bill code is stopped (answers intercept); seeded by bill code. */
    static final class InterceptReason {
        String title = "";
        boolean intercept, prohibit;
        String logisticsCompany, reason;
    }

    static final class AppUserBalance {
        String loginName;
        Long balance;
    }

    static final class AppUserBalanceBill {
        Long id;
        String loginName;
        Date createTime;
        Long balanceBefore, balanceChange, balanceAfter;
        String changeDesc;
        Map<String, Object> params;
    }

    static final class AppRechargePackage {
        Long id;
        String packageName, packageDesc;
        Long sellingPrice, giftBalance;
    }

    static final class AppRechargeRecord {
        Long id, packageId;
        String orderNo, loginName;
        Integer payType, payStatus;
        Long rechargeBalance, giftBalance;
        String remark;
        Date createTime, payTime;
        Map<String, Object> params;
    }

    static final class SmsDevices {
        Long id;
        String loginName, devSn, devName, simNumber, remark;
    }

    static final class SmsLogs {
        Long id;
        String loginName, devSn, devName, simNumber, smsNumber, nickname, remark, content, imageUrl, createBy;
        Integer smsType, readStatus;
        Date createTime;
    }

    static final class SmsBlacklist {
        Long id;
        String loginName, smsNumber, nickname, remark;
        Date createTime;
    }

    static final class SysDictData {
        Long dictCode;
        Integer dictSort;
        String dictType, dictLabel, dictValue;
    }

    /** The seed file's shape. */
    static final class Seed {
        List<User> users = new ArrayList<>();
        List<GateWaybill> waybills = new ArrayList<>();
        List<GateQueryRecord> queryRecords = new ArrayList<>();
        List<GateFace> faces = new ArrayList<>();
        List<FaceBlacklist> faceBlacklist = new ArrayList<>();
        List<ScanRecord> scanRecords = new ArrayList<>();
        List<Receipt> receipts = new ArrayList<>();
        Map<String, InterceptReason> intercepts = new HashMap<>(); // keyed by bill code in upper case
        List<AppRechargePackage> packages = new ArrayList<>();
        List<AppRechargeRecord> rechargeRecords = new ArrayList<>();
        List<AppUserBalanceBill> balanceBills = new ArrayList<>();
        List<SmsDevices> smsDevices = new ArrayList<>();
        List<SmsLogs> smsLogs = new ArrayList<>();
        List<SmsBlacklist> smsBlacklist = new ArrayList<>();
        Map<String, List<SysDictData>> dicts = new HashMap<>();
        Map<String, String> docs = new HashMap<>();
        String rechargeNotice;
        List<JsonElement> devicesInfo = new ArrayList<>();
    }
}
