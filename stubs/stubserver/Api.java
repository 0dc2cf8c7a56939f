package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

import stubserver.Model.*;

/**
 * The stand-in server's state (all in memory, filled from the seed) and one handler per endpoint
 * of ApiService and GateApi. A handler returns the reply's data (wrapped by StubServer into
 * ResponseInfo code 200) or throws {@link Fail} for an error reply. Every /api/ handler runs for
 * the user owning the request's token ({@link Req#user}). Calls are serialized by StubServer.
 */
final class Api {
    static final int OK = 200, ERROR = 500, TOKEN_EXPIRED = 4174, UNPAID_ORDER = 503, ALREADY_IN = 505;
    static final long CAPTCHA_RESEND_MS = 60_000, CAPTCHA_VALID_MS = 300_000, ORDER_OPEN_MS = 600_000;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error reply: code, msg and optional data. */
    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        final Map<String, String> query, headers;
        final JsonElement body;
        String user, pathParam;

        Req(Map<String, String> query, Map<String, String> headers, JsonElement body) {
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** The body as T; an absent body gives an empty T. */
        <T> T body(Class<T> type) {
            JsonElement e = body == null || body.isJsonNull() ? new JsonObject() : body;
            return StubServer.GSON.fromJson(e, type);
        }

        int pageNum() {
            return Math.max(1, number("pageNum", 1));
        }

        int pageSize() {
            return Math.max(1, number("pageSize", 30));
        }

        /** From the query string first, else from the headers. */
        private int number(String name, int dflt) {
            String v = query.containsKey(name) ? query.get(name) : headers.get(name.toLowerCase());
            try {
                return v == null ? dflt : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }
    }

    /** A captcha sent to a phone, for one purpose: register, reset or destroy. */
    record Code(String purpose, String code, long issued) {
    }

    final Map<String, Handler> routes = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Code> captchas = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 100_000;

    final Seed db;

    Api(Seed seed) {
        db = seed;
        // ApiService
        routes.put("/openApi/dict/{dictType}", this::dict);
        routes.put("/api/smsLogs/dialogue", this::smsDialogue);
        routes.put("/api/smsLogs/messageGroup", this::smsMessageGroup);
        routes.put("/jwt/apiLogin", this::login);
        routes.put("/openApi/getResetCaptcha", this::resetCaptcha);
        routes.put("/openApi/resetPassword", this::resetPassword);
        routes.put("/openApi/getRegisterCaptcha", this::registerCaptcha);
        routes.put("/openApi/register", this::register);
        routes.put("/api/user/getDestroyCaptcha", r -> issueCaptcha("destroy", r.user));
        routes.put("/api/user/destroy", this::destroy);
        routes.put("/api/devices/updateAgentDevices", this::updateDevice);
        routes.put("/api/user/changePassword", this::changePassword);
        routes.put("/api/smsLogs/setBlacklist", this::setSmsBlacklist);
        routes.put("/api/smsLogs/deleteBlacklist", this::deleteSmsBlacklist);
        routes.put("/api/smsLogs/readStatus", this::smsRead);
        routes.put("/api/smsLogs/newMessage", this::smsNew);
        routes.put("/api/smsLogs/checkBlacklist", r -> contact(r.user, r.body(SmsBlacklist.class).smsNumber));
        routes.put("/api/scanRecord/update", this::updateScanRecord);
        routes.put("/api/scanRecord/delete", this::deleteScanRecord);
        routes.put("/api/scanRecord/commitInbound", this::commitInbound);
        routes.put("/api/scanRecord/searchReceipt", this::searchReceipt);
        routes.put("/api/face/createFaceBlacklist", this::saveFaceBlacklist);
        routes.put("/api/face/delFaceBlacklist", this::deleteFaceBlacklist);
        routes.put("/api/face/deleteFaceGroup", this::deleteFaceGroup);
        routes.put("/api/inventory/query", this::queryInventory);
        routes.put("/api/inventory/queryById", r -> view(waybill(r.user, r.body(GateWaybill.class).id), null));
        routes.put("/api/recharge/createOrder", this::createOrder);
        // GateApi (its /api/inventory/query is the same route as above)
        routes.put("/api/user/userBalance", this::balance);
        routes.put("/api/user/userBalanceBill", this::balanceBillPage);
        routes.put("/api/recharge/record", this::rechargeRecordPage);
        routes.put("/api/recharge/packageList", r -> new ResponseInfo(OK, db.rechargeNotice, db.packages));
        routes.put("/api/face/getFaceMonitorDatas", this::faceMonitor);
        routes.put("/api/face/getFaceBlacklistData", this::faceBlacklistPage);
        routes.put("/api/face/findFaceBlacklist", r -> blacklistOf(r.user, r.body(GateFace.class).id));
        routes.put("/api/face/getFaceGroupByBillcode", this::faceGroup);
        routes.put("/api/face/getFaceInfo", this::faceInfo);
        routes.put("/api/inventory/outbound", this::outbound);
        routes.put("/api/statistics/inventory", this::statistics);
        routes.put("/api/statistics/inventoryList", this::statisticsList);
        routes.put("/api/inventory/faceQueryRecord", this::faceQueryRecords);
        routes.put("/api/inventory/createQueryRecord", this::createQueryRecord);
        routes.put("/api/user/uploadDeviceInfo", this::uploadDeviceInfo);
        routes.put("/api/scanRecord/getNotSubmit", r -> filter(db.scanRecords, s2 -> r.user.equals(s2.loginName) && !s2.submitted));
        routes.put("/api/scanRecord/uploadList", this::uploadScanRecords);
        routes.put("/api/scanRecord/intercept", this::intercept);
    }

    /** The handler for a normalized path, setting r.pathParam for /openApi/dict/{dictType}. */
    Handler route(String path, Req r) {
        if (path.startsWith("/openApi/dict/")) {
            r.pathParam = path.substring("/openApi/dict/".length());
            return routes.get("/openApi/dict/{dictType}");
        }
        return routes.get(path);
    }

    /** The login name a token belongs to, or null when unknown (or the user is gone). */
    String userOf(String token) {
        String name = token == null ? null : tokens.get(token);
        return name != null && user(name) != null ? name : null;
    }

    /** TEST ONLY (through StubServer.testOnlyCaptcha): the code last sent to a phone. */
    String captchaOf(String loginName) {
        Code c = captchas.get(loginName);
        return c == null ? null : c.code();
    }

    // ---------------------------------------------------------------- account

    private Object login(Req r) {
        AppUser a = r.body(AppUser.class);
        User u = user(a.username);
        if (u == null || !Objects.equals(u.password, a.password)) throw fail("用户名或密码错误");
        if (!blank(a.devicesId)) u.devicesId = a.devicesId;
        if (!blank(a.applicationId)) u.applicationId = a.applicationId;
        SysUser s = new SysUser();
        s.userId = u.userId; s.loginName = u.loginName; s.userName = u.userName;
        s.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(s.token, u.loginName);
        return s;
    }

    private Object registerCaptcha(Req r) {
        String phone = r.body(AppRegisterInfo.class).loginName;
        checkPhone(phone);
        if (user(phone) != null) throw fail("该手机号已注册");
        return issueCaptcha("register", phone);
    }

    private Object register(Req r) {
        AppRegisterInfo i = r.body(AppRegisterInfo.class);
        checkPhone(i.loginName);
        if (user(i.loginName) != null) throw fail("该手机号已注册");
        checkNewPassword(i.password, i.confirmPassword);
        useCaptcha("register", i.loginName, i.captcha);
        User u = new User();
        u.userId = nextId(); u.loginName = i.loginName; u.password = i.password;
        u.userName = blank(i.userName) ? i.loginName : i.userName;
        u.applicationId = i.applicationId; u.channel = i.channel; u.createTime = new Date();
        db.users.add(u);
        return "注册成功";
    }

    private Object resetCaptcha(Req r) {
        String phone = r.body(AppRegisterInfo.class).loginName;
        if (user(phone) == null) throw fail("该手机号未注册");
        return issueCaptcha("reset", phone);
    }

    private Object resetPassword(Req r) {
        AppRegisterInfo i = r.body(AppRegisterInfo.class);
        User u = user(i.loginName);
        if (u == null) throw fail("该手机号未注册");
        checkNewPassword(i.password, i.confirmPassword);
        useCaptcha("reset", i.loginName, i.captcha);
        u.password = i.password;
        tokens.values().removeIf(u.loginName::equals);
        return "密码已重置";
    }

    private Object changePassword(Req r) {
        ChangePassword c = r.body(ChangePassword.class);
        User u = user(r.user);
        if (!Objects.equals(u.password, c.oldPassword)) throw fail("原密码错误");
        checkNewPassword(c.newPassword, c.confirmPassword);
        u.password = c.newPassword;
        tokens.values().removeIf(u.loginName::equals);
        return "密码已修改";
    }

    private Object destroy(Req r) {
        AppRegisterInfo i = r.body(AppRegisterInfo.class);
        User u = user(r.user);
        if (!blank(i.loginName) && !i.loginName.equals(u.loginName)) throw fail("手机号与当前账号不符");
        if (!Objects.equals(u.password, i.password)) throw fail("密码错误");
        useCaptcha("destroy", u.loginName, i.captcha);
        db.users.remove(u);
        tokens.values().removeIf(u.loginName::equals);
        return "账号已注销";
    }

    private Captcha issueCaptcha(String purpose, String phone) {
        long now = System.currentTimeMillis();
        Code old = captchas.get(phone);
        if (old != null && now - old.issued() < CAPTCHA_RESEND_MS) {
            throw new Fail(ERROR, "验证码已发送，请稍后再试", new Captcha(CAPTCHA_RESEND_MS - (now - old.issued())));
        }
        captchas.put(phone, new Code(purpose, String.format("%04d", random.nextInt(10_000)), now));
        return new Captcha(CAPTCHA_RESEND_MS);
    }

    private void useCaptcha(String purpose, String phone, String code) {
        Code c = captchas.get(phone);
        if (c == null || !c.purpose().equals(purpose) || !c.code().equals(code)
                || System.currentTimeMillis() - c.issued() > CAPTCHA_VALID_MS) {
            throw fail("验证码错误或已过期");
        }
        captchas.remove(phone);
    }

    private static void checkPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
    }

    private static void checkNewPassword(String password, String confirm) {
        if (blank(password)) throw fail("请输入密码");
        if (confirm != null && !confirm.equals(password)) throw fail("两次输入的密码不一致");
    }

    private Object uploadDeviceInfo(Req r) {
        JsonObject o = r.body(JsonObject.class);
        o.addProperty("loginName", r.user);
        o.addProperty("createTime", StubServer.format(new Date()));
        db.devicesInfo.add(o);
        return "上传成功";
    }

    // ---------------------------------------------------------------- waybills

    private Object queryInventory(Req r) {
        GateWaybill f = r.body(GateWaybill.class);
        List<GateWaybill> out = new ArrayList<>();
        for (GateWaybill w : db.waybills) {
            if (r.user.equals(w.loginName) && matches(w, f) && inRange(w.createTime, f.params)) out.add(view(w, null));
        }
        return page(newestFirst(out, w -> w.createTime), r);
    }

    private static boolean matches(GateWaybill w, GateWaybill f) {
        return (f.id == null || f.id.equals(w.id)) && like(w.billcode, f.billcode) && phoneLike(w.receiptPhone, f.receiptPhone)
                && same(f.boxNo, w.boxNo) && same(f.waybillStatus, w.waybillStatus)
                && same(f.logisticsCompanyId, w.logisticsCompanyId) && same(f.faceId, w.faceId);
    }

    private Object outbound(Req r) {
        GateWaybill b = r.body(GateWaybill.class);
        GateWaybill w = b.id != null ? waybill(r.user, b.id) : inStock(r.user, b.billcode);
        if (w == null) throw fail("未找到入库记录");
        if (!Objects.equals(w.waybillStatus, 0)) throw fail("该包裹" + statusText(w.waybillStatus) + "，不能出库");
        w.waybillStatus = 1;
        w.outBoundTime = new Date();
        if (b.outBoundImage != null) w.outBoundImage = b.outBoundImage;
        if (b.outBoundFaceImage != null) w.outBoundFaceImage = b.outBoundFaceImage;
        if (b.faceId != null) w.faceId = b.faceId;
        return "出库成功";
    }

    private Object createQueryRecord(Req r) {
        GateWaybill b = r.body(GateWaybill.class);
        GateWaybill w = b.id != null ? waybill(r.user, b.id) : inStock(r.user, b.billcode);
        if (w == null) throw fail("运单不存在");
        GateQueryRecord q = new GateQueryRecord();
        q.id = nextId(); q.gateWaybillId = w.id; q.queryType = 0; q.createTime = new Date();
        db.queryRecords.add(q);
        return "登记成功";
    }

    private Object faceQueryRecords(Req r) {
        GateWaybill f = r.body(GateWaybill.class);
        Integer type = intParam(f.params, "queryType");
        List<GateQueryRecord> hits = new ArrayList<>();
        for (GateQueryRecord q : db.queryRecords) {
            GateWaybill w = find(db.waybills, x -> x.id.equals(q.gateWaybillId) && r.user.equals(x.loginName));
            if (w != null && (type == null || type.equals(q.queryType)) && same(f.faceId, q.gateFaceId)
                    && inRange(q.createTime, f.params) && like(w.billcode, f.billcode) && phoneLike(w.receiptPhone, f.receiptPhone)) {
                hits.add(q);
            }
        }
        List<GateWaybill> out = new ArrayList<>();
        for (GateQueryRecord q : newestFirst(hits, q -> q.createTime)) out.add(view(find(db.waybills, x -> x.id.equals(q.gateWaybillId)), q));
        return page(out, r);
    }

    private Object statistics(Req r) {
        AppStatistics s = new AppStatistics();
        for (GateWaybill w : db.waybills) {
            if (!r.user.equals(w.loginName)) continue;
            if (StubServer.isToday(w.inBoundTime)) s.dayInbound++;
            if (Objects.equals(w.waybillStatus, 1) && StubServer.isToday(w.outBoundTime)) s.dayOutbound++;
            if (Objects.equals(w.waybillStatus, 0)) s.dayInventory++;
        }
        return s;
    }

    /** waybillStatus of the body picks the figure: 0 inbound today, 1 outbound today, 2 in stock. */
    private Object statisticsList(Req r) {
        GateWaybillStatistics f = r.body(GateWaybillStatistics.class);
        int kind = f.waybillStatus == null ? 0 : f.waybillStatus;
        Function<GateWaybill, Date> time = kind == 1 ? w -> w.outBoundTime : w -> w.inBoundTime;
        List<GateWaybill> out = new ArrayList<>();
        for (GateWaybill w : db.waybills) {
            boolean in = kind == 0 ? StubServer.isToday(w.inBoundTime)
                    : kind == 1 ? Objects.equals(w.waybillStatus, 1) && StubServer.isToday(w.outBoundTime)
                    : Objects.equals(w.waybillStatus, 0);
            if (in && r.user.equals(w.loginName) && like(w.billcode, f.billcode)) out.add(view(w, null));
        }
        return page(newestFirst(out, time), r);
    }

    // ---------------------------------------------------------------- faces

    private Object faceInfo(Req r) {
        Long id = r.body(GateFace.class).id;
        GateFace f = find(db.faces, x -> x.id.equals(id));
        if (f == null) throw fail("人脸信息不存在");
        return f;
    }

    private FaceBlacklist blacklistOf(String user, Long faceId) {
        return find(db.faceBlacklist, b -> user.equals(b.loginName) && Objects.equals(b.gateFaceId, faceId));
    }

    private Object faceBlacklistPage(Req r) {
        FaceBlacklist f = r.body(FaceBlacklist.class);
        List<FaceBlacklist> out = filter(db.faceBlacklist, b -> r.user.equals(b.loginName) && same(f.gateFaceId, b.gateFaceId)
                && like(b.remark, f.remark) && like(b.contactsPhone, f.contactsPhone));
        return page(newestFirst(out, b -> b.createTime), r);
    }

    private Object saveFaceBlacklist(Req r) {
        FaceBlacklist b = r.body(FaceBlacklist.class);
        FaceBlacklist e = b.id != null ? find(db.faceBlacklist, x -> x.id.equals(b.id) && r.user.equals(x.loginName))
                : blacklistOf(r.user, b.gateFaceId);
        if (e == null) {
            GateFace face = find(db.faces, x -> x.id.equals(b.gateFaceId));
            if (face == null) throw fail("人脸信息不存在");
            e = new FaceBlacklist();
            e.id = nextId(); e.gateFaceId = face.id; e.faceUrl = face.faceUrl;
            e.loginName = r.user; e.createTime = new Date();
            db.faceBlacklist.add(e);
        }
        if (blank(b.remark)) throw fail("请选择或输入备注");
        e.remark = b.remark;
        if (b.contactsName != null) e.contactsName = b.contactsName;
        if (b.contactsPhone != null) e.contactsPhone = b.contactsPhone;
        return "保存成功";
    }

    private Object deleteFaceBlacklist(Req r) {
        FaceBlacklist b = r.body(FaceBlacklist.class);
        boolean gone = db.faceBlacklist.removeIf(x -> r.user.equals(x.loginName)
                && (b.id != null ? x.id.equals(b.id) : Objects.equals(x.gateFaceId, b.gateFaceId)));
        if (!gone) throw fail("记录不存在");
        return "已删除";
    }

    /** All waybills the face of this bill code took out or registered itself for. */
    private Object faceGroup(Req r) {
        String billcode = r.body(GateWaybill.class).billcode;
        GateWaybill w = find(db.waybills, x -> r.user.equals(x.loginName) && x.billcode != null && x.billcode.equalsIgnoreCase(billcode));
        if (w == null) throw fail("未找到该单号");
        Long faceId = w.faceId;
        if (faceId == null) {
            GateQueryRecord q = find(db.queryRecords, x -> w.id.equals(x.gateWaybillId) && x.gateFaceId != null);
            faceId = q == null ? null : q.gateFaceId;
        }
        List<GateWaybill> out = new ArrayList<>();
        if (faceId == null) return out;
        for (GateWaybill x : db.waybills) {
            if (!r.user.equals(x.loginName)) continue;
            GateQueryRecord q = latest(x.id, faceId);
            if (faceId.equals(x.faceId) || q != null) {
                GateWaybill v = view(x, q);
                v.faceId = faceId;
                out.add(v);
            }
        }
        return out;
    }

    /** Removes one waybill's self-service registration by its face. */
    private Object deleteFaceGroup(Req r) {
        GateWaybill b = r.body(GateWaybill.class);
        GateWaybill w = waybill(r.user, b.id);
        Long faceId = b.faceId != null ? b.faceId : w.faceId;
        db.queryRecords.removeIf(q -> w.id.equals(q.gateWaybillId) && Objects.equals(q.queryType, 1) && Objects.equals(q.gateFaceId, faceId));
        if (Objects.equals(w.waybillStatus, 0) && Objects.equals(w.faceId, faceId)) w.faceId = null;
        return "删除成功";
    }

    /** One message per monitored face that made self-service queries: count and latest query. */
    private Object faceMonitor(Req r) {
        List<FaceMonitorMsg> out = new ArrayList<>();
        for (FaceBlacklist b : filter(db.faceBlacklist, x -> r.user.equals(x.loginName))) {
            List<GateQueryRecord> qs = filter(db.queryRecords, q -> Objects.equals(q.gateFaceId, b.gateFaceId) && Objects.equals(q.queryType, 1));
            if (qs.isEmpty()) continue;
            GateQueryRecord last = qs.stream().max(Comparator.comparing(q -> q.createTime)).get();
            FaceMonitorMsg m = new FaceMonitorMsg();
            m.id = b.id; m.gateFaceId = b.gateFaceId; m.loginName = r.user; m.remark = b.remark; m.readStatus = 0;
            m.queryCount = qs.size(); m.createTime = last.createTime; m.recognitionImage = last.recognitionImage;
            out.add(m);
        }
        return newestFirst(out, m -> m.createTime);
    }

    // ---------------------------------------------------------------- scan records

    private Object searchReceipt(Req r) {
        String billcode = r.body(ScanRecord.class).billcode;
        if (blank(billcode)) throw fail("请输入单号");
        if (inStock(r.user, billcode) != null) throw new Fail(ALREADY_IN, "单号已入库: " + billcode, null);
        Receipt rc = find(db.receipts, x -> x.billcode.equalsIgnoreCase(billcode.trim()));
        if (rc == null) throw fail("未查询到收件人信息");
        ScanRecord s = new ScanRecord();
        s.loginName = r.user; s.billcode = rc.billcode; s.virtualNumber = rc.virtualNumber;
        s.receiptPhone = rc.receiptPhone; s.receiptPhoneSuffix = last4(rc.receiptPhone);
        s.logisticsCompanyId = rc.logisticsCompanyId; s.scanTime = new Date(); s.uploadStatus = 0L;
        return s;
    }

    private Object intercept(Req r) {
        String billcode = r.body(ScanRecord.class).billcode;
        InterceptReason ir = billcode == null ? null : db.intercepts.get(billcode.trim().toUpperCase());
        return ir != null ? ir : new InterceptReason();
    }

    /** Stores the records as uploaded-not-submitted and puts each parcel in stock. */
    private Object uploadScanRecords(Req r) {
        List<ScanRecord> list = r.body == null ? null : StubServer.GSON.fromJson(r.body, new TypeToken<List<ScanRecord>>() { }.getType());
        if (list == null || list.isEmpty()) throw fail("没有要上传的记录");
        for (ScanRecord s : list) if (blank(s.billcode)) throw fail("单号不能为空");
        for (ScanRecord s : list) {
            s.id = nextId(); s.loginName = r.user; s.uploadStatus = 2L;
            if (s.scanTime == null) s.scanTime = new Date();
            if (s.receiptPhoneSuffix == null) s.receiptPhoneSuffix = last4(s.receiptPhone);
            db.scanRecords.add(s);
            GateWaybill w = inStock(r.user, s.billcode);
            if (w == null) {
                w = new GateWaybill();
                w.id = nextId(); w.loginName = r.user; w.waybillStatus = 0;
                w.inBoundTime = s.scanTime; w.createTime = new Date();
                db.waybills.add(w);
            }
            w.scanRecordId = s.id;
            copyScan(s, w);
        }
        return "上传成功" + list.size() + "条";
    }

    private Object commitInbound(Req r) {
        List<ScanRecord> open = filter(db.scanRecords, s -> r.user.equals(s.loginName) && !s.submitted);
        if (open.isEmpty()) throw fail("没有待提交的入库记录");
        for (ScanRecord s : open) s.submitted = true;
        return "提交成功" + open.size() + "件";
    }

    private Object updateScanRecord(Req r) {
        ScanRecord b = r.body(ScanRecord.class);
        ScanRecord s = find(db.scanRecords, x -> x.id.equals(b.id) && r.user.equals(x.loginName));
        if (s == null) throw fail("记录不存在");
        if (!blank(b.billcode)) s.billcode = b.billcode;
        if (b.boxNo != null) s.boxNo = b.boxNo;
        if (b.imagePath != null) s.imagePath = b.imagePath;
        if (b.receiptPhone != null) {
            s.receiptPhone = b.receiptPhone;
            s.receiptPhoneSuffix = b.receiptPhoneSuffix != null ? b.receiptPhoneSuffix : last4(b.receiptPhone);
        }
        if (b.virtualNumber != null) s.virtualNumber = b.virtualNumber;
        if (b.logisticsCompanyId != null) s.logisticsCompanyId = b.logisticsCompanyId;
        GateWaybill w = find(db.waybills, x -> s.id.equals(x.scanRecordId) && Objects.equals(x.waybillStatus, 0));
        if (w != null) copyScan(s, w);
        return "修改成功";
    }

    private Object deleteScanRecord(Req r) {
        Long id = r.body(ScanRecord.class).id;
        ScanRecord s = find(db.scanRecords, x -> x.id.equals(id) && r.user.equals(x.loginName));
        if (s == null) throw fail("记录不存在");
        db.scanRecords.remove(s);
        db.waybills.removeIf(w -> s.id.equals(w.scanRecordId) && Objects.equals(w.waybillStatus, 0));
        return "已删除";
    }

    private static void copyScan(ScanRecord s, GateWaybill w) {
        w.billcode = s.billcode; w.billcodeSuffix = last4(s.billcode); w.boxNo = s.boxNo; w.inBoundImage = s.imagePath;
        w.receiptPhone = s.receiptPhone; w.receiptPhoneSuffix = s.receiptPhoneSuffix;
        w.virtualNumber = s.virtualNumber; w.logisticsCompanyId = s.logisticsCompanyId;
    }

    // ---------------------------------------------------------------- money

    private Object balance(Req r) {
        AppUserBalance b = new AppUserBalance();
        b.loginName = r.user; b.balance = user(r.user).balance;
        return b;
    }

    private Object balanceBillPage(Req r) {
        AppUserBalanceBill f = r.body(AppUserBalanceBill.class);
        List<AppUserBalanceBill> out = filter(db.balanceBills, b -> r.user.equals(b.loginName) && inRange(b.createTime, f.params));
        return page(newestFirst(out, b -> b.createTime), r);
    }

    private Object rechargeRecordPage(Req r) {
        AppRechargeRecord f = r.body(AppRechargeRecord.class);
        List<AppRechargeRecord> out = filter(db.rechargeRecords, x -> r.user.equals(x.loginName)
                && same(f.payStatus, x.payStatus) && inRange(x.createTime, f.params));
        return page(newestFirst(out, x -> x.createTime), r);
    }

    /**
     * Opens an unpaid order and answers the pay parameters (WeChat keys for payType 0, an Alipay
     * orderString for 1). Nothing here ever marks an order paid. A body whose id names the user's
     * open order pays that order again.
     */
    private Object createOrder(Req r) {
        AppRechargeRecord b = r.body(AppRechargeRecord.class);
        int payType = b.payType == null ? 0 : b.payType;
        if (payType != 0 && payType != 1) throw fail("不支持的支付方式");
        long now = System.currentTimeMillis();
        AppRechargeRecord open = find(db.rechargeRecords, x -> r.user.equals(x.loginName) && Objects.equals(x.payStatus, 0)
                && now - x.createTime.getTime() < ORDER_OPEN_MS);
        if (open != null && b.id != null && b.id.equals(open.id)) {
            open.payType = payType;
            return payParams(open);
        }
        if (open != null) throw new Fail(UNPAID_ORDER, "还有未支付订单", null);
        Long packageId = b.packageId != null ? b.packageId : b.id;
        AppRechargePackage p = find(db.packages, x -> x.id.equals(packageId));
        if (p == null) throw fail("充值套餐不存在");
        AppRechargeRecord o = new AppRechargeRecord();
        o.id = nextId(); o.orderNo = "R" + now + o.id; o.loginName = r.user; o.createTime = new Date(now);
        o.packageId = p.id; o.payType = payType; o.payStatus = 0;
        o.rechargeBalance = p.sellingPrice; o.giftBalance = p.giftBalance; o.remark = p.packageName;
        db.rechargeRecords.add(o);
        return payParams(o);
    }

    private static Map<String, String> payParams(AppRechargeRecord o) {
        Map<String, String> m = new LinkedHashMap<>();
        if (o.payType == 1) {
            m.put("orderString", "out_trade_no=" + o.orderNo + "&total_amount=" + o.rechargeBalance / 1000.0 + "&subject=stub");
        } else {
            m.put("appid", "wxstub"); m.put("partnerid", "stub"); m.put("prepayid", "stub" + o.orderNo);
            m.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("package", "Sign=WXPay"); m.put("sign", "stub");
        }
        return m;
    }

    // ---------------------------------------------------------------- SMS

    private Object smsDialogue(Req r) {
        SmsLogs f = r.body(SmsLogs.class);
        List<SmsLogs> out = filter(db.smsLogs, x -> r.user.equals(x.loginName) && same(f.smsNumber, x.smsNumber) && same(f.devSn, x.devSn));
        out.forEach(x -> withContact(r.user, x));
        return page(newestFirst(out, x -> x.createTime), r);
    }

    /** The latest message of each conversation (device and number), newest first, at most pageSize. */
    private Object smsMessageGroup(Req r) {
        SmsDevices f = r.body(SmsDevices.class);
        SmsDevices dev = f.id == null ? null : find(db.smsDevices, d -> d.id.equals(f.id));
        String devSn = dev != null ? dev.devSn : f.devSn;
        Map<String, SmsLogs> latest = new LinkedHashMap<>();
        for (SmsLogs x : db.smsLogs) {
            if (!r.user.equals(x.loginName) || !same(devSn, x.devSn)) continue;
            String key = x.devSn + "|" + x.smsNumber;
            SmsLogs seen = latest.get(key);
            if (seen == null || x.createTime.after(seen.createTime)) latest.put(key, x);
        }
        List<SmsLogs> out = newestFirst(new ArrayList<>(latest.values()), x -> x.createTime);
        out.forEach(x -> withContact(r.user, x));
        return out.subList(0, Math.min(out.size(), r.pageSize()));
    }

    private Object smsNew(Req r) {
        SmsLogs m = r.body(SmsLogs.class);
        if (blank(m.smsNumber)) throw fail("请输入手机号");
        if (blank(m.content) && blank(m.imageUrl)) throw fail("请输入短信内容");
        SmsDevices dev = find(db.smsDevices, d -> r.user.equals(d.loginName) && (m.devSn == null || m.devSn.equals(d.devSn)));
        if (dev == null) throw fail("没有可用的短信设备");
        m.id = nextId(); m.loginName = r.user; m.createTime = new Date(); m.createBy = user(r.user).userName;
        m.devSn = dev.devSn; m.devName = dev.devName; m.simNumber = dev.simNumber; m.smsType = 1; m.readStatus = 1;
        db.smsLogs.add(m);
        return withContact(r.user, m);
    }

    private Object smsRead(Req r) {
        SmsLogs f = r.body(SmsLogs.class);
        for (SmsLogs x : db.smsLogs) {
            if (r.user.equals(x.loginName) && (f.id != null ? f.id.equals(x.id)
                    : !blank(f.smsNumber) && f.smsNumber.equals(x.smsNumber) && same(f.devSn, x.devSn))) {
                x.readStatus = 1;
            }
        }
        return "已读";
    }

    private Object setSmsBlacklist(Req r) {
        SmsBlacklist b = r.body(SmsBlacklist.class);
        if (blank(b.smsNumber)) throw fail("请输入手机号");
        SmsBlacklist e = b.id != null ? find(db.smsBlacklist, x -> x.id.equals(b.id) && r.user.equals(x.loginName)) : contact(r.user, b.smsNumber);
        if (e == null) {
            e = new SmsBlacklist();
            e.id = nextId(); e.loginName = r.user; e.createTime = new Date();
            db.smsBlacklist.add(e);
        }
        e.smsNumber = b.smsNumber; e.nickname = b.nickname; e.remark = b.remark;
        return "保存成功";
    }

    private Object deleteSmsBlacklist(Req r) {
        SmsBlacklist b = r.body(SmsBlacklist.class);
        boolean gone = db.smsBlacklist.removeIf(x -> r.user.equals(x.loginName)
                && (b.id != null ? x.id.equals(b.id) : Objects.equals(x.smsNumber, b.smsNumber)));
        if (!gone) throw fail("记录不存在");
        return "已删除";
    }

    private SmsBlacklist contact(String user, String smsNumber) {
        return find(db.smsBlacklist, x -> user.equals(x.loginName) && Objects.equals(x.smsNumber, smsNumber));
    }

    private SmsLogs withContact(String user, SmsLogs m) {
        SmsBlacklist c = contact(user, m.smsNumber);
        m.nickname = c == null ? null : c.nickname;
        m.remark = c == null ? null : c.remark;
        return m;
    }

    private Object updateDevice(Req r) {
        SmsDevices b = r.body(SmsDevices.class);
        SmsDevices d = find(db.smsDevices, x -> r.user.equals(x.loginName) && (b.id != null ? x.id.equals(b.id) : Objects.equals(x.devSn, b.devSn)));
        if (d == null) throw fail("设备不存在");
        if (b.remark != null) d.remark = b.remark;
        if (!blank(b.devName)) d.devName = b.devName;
        return "保存成功";
    }

    private Object dict(Req r) {
        List<SysDictData> l = db.dicts.get(r.pathParam);
        return l == null ? new ArrayList<>() : l;
    }

    // ---------------------------------------------------------------- helpers

    private long nextId() {
        return nextId++;
    }

    static Fail fail(String msg) {
        return new Fail(ERROR, msg, null);
    }

    private User user(String loginName) {
        return loginName == null ? null : find(db.users, u -> loginName.equals(u.loginName));
    }

    /** The user's waybill with this id; fails when there is none. */
    private GateWaybill waybill(String user, Long id) {
        GateWaybill w = find(db.waybills, x -> x.id.equals(id) && user.equals(x.loginName));
        if (w == null) throw fail("运单不存在");
        return w;
    }

    private GateWaybill inStock(String user, String billcode) {
        return billcode == null ? null : find(db.waybills, x -> user.equals(x.loginName)
                && Objects.equals(x.waybillStatus, 0) && billcode.trim().equalsIgnoreCase(x.billcode));
    }

    /** The latest query record of a waybill (by this face, when faceId is not null). */
    private GateQueryRecord latest(Long waybillId, Long faceId) {
        GateQueryRecord best = null;
        for (GateQueryRecord q : db.queryRecords) {
            if (q.gateWaybillId.equals(waybillId) && (faceId == null || faceId.equals(q.gateFaceId))
                    && (best == null || q.createTime.after(best.createTime))) best = q;
        }
        return best;
    }

    /** A copy of the waybill to send, carrying the given (else its latest) query record. */
    private GateWaybill view(GateWaybill w, GateQueryRecord q) {
        GateWaybill v = StubServer.GSON.fromJson(StubServer.GSON.toJsonTree(w), GateWaybill.class);
        v.queryRecord = q != null ? q : latest(w.id, null);
        return v;
    }

    private static String statusText(Integer s) {
        return s == null || s == 0 ? "未出库" : s == 1 ? "已出库" : "已退件";
    }

    private static Model.PaginationResult page(List<?> all, Req r) {
        int size = r.pageSize(), from = Math.min(all.size(), (r.pageNum() - 1) * size);
        return new Model.PaginationResult(all.size(), new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    /** Keeps d when params' beginCreateTime / endCreateTime (either may be absent) enclose it. */
    private static boolean inRange(Date d, Map<String, Object> params) {
        if (params == null) return true;
        Date begin = StubServer.parseDate(params.get("beginCreateTime")), end = StubServer.parseDate(params.get("endCreateTime"));
        if (begin != null && (d == null || d.before(begin))) return false;
        return end == null || (d != null && !d.after(end));
    }

    private static Integer intParam(Map<String, Object> params, String key) {
        Object v = params == null ? null : params.get(key);
        if (v instanceof Number) return ((Number) v).intValue();
        return v == null || blank(v.toString()) ? null : Integer.valueOf(v.toString().trim());
    }

    /** A filter value matches when it is null or blank, else when equal. */
    private static boolean same(Object filter, Object value) {
        return filter == null || (filter instanceof String && blank((String) filter)) || filter.equals(value);
    }

    /** Case-insensitive "contains" of a bill code or text; a blank filter matches all. */
    private static boolean like(String value, String filter) {
        return blank(filter) || (value != null && value.toUpperCase().contains(filter.trim().toUpperCase()));
    }

    /** A full number must be equal; a shorter one (first 7 or last 4 digits) may start or end it. */
    private static boolean phoneLike(String value, String filter) {
        if (blank(filter)) return true;
        String f = filter.trim();
        return value != null && (value.equals(f) || (f.length() < 11 && (value.startsWith(f) || value.endsWith(f))));
    }

    private static String last4(String s) {
        return s == null || s.length() < 4 ? s : s.substring(s.length() - 4);
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static <T> List<T> newestFirst(List<T> list, Function<T, Date> time) {
        list.sort(Comparator.comparing(time, Comparator.nullsLast(Comparator.reverseOrder())));
        return list;
    }

    private static <T> T find(List<T> list, Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    private static <T> List<T> filter(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) if (p.test(t)) out.add(t);
        return out;
    }
}
