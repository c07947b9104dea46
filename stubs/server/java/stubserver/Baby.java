// Part of the small working replacement of the app's REST server: baby tools, growth records, reminders and vaccines.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.first;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;
import static stubserver.StubServer.where;

final class Baby {
    private static final int PAGE = 10;
    private static final String[] TYPE_NAMES = {"生长发育", "哺乳", "瓶喂母乳", "配方奶", "臭臭", "睡眠", "体温", "用药", "辅食", "随意记"};
    /** The field a list row shows for each type (EbQbListAdapter adds the unit): cm, seconds, ml, ml, note, seconds, ℃, drug, note, note. */
    private static final String[] TYPE_DATA = {"height", "totalDuration", "consumption", "consumption", "describe", "totalDuration", "temperature", "drugsName", "describe", "describe"};
    /** The fields a growth record may carry (GetErBaoDatailsByIdEntity). */
    private static final String[] RECORD_FIELDS = {"recordDate", "startTime", "endTime", "height", "weight", "consumption", "control",
            "leftDuration", "rightDuration", "totalDuration", "temperature", "drugsName", "pharmacy", "describe", "path"};
    /** The five sections of the development test, as YlCePing asks them. */
    private static final String[] SECTIONS = {"沟通", "大动作", "精细动作", "解决问题", "个人—社交"};
    /** The fields of a vaccination baby (BabyInfoListEntity). */
    private static final String[] VACCINE_BABY_FIELDS = {"momName", "babyName", "babySex", "babyBirthday", "babyHeight", "babyWeight",
            "babyHeadSize", "babyImage", "serviceCenterName", "babyTlWeek"};
    /** The image host EditBabyInfoFragment.picUploadSuccess loads an uploaded baby photo from. */
    private static final String IMAGE_HOST = "https://images.example/appinspect/";

    private Baby() {
    }

    static void routes(final StubServer s) {
        // ---- child-health home ----
        s.on("GET", "zjzxProblem/babySetProblem", r -> ok(s.dataWhere("baby_problems")));
        s.on("GET", "childCare/getIcon", r -> ok(s.data("baby_icon")));

        // ---- the growth record's babies (the baby states of pregnancyBaby) ----
        s.on("GET", "childCare/getMomBabyList/{userId}", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : where(s.table("states"), "momId", r.get("userId"), "type", "0")) list.add(baby(s, e.getAsJsonObject()));
            return ok(list);
        });
        s.on("POST", "childCare/insertMoMBaby", r -> {
            if (r.get("momId").isEmpty()) return fail("请先登录");
            if (r.get("babyName").isEmpty() || r.get("birthday").isEmpty()) return fail("请填写宝宝昵称和生日");
            JsonObject st = obj("momId", r.get("momId"), "type", "0", "sel", "1");
            fillBaby(st, r);
            for (JsonElement e : where(s.table("states"), "momId", r.get("momId"))) e.getAsJsonObject().addProperty("sel", "0");
            s.insert("states", "babyId", st);
            return ok(null);
        });
        s.on("POST", "childCare/updateMoMBabyById", r -> {
            JsonObject st = first(s.table("states"), "babyId", r.get("babyId"));
            if (st == null) return fail("宝宝不存在");
            fillBaby(st, r);
            s.save();
            return ok(null);
        });

        // ---- growth records ----
        s.on("POST", "childCare/insertData", r -> {
            JsonObject st = first(s.table("states"), "babyId", r.get("babyId"));
            if (st == null) return fail("请先添加宝宝");
            if (!r.get("typeId").matches("[0-9]")) return fail("记录类型错误");
            JsonObject row = obj("babyId", r.get("babyId"), "typeId", r.get("typeId"));
            fillRecord(row, r);
            s.insert("records", "dataId", row);
            return ok(null);
        });
        s.on("POST", "childCare/updateData", r -> {
            JsonObject row = first(s.table("records"), "dataId", r.get("id"));
            if (row == null) return fail("记录不存在");
            fillRecord(row, r);
            s.save();
            return ok(null);
        });
        s.on("GET", "childCare/daleteDataById/{dataId}", r -> {
            JsonObject row = first(s.table("records"), "dataId", r.get("dataId"));
            if (row == null) return fail("记录不存在");
            s.table("records").remove(row);
            s.save();
            return ok(null);
        });
        s.on("GET", "childCare/getErBaoDatailsById/{dataId}", r -> {
            JsonObject row = first(s.table("records"), "dataId", r.get("dataId"));
            if (row == null) return fail("记录不存在");
            JsonObject d = StubServer.copy(row);
            for (String k : RECORD_FIELDS) if (!d.has(k)) d.addProperty(k, "");
            JsonArray list = new JsonArray();
            list.add(d);
            return ok(obj("list", list));
        });
        s.on("GET", "childCare/getOndeDataByBabyId/{babyId}/{typeId}/{pageNum}", r -> records(s, r.get("babyId"), r.get("typeId"), r.get("pageNum")));
        s.on("GET", "childCare/getDataByBabyId/{babyId}/{pageNum}", r -> records(s, r.get("babyId"), "", r.get("pageNum")));
        s.on("POST", "childCare/getErBaoLineChartByDate", r -> {
            LocalDate at = r.get("datestr").matches("\\d{4}-\\d{2}-\\d{2}.*") ? Account.date(r.get("datestr")) : LocalDate.now();
            LocalDate start = r.get("status").equals("1") ? at.minusDays(7) : r.get("status").equals("2") ? at.plusDays(1) : at.minusDays(6);
            JsonArray x = new JsonArray();
            JsonArray y = new JsonArray();
            JsonArray z = new JsonArray();
            JsonArray rows = where(s.table("records"), "babyId", r.get("babyId"), "typeId", r.get("typeId"));
            for (int i = 0; i < 7; i++) {
                String day = start.plusDays(i).toString();
                JsonArray that = new JsonArray();
                for (JsonElement e : rows) if (day(e.getAsJsonObject()).equals(day)) that.add(e);
                x.add(day.substring(5));
                y.add(that.size() == 0 ? "" : String.valueOf(that.size()));
                z.add(that.size() == 0 ? "" : amount(that, r.get("typeId")));
            }
            JsonArray list = new JsonArray();
            list.add(obj("typeId", r.get("typeId"), "xList", x, "yList", y, "zList", z));
            return ok(obj("startTime", start.toString(), "endTime", start.plusDays(6).toString(), "list", list));
        });

        // ---- feeding guide by week of life ----
        s.on("GET", "feedGuide/selectWeeks/{daystr}/{babyId}", r -> {
            JsonArray weeks = s.data("baby_feedguide").getAsJsonArray();
            JsonObject st = first(s.table("states"), "babyId", r.get("babyId"));
            long days = st != null ? ChronoUnit.DAYS.between(Account.date(str(st, "birthday")), LocalDate.now())
                    : r.get("daystr").matches("\\d+") ? Long.parseLong(r.get("daystr")) : 0;
            int current = (int) Math.max(1, Math.min(weeks.size(), days / 7 + 1));
            JsonArray list = new JsonArray();
            for (JsonElement e : weeks) list.add(obj("weekId", str(e.getAsJsonObject(), "weekId"), "week", str(e.getAsJsonObject(), "week")));
            return ok(obj("weekId", String.valueOf(current), "list", list, "first", weeks.get(current - 1).getAsJsonObject().get("items")));
        });
        s.on("GET", "feedGuide/selectWeekDetails/{weekId}/{babyId}", r -> {
            JsonObject week = first(s.data("baby_feedguide").getAsJsonArray(), "weekId", r.get("weekId"));
            if (week == null) return fail("没有该周的指南");
            return ok(obj("list", week.get("items")));
        });

        // ---- growth tests ----
        s.on("GET", "evalua/historyList/{babyId}/{pageNum}", r -> {
            JsonArray mine = where(s.table("tests"), "babyId", r.get("babyId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : page(newestFirst(mine, "createtime"), r.get("pageNum"), PAGE)) {
                JsonObject t = e.getAsJsonObject();
                list.add(obj("checkId", str(t, "checkId"), "typeId", str(t, "typeId"), "age", str(t, "age"), "createtime", str(t, "createtime"), "zs", mine.size()));
            }
            return ok(obj("list", list));
        });
        s.on("GET", "evalua/results/{typeId}/{checkId}", r -> {
            JsonObject t = first(s.table("tests"), "checkId", r.get("checkId"));
            if (t == null) return fail("测评不存在");
            return ok(t.get("result"));
        });
        s.on("POST", "evalua/allergyRule", r -> {
            if (r.get("babyId").isEmpty()) return fail("请先选择宝宝");
            JsonElement answers;
            try {
                answers = new com.google.gson.JsonParser().parse(r.get("jsonObjStr"));
            } catch (RuntimeException e) {
                return fail("答题数据错误");
            }
            if (!answers.isJsonArray()) return fail("答题数据错误");
            JsonObject result = testResult(s, answers, r.get("typeId"));
            JsonObject t = obj("babyId", r.get("babyId"), "typeId", r.get("typeId"), "age", r.get("age"),
                    "createtime", java.time.LocalDateTime.now().toString().replace('T', ' ').substring(0, 19), "result", result);
            s.insert("tests", "checkId", t);
            return ok(result);
        });

        // ---- vaccines ----
        s.on("GET", "vaccinebabyNew/judgeQualifications/{phone}", r -> {
            JsonObject u = Account.user(s, r.get("phone"));
            if (u == null) return fail("该手机号未注册");
            return ok(obj("qualifications", where(s.table("vaccineBabies"), "userId", str(u, "id")).size() > 0 ? "1" : "0"));
        });
        s.on("POST", "vaccinebaby/uploadPic", r -> {
            if (r.files.isEmpty()) return fail("请选择图片");
            // a path on the app's image host, which EditBabyInfoFragment loads the photo from
            return ok(new com.google.gson.JsonPrimitive(r.keepIn("baby/", 0)));
        });
        s.on("POST", "vaccinebabyNew/addBabyInfo", r -> {
            if (r.get("userId").isEmpty()) return fail("请先登录");
            if (r.get("babyName").isEmpty() || r.get("babyBirthday").isEmpty() || r.get("serviceCenterName").isEmpty()) return fail("请填写完整的宝宝信息");
            JsonObject b = obj("userId", r.get("userId"), "momId", r.get("momId").isEmpty() ? r.get("userId") : r.get("momId"), "cardNo", r.get("cardNo"));
            for (String k : VACCINE_BABY_FIELDS) b.addProperty(k, r.get(k));
            s.insert("vaccineBabies", "id", b);
            return ok(null);
        });
        s.on("POST", "vaccinebabyNew/updateBabyInfo", r -> {
            JsonObject b = first(s.table("vaccineBabies"), "id", r.get("id"));
            if (b == null) return fail("宝宝不存在");
            // an edit without a new photo sends an empty babyImage (EditBabyInfoFragment.picPath); the photo stays
            for (String k : VACCINE_BABY_FIELDS) if (r.p.containsKey(k) && !(k.equals("babyImage") && r.get(k).isEmpty())) b.addProperty(k, r.get(k));
            s.save();
            return ok(null);
        });
        s.on("GET", "vaccinebabyNew/getBabyInfo/{phone}", r -> {
            JsonObject u = Account.user(s, r.get("phone"));
            JsonArray list = new JsonArray();
            for (JsonElement e : u == null ? new JsonArray() : where(s.table("vaccineBabies"), "userId", str(u, "id"))) {
                JsonObject b = StubServer.copy(e.getAsJsonObject());
                // the stored path, at the address the app loads it from (NearlyPlanFragment, EditBabyInfoFragment)
                if (!str(b, "babyImage").isEmpty()) b.addProperty("babyImage", IMAGE_HOST + str(b, "babyImage"));
                list.add(b);
            }
            return ok(list);
        });
        s.on("GET", "vaccinebaby/selectLocation", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.dataWhere("baby_centers")) {
                String area = str(e.getAsJsonObject(), "area");
                JsonObject group = first(out, "area", area);
                if (group == null) out.add(group = obj("area", area, "result", new JsonArray()));
                group.getAsJsonArray("result").add(obj("SERVICE_CENTER_NAME", str(e.getAsJsonObject(), "SERVICE_CENTER_NAME")));
            }
            return ok(out);
        });
        s.on("GET", "vaccinebaby/getLocationDetails/{name}", r -> ok(s.dataWhere("baby_centers", "SERVICE_CENTER_NAME", r.get("name"))));
        s.on("GET", "vaccinebaby/getRecentInoculate/{babyId}", r -> {
            JsonObject b = first(s.table("vaccineBabies"), "id", r.get("babyId"));
            if (b == null) return fail("宝宝不存在");
            LocalDate birthday = Account.date(str(b, "babyBirthday"));
            JsonObject next = null;
            for (JsonElement e : s.dataWhere("baby_vaccines")) {
                JsonObject v = e.getAsJsonObject();
                if (given(s, b, str(v, "ID")) || birthday.plusMonths(v.get("v_age_month").getAsLong()).isBefore(LocalDate.now())) continue;
                if (next == null || v.get("v_age_month").getAsLong() < next.get("v_age_month").getAsLong()) next = v;
            }
            if (next == null) return ok(obj("month", "", "nextName", "无", "afterV", "0", "recentList", new JsonArray()));
            LocalDate due = birthday.plusMonths(next.get("v_age_month").getAsLong());
            JsonArray recent = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonElement e : s.dataWhere("baby_vaccines", "v_age_month", str(next, "v_age_month"))) {
                JsonObject v = StubServer.copy(e.getAsJsonObject());
                v.addProperty("date", due.toString());
                recent.add(v);
                names.add(str(v, "V_NAME"));
            }
            return ok(obj("month", str(next, "V_AGE"), "nextName", String.join("、", names),
                    "afterV", String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), due)), "recentList", recent));
        });
        s.on("GET", "vaccine/getVaccinationInfo/{babyBirthday}/{babyId}", r -> {
            JsonObject b = first(s.table("vaccineBabies"), "id", r.get("babyId"));
            if (b == null) return fail("宝宝不存在");
            LocalDate birthday = Account.date(r.get("babyBirthday"));
            JsonArray groups = new JsonArray();
            for (JsonElement e : s.dataWhere("baby_vaccines")) {
                JsonObject v = StubServer.copy(e.getAsJsonObject());
                v.addProperty("inoculateStatus", given(s, b, str(v, "ID")) ? "1" : "0");
                JsonObject g = first(groups, "age", str(v, "V_AGE"));
                if (g == null) groups.add(g = obj("age", str(v, "V_AGE"), "month", birthday.plusMonths(v.get("v_age_month").getAsLong()).toString(),
                        "vaccinationThisInfoList", new JsonArray()));
                g.getAsJsonArray("vaccinationThisInfoList").add(v);
            }
            return ok(obj("Vlist", groups));
        });
        s.on("GET", "vaccine/isInoculationConfirmation/{thisId}/{babyId}/{serviceCenterName}", r -> {
            JsonObject v = first(s.dataWhere("baby_vaccines"), "ID", r.get("thisId"));
            if (v == null) return fail("疫苗不存在");
            return ok(obj("icList", obj("vName", str(v, "V_NAME"), "vCount", str(v, "V_ORDER"), "vAge", str(v, "V_AGE"))));
        });
        s.on("POST", "vaccine/saveInoculation", r -> {
            if (first(s.table("vaccineBabies"), "id", r.get("babyInfoId")) == null) return fail("宝宝不存在");
            if (first(s.dataWhere("baby_vaccines"), "ID", r.get("vaccinationThisId")) == null) return fail("疫苗不存在");
            if (r.get("inoculateTime").isEmpty()) return fail("请选择接种时间");
            JsonObject row = new JsonObject();
            for (java.util.Map.Entry<String, String> e : r.p.entrySet()) row.addProperty(e.getKey(), e.getValue());
            s.insert("inoculations", "inoculationId", row);
            return ok(null);
        });
        s.on("GET", "vaccinebaby/getVaccineDetails/{detailsId}", r -> ok(s.dataWhere("baby_vaccines", "V_DETAILS_ID", r.get("detailsId"))));

        // ---- memory box: the photos kept with the user's babies and their records ----
        s.on("GET", "sandairen/pathList/{phone}", r -> {
            JsonObject u = Account.user(s, r.get("phone"));
            if (u == null) return fail("该手机号未注册");
            JsonArray paths = new JsonArray();
            for (JsonElement e : where(s.table("states"), "momId", str(u, "id"), "type", "0")) {
                JsonObject st = e.getAsJsonObject();
                if (!str(st, "babyPath").isEmpty()) paths.add(str(st, "babyPath"));
                for (JsonElement rec : where(s.table("records"), "babyId", str(st, "babyId"))) {
                    if (!str(rec.getAsJsonObject(), "path").isEmpty()) paths.add(str(rec.getAsJsonObject(), "path"));
                }
            }
            return ok(paths);
        });
    }

    /** One baby as EbBabyListEntity reads it; daystr carries the days of life (the feeding guide's week key). */
    private static JsonObject baby(StubServer s, JsonObject st) throws Exception {
        JsonObject v = Account.view(s, st, LocalDate.now());
        return obj("babyId", str(st, "babyId"), "momId", str(st, "momId"), "babyName", str(st, "babyName"), "sex", str(st, "sex"),
                "deliver", str(st, "deliver"), "birthday", str(st, "birthday"), "babyPath", str(st, "babyPath"), "sel", str(st, "sel"),
                "age", str(v, "age"), "daystr", str(v, "days"));
    }

    private static void fillBaby(JsonObject st, StubServer.Req r) {
        for (String k : new String[]{"babyName", "sex", "deliver", "birthday"}) if (r.p.containsKey(k)) st.addProperty(k, r.get(k));
        if (r.files.containsKey("file")) st.addProperty("babyPath", r.keep(0));
    }

    private static void fillRecord(JsonObject row, StubServer.Req r) {
        for (String k : RECORD_FIELDS) if (r.p.containsKey(k)) row.addProperty(k, r.get(k));
        if (r.files.containsKey("file")) row.addProperty("path", r.keep(0));
        else if (r.get("babyPath").equals("1")) row.addProperty("path", "");
    }

    /** The day a record belongs to: its record date, or its start time for timed records. */
    private static String day(JsonObject row) {
        String d = str(row, "recordDate").isEmpty() ? str(row, "startTime") : str(row, "recordDate");
        return d.length() >= 10 ? d.substring(0, 10) : d;
    }

    /** A page of records (newest first), grouped by day as EbQbListEntity reads it. */
    private static JsonObject records(StubServer s, String babyId, String typeId, String pageNum) throws Exception {
        JsonObject st = first(s.table("states"), "babyId", babyId);
        if (st == null) return fail("宝宝不存在");
        JsonArray all = newestFirst(typeId.isEmpty() ? where(s.table("records"), "babyId", babyId) : where(s.table("records"), "babyId", babyId, "typeId", typeId), "recordDate");
        JsonArray groups = new JsonArray();
        for (JsonElement e : page(all, pageNum, PAGE)) {
            JsonObject row = e.getAsJsonObject();
            JsonObject g = first(groups, "date", day(row));
            if (g == null) groups.add(g = obj("date", day(row), "birthday", str(st, "birthday"), "sex", str(st, "sex"), "zs", all.size(), "listData", new JsonArray()));
            int type = Integer.parseInt(str(row, "typeId"));
            g.getAsJsonArray("listData").add(obj("dataId", str(row, "dataId"), "typeId", str(row, "typeId"), "typeName", TYPE_NAMES[type], "typeData", str(row, TYPE_DATA[type])));
        }
        return ok(obj("list", groups));
    }

    /** The day's total the chart draws next to the count: height, amount or minutes by type. */
    private static String amount(JsonArray rows, String typeId) {
        String key = typeId.equals("0") ? "height" : typeId.equals("1") || typeId.equals("5") ? "totalDuration" : "consumption";
        double sum = 0;
        for (JsonElement e : rows) {
            String v = str(e.getAsJsonObject(), key);
            if (v.matches("\\d+(\\.\\d+)?")) sum = typeId.equals("0") ? Double.parseDouble(v) : sum + Double.parseDouble(v);
        }
        if (key.equals("totalDuration")) sum = Math.round(sum / 60);
        return sum == Math.floor(sum) ? String.valueOf((long) sum) : String.valueOf(sum);
    }

    private static JsonArray newestFirst(JsonArray rows, final String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : rows) list.add(e.getAsJsonObject());
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = (key.equals("recordDate") ? day(b) : str(b, key)).compareTo(key.equals("recordDate") ? day(a) : str(a, key));
                return c != 0 ? c : Integer.parseInt("0" + str(b, "dataId")) - Integer.parseInt("0" + str(a, "dataId"));
            }
        });
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(o);
        return out;
    }

    private static boolean given(StubServer s, JsonObject baby, String vaccineId) {
        return first(s.table("inoculations"), "babyInfoId", str(baby, "id"), "vaccinationThisId", vaccineId) != null;
    }

    /**
     * Scores a test from its answers (one object per question; "answer" is the chosen option, "0"
     * when unanswered) against data/baby_tests.json: the last level whose minimum score is reached
     * gives the texts shown. The allergy test (typeId 0) scores 1 for each answer pointing to a risk,
     * option 1 (是; on the first question, formula feeding); a development test scores each section
     * of six questions (YlCePing's order) 10 for 是的 (1), 5 for 有时候 (2), 0 otherwise, out of 60,
     * and the sections' total is its score.
     */
    private static JsonObject testResult(StubServer s, JsonElement answers, String typeId) throws Exception {
        boolean development = !typeId.equals("0");
        int score = 0;
        int[] sections = new int[SECTIONS.length];
        int i = 0;
        for (JsonElement e : answers.getAsJsonArray()) {
            String a = e.isJsonObject() ? str(e.getAsJsonObject(), "answer") : "";
            int points = !development ? (a.equals("1") ? 1 : 0) : a.equals("1") ? 10 : a.equals("2") ? 5 : 0;
            if (development && i / 6 < sections.length) sections[i / 6] += points;
            score += points;
            i++;
        }
        JsonArray x = new JsonArray();
        JsonArray y = new JsonArray();
        for (int k = 0; k < sections.length; k++) {
            x.add(SECTIONS[k]);
            y.add(String.valueOf(sections[k]));
        }
        JsonObject level = null;
        for (JsonElement e : s.dataWhere("baby_tests", "typeId", typeId.equals("0") ? "0" : "1")) {
            if (e.getAsJsonObject().get("minScore").getAsInt() <= score) level = e.getAsJsonObject();
        }
        JsonObject result = StubServer.copy(level);
        result.remove("minScore");
        if (development) {
            result.add("xList", x);
            result.add("yList", y);
            result.add("zList", new JsonArray());
        }
        result.addProperty("typeId", typeId);
        result.addProperty("score", String.valueOf(score));
        return result;
    }
}
