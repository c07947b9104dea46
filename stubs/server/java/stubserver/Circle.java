// Part of the small working replacement of the app's REST server: the circle / forum (circles and membership, posts with text and pictures, comments, replies, likes, collections, follows, personal pages).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

import static stubserver.StubServer.copy;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.first;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;
import static stubserver.StubServer.where;

/**
 * Circles, banners and ads are catalogue data (circle_*.json); pinned posts of circle_posts.json are copied once
 * into the "posts" table, where the posts the app sends go too. Other tables: comments, replies, likes
 * (kind "post"/"comment"), collects, follows (userId follows concernUser), members (userId in menuId).
 */
class Circle {
    private Circle() {
    }

    static void routes(final StubServer s) throws java.io.IOException {
        if (s.table("circleSeed").size() == 0) {
            for (JsonElement e : s.dataWhere("circle_posts")) s.table("posts").add(post(e.getAsJsonObject()));
            s.table("circleSeed").add(obj("seeded", "1"));
        }

        // ---- circle home (circletwo.CircleTwo) and the 2nd-gen boards ----
        s.on("GET", "yunyubaohe/selectNewCircle/{pageNum}/{pageData}/{userId}", r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : posts(s, "", "")) {
                JsonObject p = copy(e.getAsJsonObject());
                p.addProperty("type", relation(s, r.get("userId"), str(p, "appUserId"))); // the reader following the author
                all.add(p);
            }
            return list(all, r);
        });
        s.on("GET", "yunyubaohe/selectFourImage", r -> {
            JsonArray four = new JsonArray();
            for (JsonElement e : page(s.dataWhere("circle_circles"), "1", 4)) {
                JsonObject c = copy(e.getAsJsonObject());
                c.addProperty("zs", String.valueOf(posts(s, str(c, "menuId"), "").size()));
                four.add(c);
            }
            return ok(obj("list", four));
        });
        s.on("GET", "yunyubaohe/selectLbImage", r -> ok(obj("selectLbImage", s.dataWhere("circle_banners"))));
        s.on("GET", "yunyubaohe/selectInvitafour", r -> ok(obj("pregnantMomList", top(s, board(s, "0")),
                "boyMomList", top(s, board(s, "1")), "confinementList", top(s, board(s, "2")))));
        s.on("POST", "yunyubaohe/selectInvitaEssence", r -> {
            JsonArray all = posts(s, board(s, r.get("type")), "1".equals(r.get("isTop")) ? "1" : "");
            return ok(obj("invitation", page(all, r.get("pageNum"), size(r.get("pageData"))), "noteCounts", all.size()));
        });

        // ---- one circle: info, membership, pinned posts, ads, all / essence posts ----
        s.on("GET", "yunyubaohe/clickCircle/{menuId}/{userId}", r -> {
            JsonObject c = first(s.dataWhere("circle_circles"), "menuId", r.get("menuId"));
            if (c == null) return fail("圈子不存在");
            JsonArray one = new JsonArray();
            one.add(c);
            return ok(obj("list", one, "zs", String.valueOf(posts(s, r.get("menuId"), "").size()), "type", joined(s, r.get("userId"), r.get("menuId")) ? "1" : "0"));
        });
        s.on("GET", "yunyubaohe/joinCircle/{userId}/{type}/{circleId}", r -> {
            if (user(s, r.get("userId")) == null) return fail("请先登录");
            if (first(s.dataWhere("circle_circles"), "menuId", r.get("circleId")) == null) return fail("圈子不存在");
            JsonObject m = first(s.table("members"), "userId", r.get("userId"), "menuId", r.get("circleId"));
            if ("1".equals(r.get("type")) && m == null) s.table("members").add(obj("userId", r.get("userId"), "menuId", r.get("circleId")));
            if ("0".equals(r.get("type")) && m != null) s.table("members").remove(m);
            s.save();
            return ok(null);
        });
        s.on("GET", "yunyubaohe/selectNewInvitafour/{menuId}", r -> ok(obj("list", top(s, r.get("menuId")))));
        s.on("GET", "yunyubaohe/selectNewCircleImage/{menuId}/{type}", r -> ok(obj("list", s.dataWhere("circle_ads", "menuId", r.get("menuId"), "type", r.get("type")))));
        s.on("GET", "yunyubaohe/selectCircleImage/{menuId}", r -> {
            JsonObject ad = first(s.dataWhere("circle_ads"), "menuId", r.get("menuId"));
            return ok(ad == null ? obj("menuId", r.get("menuId"), "advertPath", "", "addPhone", "", "accessPath", "") : ad);
        });
        s.on("GET", "yunyubaohe/selectCircleByType/{pageNum}/{pageData}/{userId}/{type}/{menuId}", r ->
                list("1".equals(r.get("type")) ? where(posts(s, r.get("menuId"), ""), "isCream", "1") : posts(s, r.get("menuId"), ""), r));

        // ---- all circles / my circles ----
        s.on("GET", "yunyubaohe/selectALLNote/{userId}", r -> ok(obj("list", circles(s, r.get("userId"), false))));
        s.on("GET", "yunyubaohe/selectMyNote/{userId}", r -> ok(obj("list", circles(s, r.get("userId"), true))));

        // ---- publish ----
        s.on("POST", "yunyubaohe/invitationSave", r -> {
            JsonObject u = user(s, r.get("userId"));
            if (u == null) return fail("请先登录");
            if (r.get("title").isEmpty()) return fail("请填写标题");
            if (first(s.dataWhere("circle_circles"), "menuId", r.get("menuId")) == null) return fail("圈子不存在");
            JsonArray blocks = new JsonArray();
            int n = 0;
            for (JsonElement e : new JsonParser().parse(r.get("jsonstr").isEmpty() ? "[]" : r.get("jsonstr")).getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                String image = "1".equals(str(b, "image")) ? r.keep(n++) : "";
                blocks.add(obj("type", str(b, "type"), "text", str(b, "text"), "image", image));
            }
            JsonObject p = post(obj("menu_id", r.get("menuId"), "appUserId", r.get("userId"), "nickname", name(u), "name", name(u),
                    "userPath", str(u, "touXiang"), "darenName", "", "title", r.get("title"), "createTime", now(), "isTop", "0", "isCream", "0", "blocks", blocks));
            s.insert("posts", "id", p);
            return ok(null);
        });

        // ---- a post: detail, comments, ads, likes, collections ----
        s.on("GET", "yunyubaohe/selectNewNoteDetail/{reportId}/{userId}", r -> detail(s, r.get("reportId"), r.get("userId")));
        s.on("GET", "yunyubaohe/selectInvitaDetail/{reportId}", r -> detail(s, r.get("reportId"), ""));
        s.on("GET", "yunyubaohe/selectNewCommentById/{reportId}/{userId}/{pageNum}/{pageData}", r -> ok(comments(s, r.get("reportId"), r.get("userId"), r)));
        s.on("GET", "yunyubaohe/selectCommentById/{reportId}/{pageNum}/{pageData}", r -> ok(comments(s, r.get("reportId"), "", r)));
        s.on("GET", "yunyubaohe/giveSave/{reportId}/{userId}", r -> {
            JsonObject p = first(s.table("posts"), "id", r.get("reportId"));
            if (p == null) return fail("帖子不存在");
            if (user(s, r.get("userId")) == null) return fail("请先登录");
            return toggle(s, "post", r.get("reportId"), r.get("userId"), p, "dz");
        });
        s.on("GET", "yunyubaohe/commentDZ/{commentId}/{userId}", r -> {
            JsonObject c = first(s.table("comments"), "commentId", r.get("commentId"));
            if (c == null) return fail("评论不存在");
            if (user(s, r.get("userId")) == null) return fail("请先登录");
            return toggle(s, "comment", r.get("commentId"), r.get("userId"), c, "dz");
        });
        s.on("GET", "yunyubaohe/articleJoin/{article}/{userId}/{type}/{articleId}", r -> {
            JsonObject p = first(s.table("posts"), "id", r.get("articleId"));
            if (user(s, r.get("userId")) == null) return fail("请先登录");
            if ("1".equals(r.get("article")) && p == null) return fail("帖子不存在");
            JsonObject c = first(s.table("collects"), "article", r.get("article"), "userId", r.get("userId"), "articleId", r.get("articleId"));
            if ("1".equals(r.get("type")) && c == null) s.table("collects").add(obj("article", r.get("article"), "userId", r.get("userId"), "articleId", r.get("articleId"), "createTime", now()));
            if ("0".equals(r.get("type")) && c != null) s.table("collects").remove(c);
            if (p != null) p.addProperty("collect", String.valueOf(where(s.table("collects"), "article", "1", "articleId", r.get("articleId")).size()));
            s.save();
            return ok(null);
        });

        // ---- comments and replies ----
        StubServer.Handler comment = r -> {
            JsonObject p = first(s.table("posts"), "id", r.get("reportId"));
            JsonObject u = user(s, r.get("userId"));
            if (u == null) return fail("请先登录");
            if (p == null) return fail("帖子不存在");
            if (r.get("content").isEmpty() && r.files.isEmpty()) return fail("评论内容不能为空");
            JsonObject c = obj("reportId", r.get("reportId"), "menuId", r.get("menuId"), "member_id", r.get("userId"), "content", r.get("content"),
                    "createTime", now(), "dz", "0", "image0", r.keep(0), "image1", "", "image2", "");
            s.insert("comments", "commentId", c);
            p.addProperty("comment", String.valueOf(where(s.table("comments"), "reportId", r.get("reportId")).size()));
            s.save();
            return ok(null);
        };
        s.on("POST", "yunyubaohe/saveNewComment", comment);
        s.on("POST", "yunyubaohe/saveComment", comment);
        StubServer.Handler reply = r -> {
            JsonObject c = first(s.table("comments"), "commentId", r.get("commentId"));
            if (user(s, r.get("userId")) == null) return fail("请先登录");
            if (c == null) return fail("评论不存在");
            if (r.get("content").isEmpty()) return fail("回复内容不能为空");
            String to = r.get("hfuserId").isEmpty() ? str(c, "member_id") : r.get("hfuserId");
            s.insert("replies", "replyId", obj("commentId", r.get("commentId"), "reportId", str(c, "reportId"), "member_id", r.get("userId"),
                    "hfuserId", to, "hftype", r.get("hftype").isEmpty() ? "0" : r.get("hftype"), "replyContent", r.get("content"), "createTime", now()));
            return ok(null);
        };
        s.on("POST", "yunyubaohe/saveNewReply", reply);
        s.on("POST", "yunyubaohe/saveReply", reply);
        s.on("GET", "yunyubaohe/selectMoreNewReply/{commentId}/{pageNum}/{pageData}", r -> {
            JsonArray all = replies(s, r.get("commentId"));
            return ok(obj("selectReplylist", page(all, r.get("pageNum"), size(r.get("pageData"))), "zs", all.size()));
        });
        s.on("GET", "yunyubaohe/selectReplyById/{commentId}/{pageNum}/{pageData}", r -> {
            JsonArray all = replies(s, r.get("commentId"));
            return ok(obj("selectReplylist", page(all, r.get("pageNum"), size(r.get("pageData"))), "zs", all.size()));
        });

        // ---- follows and personal pages ----
        s.on("GET", "yunyubaohe/joinConcernUser/{concernUser}/{userId}/{type}", r -> {
            if (user(s, r.get("userId")) == null) return fail("请先登录");
            if (user(s, r.get("concernUser")) == null) return fail("用户不存在");
            if (r.get("concernUser").equals(r.get("userId"))) return fail("不能关注自己");
            JsonObject f = first(s.table("follows"), "userId", r.get("userId"), "concernUser", r.get("concernUser"));
            if ("1".equals(r.get("type")) && f == null) s.table("follows").add(obj("userId", r.get("userId"), "concernUser", r.get("concernUser")));
            if ("0".equals(r.get("type")) && f != null) s.table("follows").remove(f);
            s.save();
            return ok(null);
        });
        s.on("GET", "yunyubaohe/clickHeadImage/{userId}/{myselfUserId}", r -> {
            JsonObject u = user(s, r.get("userId"));
            if (u == null) return fail("用户不存在");
            JsonArray one = new JsonArray();
            one.add(obj("ID", r.get("userId"), "NICKNAME", name(u), "userPath", str(u, "touXiang"), "darenName", "",
                    "guanzhu", String.valueOf(where(s.table("follows"), "userId", r.get("userId")).size()),
                    "fensi", String.valueOf(where(s.table("follows"), "concernUser", r.get("userId")).size()),
                    "fatei", String.valueOf(where(s.table("posts"), "appUserId", r.get("userId")).size()),
                    "type", relation(s, r.get("myselfUserId"), r.get("userId"))));
            return ok(obj("list", one));
        });
        s.on("GET", "yunyubaohe/selectSendNote/{pageNum}/{pageData}/{userId}/{myselfUserId}", r -> list(where(posts(s, "", ""), "appUserId", r.get("userId")), r));
        s.on("GET", "yunyubaohe/selectFollow/{pageNum}/{pageData}/{userId}/{myselfUserId}", r -> people(s, r, "userId", "concernUser"));
        s.on("GET", "yunyubaohe/selectFans/{pageNum}/{pageData}/{userId}/{myselfUserId}", r -> people(s, r, "concernUser", "userId"));

        // ---- 1st-gen share circle (index.php?g=&m=article&a=...): members by card number; tables sharePosts, shareComments ----
        s.on("GET", "index.php", r -> {
            if ("tie_info".equals(r.get("a"))) {
                JsonArray all = where(reversed(s.table("sharePosts")), "term_id", r.get("term_id"));
                return ok(page(all, r.get("p"), 10));
            }
            if ("zd_info".equals(r.get("a"))) return ok(where(reversed(s.table("sharePosts")), "term_id", r.get("term_id"), "top", "1"));
            if ("comment_info".equals(r.get("a")) || "index".equals(r.get("a"))) {
                JsonObject p = first(s.table("sharePosts"), "id", r.p.containsKey("articl_id") ? r.get("articl_id") : r.get("id"));
                if (p == null) return fail("帖子不存在");
                p.addProperty("post_hits", String.valueOf(Integer.parseInt("0" + str(p, "post_hits")) + 1));
                s.save();
                JsonObject view = copy(p);
                view.add("list", where(s.table("shareComments"), "articleId", str(p, "id")));
                return ok(view);
            }
            return fail("unknown a=" + r.get("a"));
        });
        s.on("POST", "index.php", r -> {
            if ("ces".equals(r.get("a"))) {
                return r.files.isEmpty() ? fail("请选择图片") : ok(new com.google.gson.JsonPrimitive("/upload/share/" + r.files.keySet().iterator().next() + ".jpg"));
            }
            JsonObject u = r.get("cardId").isEmpty() ? null : first(s.table("users"), "cardNo", r.get("cardId"));
            if ("add_post".equals(r.get("a"))) {
                if (u == null) return fail("请先绑定就诊卡");
                if (r.get("post_title").isEmpty() || r.get("post_content").isEmpty()) return fail("请填写标题和内容");
                s.insert("sharePosts", "id", obj("term_id", r.get("term"), "post_title", r.get("post_title"), "post_content", r.get("post_content"),
                        "smeta", r.get("smeta"), "post_author", r.get("cardId"), "user_nicename", str(u, "name"), "avatar", str(u, "touXiang"),
                        "post_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "post_hits", "0", "top", "0"));
                return ok(null);
            }
            if ("tie_ask".equals(r.get("a"))) {
                if (u == null) return ok(fail("请先绑定就诊卡"));
                if (first(s.table("sharePosts"), "id", r.get("id")) == null) return ok(fail("帖子不存在"));
                s.insert("shareComments", "commentId", obj("articleId", r.get("id"), "post_content", r.get("comtent"), "user_nicename", str(u, "name"),
                        "post_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
                return ok(ok(null));
            }
            return fail("unknown a=" + r.get("a"));
        });
    }

    private static JsonArray reversed(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) out.add(rows.get(i));
        return out;
    }

    /** A post row as kept: counters start at zero; blocks hold the body ({type, text, image}). */
    private static JsonObject post(JsonObject p) {
        JsonObject row = copy(p);
        for (String k : new String[]{"click", "dz", "comment", "collect"}) if (!row.has(k)) row.addProperty(k, "0");
        String text = "";
        int n = 0;
        for (JsonElement e : row.getAsJsonArray("blocks")) {
            JsonObject b = e.getAsJsonObject();
            if (text.isEmpty()) text = str(b, "text");
            if (!str(b, "image").isEmpty() && n < 3) row.addProperty("path" + (n++), str(b, "image"));
        }
        for (; n < 3; n++) row.addProperty("path" + n, "");
        row.addProperty("content", text);
        row.addProperty("type", "0");
        return row;
    }

    /** Posts of a circle (all when menuId is empty), newest first; isTop "1" keeps the pinned ones only. */
    private static JsonArray posts(StubServer s, String menuId, String isTop) {
        JsonArray out = new JsonArray();
        JsonArray found = menuId.isEmpty() ? s.table("posts") : where(s.table("posts"), "menu_id", menuId);
        if (!isTop.isEmpty()) found = where(found, "isTop", isTop);
        for (int i = found.size() - 1; i >= 0; i--) out.add(found.get(i));
        return out;
    }

    private static JsonArray top(StubServer s, String menuId) {
        return page(posts(s, menuId, "1"), "1", 4);
    }

    private static String board(StubServer s, String board) throws java.io.IOException {
        JsonObject c = first(s.dataWhere("circle_circles"), "board", board);
        return c == null ? "-" : str(c, "menuId");
    }

    /** A page of rows with the total in zs. */
    private static JsonObject list(JsonArray all, StubServer.Req r) {
        return ok(obj("list", page(all, r.get("pageNum"), size(r.get("pageData"))), "zs", all.size()));
    }

    private static int size(String pageData) {
        return pageData.matches("\\d+") ? Integer.parseInt(pageData) : 10;
    }

    private static JsonObject user(StubServer s, String id) {
        return id.isEmpty() ? null : first(s.table("users"), "id", id);
    }

    private static String name(JsonObject u) {
        if (u == null) return "";
        return str(u, "nickName").isEmpty() ? str(u, "userName").replaceFirst("(\\d{3})\\d{4}(\\d*)", "$1****$2") : str(u, "nickName");
    }

    private static boolean joined(StubServer s, String userId, String menuId) {
        return first(s.table("members"), "userId", userId, "menuId", menuId) != null;
    }

    /** "2" myself, "1" I follow them, "0" not. */
    private static String relation(StubServer s, String me, String other) {
        if (me.equals(other)) return "2";
        return first(s.table("follows"), "userId", me, "concernUser", other) != null ? "1" : "0";
    }

    private static JsonArray circles(StubServer s, String userId, boolean mine) throws java.io.IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.dataWhere("circle_circles")) {
            JsonObject c = copy(e.getAsJsonObject());
            boolean in = joined(s, userId, str(c, "menuId"));
            c.addProperty("isJoin", in ? "1" : "0");
            if (in || !mine) out.add(c);
        }
        return out;
    }

    private static JsonObject toggle(StubServer s, String kind, String id, String userId, JsonObject row, String counter) throws java.io.IOException {
        JsonObject like = first(s.table("likes"), "kind", kind, "targetId", id, "userId", userId);
        if (like == null) s.table("likes").add(obj("kind", kind, "targetId", id, "userId", userId));
        else s.table("likes").remove(like);
        row.addProperty(counter, String.valueOf(where(s.table("likes"), "kind", kind, "targetId", id).size()));
        s.save();
        return ok(null);
    }

    private static boolean liked(StubServer s, String kind, String id, String userId) {
        return first(s.table("likes"), "kind", kind, "targetId", id, "userId", userId) != null;
    }

    /** The post with its body, counters and what the reader did (dzType, collectType, type = following the author); counts a view. */
    private static JsonObject detail(StubServer s, String reportId, String userId) throws java.io.IOException {
        JsonObject p = first(s.table("posts"), "id", reportId);
        JsonArray one = new JsonArray();
        if (p != null) {
            p.addProperty("click", String.valueOf(Integer.parseInt("0" + str(p, "click")) + 1));
            s.save();
            one.add(obj("reportId", reportId, "menu_id", str(p, "menu_id"), "userId", str(p, "appUserId"), "nickname", str(p, "nickname"),
                    "userPath", str(p, "userPath"), "darenName", str(p, "darenName"), "title", str(p, "title"), "createTime", str(p, "createTime"),
                    "click", str(p, "click"), "dz", str(p, "dz"), "collect", str(p, "collect"), "isTop", str(p, "isTop"), "content", p.get("blocks"),
                    "dzType", liked(s, "post", reportId, userId) ? "1" : "0",
                    "collectType", first(s.table("collects"), "article", "1", "userId", userId, "articleId", reportId) != null ? "1" : "0",
                    "type", userId.isEmpty() ? "2" : relation(s, userId, str(p, "appUserId"))));
        }
        return ok(obj("invitation", one));
    }

    /** A page of a post's comments, newest first, each with its two latest replies and the totals. */
    private static JsonArray comments(StubServer s, String reportId, String userId, StubServer.Req r) {
        JsonArray all = new JsonArray();
        JsonArray found = where(s.table("comments"), "reportId", reportId);
        for (int i = found.size() - 1; i >= 0; i--) all.add(found.get(i));
        JsonArray out = new JsonArray();
        for (JsonElement e : page(all, r.get("pageNum"), size(r.get("pageData")))) {
            JsonObject c = copy(e.getAsJsonObject());
            JsonObject u = user(s, str(c, "member_id"));
            JsonArray rs = replies(s, str(c, "commentId"));
            JsonArray two = new JsonArray();
            for (int i = rs.size() - 1; i >= 0 && two.size() < 2; i--) two.add(rs.get(i));
            c.addProperty("grxx", name(u));
            c.addProperty("CommentUserPath", str(u, "touXiang"));
            c.addProperty("userPath", str(u, "touXiang"));
            c.addProperty("darenName", "");
            c.addProperty("hfuserId", str(c, "member_id"));
            c.addProperty("dzType", liked(s, "comment", str(c, "commentId"), userId) ? "1" : "0");
            c.addProperty("hfcount", String.valueOf(rs.size()));
            c.add("huifu", two);
            c.addProperty("zs", all.size());
            c.addProperty("plcount", all.size());
            out.add(c);
        }
        return out;
    }

    /** A comment's replies, oldest first, with the names of both sides. */
    private static JsonArray replies(StubServer s, String commentId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where(s.table("replies"), "commentId", commentId)) {
            JsonObject h = copy(e.getAsJsonObject());
            JsonObject from = user(s, str(h, "member_id"));
            JsonObject to = user(s, str(h, "hfuserId"));
            h.addProperty("grxx", name(from));
            h.addProperty("userPath", str(from, "touXiang"));
            h.addProperty("hfname", name(to));
            h.addProperty("hfuserPath", str(to, "touXiang"));
            h.addProperty("content", str(h, "replyContent"));
            out.add(h);
        }
        return out;
    }

    /** Who the user follows (or who follows the user), as the reader sees them. */
    private static JsonObject people(StubServer s, StubServer.Req r, String key, String other) {
        JsonArray all = new JsonArray();
        for (JsonElement e : where(s.table("follows"), key, r.get("userId"))) {
            String id = str(e.getAsJsonObject(), other);
            JsonObject u = user(s, id);
            all.add(obj("user_id", id, "nickname", name(u), "userPath", str(u, "touXiang"), "darenName", "", "type", relation(s, r.get("myselfUserId"), id)));
        }
        return list(all, r);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
