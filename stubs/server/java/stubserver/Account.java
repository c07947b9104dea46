// Part of the small working replacement of the app's REST server: start-up and account jobs (launch ad, login, register, SMS codes, passwords, card binding, pregnancy/baby states, usage records, personal header, message count).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.Random;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.first;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;
import static stubserver.StubServer.where;

class Account {
    /** Most states (one pregnancy plus babies) a user may keep. */
    private static final int MAX_STATES = 3;
    private static final Random RANDOM = new Random();

    static void routes(final StubServer s) {
        final String secret = Long.toHexString(RANDOM.nextLong());

        // ---- launch ad, banners, popups, daily settings ----
        s.on("POST", "lbImginfo/appbanner", r -> ok(obj("list", s.dataWhere("banners", "locationId", r.get("locationId"), "menuId", r.get("menuId")))));
        s.on("GET", "lbImginfo/homePageImage", r -> ok(obj("list", s.data("popups"))));
        s.on("GET", "userSetting/list", r -> ok(s.data("settings")));

        // ---- usage records ----
        s.on("POST", "lbImginfo/AllBrowse", r -> record(s, "browse", r));
        s.on("POST", "childCare/insertBrowseData", r -> record(s, "browseData", r));

        // ---- SMS codes and the secret ----
        s.on("GET", "secret/getSecret", r -> ok(new com.google.gson.JsonPrimitive(secret)));
        s.on("GET", "zxghyzm/getyzm/{phone}", r -> sendCode(s, r.get("phone")));
        s.on("POST", "zxghyzm/getSmsCode", r -> {
            // The reset screen also registers: a phone without an account gets a code too.
            if (!md5(secret + r.get("phone")).equals(r.get("secretCode"))) return fail("密钥错误");
            return sendCode(s, r.get("phone"));
        });
        s.on("GET", "zxghyzm/toyanzhengByYzm/{phone}/{yzm}", r -> {
            if (!codeOk(s, r.get("phone"), r.get("yzm"))) return fail("验证码错误");
            first(s.table("sms"), "phone", r.get("phone")).addProperty("verified", "1");
            return ok(null);
        });

        // ---- accounts ----
        s.on("POST", "gjqLogin/register", r -> {
            String phone = r.get("phone");
            String code = r.p.containsKey("yzm") ? r.get("yzm") : r.get("code");
            if (phone.isEmpty() || r.get("password").isEmpty()) return fail("手机号和密码不能为空");
            if (user(s, phone) != null) return fail("该手机号已注册");
            if (r.p.containsKey("yzm") || r.p.containsKey("code")) {
                if (!codeOk(s, phone, code)) return fail("验证码错误");
            }
            JsonObject u = s.insert("users", "id", obj("userName", phone, "password", r.get("password"), "cardNo", "",
                    "bindCardStatus", "0", "name", "", "sex", "", "age", "", "identity", "", "nickName", "", "touXiang", ""));
            return ok(obj("id", str(u, "id")));
        });
        s.on("POST", "gjqLogin/login", r -> {
            JsonObject u = user(s, r.get("username"));
            if (u == null) return fail("该手机号未注册");
            if (!str(u, "password").equals(r.get("password"))) return fail("密码错误");
            JsonObject data = StubServer.copy(u);
            data.remove("password");
            data.addProperty("identity1", identity1(s, str(u, "id")));
            JsonObject reply = ok(data);
            reply.addProperty("message", "登录成功");
            return reply;
        });
        s.on("GET", "baseUser/updatePassWord/{phone}/{password}", r -> setPassword(s, r.get("phone"), r.get("password")));
        s.on("POST", "gjqLogin/updatePassWord", r -> {
            // A phone verified by its SMS code and without an account is registered with the password.
            if (user(s, r.get("phone")) == null && first(s.table("sms"), "phone", r.get("phone"), "verified", "1") != null
                    && !r.get("password").isEmpty()) {
                s.insert("users", "id", obj("userName", r.get("phone"), "password", r.get("password"), "cardNo", "",
                        "bindCardStatus", "0", "name", "", "sex", "", "age", "", "identity", "", "nickName", "", "touXiang", ""));
            }
            return setPassword(s, r.get("phone"), r.get("password"));
        });

        // ---- hospital card ----
        s.on("GET", "zxghinspect/getpatmasterbyid/{patientid}", r -> {
            JsonObject pat = first(s.data("patients").getAsJsonArray(), "PATIENT_ID", r.get("patientid"));
            return pat == null ? fail("未查到该就诊卡信息") : ok(obj("identity", str(pat, "identity"), "PatMaster", pat));
        });
        s.on("POST", "gjqLogin/bindingCard", r -> {
            JsonObject u = user(s, r.get("phone"));
            JsonObject pat = first(s.data("patients").getAsJsonArray(), "PATIENT_ID", r.get("cardNo"));
            if (u == null) return fail("该手机号未注册");
            if (pat == null || r.get("cardNo").isEmpty()) return fail("未查到该就诊卡信息");
            u.addProperty("cardNo", r.get("cardNo"));
            u.addProperty("bindCardStatus", "1");
            u.addProperty("name", str(pat, "NAME"));
            u.addProperty("sex", str(pat, "SEX"));
            u.addProperty("age", str(pat, "AGE"));
            u.addProperty("identity", str(pat, "identity"));
            s.save();
            return ok(new com.google.gson.JsonPrimitive(str(pat, "identity")));
        });
        s.on("GET", "personal/grzx/{cardNo}/{phone}", r -> {
            JsonObject u = user(s, r.get("phone"));
            if (u == null) return fail("该手机号未注册");
            JsonObject pat = first(s.data("patients").getAsJsonArray(), "PATIENT_ID", str(u, "cardNo"));
            JsonObject sel = selected(s, str(u, "id"));
            JsonObject v = sel == null ? null : view(s, sel, LocalDate.now());
            return ok(obj("NAME", str(u, "name"), "nickName", str(u, "nickName"), "toxiangUrl", str(u, "touXiang"),
                    "cardNo", str(u, "cardNo"), "hosId", str(pat, "hosId"), "docId", str(pat, "docId"), "DRNAME", str(pat, "DRNAME"),
                    "PHONE", str(pat, "doctorPhone"), "KFNAME", str(pat, "KFNAME"), "MOBLIE_NUM", str(pat, "consultantPhone"),
                    "CODE_W", str(pat, "CODE_W"), "yunzhou", str(v, "yunZhou"), "yue", str(v, "age"),
                    "pregnancy", sel == null ? "" : str(sel, "type").equals("1") ? "1" : "2"));
        });
        s.on("GET", "zjzxProblem/pushNumber/{id}", r ->
                ok(new com.google.gson.JsonPrimitive(String.valueOf(where(Shell.news(s, r.get("id")), "read", "0").size()))));

        // ---- pregnancy and baby states ----
        s.on("POST", "pregnancyBaby/insertPregnancyBaby", r -> {
            String momId = r.get("momId").isEmpty() ? r.get("userId") : r.get("momId");
            JsonArray mine = where(s.table("states"), "momId", momId);
            boolean pregnancy = r.get("birthday").isEmpty();
            if (momId.isEmpty()) return fail("请先登录");
            if (mine.size() >= MAX_STATES) return fail("最多添加" + MAX_STATES + "个状态");
            if (pregnancy && where(mine, "type", "1").size() > 0) return fail("已有孕期状态");
            if (pregnancy && r.get("lastmenstrual").isEmpty() && r.get("yuchanqi").isEmpty()) return fail("请选择末次月经或预产期");
            JsonObject st = obj("momId", momId, "type", pregnancy ? "1" : "0", "sel", "1");
            fill(st, r);
            for (JsonElement e : mine) e.getAsJsonObject().addProperty("sel", "0");
            s.insert("states", "babyId", st);
            return ok(null);
        });
        s.on("POST", "pregnancyBaby/updatePregnancyBaby", r -> {
            JsonObject st = first(s.table("states"), "babyId", r.p.containsKey("BabyId") ? r.get("BabyId") : r.get("babyId"));
            if (st == null) return fail("状态不存在");
            fill(st, r);
            s.save();
            return ok(null);
        });
        s.on("POST", "pregnancyBaby/delPregnancyBaby", r -> {
            JsonObject st = first(s.table("states"), "babyId", r.get("babyId"), "momId", r.get("userId"));
            if (st == null) return fail("状态不存在");
            s.table("states").remove(st);
            JsonArray rest = where(s.table("states"), "momId", str(st, "momId"));
            if (str(st, "sel").equals("1") && rest.size() > 0) rest.get(0).getAsJsonObject().addProperty("sel", "1");
            s.save();
            return ok(null);
        });
        s.on("GET", "pregnancyBaby/getYQBaby/{userId}", r -> {
            JsonArray mine = where(s.table("states"), "momId", r.get("userId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : mine) list.add(view(s, e.getAsJsonObject(), LocalDate.now()));
            boolean pregnant = where(mine, "type", "1").size() > 0;
            return ok(obj("list", list, "yQSum", pregnant || mine.size() >= MAX_STATES ? "0" : "1",
                    "babySum", String.valueOf(Math.max(0, MAX_STATES - mine.size()))));
        });
        s.on("GET", "pregnancyBaby/getDetails/{babyId}", r -> {
            JsonObject st = first(s.table("states"), "babyId", r.get("babyId"));
            JsonArray list = new JsonArray();
            if (st != null) list.add(st);
            return ok(obj("list", list));
        });
        s.on("GET", "pregnancyBaby/newChangeTitle/{days}/{babyId}", r -> {
            JsonObject st = first(s.table("states"), "babyId", r.get("babyId"));
            if (st == null) return fail("状态不存在");
            JsonObject v = view(s, st, date(r.get("days")));
            JsonArray baby = new JsonArray();
            baby.add(v);
            JsonObject w = week(s, st, date(r.get("days")));
            return ok(obj("baby", baby, "momChangeList", change(v, str(w, "mom")), "babyChangeList", change(v, str(w, "baby")),
                    "babyFoodList", change(v, str(w, "food"))));
        });
        s.on("GET", "childCare/updateBabySelect/{momId}/{babyId}", r -> {
            JsonObject st = first(s.table("states"), "babyId", r.get("babyId"));
            if (st == null) st = first(s.table("states"), "babyId", r.get("momId"));
            if (st == null) return fail("状态不存在");
            for (JsonElement e : where(s.table("states"), "momId", str(st, "momId"))) e.getAsJsonObject().addProperty("sel", "0");
            st.addProperty("sel", "1");
            s.save();
            return ok(obj("type", str(st, "type")));
        });
    }

    private static JsonObject record(StubServer s, String table, StubServer.Req r) throws Exception {
        JsonObject row = new JsonObject();
        for (java.util.Map.Entry<String, String> e : r.p.entrySet()) row.addProperty(e.getKey(), e.getValue());
        row.addProperty("time", java.time.LocalDateTime.now().toString());
        s.insert(table, "id", row);
        return ok(null);
    }

    static JsonObject user(StubServer s, String phone) {
        return phone.isEmpty() ? null : first(s.table("users"), "userName", phone);
    }

    private static JsonObject sendCode(StubServer s, String phone) throws Exception {
        if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject old = first(s.table("sms"), "phone", phone);
        if (old != null) s.table("sms").remove(old);
        s.insert("sms", "id", obj("phone", phone, "code", code));
        StubServer.log("SMS to " + phone + ": 验证码 " + code);
        return ok(null);
    }

    private static boolean codeOk(StubServer s, String phone, String code) {
        return !code.isEmpty() && first(s.table("sms"), "phone", phone, "code", code) != null;
    }

    private static JsonObject setPassword(StubServer s, String phone, String password) throws Exception {
        JsonObject u = user(s, phone);
        if (u == null) return fail("该手机号未注册");
        if (password.isEmpty()) return fail("密码不能为空");
        u.addProperty("password", password);
        s.save();
        return ok(null);
    }

    private static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    // ---- states ----

    private static void fill(JsonObject st, StubServer.Req r) {
        for (String k : new String[]{"babyName", "sex", "deliver", "birthday", "lastmenstrual", "yuchanqi", "babyPath"}) {
            if (r.p.containsKey(k)) st.addProperty(k, r.get(k));
        }
        if (str(st, "type").equals("1")) {
            if (str(st, "lastmenstrual").isEmpty()) st.addProperty("lastmenstrual", date(str(st, "yuchanqi")).minusDays(280).toString());
            else if (r.p.containsKey("lastmenstrual") || str(st, "yuchanqi").isEmpty()) st.addProperty("yuchanqi", date(str(st, "lastmenstrual")).plusDays(280).toString());
        }
    }

    static JsonObject selected(StubServer s, String userId) {
        JsonObject sel = first(s.table("states"), "momId", userId, "sel", "1");
        return sel != null ? sel : first(s.table("states"), "momId", userId);
    }

    static String identity1(StubServer s, String userId) {
        JsonObject sel = selected(s, userId);
        return sel == null ? "" : str(sel, "type");
    }

    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (RuntimeException e) {
            return LocalDate.now();
        }
    }

    /** The data/weeks.json entry for the state's week (pregnancy week, or baby's week of life) at a date. */
    private static JsonObject week(StubServer s, JsonObject st, LocalDate at) throws Exception {
        boolean pregnancy = str(st, "type").equals("1");
        long weeks = ChronoUnit.DAYS.between(date(str(st, pregnancy ? "lastmenstrual" : "birthday")), at) / 7;
        JsonObject found = null;
        for (JsonElement e : s.data("weeks").getAsJsonObject().getAsJsonArray(pregnancy ? "pregnancy" : "baby")) {
            if (e.getAsJsonObject().get("week").getAsLong() <= weeks) found = e.getAsJsonObject();
        }
        return found;
    }

    /** One state as the home pages read it (GetYQBabyEntity / ChangeTitleEntity item) at a date. */
    static JsonObject view(StubServer s, JsonObject st, LocalDate at) throws Exception {
        boolean pregnancy = str(st, "type").equals("1");
        LocalDate start = date(str(st, pregnancy ? "lastmenstrual" : "birthday"));
        long d = Math.max(0, ChronoUnit.DAYS.between(start, at));
        JsonObject w = week(s, st, at);
        JsonObject v = StubServer.copy(st);
        v.addProperty("differentDay", Math.max(0, ChronoUnit.DAYS.between(start, LocalDate.now())));
        v.addProperty("dateStr", pregnancy ? "预产期：" + str(st, "yuchanqi") : "生日：" + str(st, "birthday"));
        v.addProperty("label", stage(pregnancy, d));
        v.addProperty("path", str(w, "path"));
        v.addProperty("tips", str(w, "tips"));
        v.addProperty("tips1", str(w, "tips1"));
        v.addProperty("babyFood", str(w, "food"));
        v.addProperty("touxiangPath", str(st, "babyPath"));
        if (pregnancy) {
            String yunZhou = "孕" + d / 7 + "周" + (d % 7 == 0 ? "" : d % 7 + "天");
            v.addProperty("yunZhou", yunZhou);
            v.addProperty("title", yunZhou);
            v.addProperty("daystr", yunZhou);
            v.addProperty("gapDays", String.valueOf(280 - d));
            v.addProperty("days", "距离宝宝出生还有" + (280 - d) + "天");
            v.addProperty("age", "");
            v.addProperty("birthday", str(st, "birthday"));
        } else {
            Period p = Period.between(start, at.isBefore(start) ? start : at);
            String age = (p.getYears() > 0 ? p.getYears() + "岁" : "") + p.getMonths() + "个月" + p.getDays() + "天";
            v.addProperty("age", age);
            v.addProperty("title", str(st, "babyName"));
            v.addProperty("daystr", str(st, "babyName") + " " + age);
            v.addProperty("days", String.valueOf(d));
            v.addProperty("gapDays", "0");
            v.addProperty("yunZhou", "");
            v.addProperty("lastmenstrual", "");
            v.addProperty("yuchanqi", "");
        }
        v.addProperty("personal", str(v, pregnancy ? "yunZhou" : "age")); // the personal tab's state boxes
        return v;
    }

    /** The stage of a pregnancy or of a baby's life on its day d, the label recommended articles carry (data/articles.json). */
    private static String stage(boolean pregnancy, long d) {
        if (pregnancy) return d < 13 * 7 ? "孕早期" : d < 28 * 7 ? "孕中期" : "孕晚期";
        return d < 28 ? "新生儿" : d < 365 ? "婴儿" : "幼儿";
    }

    private static JsonArray change(JsonObject v, String content) {
        JsonArray a = new JsonArray();
        a.add(obj("weekId", str(v, "label"), "content", content));
        return a;
    }
}
