// Part of the small working replacement of the app's REST server: pregnancy tools, weight management and height/weight curves.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;
import static stubserver.StubServer.where;

final class Tools {
    private static final int PAGE = 10;

    private Tools() {
    }

    static void routes(final StubServer s) {
        // E1/E2: fetal movement sessions, newest first, paged
        s.on("POST", "fetalMove/addFatalRecord", r -> {
            s.insert("fetalRecords", "id", obj("memberId", r.get("memberId"), "startDate", r.get("startDate"), "endDate", r.get("endDate"),
                    "effectiveFetal", r.get("effectiveFetal"), "clickNumber", r.get("clickNumber"),
                    "dateSection", time(r.get("startDate")) + "-" + time(r.get("endDate"))));
            return ok(null);
        });
        s.on("GET", "fetalMove/findFetalRecord/{memberId}/{page}", r -> {
            JsonArray all = reversed(where(s.table("fetalRecords"), "memberId", r.get("memberId")));
            return ok(obj("fetalRecordList", page(all, r.get("page"), PAGE), "page", pageNum(r.get("page")),
                    "total", all.size(), "totalPages", (all.size() + PAGE - 1) / PAGE));
        });

        // E4/E5: contractions; a start is sent with no end, and the stop with the same start closes it
        s.on("GET", "uterine/frist", r -> ok(obj("descri", tip(s, 0))));
        s.on("POST", "uterine/add", r -> {
            JsonObject open = null;
            for (JsonElement e : where(s.table("contractions"), "userId", r.get("userId"), "startTime", r.get("startTime"))) {
                if (str(e.getAsJsonObject(), "endTime").isEmpty()) open = e.getAsJsonObject();
            }
            if (open == null || r.get("endTime").isEmpty()) {
                s.insert("contractions", "id", obj("userId", r.get("userId"), "startTime", r.get("startTime"), "endTime", r.get("endTime"),
                        "averageTime", r.get("averageTime"), "intervalTime", r.get("intervalTime")));
            } else {
                for (String k : new String[]{"endTime", "averageTime", "intervalTime"}) open.addProperty(k, r.get(k));
                s.save();
            }
            return ok(obj("descri", tip(s, done(s, r.get("userId")).size())));
        });
        s.on("GET", "uterine/selectBodyId/{userId}/{pageNum}/{pageData}", r ->
                ok(page(reversed(done(s, r.get("userId"))), r.get("pageNum"), Integer.parseInt(r.get("pageData")))));

        // E6: fruit sizes by week; E7: the check plan and one visit
        s.on("GET", "babyFruit/getBabyFruitPictureList", r -> ok(s.data("tools_fruits")));
        s.on("GET", "zxghinspects/productionPlanList", r -> ok(obj("productionList", s.data("tools_plans"))));
        s.on("GET", "zxghinspects/productionDetail/{productionId}", r -> {
            JsonObject plan = StubServer.first(s.data("tools_plans").getAsJsonArray(), "productionId", r.get("productionId"));
            return plan == null ? StubServer.fail("没有该产检") : ok(plan);
        });

        // E8/E9: recheck advice from the user's pregnancy and the check plan
        s.on("GET", "zxghinspects/fuchajianyi/{phone}", r -> {
            JsonObject st = pregnancy(s, r.get("phone"));
            if (st == null) return StubServer.fail("暂无复查建议");
            LocalDate lmp = Account.date(str(st, "lastmenstrual"));
            long now = ChronoUnit.DAYS.between(lmp, LocalDate.now()) / 7;
            JsonObject last = null, next = null;
            for (JsonElement e : s.data("tools_plans").getAsJsonArray()) {
                long w = e.getAsJsonObject().get("week").getAsLong();
                if (w <= now) last = e.getAsJsonObject();
                else if (next == null) next = e.getAsJsonObject();
            }
            if (last == null || next == null) return StubServer.fail("暂无复查建议");
            LocalDate nextDay = lmp.plusWeeks(next.get("week").getAsLong());
            return ok(obj("lateDate", lmp.plusWeeks(last.get("week").getAsLong()).toString(), "lastPoint", str(last, "productionName"),
                    "lastYunzhou", str(last, "week"), "nowYunzhou", String.valueOf(now), "nextYunzhou", str(next, "week"),
                    "nextPoint", str(next, "productionName"), "nextYear", String.valueOf(nextDay.getYear()),
                    "nextMonthDay", nextDay.format(DateTimeFormatter.ofPattern("MM-dd")),
                    "nextWeek", nextDay.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA)));
        });
        s.on("GET", "zxghinspects/fuchajianyiDetail/{cardNo}/{yunzhou}", r -> {
            JsonObject plan = StubServer.first(s.data("tools_plans").getAsJsonArray(), "week", r.get("yunzhou"));
            return plan == null ? StubServer.fail("暂无该孕周的建议") : ok(obj("memos", str(plan, "memos")));
        });
        s.on("GET", "zxghinspect/fuchajianyi/{phone}", r -> {
            JsonObject st = pregnancy(s, r.get("phone"));
            if (st == null) return ok(null);
            long now = ChronoUnit.DAYS.between(Account.date(str(st, "lastmenstrual")), LocalDate.now()) / 7;
            JsonObject last = null;
            for (JsonElement e : s.data("tools_plans").getAsJsonArray()) {
                if (e.getAsJsonObject().get("week").getAsLong() <= now) last = e.getAsJsonObject();
            }
            return ok(last == null ? null : obj("memos", str(last, "memos")));
        });

        // G1–G6: children tracked for height and weight, and their measurements
        s.on("POST", "heiWeight/addBaby", r -> {
            JsonObject baby = s.insert("growthBabies", "babyId", obj("momId", r.get("momId"), "babyName", r.get("babyName"),
                    "birthday", r.get("birthday"), "sex", r.get("sex")));
            measure(s, baby, r);
            return ok(obj("babyId", str(baby, "babyId")));
        });
        s.on("GET", "heiWeight/selectBabyList/{momId}", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : where(s.table("growthBabies"), "momId", r.get("momId"))) {
                JsonObject b = StubServer.copy(e.getAsJsonObject());
                Period p = Period.between(Account.date(str(b, "birthday")), LocalDate.now());
                b.addProperty("babyAge", (p.getYears() > 0 ? p.getYears() + "岁" : "") + p.getMonths() + "个月");
                list.add(b);
            }
            // no child yet: a refusal, which sends T2 to the entry form and closes the list
            if (list.size() == 0) {
                JsonObject none = StubServer.fail("暂无宝宝");
                none.add("data", obj("list", list));
                return none;
            }
            return ok(obj("list", list));
        });
        s.on("GET", "heiWeight/delete/{babyId}", r -> {
            JsonObject baby = StubServer.first(s.table("growthBabies"), "babyId", r.get("babyId"));
            if (baby == null) return StubServer.fail("宝宝不存在");
            s.table("growthBabies").remove(baby);
            for (JsonElement e : where(s.table("growthRecords"), "babyId", r.get("babyId"))) s.table("growthRecords").remove(e);
            s.save();
            return ok(null);
        });
        s.on("GET", "heiWeight/selectRecord/{babyId}", r -> ok(obj("list", records(s, r.get("babyId")))));
        s.on("GET", "heiWeight/selectBodyId/{babyId}/{pageNum}/{pageData}", r -> {
            JsonArray all = reversed(records(s, r.get("babyId")));
            for (JsonElement e : all) e.getAsJsonObject().addProperty("zs", all.size());
            return ok(obj("list", page(all, r.get("pageNum"), Integer.parseInt(r.get("pageData")))));
        });
        s.on("POST", "heiWeight/heiweiInsert", r -> {
            JsonObject baby = StubServer.first(s.table("growthBabies"), "babyId", r.get("babyId"));
            if (baby == null) return StubServer.fail("宝宝不存在");
            measure(s, baby, r);
            return ok(null);
        });
        s.on("POST", "heiWeight/heiweiUpdate", r -> {
            JsonObject row = StubServer.first(s.table("growthRecords"), "detailId", r.get("detailId"));
            if (row == null) return StubServer.fail("记录不存在");
            for (String k : new String[]{"height", "weight", "recordDate"}) {
                if (!r.get(k).isEmpty()) row.addProperty(k, r.get(k));
            }
            s.save();
            return ok(null);
        });

        // F9: weight management (2nd gen): the user's profile (pre-pregnancy weight and height) and the weeks so far
        s.on("POST", "appTzgl/goTzglShouYe", r -> {
            JsonObject t = StubServer.first(s.table("tzgl"), "userId", r.get("userId"));
            if (t == null) t = s.insert("tzgl", "tzglId", obj("userId", r.get("userId"), "preWeight", "", "height", "", "lastMenstrual", r.get("lastMenstrual")));
            if (!r.get("lastMenstrual").isEmpty()) t.addProperty("lastMenstrual", r.get("lastMenstrual"));
            LocalDate lmp = Account.date(str(t, "lastMenstrual"));
            long weeks = Math.max(1, ChronoUnit.DAYS.between(lmp, LocalDate.now()) / 7 + 1);
            JsonArray zhou = new JsonArray();
            JsonArray line = new JsonArray();
            for (long w = 1; w <= weeks; w++) {
                String weight = "";
                for (JsonElement e : where(s.table("tzglWeights"), "tzglId", str(t, "tzglId"))) {
                    long at = ChronoUnit.DAYS.between(lmp, Account.date(str(e.getAsJsonObject(), "selectTime"))) / 7 + 1;
                    if (at == w) weight = str(e.getAsJsonObject(), "weight");
                }
                String status = status(str(t, "preWeight"), str(t, "height"), weight, w);
                zhou.add(obj("yunZhou", "孕" + w + "周", "tzglId", str(t, "tzglId"), "selectTime", lmp.plusWeeks(w - 1).toString(),
                        "weight", weight, "zhouWeight", weight, "weightStatus", status, "weightStatusColor", status.equals("正常") ? "4CAF50" : "FF9800",
                        "velocity", "", "velocityColor", "4CAF50", "velocityDec", "", "dynamiting", "", "zhoubaoDec", ""));
                if (!weight.isEmpty()) line.add(obj("week", String.valueOf(w), "weight", weight));
            }
            return ok(obj("tzglId", str(t, "tzglId"), "preWeight", str(t, "preWeight"), "height", str(t, "height"), "type", "0",
                    "tipTitle", "", "tipContent", "", "lastMenstrual", lmp.toString(), "startTime", lmp.toString(),
                    "endTime", lmp.plusDays(280).toString(), "yuchanqi", lmp.plusDays(280).toString(), "zhouList", zhou, "lineList", line));
        });
        s.on("POST", "appTzgl/udateTzglPre", r -> {
            JsonObject t = StubServer.first(s.table("tzgl"), "tzglId", r.get("tzglId"));
            if (t == null) return StubServer.fail("请先开启体重管理");
            t.addProperty("preWeight", r.get("weight"));
            t.addProperty("height", r.get("height"));
            s.save();
            return ok(null);
        });
    }

    /**
     * The weight gain of a week against the recommended range for the pre-pregnancy BMI (up to 2 kg in the
     * first 13 weeks, then the rest of the total spread evenly to week 40).
     */
    private static String status(String preWeight, String height, String weight, long week) {
        if (preWeight.isEmpty() || height.isEmpty() || weight.isEmpty()) return "";
        double pre = Double.parseDouble(preWeight), h = Double.parseDouble(height) / 100, gain = Double.parseDouble(weight) - pre;
        double bmi = pre / (h * h);
        double[] total = bmi < 18.5 ? new double[]{12.5, 18} : bmi < 25 ? new double[]{11.5, 16} : bmi < 30 ? new double[]{7, 11.5} : new double[]{5, 9};
        double share = week <= 13 ? 0 : (week - 13) / 27.0;
        double min = week <= 13 ? 0 : 0.5 + (total[0] - 0.5) * share, max = week <= 13 ? 2 : 2 + (total[1] - 2) * share;
        return gain < min ? "偏低" : gain > max ? "偏高" : "正常";
    }

    /** Keeps one height/weight measurement of the baby. */
    private static void measure(StubServer s, JsonObject baby, StubServer.Req r) throws Exception {
        s.insert("growthRecords", "detailId", obj("babyId", str(baby, "babyId"), "babyName", str(baby, "babyName"),
                "birthday", str(baby, "birthday"), "sex", str(baby, "sex"), "height", r.get("height"), "weight", r.get("weight"),
                "recordDate", r.get("recordDate").isEmpty() ? LocalDate.now().toString() : r.get("recordDate")));
    }

    /** The baby's measurements, oldest first. */
    private static JsonArray records(StubServer s, String babyId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : where(s.table("growthRecords"), "babyId", babyId)) rows.add(StubServer.copy(e.getAsJsonObject()));
        rows.sort(Comparator.comparing(o -> str(o, "recordDate")));
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) out.add(o);
        return out;
    }

    /** The pregnancy state of the user with this phone, or null. */
    private static JsonObject pregnancy(StubServer s, String phone) {
        JsonObject u = Account.user(s, phone);
        return u == null ? null : StubServer.first(s.table("states"), "momId", str(u, "id"), "type", "1");
    }

    /** The user's finished contractions. */
    private static JsonArray done(StubServer s, String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where(s.table("contractions"), "userId", userId)) {
            if (!str(e.getAsJsonObject(), "endTime").isEmpty()) out.add(e);
        }
        return out;
    }

    /** The tip of data/tools_contraction_tips.json for this many finished contractions. */
    private static String tip(StubServer s, int count) throws Exception {
        String descri = "";
        for (JsonElement e : s.data("tools_contraction_tips").getAsJsonArray()) {
            if (e.getAsJsonObject().get("minCount").getAsInt() <= count) descri = str(e.getAsJsonObject(), "descri");
        }
        return descri;
    }

    /** "HH:mm" of a "yyyy-MM-dd   HH:mm:ss" time. */
    private static String time(String dateTime) {
        String t = dateTime.trim().replaceFirst(".*\\s", "");
        return t.length() >= 5 ? t.substring(0, 5) : t;
    }

    private static int pageNum(String p) {
        return p.matches("\\d+") ? Integer.parseInt(p) : 1;
    }

    private static JsonArray reversed(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) out.add(rows.get(i));
        return out;
    }
}
