// Part of the small working replacement of the app's REST server: the personal centre (nickname, avatar, my posts, comments, replies and saved posts; it reads the circle's tables).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.copy;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.first;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;
import static stubserver.StubServer.where;

final class Personal {
    private Personal() {
    }

    static void routes(final StubServer s) {
        // ---- avatar and nickname ----
        s.on("GET", "personal/uploadNickName/{nickName}/{phone}", r -> {
            JsonObject u = Account.user(s, r.get("phone"));
            if (u == null) return fail("请先登录");
            if (r.get("nickName").trim().isEmpty()) return fail("昵称不能为空");
            u.addProperty("nickName", r.get("nickName"));
            s.save();
            return ok(null);
        });
        s.on("POST", "personal/uploadPic", r -> {
            JsonObject u = Account.user(s, r.get("phone"));
            if (u == null) return fail("请先登录");
            if (r.files.isEmpty()) return fail("请选择图片");
            String url = r.keep(0);
            u.addProperty("touXiang", url);
            s.save();
            return ok(new com.google.gson.JsonPrimitive(url));
        });

        // ---- my posts, comments and replies (the circle's tables), and deleting them ----
        s.on("GET", "yunyubaohe/selectMyNotes/{userId}/{pageNum}/{pageData}", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : where(s.table("posts"), "appUserId", mine(r))) {
                JsonObject p = e.getAsJsonObject();
                list.add(obj("id", str(p, "id"), "menuId", str(p, "menu_id"), "title", str(p, "title"), "createTime", str(p, "createTime")));
            }
            return mineOk(list, r);
        });
        s.on("GET", "yunyubaohe/selectMyComment/{userId}/{pageNum}/{pageData}", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : where(s.table("comments"), "member_id", mine(r))) list.add(onPost(s, e.getAsJsonObject(), "commentId", "content"));
            return mineOk(list, r);
        });
        s.on("GET", "yunyubaohe/selectMyReply/{userId}/{pageNum}/{pageData}", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : where(s.table("replies"), "member_id", mine(r))) list.add(onPost(s, e.getAsJsonObject(), "replyId", "replyContent"));
            return mineOk(list, r);
        });
        s.on("GET", "yunyubaohe/deleteMyNote/{reportId}", r -> remove(s, "posts", "id", r.get("reportId")));
        s.on("GET", "yunyubaohe/deleteMyComment/{commentId}", r -> {
            JsonObject c = first(s.table("comments"), "commentId", r.get("commentId"));
            JsonObject done = remove(s, "comments", "commentId", r.get("commentId"));
            if (c == null) return done;
            // its replies go with it, and its post counts the comments left (as Circle.saveNewComment counts them)
            for (JsonElement e : where(s.table("replies"), "commentId", str(c, "commentId"))) s.table("replies").remove(e);
            JsonObject p = first(s.table("posts"), "id", str(c, "reportId"));
            if (p != null) p.addProperty("comment", String.valueOf(where(s.table("comments"), "reportId", str(c, "reportId")).size()));
            s.save();
            return done;
        });
        s.on("GET", "yunyubaohe/deleteMyReply/{replyId}", r -> remove(s, "replies", "replyId", r.get("replyId")));

        // ---- saved posts ----
        s.on("GET", "yunyubaohe/selectCollectNote/{pageNum}/{pageData}/{userId}", r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : where(s.table("collects"), "article", "1", "userId", mine(r))) {
                JsonObject p = first(s.table("posts"), "id", str(e.getAsJsonObject(), "articleId"));
                if (p != null) all.add(copy(p));
            }
            JsonArray list = page(all, r.get("pageNum"), size(r.get("pageData")));
            for (JsonElement e : list) e.getAsJsonObject().addProperty("zs", all.size());
            return ok(obj("list", list, "zs", all.size()));
        });
        // ---- saved articles (collects with article "0", from the article catalogue) ----
        s.on("POST", "jtwzArticle/selectCollectArticle", r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : where(s.table("collects"), "article", "0", "userId", mine(r))) {
                JsonObject c = e.getAsJsonObject();
                JsonObject a = first(s.data("articles").getAsJsonArray(), "articleId", str(c, "articleId"));
                if (a != null) all.add(obj("id", str(a, "articleId"), "menuId", "", "title", str(a, "title"), "createTime", str(c, "createTime")));
            }
            JsonArray list = page(all, r.get("pageNum"), 10);
            for (JsonElement e : list) e.getAsJsonObject().addProperty("zs", all.size());
            return ok(list);
        });

        // ---- my hospital stays, by card ----
        s.on("GET", "hospital/getmyhospitalinfo/{cardNo}", r -> {
            if (r.get("cardNo").isEmpty() || Booking.patient(s, r.get("cardNo")) == null) return fail("未查到就诊卡");
            return ok(s.dataWhere("personal_hospital", "cardNo", r.get("cardNo")));
        });
    }

    /** The user the request names; never empty, so an unknown user matches nothing. */
    private static String mine(StubServer.Req r) {
        return r.get("userId").isEmpty() ? "-" : r.get("userId");
    }

    private static int size(String pageData) {
        return pageData.matches("\\d+") ? Integer.parseInt(pageData) : 10;
    }

    private static JsonObject mineOk(JsonArray all, StubServer.Req r) {
        return ok(obj("invitation", page(all, r.get("pageNum"), size(r.get("pageData"))), "sum", all.size()));
    }

    /** A comment or reply as the personal lists read it: its text, and the post it is on. */
    private static JsonObject onPost(StubServer s, JsonObject c, String idKey, String textKey) {
        JsonObject p = first(s.table("posts"), "id", str(c, "reportId"));
        return obj("id", str(c, "reportId"), idKey, str(c, idKey), "menu_id", str(p, "menu_id"), "title", str(p, "title"),
                "content", str(c, textKey), "createTime", str(c, "createTime"));
    }

    private static JsonObject remove(StubServer s, String table, String key, String id) throws Exception {
        JsonObject row = first(s.table(table), key, id);
        if (row == null || id.isEmpty()) return fail("记录不存在");
        s.table(table).remove(row);
        s.save();
        return ok(null);
    }
}
