// Stand-in for the shop's server: a MockWebServer answering the app's calls from an in-memory state loaded from seed.json.
package cn.com.landeza.ujia.stub;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.IntBinaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import cn.com.landeza.ujia.R;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class ShopServer {
    private static final String[] ROLES = {"粉丝", "VIP", "顾问", "高级顾问", "联合创始人"};
    private static final int[] COLORS = {0xE57373, 0xF06292, 0xBA68C8, 0x7986CB, 0x4FC3F7, 0x4DB6AC, 0x81C784, 0xFFD54F, 0xFF8A65, 0xA1887F};
    private final MockWebServer web = new MockWebServer();
    private final String base;
    private final JsonObject st;
    private final Map<String, String> tokens = new HashMap<>(), refreshTokens = new HashMap<>(), codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random rnd = new Random();

    private ShopServer(String base) {
        this.base = base;
        try (Reader in = new InputStreamReader(ShopServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            st = local(new JsonParser().parse(in)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        long now = System.currentTimeMillis();
        for (JsonObject a : list(st.getAsJsonArray("activities")))
            if (a.has("hours")) a.addProperty("end", now + a.get("hours").getAsLong() * 3600000L);
        for (JsonObject a : list(st.getAsJsonArray("accounts")))
            for (JsonObject o : list(arr(a, "orders"))) if (s(o, "time") == null) o.addProperty("time", now());
        files.put("ujia-1.1.apk", apk());
    }

    /** Starts on the host and port of R.string.server_url with a fresh state from seed.json. */
    public static ShopServer start(Context app) {
        String url = app.getString(R.string.server_url);
        final ShopServer s = new ShopServer(url);
        s.web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                return s.handle(r);
            }
        });
        HttpUrl u = HttpUrl.parse(url);
        try {
            s.web.start(InetAddress.getByName(u.host()), u.port());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        log("listening on " + url);
        return s;
    }

    public void shutdown() {
        try {
            web.shutdown();
        } catch (IOException ignored) {
        }
        log("stopped");
    }

    /** The whole live state (accounts with their carts, orders…, goods, activities, version); tests may read and change it. */
    public synchronized JsonObject state() {
        return st;
    }

    public synchronized JsonObject account(String phone) {
        return acc(phone);
    }

    /** The SMS code last "sent" to a phone, or null. */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    public synchronized void setBalance(String phone, String amount) {
        acc(phone).addProperty("balance", money(new BigDecimal(amount)));
        log("balance of " + phone + " set to " + amount);
    }

    private static void log(String m) {
        System.out.println("[server] " + m);
    }

    // ---- requests

    private static class Refuse extends RuntimeException {
        final int code;

        Refuse(int code, String m) {
            super(m);
            this.code = code;
        }
    }

    private static Refuse no(String m) {
        return new Refuse(400, m);
    }

    private class Req {
        final RecordedRequest r;
        final String m, p;
        final HttpUrl url;
        final Map<String, String> form = new HashMap<>();
        Map<String, byte[]> parts = new HashMap<>();
        JsonObject json = new JsonObject();

        Req(RecordedRequest r) {
            this.r = r;
            m = r.getMethod();
            url = r.getRequestUrl();
            p = String.join("/", url.pathSegments());
            byte[] body = r.getBody().readByteArray();
            String ct = r.getHeader("Content-Type") == null ? "" : r.getHeader("Content-Type");
            String text = new String(body, StandardCharsets.UTF_8);
            try {
                if (ct.contains("json") && !text.isEmpty()) json = new JsonParser().parse(text).getAsJsonObject();
                else if (ct.contains("multipart")) parts = parts(ct, body);
                else if (ct.contains("urlencoded"))
                    for (String kv : text.split("&")) {
                        int e = kv.indexOf('=');
                        if (e > 0) form.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
                    }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        /** A query parameter or form field. */
        String a(String k) {
            String v = url.queryParameter(k);
            return v != null ? v : form.get(k);
        }

        int n(String k, int def) {
            String v = a(k);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        String seg(int i) {
            return url.pathSegments().size() > i ? url.pathSegments().get(i) : "";
        }

        boolean file(String name) {
            return parts.get(name) != null && parts.get(name).length > 0;
        }
    }

    private synchronized MockResponse handle(RecordedRequest r) {
        Req q = new Req(r);
        log(q.m + " /" + q.p);
        try {
            Object out = route(q);
            if (out instanceof MockResponse) return (MockResponse) out;
            return json(o("code", 200, "data", out, "moreInfo", "成功"));
        } catch (Refuse e) {
            log("refused " + e.code + " " + e.getMessage());
            return json(o("code", e.code, "data", null, "moreInfo", e.getMessage()));
        } catch (RuntimeException e) {
            log("error in /" + q.p + ": " + e);
            return new MockResponse().setResponseCode(500);
        }
    }

    private static MockResponse json(JsonElement e) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(e.toString());
    }

    private static MockResponse bytes(byte[] b, String type) {
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(b));
    }

    private Object route(Req q) {
        String p = q.p, k = q.m + " " + p;
        if (k.startsWith("GET img/qr-")) return bytes(qr(s(find(st.getAsJsonArray("accounts"), "id", p.substring(7, p.length() - 4)), "code")), "image/png");
        if (k.startsWith("GET img/")) return bytes(png(COLORS[Math.abs(p.hashCode()) % COLORS.length], 96, 96), "image/png");
        if (k.startsWith("GET files/")) {
            byte[] b = files.get(q.seg(1));
            return b == null ? notFound(q) : bytes(b, p.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/jpeg");
        }
        if (k.startsWith("GET user/phone/")) return code(acc(q.seg(2)) != null ? "1" : "0");
        if (k.startsWith("PUT bank/default/")) return bankDefault(me(q), q.seg(2));
        if (k.startsWith("DELETE address/")) return deleteAddress(me(q), q.seg(1));
        if (k.startsWith("GET applyJoin/roleName/")) return rules(q.seg(2), q.seg(4));
        if (k.startsWith("GET order/orders/")) return o("list", q.seg(2).equals(s(me(q), "id")) ? arr(me(q), "machineOrders") : new JsonArray());
        if (k.startsWith("POST v2/promotion/")) return promotion(q);
        switch (k) {
            // account
            case "GET code/sms": return acc(q.a("mobile")) == null ? code("0") : send(q.a("mobile"));
            case "GET sms/sendSMSPhone": return smsPhone(q.a("phone"), q.a("type"));
            case "POST sms/bindingPhone": {
                JsonObject r = send(q.a("phone"));
                r.addProperty("code", acc(q.a("phone")) != null ? "1" : "2");
                return r;
            }
            case "POST authentication/form": return passwordLogin(q);
            case "POST authentication/mobile": return smsLogin(q);
            case "GET auth/weixin": throw no("微信登录失败：本机未安装微信");
            case "POST oauth/token": return refresh(q);
            case "POST user/app/register": return register(q);
            case "POST user/phone/binding": {
                JsonObject a = acc(q.a("phone"));
                if (a == null) throw no("该手机号未注册，请填写邀请码");
                check(q.a("phone"), q.a("securityCode"));
                return login(a);
            }
            case "POST user/binding": return bindPhone(q);
            case "GET user/checkUser": return code(empty(s(me(q), "phone")) ? "0" : "1");
            case "PUT user/resetPassWord": return resetPassword(q);
            case "PUT user/passWord": return changePassword(q);
            case "GET user/payPassWord": return code(s(me(q), "payPassword") == null ? "0" : "1");
            case "PUT user/payPassWord": return setPayPassword(q);
            case "PUT user/resetPayPassWord": return resetPayPassword(q);
            case "GET user/user": return user(me(q));
            case "PUT user/updateOtherUserInfo": return nickname(q);
            case "POST user/updatePhoto": return avatar(q);
            case "POST certification/user": return certify(q);
            case "POST v2/user/bindUmeng": {
                me(q).addProperty("deviceToken", q.a("deviceToken"));
                log("device token of " + s(me(q), "phone") + ": " + q.a("deviceToken"));
                return new JsonPrimitive(true);
            }
            case "POST v2/user/unBindUmeng": me(q).remove("deviceToken"); return new JsonPrimitive(true);
            case "POST v2/logout": {
                JsonObject a = me(q);
                tokens.remove(token(q));
                log("logout " + s(a, "phone"));
                return new JsonPrimitive(true);
            }
            case "POST v2/user/myMessage": return arr(me(q), "messages");
            case "GET versionRepository/queryVersionRepository": return version(q.a("version"));
            // goods
            case "GET home": return home();
            case "GET category/list": return categories();
            case "GET goods/list": return o("list", page(sort(categoryGoods(q.a("categoryId")), q.a("orderType"), q.a("direction")), q.n("page", 0), q.n("size", 20)));
            case "GET activity/goods":
            case "GET activity/integralGoods":
            case "GET activity/limitGoods": return o("list", page(actGoods(act(q.a("activityId"))), q.n("page", 0), q.n("size", 20)));
            case "GET activity/vipGoods": return o("list", page(actGoods(find(st.getAsJsonArray("activities"), "vip", "true")), q.n("page", 0), q.n("size", 20)));
            case "GET goods/search": return o("list", page(search(q.a("keyword"), null, null), q.n("page", 1) - 1, q.n("size", 20)));
            case "GET goods/sortSearch": return o("list", page(search(q.a("keyword"), q.a("orderType"), q.a("direction")), q.n("page", 0), q.n("size", 10)));
            case "GET collect/list": return collects(me(q));
            case "POST collect/delete": {
                if (!arr(me(q), "collects").remove(new JsonPrimitive(String.valueOf(q.a("productId"))))) throw no("该商品未收藏");
                log("collect " + q.a("productId") + " removed");
                return code("1");
            }
            // cart, checkout, pay
            case "GET cart/list": return cart(me(q));
            case "PUT cart/update": return cartUpdate(q);
            case "POST cart/delete": return cartDelete(q);
            case "POST goods/settle": return settle(q);
            case "GET goods/integrals": return o("consumeIntegral", me(q).get("silver"));
            case "GET goods/coupon": return o("amount", n(me(q), "ticket"));
            case "GET address/default": return o("address", find(arr(me(q), "addresses"), "isDefault", "1"));
            case "POST orderMaster/create": return createOrder(q);
            case "POST orderMaster/orderPay": return payOrder(q);
            case "GET orderMaster/returnStatus": {
                String s0 = s(firstLine(order(me(q), "code", q.a("orderCode"))), "st");
                return code("0".equals(s0) || "-1".equals(s0) ? "0" : "1");
            }
            case "POST order/addOrder": return machineOrder(q);
            case "POST order/findOrderByUserIDAndOrderID": return callback(machine(me(q), q.a("orderId")));
            case "POST order/orderPay": return payMachine(q);
            // orders and after-sale
            case "GET orderMaster/list": return o("list", page(orderRows(me(q), q.a("orderStatus")), q.n("page", 0), q.n("size", 10)));
            case "GET orderMaster/detail": return orderDetail(q);
            case "PUT orderMaster/cancel": return cancel(q);
            case "POST orderMaster/delete": return deleteOrder(q);
            case "PUT orderMaster/receive": return receive(q);
            case "GET orderMaster/logistics": {
                JsonElement t = st.getAsJsonObject("logistics").get(String.valueOf(q.a("logisticsNo")));
                if (t == null) throw no("暂无物流信息");
                return o("nu", q.a("logisticsNo"), "data", t);
            }
            case "GET afterSale/reasons": {
                JsonElement r = st.getAsJsonObject("reasons").get(String.valueOf(q.a("afterType")));
                return r == null ? new JsonArray() : r;
            }
            case "POST afterSale/apply": return applyAfter(q);
            case "GET afterSale/list": return o("list", page(list(arr(me(q), "afterSales")), q.n("page", 0), q.n("size", 10)));
            case "GET afterSale/detail": {
                JsonObject a = find(arr(me(q), "afterSales"), "id", q.a("id"));
                if (a == null) throw no("售后单不存在");
                return a;
            }
            // addresses
            case "GET address/list": return arr(me(q), "addresses");
            case "POST address/save":
            case "PUT address/update": return saveAddress(q);
            case "GET store/activityList": return stores(q.a("address"));
            // coupons and assets
            case "GET userCoupon/queryStayAllActivityByUserId": return o("list", page(claimable(me(q)), q.n("pageIndex", 0), q.n("pageSize", 20)));
            case "POST userCoupon/postStayUserCoupon": return claim(me(q), s(q.json, "activityId"));
            case "GET userCoupon/getAllConponInfo": return o("list", coupons(me(q), q.a("couponStatus"), null));
            case "GET userCoupon/getFullUserCouponByCondition": return coupons(me(q), "VALID", new BigDecimal(q.a("amount")));
            case "GET changeAssetLog/getSilverCoinSum": return o("silverCoin", s(me(q), "silver"), "sumSilverCoin", s(me(q), "silverSum"));
            case "GET changeAssetLog/getSilverCoinSumDetail": return o("list", arr(me(q), "silverLog"));
            case "GET changeAssetLog/getGoldOre": return goldOre(me(q));
            case "GET changeAssetLog/getGoldOreDetail": return o("list", arr(me(q), "goldOre"));
            case "GET changeAssetLog/getGoldDetail": return o("list", earnings(me(q), "promote", q.a("businessType")));
            case "GET changeAssetLog/getGoldConsumerBenefitsl": return o("list", earnings(me(q), "consume", null));
            case "GET changeAssetLog/getGoldIXpenseIt": return o("list", earnings(me(q), "manager", null));
            case "GET applyJoin/myReferrer": return commissions(me(q));
            // bank and cash
            case "GET bank/getBankCardListByUserId": return o("list", arr(me(q), "bankCards"));
            case "POST bank/addUserBankCard": return addCard(q);
            case "GET cash/selectBankCardByUserId": return find(arr(me(q), "bankCards"), "active", "2");
            case "GET cash/selectUserAccountInfo": {
                JsonObject a = me(q);
                return o("balance", s(a, "balance"), "cashType", q.a("cashType"), "commission", s(a, "commission"), "cycle", "T+1", "id", s(a, "id"),
                        "maxwithdrawal", "50000.00", "minwithdrawal", "1.00", "userId", s(a, "id"));
            }
            case "PUT cash/cashBankCard": return withdraw(q);
            case "GET cash/queryCashByUserId": return o("list", arr(me(q), "withdraws"));
            // team
            case "GET shopUser/userInfo": return yieldOf(me(q));
            case "GET shopUser/fansInfo": return o("list", arr(me(q), "fans"));
            case "GET popularize/myTeam": return o("list", arr(me(q), "team"));
            case "POST popularize/QRcode": return o("url", base + "img/qr-" + s(me(q), "id") + ".png");
            case "POST applyJoin/joinUs": return join(q);
            case "GET applyJoin/applyRecord": {
                String s0 = q.a("applyStatus");
                List<JsonObject> l = list(arr(me(q), "joins"));
                if (!empty(s0)) l.removeIf(j -> !s0.equals(s(j, "applyStatus")));
                return o("list", arr(l));
            }
            default: return notFound(q);
        }
    }

    private static MockResponse notFound(Req q) {
        log("404 " + q.m + " /" + q.p);
        return new MockResponse().setResponseCode(404);
    }

    // ---- accounts, tokens, SMS

    private JsonObject acc(String phone) {
        return empty(phone) ? null : find(st.getAsJsonArray("accounts"), "phone", phone);
    }

    private static String token(Req q) {
        String h = q.r.getHeader("Authorization");
        return h == null ? "" : h.replaceFirst("(?i)^bearer\\s+", "");
    }

    private JsonObject me(Req q) {
        String id = tokens.get(token(q));
        JsonObject a = id == null ? null : find(st.getAsJsonArray("accounts"), "id", id);
        if (a == null) throw new Refuse(401, "登录已失效，请重新登录");
        return a;
    }

    private JsonObject login(JsonObject a) {
        String t = hex(16), r = hex(16);
        tokens.put(t, s(a, "id"));
        refreshTokens.put(r, s(a, "id"));
        log("login " + s(a, "phone") + " token " + t);
        // Tokens never expire here. The response says 7200 seconds, but an access token stays
        // valid in tokens until logout. In OAuth 2.0, expires_in is the token's lifetime, after
        // which the server stops accepting it.
        return o("access_token", t, "refresh_token", r, "token_type", "bearer", "expires_in", 7200);
    }

    private static void basic(Req q) {
        String h = q.r.getHeader("Authorization");
        // Only the Basic scheme prefix is checked. The client id and secret in the header are
        // never decoded or compared, whereas OAuth 2.0 client authentication over HTTP Basic
        // verifies them.
        if (h == null || !h.startsWith("Basic ")) throw new Refuse(401, "客户端未授权");
    }

    private JsonObject send(String phone) {
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw no("手机号码格式不正确");
        // No text message is sent. The six-digit code is only stored in codes, where smsCode and
        // check read it, and written to the log.
        String c = String.format(Locale.ROOT, "%06d", rnd.nextInt(1000000));
        codes.put(phone, c);
        log("sms " + phone + " " + c);
        return code("1");
    }

    private void check(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) throw no("验证码错误");
        codes.remove(phone);
    }

    private JsonObject smsPhone(String phone, String type) {
        if (type == null && acc(phone) != null) throw no("该手机号已注册");
        if (type != null && acc(phone) == null) throw no("该手机号未注册");
        return send(phone);
    }

    private JsonObject passwordLogin(Req q) {
        basic(q);
        JsonObject a = acc(q.a("username"));
        if (a == null) throw no("该手机号未注册");
        if (s(a, "password") == null || !s(a, "password").equals(q.a("password"))) throw no("账号或者密码不正确");
        return login(a);
    }

    private JsonObject smsLogin(Req q) {
        basic(q);
        JsonObject a = acc(q.a("mobile"));
        if (a == null) throw no("该手机号未注册");
        check(q.a("mobile"), q.a("smsCode"));
        return login(a);
    }

    private Object refresh(Req q) {
        String id = refreshTokens.remove(String.valueOf(q.a("refresh_token")));
        JsonObject a = id == null ? null : find(st.getAsJsonArray("accounts"), "id", id);
        if (a == null || !"refresh_token".equals(q.a("grant_type"))) {
            log("refresh token refused");
            return json(o("error", "invalid_grant", "error_description", "刷新令牌无效")).setResponseCode(401);
        }
        JsonObject l = login(a);
        return json(o("value", l.get("access_token"), "refreshToken", l.get("refresh_token"), "expiresIn", 7200));
    }

    private JsonObject register(Req q) {
        String phone = q.a("phone"), ref = q.a("referrer");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw no("手机号码格式不正确");
        if (acc(phone) != null) throw no("该手机号已注册");
        JsonObject r = empty(ref) ? null : find(st.getAsJsonArray("accounts"), "code", ref);
        if (!empty(ref) && r == null) throw no("邀请码不存在");
        if (empty(q.a("password"))) throw no("请输入密码");
        check(phone, q.a("securityCode"));
        String id = seq();
        st.getAsJsonArray("accounts").add(o("id", id, "phone", phone, "password", q.a("password"), "payPassword", null,
                "name", "优佳用户" + phone.substring(7), "role", ROLES[0], "code", "UJ" + id, "agentPhone", r == null ? "" : s(r, "phone"),
                "avatar", base + "img/u" + id + ".png", "idCardNum", "", "balance", "0.00", "ticket", "0.00", "silver", 0, "silverSum", 0,
                "commission", "0.6", "registerTime", now()));
        if (r != null) prepend(r, "team", o("name", "优佳用户" + phone.substring(7), "phone", phone, "referrals", "0",
                "avatar", base + "img/u" + id + ".png", "level", 1, "role", ROLES[0]));
        log("registered " + phone + (r == null ? "" : " referred by " + s(r, "phone")));
        return code("1");
    }

    private JsonObject bindPhone(Req q) {
        JsonObject a = me(q), other = acc(q.a("phone")), r = find(st.getAsJsonArray("accounts"), "code", q.a("referrer"));
        if (other != null && other != a) throw no("该手机号已被绑定");
        if (r == null) throw no("邀请码不存在");
        check(q.a("phone"), q.a("securityCode"));
        a.addProperty("phone", q.a("phone"));
        a.addProperty("agentPhone", s(r, "phone"));
        log("phone " + q.a("phone") + " bound to account " + s(a, "id"));
        return code("1");
    }

    private JsonObject resetPassword(Req q) {
        JsonObject a = acc(q.a("phone"));
        if (a == null) throw no("该手机号未注册");
        if (empty(q.a("newPassWord"))) throw no("请输入新密码");
        check(q.a("phone"), q.a("securityCode"));
        a.addProperty("password", q.a("newPassWord"));
        log("password of " + q.a("phone") + " reset");
        return code("1");
    }

    private JsonObject changePassword(Req q) {
        JsonObject a = me(q);
        String key = "1".equals(q.a("type")) ? "payPassword" : "password";
        if (s(a, key) == null) throw no("请先设置支付密码");
        if (!s(a, key).equals(q.a("oldPassWord"))) throw no("原密码错误");
        if (empty(q.a("newPassWord"))) throw no("请输入新密码");
        a.addProperty(key, q.a("newPassWord"));
        log(key + " of " + s(a, "phone") + " changed");
        return code("1");
    }

    private JsonObject setPayPassword(Req q) {
        JsonObject a = me(q);
        if (empty(q.a("payPassWord"))) throw no("请输入支付密码");
        a.addProperty("payPassword", q.a("payPassWord"));
        log("pay password of " + s(a, "phone") + " set");
        return code("1");
    }

    private JsonObject resetPayPassword(Req q) {
        JsonObject a = acc(q.a("phone"));
        if (a == null) throw no("该手机号未注册");
        if (empty(q.a("payPassWord"))) throw no("请输入支付密码");
        check(q.a("phone"), q.a("securityCode"));
        a.addProperty("payPassword", md5(q.a("payPassWord")));
        log("pay password of " + q.a("phone") + " reset");
        return code("1");
    }

    private static JsonObject user(JsonObject a) {
        return o("userInfo", o("id", s(a, "id"), "name", s(a, "name"), "avatar", s(a, "avatar"), "phone", s(a, "phone"),
                "agentPhone", s(a, "agentPhone"), "code", s(a, "code"), "idCardNum", s(a, "idCardNum")), "roles", o("roleName", s(a, "role")));
    }

    private JsonObject nickname(Req q) {
        JsonObject a = me(q);
        if (empty(q.a("name"))) throw no("请输入用户名");
        a.addProperty("name", q.a("name"));
        log("name of " + s(a, "phone") + ": " + q.a("name"));
        return code("1");
    }

    private JsonObject avatar(Req q) {
        JsonObject a = me(q);
        if (!q.file("file")) throw no("请选择图片");
        String name = "avatar-" + s(a, "id") + "-" + seq() + ".jpg";
        files.put(name, q.parts.get("file"));
        a.addProperty("avatar", base + "files/" + name);
        log("avatar of " + s(a, "phone") + ": " + s(a, "avatar"));
        return o("url", s(a, "avatar"));
    }

    private JsonObject certify(Req q) {
        JsonObject a = me(q);
        if (empty(q.a("name"))) throw no("请输入姓名");
        if (q.a("idCard") == null || !q.a("idCard").matches("\\d{17}[\\dXx]")) throw no("身份证号码有误");
        if (!q.file("userPhotoCard") || !q.file("healthPhotoCard")) throw no("请上传身份证照片");
        a.addProperty("realName", q.a("name"));
        a.addProperty("idCardNum", q.a("idCard"));
        log("real name of " + s(a, "phone") + " verified: " + q.a("name"));
        return code("1");
    }

    private JsonObject version(String v) {
        JsonObject r = st.getAsJsonObject("version").deepCopy();
        if (v != null && compare(v, s(r, "versionBta")) >= 0) r.addProperty("versionForce", -1);
        return r;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    // ---- goods

    private JsonObject goods(String id) {
        return find(st.getAsJsonArray("goods"), "id", id);
    }

    private JsonObject act(String id) {
        return find(st.getAsJsonArray("activities"), "id", id);
    }

    private JsonObject actItem(String actId, String gid) {
        JsonObject a = act(actId);
        return a == null ? null : find(a.getAsJsonArray("goods"), "g", gid);
    }

    private String img(JsonObject g) {
        return base + "img/g" + s(g, "id") + ".png";
    }

    private static String price(JsonObject g, JsonObject item) {
        return item != null ? s(item, "p") : s(g, "price");
    }

    private JsonObject goodsBean(JsonObject g, String actId) {
        JsonObject it = actItem(actId, s(g, "id"));
        return o("id", s(g, "id"), "productId", s(g, "id"), "activityId", it == null ? null : actId, "skuId", s(g, "sku"),
                "name", s(g, "name"), "productName", s(g, "name"), "skuName", s(g, "spec"), "mainImg", img(g), "actualPrice", price(g, it),
                "originalPrice", s(g, "ori"), "sales", s(g, "sales"), "amount", s(g, "stock"), "integrals", it == null ? null : s(it, "i"),
                "promotionPrice", price(g, it));
    }

    private JsonObject home() {
        JsonArray acts = new JsonArray(), cats = new JsonArray();
        for (String id : new String[]{"3", "7", "8", "9"}) {
            JsonObject a = act(id);
            JsonArray ps = new JsonArray();
            for (JsonObject it : list(a.getAsJsonArray("goods"))) {
                JsonObject g = goods(s(it, "g"));
                ps.add(o("mainImage", img(g), "actualPrice", s(it, "p"), "oriPrice", s(g, "ori"), "productName", s(g, "name"), "sales", s(g, "sales"),
                        "integrals", s(it, "i"), "mellisecond", a.has("end") ? String.valueOf(Math.max(0, a.get("end").getAsLong() - System.currentTimeMillis())) : null,
                        "id", id, "productId", s(g, "id"), "skuId", s(g, "sku")));
            }
            acts.add(o("id", id, "activityName", s(a, "name"), "activityProductList", ps));
        }
        for (JsonObject c : list(st.getAsJsonArray("categories"))) cats.add(o("categoryImg", s(c, "img"), "categoryName", s(c, "categoryName")));
        return o("bannerImgList", st.get("banners"), "activityInfoList", acts, "brandSeriesList", new JsonArray(), "categoryList", cats);
    }

    private JsonArray categories() {
        JsonArray r = new JsonArray();
        for (JsonObject c : list(st.getAsJsonArray("categories")))
            r.add(o("id", s(c, "id"), "categoryName", s(c, "categoryName"), "traceCode", s(c, "id"), "children", c.get("children")));
        return r;
    }

    private List<JsonObject> categoryGoods(String id) {
        Set<String> ids = new HashSet<>(Arrays.asList(id));
        JsonObject c = find(st.getAsJsonArray("categories"), "id", id);
        if (c != null) for (JsonObject x : list(c.getAsJsonArray("children"))) ids.add(s(x, "id"));
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject g : list(st.getAsJsonArray("goods"))) if (ids.contains(s(g, "cat"))) r.add(goodsBean(g, null));
        return r;
    }

    private List<JsonObject> actGoods(JsonObject a) {
        if (a == null) throw no("活动不存在");
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject it : list(a.getAsJsonArray("goods"))) r.add(goodsBean(goods(s(it, "g")), s(a, "id")));
        return r;
    }

    private List<JsonObject> search(String key, String order, String dir) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject g : list(st.getAsJsonArray("goods")))
            if (!empty(key) && s(g, "name").toLowerCase(Locale.ROOT).contains(key.trim().toLowerCase(Locale.ROOT))) {
                JsonObject b = goodsBean(g, null);
                b.add("id", JsonNull.INSTANCE);
                r.add(b);
            }
        return sort(r, order, dir);
    }

    private List<JsonObject> sort(List<JsonObject> r, String order, String dir) {
        if (order != null) {
            String f = order.contains("price") ? "actualPrice" : "sales";
            r.sort((x, y) -> ("desc".equals(dir) ? -1 : 1) * n(x, f).compareTo(n(y, f)));
        }
        return r;
    }

    private JsonArray promotion(Req q) {
        JsonObject a = act(q.seg(3));
        if (a == null) throw no("活动不存在");
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject it : list(a.getAsJsonArray("goods"))) {
            JsonObject g = goods(s(it, "g"));
            r.add(o("productId", s(g, "id"), "productName", s(g, "name"), "productImg", img(g), "discount", s(it, "p"), "productPrice", s(g, "price"),
                    "sales", g.get("sales"), "amount", g.get("stock"), "title", s(a, "name"), "status", "1",
                    "targetUrl", "https://shop.example/p/" + s(g, "id") + "/" + s(a, "id")));
        }
        return page(r, q.n("page", 0), q.n("size", 20));
    }

    private JsonObject collects(JsonObject me) {
        JsonArray r = new JsonArray();
        for (JsonElement id : arr(me, "collects")) {
            JsonObject g = goods(id.getAsString());
            r.add(o("mainImg", img(g), "name", s(g, "name"), "price", s(g, "price"), "productId", s(g, "id"), "useIntegral", 0));
        }
        return o("list", r);
    }

    // ---- cart and checkout

    private JsonObject cart(JsonObject me) {
        JsonArray r = new JsonArray();
        for (JsonObject c : list(arr(me, "cart"))) {
            JsonObject g = goods(s(c, "g")), it = actItem(s(c, "a"), s(c, "g"));
            r.add(o("productName", s(g, "name"), "productImage", img(g), "skuName", s(g, "spec"), "productPrice", new BigDecimal(price(g, it)),
                    "amount", c.get("n"), "inventory", g.get("stock"), "integral", it == null ? null : it.get("i"), "cartId", c.get("cartId"),
                    "activityId", s(c, "a"), "productId", s(g, "id"), "skuId", s(g, "sku")));
        }
        return o("list", r);
    }

    private JsonObject cartUpdate(Req q) {
        JsonObject me = me(q), c = find(arr(me, "cart"), "cartId", q.a("cartId"));
        if (c == null) throw no("购物车中没有该商品");
        int n = q.n("count", 0);
        if (n < 1) throw no("请至少保留一个商品");
        if (n > i(goods(s(c, "g")), "stock")) throw no("库存不足");
        c.addProperty("n", n);
        log("cart " + q.a("cartId") + " count " + n);
        return code("1");
    }

    private JsonObject cartDelete(Req q) {
        JsonArray cart = arr(me(q), "cart");
        for (String id : String.valueOf(q.a("cartIds")).split(",")) {
            JsonObject c = find(cart, "cartId", id.trim());
            if (c != null) cart.remove(c);
        }
        log("cart lines removed: " + q.a("cartIds"));
        return code("1");
    }

    private JsonArray settle(Req q) {
        me(q);
        JsonArray r = new JsonArray();
        for (JsonObject x : list(q.json.has("list") ? q.json.getAsJsonArray("list") : new JsonArray())) {
            JsonObject g = goods(s(x, "productId"));
            if (g == null) throw no("商品已下架");
            JsonObject it = actItem(s(x, "activityId"), s(g, "id"));
            int n = i(x, "number");
            if (n < 1 || n > i(g, "stock")) throw no(s(g, "name") + "库存不足");
            r.add(o("actualPrice", new BigDecimal(price(g, it)), "number", n, "postage", n(g, "post"), "integrals", it == null ? null : it.get("i"),
                    "presentIntegrals", g.get("gift"), "activityType", it == null ? null : s(act(s(x, "activityId")), "name"), "mainImage", img(g),
                    "productName", s(g, "name"), "activityId", it == null ? null : s(x, "activityId"), "productId", s(g, "id"), "skuId", s(g, "sku")));
        }
        return r;
    }

    private JsonObject createOrder(Req q) {
        JsonObject me = me(q), b = q.json;
        JsonObject addr = find(arr(me, "addresses"), "id", s(b, "shopAddress"));
        if (addr == null) throw no("请设置收货地址信息");
        JsonArray lines = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        int pts = 0;
        for (JsonObject x : list(b.has("proSkuCounts") ? b.getAsJsonArray("proSkuCounts") : new JsonArray())) {
            JsonObject g = goods(s(x, "productId"));
            if (g == null) throw no("商品已下架");
            JsonObject it = actItem(s(x, "activityId"), s(g, "id"));
            int n = i(x, "amount");
            if (n < 1 || n > i(g, "stock")) throw no(s(g, "name") + "库存不足");
            int p = it == null ? 0 : i(it, "i") * n;
            BigDecimal line = new BigDecimal(price(g, it)).multiply(BigDecimal.valueOf(n)).add(n(g, "post"));
            lines.add(o("d", seq(), "g", s(g, "id"), "a", it == null ? null : s(x, "activityId"), "n", n, "price", price(g, it), "post", s(g, "post"),
                    "pts", p, "pay", money(line), "st", "0", "gift", "0"));
            sum = sum.add(line);
            pts += p;
        }
        if (lines.size() == 0) throw no("请选择要购买的商品");
        if (pts > i(me, "silver")) throw no("您的积分不足");
        JsonObject c = empty(s(b, "coupenId")) ? null : find(arr(me, "coupons"), "id", s(b, "coupenId"));
        if (!empty(s(b, "coupenId")) && (c == null || !"VALID".equals(s(c, "couponStatus")) || n(c, "oriPrice").compareTo(sum) > 0)) throw no("优惠券不可用");
        BigDecimal coupon = c == null ? BigDecimal.ZERO : n(c, "realPrice");
        BigDecimal ticket = n(b, "shoppingTicketNo").max(BigDecimal.ZERO).min(n(me, "ticket")).min(sum.subtract(coupon).max(BigDecimal.ZERO));
        BigDecimal pay = sum.subtract(coupon).subtract(ticket).max(BigDecimal.ZERO), left = pay;
        for (int k = 0; k < lines.size(); k++) {
            JsonObject l = lines.get(k).getAsJsonObject();
            BigDecimal share = k == lines.size() - 1 ? left : n(l, "pay").multiply(pay).divide(sum, 2, RoundingMode.HALF_UP);
            l.addProperty("pay", money(share));
            left = left.subtract(share);
            JsonObject g = goods(s(l, "g"));
            g.addProperty("stock", i(g, "stock") - i(l, "n"));
            if ("1".equals(s(b, "submitWay"))) {
                JsonObject inCart = find(arr(me, "cart"), "g", s(g, "id"));
                if (inCart != null) arr(me, "cart").remove(inCart);
            }
        }
        if (c != null) c.addProperty("couponStatus", "USED");
        me.addProperty("ticket", money(n(me, "ticket").subtract(ticket)));
        String id = seq(), code = "UJ" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + id;
        if (pts > 0) silver(me, -pts, "积分抵扣(" + code + ")");
        prepend(me, "orders", o("id", id, "code", code, "time", now(), "payType", null, "addr", s(addr, "id"), "coupon", money(coupon),
                "couponId", c == null ? null : s(c, "id"), "ticket", money(ticket), "pts", pts, "pay", money(pay), "lines", lines));
        log("order " + code + " created: goods+postage " + money(sum) + " - coupon " + money(coupon) + " - ticket " + money(ticket) + " = " + money(pay) + (pts > 0 ? ", " + pts + " points" : ""));
        return o("orderCode", code);
    }

    private void silver(JsonObject me, int pts, String why) {
        me.addProperty("silver", i(me, "silver") + pts);
        if (pts > 0) me.addProperty("silverSum", i(me, "silverSum") + pts);
        prepend(me, "silverLog", o("createAt", now(), "businessType", why, "type", pts > 0 ? "收入" : "支出", "price", (pts > 0 ? "+" : "") + pts, "status", "已完成"));
    }

    private JsonObject pay(JsonObject me, String type, String pw, BigDecimal amount, String code) {
        if ("2".equals(type)) {
            if (s(me, "payPassword") == null) throw no("请先设置支付密码");
            if (!s(me, "payPassword").equals(pw)) throw no("支付密码错误");
            if (n(me, "balance").compareTo(amount) < 0) throw no("余额不足");
            me.addProperty("balance", money(n(me, "balance").subtract(amount)));
            log("paid " + code + " " + money(amount) + " from the balance, left " + s(me, "balance"));
            return o("orderId", code);
        }
        if ("1".equals(type)) {
            String nonce = hex(8), ts = String.valueOf(System.currentTimeMillis() / 1000), prepay = "wx" + hex(12);
            log("wechat pay request for " + code + " " + money(amount));
            // The appid and partnerid are fixed values. The sign is an MD5 of the prepay id, nonce
            // and timestamp only, unlike a WeChat Pay app signature, which covers the sorted
            // appid, noncestr, package, partnerid, prepayid and timestamp fields together with the
            // merchant key.
            return o("appid", "wxujia0000000000", "partnerid", "1900000109", "prepayid", prepay, "noncestr", nonce, "timestamp", ts,
                    "package", "Sign=WXPay", "sign", md5(prepay + nonce + ts).toUpperCase(Locale.ROOT), "orderId", code);
        }
        log("alipay request for " + code + " " + money(amount));
        // The app_id is a fixed value, and the order string has no sign or sign_type fields, which
        // a real Alipay app-pay order string carries for the Alipay SDK to check.
        return o("orderId", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + code + "&total_amount=" + money(amount) + "&subject=优佳商城订单");
    }

    private JsonObject payOrder(Req q) {
        JsonObject me = me(q), order = order(me, "code", s(q.json, "orderCode"));
        if (!"0".equals(s(firstLine(order), "st"))) throw no("订单状态已变更，无需支付");
        JsonObject r = pay(me, s(q.json, "payType"), s(q.json, "payPassWord"), n(order, "pay"), s(order, "code"));
        if ("2".equals(s(q.json, "payType"))) {
            for (JsonObject l : list(order.getAsJsonArray("lines"))) {
                l.addProperty("st", "1");
                JsonObject g = goods(s(l, "g"));
                g.addProperty("sales", i(g, "sales") + i(l, "n"));
            }
            order.addProperty("payTime", now());
            order.addProperty("payType", "2");
        }
        return r;
    }

    private JsonObject machine(JsonObject me, String id) {
        JsonObject m = find(arr(me, "machineOrders"), "orderId", id);
        if (m == null) throw no("订单不存在");
        return m;
    }

    private static JsonObject callback(JsonObject m) {
        return o("orderId", s(m, "orderId"), "productName", s(m, "productName"), "productAmount", m.get("productAmount"), "goodsImage", s(m, "goodsImage"));
    }

    private JsonObject machineOrder(Req q) {
        JsonObject me = me(q), g = goods(s(q.json, "goodsId"));
        if (g == null) throw no("商品不存在");
        JsonObject m = o("orderId", "M" + seq(), "store_code", s(q.json, "machineCode"), "order_time", now(), "pay_amount", null, "memId", s(me, "id"),
                "productId", s(g, "id"), "productName", s(g, "name"), "productAmount", n(g, "price"), "orderAmount", n(g, "price"), "goodsImage", img(g));
        prepend(me, "machineOrders", m);
        log("machine order " + s(m, "orderId") + " for " + s(g, "name"));
        return callback(m);
    }

    private JsonObject payMachine(Req q) {
        JsonObject me = me(q), m = machine(me, s(q.json, "orderId"));
        if (s(m, "pay_amount") != null) throw no("订单已支付");
        BigDecimal sum = n(m, "productAmount");
        JsonObject c = empty(s(q.json, "coupenIds")) ? null : find(arr(me, "coupons"), "id", s(q.json, "coupenIds"));
        if (c != null && (!"VALID".equals(s(c, "couponStatus")) || n(c, "oriPrice").compareTo(sum) > 0)) throw no("优惠券不可用");
        BigDecimal coupon = c == null ? BigDecimal.ZERO : n(c, "realPrice");
        BigDecimal ticket = n(q.json, "shoppingTicketNo").max(BigDecimal.ZERO).min(n(me, "ticket"));
        BigDecimal amount = sum.subtract(coupon).subtract(ticket).max(new BigDecimal("0.01"));
        JsonObject r = pay(me, s(q.json, "payType"), s(q.json, "payPassWord"), amount, s(m, "orderId"));
        if ("2".equals(s(q.json, "payType"))) {
            m.addProperty("pay_amount", money(amount));
            if (c != null) c.addProperty("couponStatus", "USED");
            me.addProperty("ticket", money(n(me, "ticket").subtract(ticket)));
        }
        return r;
    }


    // ---- orders

    private JsonObject order(JsonObject me, String key, String v) {
        JsonObject o = find(arr(me, "orders"), key, v);
        if (o == null) throw no("订单不存在");
        return o;
    }

    private static JsonObject firstLine(JsonObject order) {
        return order.getAsJsonArray("lines").get(0).getAsJsonObject();
    }

    private Object[] lineOf(JsonObject me, String detailId) {
        for (JsonObject o : list(arr(me, "orders")))
            for (JsonObject l : list(o.getAsJsonArray("lines"))) if (s(l, "d").equals(detailId)) return new Object[]{o, l};
        throw no("订单不存在");
    }

    private JsonObject inner(JsonObject l) {
        JsonObject g = goods(s(l, "g")), a = act(s(l, "a"));
        return o("productImg", img(g), "productName", s(g, "name"), "skuName", s(g, "spec"), "activityName", a == null ? null : s(a, "name"),
                "consumeIntegral", s(l, "pts"), "logisticsOrderNo", s(l, "lg"), "amount", s(l, "n"), "price", s(l, "price"), "payAmount", s(l, "pay"));
    }

    private List<JsonObject> orderRows(JsonObject me, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : list(arr(me, "orders"))) {
            String s0 = s(firstLine(o), "st");
            if ("0".equals(s0) || "-1".equals(s0)) {
                if (!empty(status) && !status.equals(s0)) continue;
                JsonArray in = new JsonArray();
                for (JsonObject l : list(o.getAsJsonArray("lines"))) in.add(inner(l));
                rows.add(o("orderId", s(o, "id"), "detailId", null, "orderStatus", s0, "orderCode", s(o, "code"), "payAmount", s(o, "pay"),
                        "returnTime", "0".equals(s0) ? String.valueOf(remaining(o)) : null, "lstOrderDetail", in));
            } else for (JsonObject l : list(o.getAsJsonArray("lines")))
                if (empty(status) || status.equals(s(l, "st")))
                    rows.add(o("orderId", s(o, "id"), "detailId", s(l, "d"), "orderStatus", s(l, "st"), "orderCode", s(o, "code"),
                            "payAmount", s(l, "pay"), "returnTime", null, "lstOrderDetail", arr(Arrays.asList(inner(l)))));
        }
        return rows;
    }

    private static long remaining(JsonObject o) {
        try {
            return Math.max(0, 30 * 60000L - (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(s(o, "time")).getTime()));
        } catch (ParseException e) {
            return 0;
        }
    }

    private JsonObject orderDetail(Req q) {
        JsonObject me = me(q), o = order(me, "id", q.a("orderId"));
        String d = q.a("orderDetailId");
        JsonArray r = new JsonArray();
        int pts = 0;
        for (JsonObject l : list(o.getAsJsonArray("lines")))
            if (empty(d) || d.equals(s(l, "d"))) {
                JsonObject x = inner(l);
                x.addProperty("orderStatus", s(l, "st"));
                x.addProperty("isGift", s(l, "gift"));
                x.addProperty("logisticsFee", s(l, "post"));
                x.addProperty("activityId", s(l, "a"));
                x.addProperty("productId", s(l, "g"));
                x.addProperty("skuId", s(goods(s(l, "g")), "sku"));
                x.addProperty("realPrice", s(l, "price"));
                r.add(x);
                pts += i(l, "pts");
            }
        if (r.size() == 0) throw no("订单不存在");
        return o("lstDetail", r, "shopAddressStr", find(arr(me, "addresses"), "id", s(o, "addr")), "payTime", s(o, "payTime"), "payType", s(o, "payType"),
                "totalConsumeIntegral", pts, "coupenAmount", s(o, "coupon"), "shoppingTicketNo", s(o, "ticket"),
                "payAmount", empty(d) ? s(o, "pay") : s(r.get(0).getAsJsonObject(), "payAmount"), "orderCode", s(o, "code"), "orderTime", s(o, "time"));
    }

    private JsonObject cancel(Req q) {
        JsonObject me = me(q), o = order(me, "id", q.a("orderId"));
        if (!"0".equals(s(firstLine(o), "st"))) throw no("订单状态已变更，不能取消");
        for (JsonObject l : list(o.getAsJsonArray("lines"))) {
            l.addProperty("st", "-1");
            JsonObject g = goods(s(l, "g"));
            g.addProperty("stock", i(g, "stock") + i(l, "n"));
        }
        JsonObject c = find(arr(me, "coupons"), "id", s(o, "couponId"));
        if (c != null) c.addProperty("couponStatus", "VALID");
        me.addProperty("ticket", money(n(me, "ticket").add(n(o, "ticket"))));
        if (i(o, "pts") > 0) silver(me, i(o, "pts"), "订单取消退还(" + s(o, "code") + ")");
        log("order " + s(o, "code") + " cancelled");
        return code("1");
    }

    private JsonObject deleteOrder(Req q) {
        JsonObject me = me(q);
        String id = q.a("id");
        if ("-1".equals(q.a("orderStatus"))) {
            JsonObject o = order(me, "id", id);
            if (!"-1".equals(s(firstLine(o), "st"))) throw no("该订单不能删除");
            arr(me, "orders").remove(o);
        } else if ("5".equals(q.a("orderStatus"))) {
            Object[] ol = lineOf(me, id);
            JsonObject o = (JsonObject) ol[0], l = (JsonObject) ol[1];
            if (!"5".equals(s(l, "st"))) throw no("该订单不能删除");
            o.getAsJsonArray("lines").remove(l);
            if (o.getAsJsonArray("lines").size() == 0) arr(me, "orders").remove(o);
        } else throw no("该订单不能删除");
        log("order " + id + " deleted");
        return code("1");
    }

    private JsonObject receive(Req q) {
        JsonObject l = (JsonObject) lineOf(me(q), q.a("detailId"))[1];
        if (!"2".equals(s(l, "st"))) throw no("订单状态已变更");
        l.addProperty("st", "5");
        log("order line " + q.a("detailId") + " received");
        return code("1");
    }

    private JsonObject applyAfter(Req q) {
        JsonObject me = me(q);
        Object[] ol = lineOf(me, q.a("detailId"));
        JsonObject o = (JsonObject) ol[0], l = (JsonObject) ol[1], g = goods(s(l, "g"));
        if (!"1".equals(s(l, "st")) && !"2".equals(s(l, "st"))) throw no("该订单不支持售后");
        for (JsonObject a : list(arr(me, "afterSales")))
            if (s(l, "d").equals(s(a, "detailId")) && "013".contains(s(a, "status"))) throw no("该商品已申请售后，请勿重复提交");
        BigDecimal amount;
        try {
            amount = new BigDecimal(q.a("payAmount"));
        } catch (RuntimeException e) {
            throw no("请输入正确的退款金额");
        }
        if (amount.signum() <= 0 || amount.compareTo(n(l, "pay")) > 0) throw no("退款金额不能超过" + s(l, "pay"));
        JsonObject reason = null;
        JsonElement rs = st.getAsJsonObject("reasons").get(String.valueOf(q.a("orderType")));
        if (rs != null) reason = find(rs.getAsJsonArray(), "id", q.a("refundReason"));
        if (reason == null) throw no("请选择退款原因");
        String id = seq(), ev = null;
        if (q.file("evidence")) {
            files.put("after-" + id + ".jpg", q.parts.get("evidence"));
            ev = base + "files/after-" + id + ".jpg";
        }
        boolean back = "1".equals(q.a("orderType"));
        JsonObject ra = st.getAsJsonObject("returnAddress");
        prepend(me, "afterSales", o("id", id, "status", "0", "orderCode", s(o, "code"), "detailId", s(l, "d"), "type", q.n("orderType", 0),
                "reFundAmount", money(amount), "price", money(amount), "productPrice", s(l, "price"), "amount", s(l, "n"), "applyTime", now(),
                "reasonString", s(reason, "refundReason"), "failureReason", null, "refundIntegral", "0", "productName", s(g, "name"), "productImg", img(g),
                "skuName", s(g, "spec"), "buyerState", q.a("buyerState"), "buyerInfo", q.a("buyerInfo"), "evidence", ev,
                "productRefundUser", back ? s(ra, "user") : null, "productRefundTel", back ? s(ra, "tel") : null, "productRefundAddress", back ? s(ra, "address") : null));
        log("after-sale " + id + " for " + s(o, "code") + " line " + s(l, "d") + ": " + money(amount));
        return code("1");
    }

    // ---- addresses, stores

    private JsonObject saveAddress(Req q) {
        JsonObject me = me(q), b = q.json;
        JsonArray all = arr(me, "addresses");
        for (String k : new String[]{"name", "phone", "zone", "addressDetail"}) if (empty(s(b, k))) throw no("请填写完整的收货地址信息");
        JsonObject a;
        if (q.m.equals("PUT")) {
            a = find(all, "id", s(b, "id"));
            if (a == null) throw no("地址不存在");
        } else {
            a = o("id", seq());
            all.add(a);
        }
        for (String k : new String[]{"name", "phone", "zone", "addressDetail"}) a.addProperty(k, s(b, k));
        boolean def = "1".equals(s(b, "isDefault")) || all.size() == 1;
        if (def) for (JsonObject x : list(all)) x.addProperty("isDefault", "0");
        a.addProperty("isDefault", def ? "1" : "0");
        log("address " + s(a, "id") + " saved" + (def ? " as default" : ""));
        return code("1");
    }

    private JsonObject deleteAddress(JsonObject me, String id) {
        JsonObject a = find(arr(me, "addresses"), "id", id);
        if (a == null) throw no("地址不存在");
        arr(me, "addresses").remove(a);
        log("address " + id + " deleted");
        return code("1");
    }

    private JsonArray stores(String address) {
        JsonArray r = new JsonArray();
        if (empty(address)) return r;
        for (JsonObject x : list(st.getAsJsonArray("stores"))) if (s(x, "region").equals(address)) r.add(x);
        return r;
    }

    // ---- coupons, assets, team

    private List<JsonObject> claimable(JsonObject me) {
        List<JsonObject> r = new ArrayList<>();
        String today = now().substring(0, 10);
        for (JsonObject a : list(st.getAsJsonArray("couponActivities")))
            if (find(arr(me, "coupons"), "act", s(a, "id")) == null && i(a, "alreadyGrantQuantity") < i(a, "couponQuantity") && s(a, "endTime").compareTo(today) >= 0)
                r.add(a);
        return r;
    }

    private JsonObject claim(JsonObject me, String id) {
        JsonObject a = find(st.getAsJsonArray("couponActivities"), "id", id);
        if (a == null) throw no("活动不存在");
        if (find(arr(me, "coupons"), "act", id) != null) throw no("您已领取过该优惠券");
        if (!claimable(me).contains(a)) throw no("优惠券已领完或已过期");
        a.addProperty("alreadyGrantQuantity", i(a, "alreadyGrantQuantity") + 1);
        String today = now().substring(0, 10);
        prepend(me, "coupons", o("id", seq(), "act", a.get("id"), "couponName", s(a, "activityName"), "couponType", s(a, "couponType"),
                "oriPrice", s(a, "oriPrice"), "realPrice", s(a, "realPrice"), "couponStatus", "VALID", "activityLimit", s(a, "activityLimit"),
                "activitySceneName", s(a, "activitySceneName"), "validFrom", today.compareTo(s(a, "startTime")) > 0 ? today : s(a, "startTime"), "validTo", s(a, "endTime")));
        log("coupon " + s(a, "activityName") + " claimed by " + s(me, "phone"));
        return code("1");
    }

    private JsonArray coupons(JsonObject me, String status, BigDecimal amount) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : list(arr(me, "coupons")))
            if ((empty(status) || status.equals(s(c, "couponStatus"))) && (amount == null
                    || "FULL_OFF_COUPON".equals(s(c, "couponType")) && n(c, "oriPrice").compareTo(amount) <= 0)) r.add(c);
        return arr(r);
    }

    private JsonObject goldOre(JsonObject me) {
        BigDecimal lock = BigDecimal.ZERO, conv = BigDecimal.ZERO;
        for (JsonObject x : list(arr(me, "goldOre")))
            if ("转换".equals(s(x, "type"))) conv = conv.add(n(x, "price"));
            else lock = lock.add(n(x, "price"));
        return o("lockIntegral", money(lock.subtract(conv)), "sumLockIntegral", money(lock), "sumConvert", money(conv));
    }

    private static JsonArray earnings(JsonObject me, String kind, String type) {
        JsonObject e = me.getAsJsonObject("earnings");
        List<JsonObject> r = e == null ? new ArrayList<>() : list(arr(e, kind));
        if (!empty(type)) r.removeIf(x -> !type.equals(s(x, "businessType")));
        return arr(r);
    }

    private static JsonObject commissions(JsonObject me) {
        BigDecimal done = BigDecimal.ZERO, wait = BigDecimal.ZERO;
        for (JsonObject c : list(arr(me, "commiss")))
            if (s(c, "accountingAt") != null) done = done.add(n(c, "pushAward"));
            else wait = wait.add(n(c, "pushAward"));
        return o("award", o("alrAward", money(done), "preAward", money(wait)), "pageInfo", o("list", arr(me, "commiss")));
    }

    private JsonObject yieldOf(JsonObject me) {
        String role = s(me, "role");
        int rank = Math.max(0, Arrays.asList(ROLES).indexOf(role)), d = 0, sp = 0, v = 0;
        for (JsonObject t : list(arr(me, "team"))) {
            boolean up = rank == 0 || !ROLES[0].equals(s(t, "role"));
            if (i(t, "level") == 1 && up) d++;
            if (i(t, "level") == 2 && up) sp++;
            if ("VIP".equals(s(t, "role"))) v++;
        }
        int[][] c = {{1, 0, 0}, {10, 30, 0}, {5, 20, 100}, {10, 50, 300}, {0, 0, 0}};
        return o("avatar", s(me, "avatar"), "name", s(me, "name"), "roleName", role, "roleId", String.valueOf(rank + 1),
                "superiorRoleName", rank < ROLES.length - 1 ? ROLES[rank + 1] : null, "createdDate", s(me, "registerTime"),
                "conditions", rank < ROLES.length - 1 ? "满足条件即可升级为" + ROLES[rank + 1] : "已是最高角色",
                "directDrive", d, "directDriveConditions", c[rank][0], "spacePush", sp, "spacePushConditions", c[rank][1], "vip", v, "vipConditions", c[rank][2]);
    }

    private JsonObject rules(String phone, String roleId) {
        JsonObject r = acc(phone);
        List<JsonObject> l = new ArrayList<>();
        int rank = r == null ? -1 : Arrays.asList(ROLES).indexOf(s(r, "role"));
        for (JsonObject x : list(st.getAsJsonArray("joinRules")))
            if (x.get("roleId").getAsString().equals(roleId) && rank >= i(x, "rank")) l.add(o("roleName", s(x, "roleName"), "tId", s(x, "tId")));
        return o("list", arr(l));
    }

    private JsonObject join(Req q) {
        JsonObject me = me(q), rule = find(st.getAsJsonArray("joinRules"), "tId", q.a("tId"));
        if (rule == null) throw no("请选择角色");
        if (!q.file("file")) throw no("请上传支付凭证");
        prepend(me, "joins", o("createAt", now(), "referralRoleName", s(rule, "roleName"), "applyStatusMessage", "待审核", "applyStatus", "0",
                "referrerPhone", q.a("referrerPhone"), "storeRegion", q.a("storeRegion"), "storeAddress", q.a("storeAddress"), "storeName", q.a("storeName")));
        log("join application " + s(rule, "roleName") + " by " + s(me, "phone"));
        return code("1");
    }

    private JsonObject bankDefault(JsonObject me, String id) {
        JsonObject c = find(arr(me, "bankCards"), "id", id);
        if (c == null) throw no("银行卡不存在");
        for (JsonObject x : list(arr(me, "bankCards"))) x.addProperty("active", x == c ? "2" : "1");
        log("default bank card " + id);
        return code("1");
    }

    private JsonObject addCard(Req q) {
        JsonObject me = me(q);
        String no = String.valueOf(q.a("bankCard")).replace(" ", "");
        if (empty(q.a("userName"))) throw no("请输入姓名");
        if (!no.matches("\\d{15,19}")) throw no("请输入正确的银行卡号");
        JsonArray cards = arr(me, "bankCards");
        String id = seq();
        cards.add(o("id", id, "bankName", empty(q.a("bankName")) ? "银行卡" : q.a("bankName"), "no", no,
                "bankCard", no.substring(0, 4) + " **** **** " + no.substring(no.length() - 4), "bankIco", base + "img/bank-" + id + ".png",
                "color", String.format("#%06X", COLORS[Math.abs(no.hashCode()) % COLORS.length]), "active", cards.size() == 0 ? "2" : "1",
                "userName", q.a("userName"), "bankAdress", q.a("bankAdress")));
        log("bank card " + id + " added");
        return code("1");
    }

    private JsonObject withdraw(Req q) {
        JsonObject me = me(q);
        if (find(arr(me, "bankCards"), "id", q.a("bankCardId")) == null) throw no("请选择提现银行卡");
        BigDecimal amount;
        try {
            amount = new BigDecimal(q.a("cashAmount"));
        } catch (RuntimeException e) {
            throw no("请输入正确的提现金额");
        }
        if (amount.signum() <= 0) throw no("请输入正确的提现金额");
        if (amount.compareTo(n(me, "balance")) > 0) throw no("余额不足");
        BigDecimal fee = amount.multiply(n(me, "commission")).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        me.addProperty("balance", money(n(me, "balance").subtract(amount)));
        prepend(me, "withdraws", o("createTime", now(), "cashAmount", money(amount), "state", "2", "serviceCharge", money(fee)));
        log("withdraw " + money(amount) + " fee " + money(fee) + " to card " + q.a("bankCardId") + ", balance left " + s(me, "balance"));
        return code("1");
    }

    // ---- helpers

    private String seq() {
        int v = st.get("seq").getAsInt() + 1;
        st.addProperty("seq", v);
        return String.valueOf(v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private String hex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < bytes; k++) b.append(String.format("%02x", rnd.nextInt(256)));
        return b.toString();
    }

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x & 0xff));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static BigDecimal n(JsonObject o, String k) {
        String v = s(o, k);
        return empty(v) ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static int i(JsonObject o, String k) {
        return n(o, k).intValue();
    }

    private static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject code(String c) {
        return o("code", c);
    }

    private static JsonArray arr(JsonObject o, String k) {
        if (!(o.get(k) instanceof JsonArray)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject x : l) a.add(x);
        return a;
    }

    private static void prepend(JsonObject o, String k, JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        a.addAll(arr(o, k));
        o.add(k, a);
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject find(JsonArray a, String k, String v) {
        if (v != null) for (JsonElement e : a) if (v.equals(s(e.getAsJsonObject(), k))) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray page(List<JsonObject> l, int page, int size) {
        JsonArray a = new JsonArray();
        for (int k = Math.max(page, 0) * size; k >= 0 && k < l.size() && k < (Math.max(page, 0) + 1) * size; k++) a.add(l.get(k));
        return a;
    }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    /** Seed paths "/img/…" and "/files/…" become URLs on this server. */
    private JsonElement local(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) x.setValue(local(x.getValue()));
        else if (e.isJsonArray()) for (int k = 0; k < e.getAsJsonArray().size(); k++) e.getAsJsonArray().set(k, local(e.getAsJsonArray().get(k)));
        else if (e.isJsonPrimitive() && e.getAsString().matches("/(img|files)/.*")) return new JsonPrimitive(base + e.getAsString().substring(1));
        return e;
    }

    private static Map<String, byte[]> parts(String ct, byte[] b) {
        Map<String, byte[]> m = new HashMap<>();
        byte[] d = ("--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        for (int k = indexOf(b, d, 0); k >= 0; ) {
            int from = k + d.length + 2, end = indexOf(b, d, from), h = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            if (end < 0) break;
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(h > 0 && h < end ? new String(b, from, h - from, StandardCharsets.UTF_8) : "");
            if (n.find()) m.put(n.group(1), Arrays.copyOfRange(b, h + 4, Math.max(h + 4, end - 2)));
            k = end;
        }
        return m;
    }

    private static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int k = Math.max(from, 0); k <= b.length - p.length; k++) {
            for (int j = 0; j < p.length; j++) if (b[k + j] != p[j]) continue outer;
            return k;
        }
        return -1;
    }

    /** A solid-colour RGB PNG. */
    private static byte[] png(int rgb, int w, int h) {
        return png(w, h, (x, y) -> rgb);
    }

    /** A QR code of the text, black on white, drawn by zxing. */
    private static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            return png(m.getWidth(), m.getHeight(), (x, y) -> m.get(x, y) ? 0 : 0xFFFFFF);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An RGB PNG with the colour of each pixel. */
    private static byte[] png(int w, int h, IntBinaryOperator colorAt) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream(), out = new ByteArrayOutputStream(), z = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    int rgb = colorAt.applyAsInt(x, y);
                    raw.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            }
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 c = new CRC32();
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        c.update(t);
        c.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) c.getValue()).array());
    }

    /** The update package named by the version record: a small zip. */
    private byte[] apk() {
        try {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(b)) {
                // The zip holds only assets/version.txt, with no manifest or code, so unlike a
                // real APK Android cannot install it. It is just the bytes that GET
                // files/ujia-1.1.apk returns.
                z.putNextEntry(new ZipEntry("assets/version.txt"));
                z.write(s(st.getAsJsonObject("version"), "versionBta").getBytes(StandardCharsets.UTF_8));
            }
            return b.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
