// Part of the small working replacement of the app's REST server: what the home tabs read and keep (home tab: articles, shop blocks and their reads, first posts, week-by-week changes; medical home tab: articles, tracks, doctors, questions, icons, charts, encyclopedia, guide, queue; activities tab: activities; the old home's carousel).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;
import static stubserver.StubServer.where;

class Home {
    private static final int PAGE = 10;

    static void routes(final StubServer s) {
        // home tab: five recommended articles for the state's label (all labels when none matches), shop blocks, first posts
        s.on("POST", "jtwzArticle/getYunQiFivejtwz", r -> {
            JsonArray found = s.dataWhere("articles", "label", r.get("label"));
            return ok(page(found.size() > 0 ? found : s.dataWhere("articles"), "1", 5));
        });
        s.on("POST", "lbImginfo/block", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.dataWhere("blocks", "locationId", r.get("locationId"))) {
                JsonObject b = StubServer.copy(e.getAsJsonObject());
                b.addProperty("learnSum", String.valueOf(Integer.parseInt("0" + str(b, "learnSum")) + where(s.table("blockReads"), "blockId", str(b, "blockId")).size()));
                list.add(b);
            }
            return ok(obj("list", list, "locationId", r.get("locationId")));
        });
        // a tap on a shop block: kept, and counted in the block's learnSum
        s.on("POST", "lbImginfo/addRead", r -> {
            if (r.get("blockId").isEmpty()) return fail("blockId为空");
            s.insert("blockReads", "id", obj("blockId", r.get("blockId"), "userId", r.get("userId"), "locationId", r.get("locationId")));
            return ok(null);
        });
        // recommended articles for a label, the user's label (the selected state's stage today), all articles paged with the total in zs
        s.on("POST", "jtwzArticle/jtwzArticleList", r -> {
            JsonArray found = s.dataWhere("articles", "label", r.get("label"));
            return ok(found.size() > 0 ? found : s.dataWhere("articles"));
        });
        s.on("GET", "jtwzArticle/getLabel/{phone}", r -> {
            JsonObject u = Account.user(s, r.get("phone"));
            JsonObject sel = u == null ? null : Account.selected(s, str(u, "id"));
            return sel == null ? fail("未找到用户状态") : ok(new JsonPrimitive(str(Account.view(s, sel, LocalDate.now()), "label")));
        });
        s.on("POST", "jtwzArticle/articleList", r -> {
            JsonArray all = s.dataWhere("articles");
            JsonArray list = new JsonArray();
            for (JsonElement e : page(all, r.get("pageNum"), PAGE)) {
                JsonObject a = StubServer.copy(e.getAsJsonObject());
                a.addProperty("zs", all.size());
                list.add(a);
            }
            return ok(list);
        });
        // week-by-week changes of mom, fetus (pregnancy) and baby: the weeks with the state's current one, then one week's items
        s.on("GET", "pregnancyBaby/momChangeDetails/{days}/{babyId}", r -> weeks(s, "mom", r));
        s.on("GET", "pregnancyBaby/babyChangeDetails/{days}/{babyId}", r -> weeks(s, null, r));
        s.on("GET", "pregnancyBaby/newMomChDeByWeekId/{weekId}", r -> weekItems(s, "mom", r.get("weekId")));
        s.on("GET", "pregnancyBaby/babyChDeByWeekId/{weekId}/{type}", r -> weekItems(s, "0".equals(r.get("type")) ? "baby" : "fetus", r.get("weekId")));
        s.on("GET", "pregnancyBaby/newBabyChDeByWeekId/{weekId}", r -> weekItems(s, "baby", r.get("weekId")));
        s.on("GET", "yunyubaohe/selectFirstNote/{userId}", r -> {
            JsonArray list = new JsonArray();
            List<String> authors = new ArrayList<>();
            for (JsonElement e : s.table("posts")) {
                String author = str(e.getAsJsonObject(), "appUserId");
                if (!authors.contains(author)) {
                    authors.add(author);
                    JsonObject p = StubServer.copy(e.getAsJsonObject());
                    // type: "0" not followed, "1" followed by the reader, "2" the reader's own
                    p.addProperty("type", author.equals(r.get("userId")) ? "2"
                            : StubServer.first(s.table("follows"), "userId", r.get("userId"), "concernUser", author) != null ? "1" : "0");
                    list.add(p);
                }
            }
            return ok(obj("list", list));
        });

        // medical home tab: paged articles ("show" = "1" on the last page), three random tracks, doctors, hot questions, icons, charts
        s.on("GET", "yunyubaohe/selectCreams/{pageNum}", r -> {
            JsonArray all = s.dataWhere("creams");
            JsonArray list = page(all, r.get("pageNum"), PAGE);
            boolean last = page(all, String.valueOf(Integer.parseInt("0" + r.get("pageNum").replaceAll("\\D", "")) + 1), PAGE).size() == 0;
            return ok(obj("list", list, "sum", String.valueOf(all.size()), "show", last ? "1" : "0"));
        });
        s.on("GET", "appRadio/getThreeRandomMusic", r -> {
            List<JsonElement> musics = new ArrayList<>();
            for (JsonElement e : s.dataWhere("musics")) musics.add(e);
            Collections.shuffle(musics);
            JsonArray three = new JsonArray();
            for (JsonElement e : musics.subList(0, Math.min(3, musics.size()))) three.add(e);
            return ok(three);
        });
        s.on("GET", "zjzxProblem/homedocList", r -> ok(s.dataWhere("doctors")));
        s.on("GET", "zjzxProblem/setProblem", r -> ok(s.dataWhere("problems")));
        s.on("GET", "man/getIcon", r -> ok(s.data("icon")));
        StubServer.Handler charts = r -> ok(obj("image", "",
                "momList", where(s.table("momWeights"), "userId", r.get("userId")),
                "babyList", where(s.table("babyGrowth"), "momId", r.get("userId"))));
        s.on("GET", "childCare/getHeightandWeight/{userId}/{cardId}", charts);
        s.on("GET", "childCare/getHeightandWeight/{userId}", charts);
        // hospital encyclopedia and procedures guide, ten a page, each item with the total in zs
        s.on("GET", "man/getHospiClassList/{pageNum}", r -> ok(pageWithTotal(s.dataWhere("home_encyclopedia"), r.get("pageNum"))));
        s.on("GET", "man/getGuideClassList/{pageNum}", r -> ok(pageWithTotal(s.dataWhere("home_guide"), r.get("pageNum"))));
        // queue calls of a card: waiting (STATUS 0) and done (STATUS 1)
        s.on("GET", "callNumber/getAppointmentList/{cardNo}", r -> ok(obj(
                "fenzhenList", s.dataWhere("home_queue", "PATIENT_ID", r.get("cardNo"), "STATUS", "0"),
                "resultList", s.dataWhere("home_queue", "PATIENT_ID", r.get("cardNo"), "STATUS", "1"))));
        s.on("GET", "callNumber/getAppointmentStatus/{cardNo}", r -> ok(obj("status",
                s.dataWhere("home_queue", "PATIENT_ID", r.get("cardNo"), "STATUS", "0").size() > 0 ? "1" : "0")));

        // the old home page's carousel
        s.on("GET", "lbImginfo/appHomeLBList", r -> ok(s.dataWhere("home_carousel")));

        // activities tab: activities by status (0 not started, 1 running, 2 finished: from their dates), paged; activityFlag is the kind (1 a linked page)
        s.on("GET", "lbImginfo/actInfoList/{status}/{page}", r -> {
            JsonArray all = new JsonArray();
            String today = LocalDate.now().toString();
            for (JsonElement e : s.dataWhere("activities")) {
                JsonObject a = e.getAsJsonObject();
                String status = str(a, "activityStart").compareTo(today) > 0 ? "0" : str(a, "activityEnd").compareTo(today) < 0 ? "2" : "1";
                if (status.equals(r.get("status"))) all.add(a);
            }
            JsonObject data = obj("classList", page(all, r.get("page"), PAGE), "page", Integer.valueOf("0" + r.get("page").replaceAll("\\D", "")),
                    "total", all.size(), "totalPages", (all.size() + PAGE - 1) / PAGE);
            return ok(data);
        });
    }

    private static JsonArray pageWithTotal(JsonArray all, String pageNum) {
        JsonArray list = new JsonArray();
        for (JsonElement e : page(all, pageNum, PAGE)) {
            JsonObject o = StubServer.copy(e.getAsJsonObject());
            o.addProperty("zs", all.size());
            list.add(o);
        }
        return list;
    }

    /** The weeks of a kind (mom, fetus or baby; null = fetus or baby by the state's type) and the one the state is in at {days}. */
    private static JsonObject weeks(StubServer s, String kind, StubServer.Req r) throws Exception {
        JsonObject st = StubServer.first(s.table("states"), "babyId", r.get("babyId"));
        if (st == null) return fail("状态不存在");
        boolean pregnancy = str(st, "type").equals("1");
        if (kind == null) kind = pregnancy ? "fetus" : "baby";
        long week = ChronoUnit.DAYS.between(Account.date(str(st, pregnancy ? "lastmenstrual" : "birthday")), Account.date(r.get("days"))) / 7;
        JsonArray list = new JsonArray();
        String current = "";
        for (JsonElement e : s.data("home_changes").getAsJsonObject().getAsJsonArray(kind)) {
            JsonObject w = e.getAsJsonObject();
            list.add(obj("weekId", str(w, "weekId"), "week", str(w, "week")));
            if (current.isEmpty() || w.get("from").getAsLong() <= week) current = str(w, "weekId");
        }
        return ok(obj("list", list, "weekId", current));
    }

    private static JsonObject weekItems(StubServer s, String kind, String weekId) throws Exception {
        JsonObject w = StubServer.first(s.data("home_changes").getAsJsonObject().getAsJsonArray(kind), "weekId", weekId);
        return w == null ? fail("没有该周的内容") : ok(obj("first", w.get("first"), "weekId", weekId));
    }
}
