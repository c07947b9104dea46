// Part of the small working replacement of the app's REST server: pregnancy tools, weight management and height/weight curves.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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
        // fetal movement sessions, newest first, paged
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

        // contractions; a start is sent with no end, and the stop with the same start closes it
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

        // fruit sizes by week; the check plan and one visit
        s.on("GET", "babyFruit/getBabyFruitPictureList", r -> ok(s.data("tools_fruits")));
        s.on("GET", "zxghinspects/productionPlanList", r -> ok(obj("productionList", s.data("tools_plans"))));
        s.on("GET", "zxghinspects/productionDetail/{productionId}", r -> {
            JsonObject plan = StubServer.first(s.data("tools_plans").getAsJsonArray(), "productionId", r.get("productionId"));
            return plan == null ? StubServer.fail("没有该产检") : ok(plan);
        });

        // recheck advice from the user's pregnancy and the check plan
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

        // children tracked for height and weight, and their measurements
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
            // no child yet: a refusal, which sends the medical home tab to the entry form and closes the list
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
            if (row == null) row = StubServer.first(where(s.table("records"), "typeId", "0"), "dataId", r.get("detailId"));
            if (row == null) return StubServer.fail("记录不存在");
            for (String k : new String[]{"height", "weight", "recordDate"}) {
                if (!r.get(k).isEmpty()) row.addProperty(k, r.get(k));
            }
            s.save();
            return ok(null);
        });

        // weight management (2nd gen): the user's profile (pre-pregnancy weight and height) and the weeks so far
        s.on("POST", "appTzgl/goTzglShouYe", r -> {
            JsonObject t = StubServer.first(s.table("tzgl"), "userId", r.get("userId"));
            if (r.get("lastMenstrual").isEmpty() && str(t, "lastMenstrual").isEmpty()) return StubServer.fail("缺少末次月经日期");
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
            // past the due date, until the user chooses to go on (setBan), the page asks whether to continue
            boolean ask = weeks > 40 && str(t, "ban").isEmpty();
            return ok(obj("tzglId", str(t, "tzglId"), "preWeight", str(t, "preWeight"), "height", str(t, "height"), "type", ask ? "1" : "0",
                    "tipTitle", ask ? "温馨提示" : "", "tipContent", ask ? "您已超过预产期，是否继续记录体重？" : "", "lastMenstrual", lmp.toString(), "startTime", lmp.toString(),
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
        s.on("POST", "appTzgl/setBan", r -> {
            JsonObject t = StubServer.first(s.table("tzgl"), "tzglId", r.get("tzglId"));
            if (t == null) return StubServer.fail("请先开启体重管理");
            t.addProperty("ban", "1");
            s.save();
            return ok(null);
        });
        weights(s);
    }

    /** Weight management's weights and ultrasound measures: 1st gen (keyed by the hospital card) and 2nd gen (keyed by tzglId). */
    private static void weights(final StubServer s) {
        s.on("GET", "tzgluser/getycq/{last_menstrual}", r -> ok(new JsonPrimitive(Account.date(r.get("last_menstrual")).plusDays(280).toString())));
        s.on("POST", "tzgluser/saveuserinfo", r -> {
            if (r.get("cardId").isEmpty()) return StubServer.fail("请先绑定就诊卡");
            JsonObject old = StubServer.first(s.table("wtProfiles"), "cardId", r.get("cardId"));
            if (old != null) s.table("wtProfiles").remove(old);
            JsonObject p = obj();
            for (String k : new String[]{"cardId", "name", "telphone", "babytype", "last_menstrual", "yuchanqi", "height", "pre_weight", "age"}) p.addProperty(k, r.get(k));
            s.insert("wtProfiles", "userId", p);
            return ok(null);
        });
        s.on("GET", "hyzxtzgl/index/{cardNo}", r -> {
            JsonObject p = StubServer.first(s.table("wtProfiles"), "cardId", r.get("cardNo"));
            if (p == null || r.get("cardNo").isEmpty()) {
                JsonObject none = ok(null);
                none.addProperty("other", "error");
                return none;
            }
            LocalDate lmp = Account.date(str(p, "last_menstrual"));
            long days = ChronoUnit.DAYS.between(lmp, LocalDate.now());
            JsonArray babies = where(s.table("wtBabies"), "cardId", str(p, "cardId"));
            return ok(obj("result", report(s, p), "babyAndMom", stage(s, days / 7 + 1), "days", String.valueOf(days), "yunzhou", days / 7 + "周" + days % 7 + "天",
                    "babyWeight", babies.size() == 0 ? "暂无" : str(babies.get(babies.size() - 1).getAsJsonObject(), "weight") + "g"));
        });
        s.on("POST", "tzgluser/saveweight", r -> {
            JsonObject p = StubServer.first(s.table("wtProfiles"), "cardId", r.get("cardId"));
            if (p == null) return StubServer.fail("请先填写个人信息");
            keep(s, "wtWeights", obj("cardId", r.get("cardId"), "weight", r.get("weight"), "date", r.get("selectDate")), "cardId");
            return ok(null);
        });
        s.on("POST", "tzglbaby/savebabyInfo", r -> {
            JsonObject p = StubServer.first(s.table("wtProfiles"), "cardId", r.get("cardId"));
            if (p == null) return StubServer.fail("请先填写个人信息");
            keep(s, "wtBabies", fetal(r, "cardId", r.get("cardId"), "date"), "cardId");
            return ok(null);
        });
        s.on("GET", "tzgluser/showWeeklyByWeek/{cardId}/{week}", r -> {
            JsonObject p = StubServer.first(s.table("wtProfiles"), "cardId", r.get("cardId"));
            if (p == null) return StubServer.fail("请先填写个人信息");
            LocalDate lmp = Account.date(str(p, "last_menstrual"));
            long week = r.get("week").matches("\\d+") && Integer.parseInt(r.get("week")) <= 42 ? Long.parseLong(r.get("week"))
                    : ChronoUnit.DAYS.between(lmp, LocalDate.now()) / 7 + 1;
            JsonObject result = report(s, p);
            double[] total = range(str(p, "pre_weight"), str(p, "height"), 40), now = range(str(p, "pre_weight"), str(p, "height"), week);
            String last = str(result, "lastWeight");
            double gain = last.isEmpty() ? 0 : Double.parseDouble(last) - Double.parseDouble(str(p, "pre_weight"));
            String st = status(str(p, "pre_weight"), str(p, "height"), last, week);
            JsonObject stage = stage(s, week);
            JsonArray summary = new JsonArray();
            summary.add(str(stage, "advice"));
            summary.add(last.isEmpty() ? "本周还没有记录体重" : "孕期已增重" + kg(gain) + "kg，本周建议增重范围" + kg(now[0]) + "kg~" + kg(now[1]) + "kg");
            return ok(obj("result", result, "babyAndMom", stage, "zhouNum", String.valueOf(week), "today", LocalDate.now().toString(),
                    "zhoubaolist", summary, "mix", kg(total[0]), "max", kg(total[1]), "weight", kg(gain) + "kg",
                    "weightStatus", st.equals("正常") ? "zc" : st.equals("偏低") ? "low" : "high",
                    "zhishuJson", obj("yqzzStatus", st, "zzsdStatus", st, "yqzzjdt", (int) Math.max(0, Math.min(100, gain * 100 / (total[1] * 1.5))),
                            "mix", now[0] * 100 / (total[1] * 1.5), "max", now[1] * 100 / (total[1] * 1.5), "zzsdjdt", 50, "pjmix", 30, "pjmax", 70)));
        });
        s.on("GET", "tzglhistory/toHistoryIndex/{cardId}", r -> {
            JsonArray mom = new JsonArray(), baby = new JsonArray();
            JsonObject p = StubServer.first(s.table("wtProfiles"), "cardId", r.get("cardId"));
            if (p == null) return StubServer.fail("请先填写个人信息");
            LocalDate lmp = Account.date(str(p, "last_menstrual"));
            String before = str(p, "pre_weight");
            for (JsonElement e : where(s.table("wtWeights"), "cardId", r.get("cardId"))) {
                JsonObject w = e.getAsJsonObject();
                double change = Double.parseDouble(str(w, "weight")) - Double.parseDouble(before);
                mom.add(obj("addTime", str(w, "date"), "yunzhoushu", String.valueOf(week(lmp, str(w, "date"))), "weight", str(w, "weight"),
                        "changeWeight", (change >= 0 ? "+" : "") + kg(change) + "kg", "changeStatus", change >= 0 ? "1" : "0"));
                before = str(w, "weight");
            }
            for (JsonElement e : where(s.table("wtBabies"), "cardId", r.get("cardId"))) {
                JsonObject b = e.getAsJsonObject();
                baby.add(obj("G_T_BI_DATE", str(b, "date"), "G_T_BI_ZHOUSHU", String.valueOf(week(lmp, str(b, "date"))), "G_T_BI_WEIGHT", str(b, "weight") + "g",
                        "G_T_BI_BPD", str(b, "babyBpd"), "G_T_BI_AC", str(b, "babyAc"), "G_T_BI_FL", str(b, "babyFl")));
            }
            return ok(obj("mom", reversed(mom), "baby", reversed(baby)));
        });
        s.on("GET", "tzglhistory/showWeekHistory/{CardId}", r -> {
            JsonObject p = StubServer.first(s.table("wtProfiles"), "cardId", r.get("CardId"));
            if (p == null) return StubServer.fail("请先填写个人信息");
            LocalDate lmp = Account.date(str(p, "last_menstrual"));
            JsonArray weeks = new JsonArray();
            for (JsonElement e : where(s.table("wtWeights"), "cardId", r.get("CardId"))) {
                JsonObject w = e.getAsJsonObject();
                long wk = week(lmp, str(w, "date"));
                weeks.add(obj("week", "第" + wk + "周", "zhoubao", "体重" + str(w, "weight") + "kg，增重"
                        + status(str(p, "pre_weight"), str(p, "height"), str(w, "weight"), wk)));
            }
            return ok(obj("result", reversed(weeks)));
        });

        // 2nd gen: weights and ultrasound measures of a tzgl profile, their history and the weekly reports
        s.on("POST", "appTzgl/insertTzgl", r -> {
            if (StubServer.first(s.table("tzgl"), "tzglId", r.get("tzglId")) == null) return StubServer.fail("请先开启体重管理");
            keep(s, "tzglWeights", obj("tzglId", r.get("tzglId"), "weight", r.get("weight"), "selectTime", r.get("date")), "tzglId");
            return ok(null);
        });
        s.on("POST", "appTzgl/insertBabyData", r -> {
            if (StubServer.first(s.table("tzgl"), "tzglId", r.get("tzglId")) == null) return StubServer.fail("请先开启体重管理");
            keep(s, "tzglBabies", fetal(r, "tzglId", r.get("tzglId"), "selectTime"), "tzglId");
            return ok(null);
        });
        s.on("POST", "appTzgl/getMomWeightHistory", r -> {
            JsonObject t = StubServer.first(s.table("tzgl"), "tzglId", r.get("tzglId"));
            if (t == null) return StubServer.fail("请先开启体重管理");
            JsonArray list = new JsonArray();
            String before = str(t, "preWeight");
            for (JsonElement e : where(s.table("tzglWeights"), "tzglId", r.get("tzglId"))) {
                JsonObject w = e.getAsJsonObject();
                double d = before.isEmpty() ? 0 : Double.parseDouble(str(w, "weight")) - Double.parseDouble(before);
                list.add(obj("id", str(w, "id"), "createTime", str(w, "selectTime"), "weight", str(w, "weight"),
                        "yunZhou", "孕" + week(Account.date(str(t, "lastMenstrual")), str(w, "selectTime")) + "周", "differ", (d >= 0 ? "+" : "") + kg(d) + "kg"));
                before = str(w, "weight");
            }
            return ok(obj("list", reversed(list)));
        });
        s.on("POST", "appTzgl/getBabyWeightHistory", r -> {
            JsonObject t = StubServer.first(s.table("tzgl"), "tzglId", r.get("tzglId"));
            if (t == null) return StubServer.fail("请先开启体重管理");
            JsonArray list = new JsonArray();
            for (JsonElement e : where(s.table("tzglBabies"), "tzglId", r.get("tzglId"))) {
                JsonObject b = e.getAsJsonObject();
                list.add(obj("id", str(b, "id"), "createTime", str(b, "selectTime"), "yunZhou", String.valueOf(week(Account.date(str(t, "lastMenstrual")), str(b, "selectTime"))),
                        "G_T_BI_BPD", str(b, "babyBpd"), "G_T_BI_AC", str(b, "babyAc"), "G_T_BI_FL", str(b, "babyFl"), "G_T_BI_WEIGHT", str(b, "weight")));
            }
            return ok(obj("list", reversed(list)));
        });
        s.on("POST", "appTzgl/getWeekHistory", r -> {
            JsonObject t = StubServer.first(s.table("tzgl"), "tzglId", r.get("tzglId"));
            if (t == null) return StubServer.fail("请先开启体重管理");
            JsonArray list = new JsonArray();
            for (JsonElement e : where(s.table("tzglWeights"), "tzglId", r.get("tzglId"))) {
                long wk = week(Account.date(str(t, "lastMenstrual")), str(e.getAsJsonObject(), "selectTime"));
                list.add(obj("title", "孕" + wk + "周健康周报", "tzglId", str(t, "tzglId"), "zhouSum", String.valueOf(wk - 1), "lastMenstrual", str(t, "lastMenstrual")));
            }
            return ok(obj("list", reversed(list)));
        });
        s.on("POST", "appTzgl/getHistoryByZhouSum", r -> {
            JsonObject t = StubServer.first(s.table("tzgl"), "tzglId", r.get("tzglId"));
            if (t == null || str(t, "preWeight").isEmpty()) return StubServer.fail("请先设置孕前体重和身高");
            LocalDate lmp = Account.date(str(t, "lastMenstrual"));
            long wk = Long.parseLong(r.get("zhouSum")) + 1, now = ChronoUnit.DAYS.between(lmp, LocalDate.now()) / 7 + 1;
            String weight = "", babyWeight = "";
            JsonArray line = new JsonArray(), babyLine = new JsonArray();
            for (JsonElement e : where(s.table("tzglWeights"), "tzglId", str(t, "tzglId"))) {
                long at = week(lmp, str(e.getAsJsonObject(), "selectTime"));
                line.add(obj("week", String.valueOf(at - 1), "weight", str(e.getAsJsonObject(), "weight")));
                if (at == wk) weight = str(e.getAsJsonObject(), "weight");
            }
            for (JsonElement e : where(s.table("tzglBabies"), "tzglId", str(t, "tzglId"))) {
                long at = week(lmp, str(e.getAsJsonObject(), "selectTime"));
                babyLine.add(obj("week", String.valueOf(at - 1), "weight", str(e.getAsJsonObject(), "weight")));
                if (at == wk) babyWeight = str(e.getAsJsonObject(), "weight");
            }
            if (weight.isEmpty()) return StubServer.fail("记录体重后获取健康分析周报");
            String pre = str(t, "preWeight"), height = str(t, "height");
            double[] weekRange = range(pre, height, wk);
            double gain = Double.parseDouble(weight) - Double.parseDouble(pre), h = Double.parseDouble(height) / 100;
            String st = status(pre, height, weight, wk);
            JsonObject stage = stage(s, wk);
            JsonArray advice = new JsonArray();
            advice.add(str(stage, "advice"));
            advice.add("孕" + wk + "周建议增重" + kg(weekRange[0]) + "kg~" + kg(weekRange[1]) + "kg");
            double scale = range(pre, height, 40)[1] * 1.5;
            JsonObject report = obj("yunZhou", "孕" + wk + "周", "selectTime", lmp.plusWeeks(wk - 1).toString(), "height", height, "preWeight", pre,
                    "preBmi", "【孕前】BMI指数：" + kg(Double.parseDouble(pre) / (h * h)), "expertTitle", "专家总结", "zhoubaolist", advice, "zhoubaoStatus", "1",
                    "momTitle", "妈妈体重", "zhouWeight", weight + "kg", "advise", kg(weekRange[0]) + "~" + kg(weekRange[1]), "weightDecri", "孕期已增重" + kg(gain) + "kg，" + st,
                    "babyTitle", "胎儿发育", "babyWeight", babyWeight.isEmpty() ? "" : babyWeight + "g", "babyDecri", str(stage, "babyDevelopment"),
                    "yuchanqiDay", ChronoUnit.DAYS.between(LocalDate.now(), lmp.plusDays(280)) + "天", "babyStatus", wk >= 20 ? "1" : "0",
                    "maxZhouSum", (int) Math.max(now, wk), "weightStatus", st, "weightStatusColor", st.equals("正常") ? "4CAF50" : "FF9800",
                    "velocityDec", st, "velocityColor", st.equals("正常") ? "4CAF50" : "FF9800",
                    "weightTarget", String.valueOf((int) Math.max(0, Math.min(100, gain * 100 / scale))),
                    "mix", String.valueOf(weekRange[0] * 100 / scale), "max", String.valueOf(weekRange[1] * 100 / scale),
                    "velocityTarget", "50", "pjmix", "30", "pjmax", "70");
            JsonArray list = new JsonArray();
            list.add(report);
            return ok(obj("startTime", lmp.toString(), "endTime", lmp.plusDays(280).toString(), "list", list, "lineList", line, "babyLineList", babyLine));
        });
    }

    /** Keeps the row in the table, replacing the one of the same owner and date; rows stay in date order. */
    private static void keep(StubServer s, String table, JsonObject row, String owner) throws Exception {
        String dateKey = row.has("date") ? "date" : "selectTime";
        JsonObject same = StubServer.first(s.table(table), owner, str(row, owner), dateKey, str(row, dateKey));
        if (same != null) s.table(table).remove(same);
        s.insert(table, "id", row);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table(table)) rows.add(e.getAsJsonObject());
        rows.sort(Comparator.comparing(o -> str(o, dateKey)));
        JsonArray sorted = s.table(table);
        while (sorted.size() > 0) sorted.remove(0);
        for (JsonObject o : rows) sorted.add(o);
        s.save();
    }

    /**
     * The ultrasound measures (mm) with the fetal weight estimated from them (Hadlock:
     * log10 EFW = 1.335 - 0.0034 AC*FL + 0.0316 BPD + 0.0457 AC + 0.1623 FL, in cm and g).
     */
    private static JsonObject fetal(StubServer.Req r, String owner, String id, String dateKey) {
        double bpd = Double.parseDouble(r.get("babyBpd")) / 10, ac = Double.parseDouble(r.get("babyAc")) / 10, fl = Double.parseDouble(r.get("babyFl")) / 10;
        long efw = Math.round(Math.pow(10, 1.335 - 0.0034 * ac * fl + 0.0316 * bpd + 0.0457 * ac + 0.1623 * fl));
        return obj(owner, id, "babyBpd", r.get("babyBpd"), "babyAc", r.get("babyAc"), "babyFl", r.get("babyFl"), dateKey, r.get("date"), "weight", String.valueOf(efw));
    }

    /** The 1st-gen profile's figures and chart series. */
    private static JsonObject report(StubServer s, JsonObject p) {
        LocalDate lmp = Account.date(str(p, "last_menstrual"));
        double h = Double.parseDouble(str(p, "height")) / 100;
        JsonArray bmi = new JsonArray(), weights = new JsonArray(), babies = new JsonArray(), babyWeights = new JsonArray();
        String last = "";
        for (JsonElement e : where(s.table("wtWeights"), "cardId", str(p, "cardId"))) {
            JsonObject w = e.getAsJsonObject();
            long wk = week(lmp, str(w, "date"));
            last = str(w, "weight");
            weights.add(obj("week", String.valueOf(wk), "weight", last));
            bmi.add(obj("week", String.valueOf(wk), "bmi", kg(Double.parseDouble(last) / (h * h))));
        }
        for (JsonElement e : where(s.table("wtBabies"), "cardId", str(p, "cardId"))) {
            JsonObject b = e.getAsJsonObject();
            babies.add(obj("week", String.valueOf(week(lmp, str(b, "date"))), "bpd", str(b, "babyBpd"), "ac", str(b, "babyAc"), "fl", str(b, "babyFl")));
            babyWeights.add(obj("week", String.valueOf(week(lmp, str(b, "date"))), "weight", str(b, "weight")));
        }
        return obj("userId", str(p, "userId"), "name", str(p, "name"), "last_menstrual", lmp.toString(), "height", str(p, "height"),
                "pre_weight", str(p, "pre_weight"), "pre_bmi", kg(Double.parseDouble(str(p, "pre_weight")) / (h * h)), "lastWeight", last,
                "yuchanqitian", String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), Account.date(str(p, "yuchanqi")))),
                "bmilist", bmi, "weigthlist", weights, "babyLists", babies, "babyweigthlist", babyWeights);
    }

    /** The data/tools_weight_weeks.json entry for the pregnancy week. */
    private static JsonObject stage(StubServer s, long week) throws Exception {
        JsonObject at = null;
        for (JsonElement e : s.data("tools_weight_weeks").getAsJsonArray()) {
            if (e.getAsJsonObject().get("fromWeek").getAsLong() <= week) at = e.getAsJsonObject();
        }
        return at;
    }

    /** The pregnancy week (from 1) of a date. */
    private static long week(LocalDate lmp, String date) {
        return ChronoUnit.DAYS.between(lmp, Account.date(date)) / 7 + 1;
    }

    private static String kg(double v) {
        return String.format(Locale.ROOT, "%.1f", v);
    }

    /**
     * The weight gain of a week against the recommended range for the pre-pregnancy BMI (up to 2 kg in the
     * first 13 weeks, then the rest of the total spread evenly to week 40).
     */
    private static String status(String preWeight, String height, String weight, long week) {
        if (preWeight.isEmpty() || height.isEmpty() || weight.isEmpty()) return "";
        double gain = Double.parseDouble(weight) - Double.parseDouble(preWeight);
        double[] range = range(preWeight, height, week);
        return gain < range[0] ? "偏低" : gain > range[1] ? "偏高" : "正常";
    }

    /** The recommended gain {min, max} in kg up to the week (week 40 or later: the whole pregnancy). */
    static double[] range(String preWeight, String height, long week) {
        double pre = Double.parseDouble(preWeight), h = Double.parseDouble(height) / 100;
        double bmi = pre / (h * h);
        double[] total = bmi < 18.5 ? new double[]{12.5, 18} : bmi < 25 ? new double[]{11.5, 16} : bmi < 30 ? new double[]{7, 11.5} : new double[]{5, 9};
        double share = week <= 13 ? 0 : Math.min(1, (week - 13) / 27.0);
        return new double[]{week <= 13 ? 0 : 0.5 + (total[0] - 0.5) * share, week <= 13 ? 2 : 2 + (total[1] - 2) * share};
    }

    /** Keeps one height/weight measurement of the baby. */
    private static void measure(StubServer s, JsonObject baby, StubServer.Req r) throws Exception {
        s.insert("growthRecords", "detailId", obj("babyId", str(baby, "babyId"), "babyName", str(baby, "babyName"),
                "birthday", str(baby, "birthday"), "sex", str(baby, "sex"), "height", r.get("height"), "weight", r.get("weight"),
                "recordDate", r.get("recordDate").isEmpty() ? LocalDate.now().toString() : r.get("recordDate")));
    }

    /** The baby's measurements, oldest first: those of this tool, and the growth record's height/weight entries (typeId 0, by day). */
    private static JsonArray records(StubServer s, String babyId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : where(s.table("growthRecords"), "babyId", babyId)) rows.add(StubServer.copy(e.getAsJsonObject()));
        for (JsonElement e : where(s.table("records"), "babyId", babyId, "typeId", "0")) {
            String day = str(e.getAsJsonObject(), "recordDate");
            rows.add(obj("babyId", babyId, "detailId", str(e.getAsJsonObject(), "dataId"), "height", str(e.getAsJsonObject(), "height"), "weight", str(e.getAsJsonObject(), "weight"),
                    "recordDate", day.length() > 10 ? day.substring(0, 10) : day));
        }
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
