// Part of the small working replacement of the app's REST server: what the home tabs read when they open (T1 articles, shop blocks, first posts; T2 articles, tracks, doctors, questions, icons, charts; T3 activities).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;
import static stubserver.StubServer.where;

class Home {
    private static final int PAGE = 10;

    static void routes(final StubServer s) {
        // T1: five recommended articles for the state's label (all labels when none matches), shop blocks, first posts
        s.on("POST", "jtwzArticle/getYunQiFivejtwz", r -> {
            JsonArray found = s.dataWhere("articles", "label", r.get("label"));
            return ok(page(found.size() > 0 ? found : s.dataWhere("articles"), "1", 5));
        });
        s.on("POST", "lbImginfo/block", r -> ok(obj("list", s.dataWhere("blocks", "locationId", r.get("locationId")), "locationId", r.get("locationId"))));
        s.on("GET", "yunyubaohe/selectFirstNote/{userId}", r -> {
            JsonArray list = new JsonArray();
            List<String> authors = new ArrayList<>();
            for (JsonElement e : s.table("posts")) {
                if (!authors.contains(str(e.getAsJsonObject(), "appUserId"))) {
                    authors.add(str(e.getAsJsonObject(), "appUserId"));
                    list.add(e);
                }
            }
            return ok(obj("list", list));
        });

        // T2: paged articles ("show" = "1" on the last page), three random tracks, doctors, hot questions, icons, charts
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
        s.on("GET", "childCare/getHeightandWeight/{userId}/{cardId}", r -> ok(obj("image", "",
                "momList", where(s.table("momWeights"), "userId", r.get("userId")),
                "babyList", where(s.table("babyGrowth"), "momId", r.get("userId")))));

        // T3: activities by status, paged
        s.on("GET", "lbImginfo/actInfoList/{status}/{page}", r -> {
            JsonArray all = s.dataWhere("activities", "activityFlag", r.get("status"));
            JsonObject data = obj("classList", page(all, r.get("page"), PAGE), "page", Integer.valueOf("0" + r.get("page").replaceAll("\\D", "")),
                    "total", all.size(), "totalPages", (all.size() + PAGE - 1) / PAGE);
            return ok(data);
        });
    }
}
