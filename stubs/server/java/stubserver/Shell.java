// Part of the small working replacement of the app's REST server: messages, search and the shell.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.first;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;
import static stubserver.StubServer.where;

/**
 * Messages: the notices of shell_news.json reach every user; each user gets a copy in the "news"
 * table the first time the messages are read, which keeps its read state ("read" "0"/"1").
 * Search: the tab names and hot words of shell_search.json; results come from the posts, the
 * questions and the tracks the other parts keep.
 */
final class Shell {
    private Shell() {
    }

    static void routes(final StubServer s) {
        // ---- message centre ----
        s.on("GET", "yunyubaohe/selectTypeNews/{userId}", r -> {
            JsonArray mine = news(s, r.get("userId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data("shell_news").getAsJsonObject().getAsJsonArray("types")) {
                JsonObject t = e.getAsJsonObject();
                list.add(obj("type", str(t, "type"), "title", str(t, "title"),
                        "num", String.valueOf(where(mine, "type", str(t, "type"), "read", "0").size())));
            }
            return ok(obj("invitation", list));
        });
        s.on("GET", "yunyubaohe/updateAllReadNews/{userId}", r -> {
            for (JsonElement e : news(s, r.get("userId"))) e.getAsJsonObject().addProperty("read", "1");
            s.save();
            return ok(null);
        });
        s.on("GET", "yunyubaohe/selectNewsByType/{userId}/{type}/{pageNum}/{pageData}", r -> {
            JsonArray mine = where(news(s, r.get("userId")), "type", r.get("type"));
            JsonArray newest = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) newest.add(mine.get(i));
            int size = r.get("pageData").matches("\\d+") ? Integer.parseInt(r.get("pageData")) : 10;
            return ok(obj("invitation", page(newest, r.get("pageNum"), size), "sum", mine.size()));
        });
        s.on("GET", "yunyubaohe/updateReadNews/{id}", r -> {
            JsonObject n = first(s.table("news"), "id", r.get("id"));
            if (n == null) return fail("消息不存在");
            n.addProperty("read", "1");
            s.save();
            return ok(null);
        });

        // ---- search ----
        s.on("GET", "indistinct/typeList", r -> ok(obj("typeList", s.data("shell_search").getAsJsonObject().getAsJsonArray("typeList"))));
        s.on("POST", "indistinct/getListByTitle", r -> {
            JsonArray found = search(s, r.get("typeId"), r.get("title"));
            JsonArray list = new JsonArray();
            for (JsonElement e : page(found, r.get("pageNum"), 10)) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("zs", found.size());
                list.add(o);
            }
            return ok(obj("list", list));
        });
    }

    /** The user's messages, copied from shell_news.json on the first read. */
    static JsonArray news(StubServer s, String userId) throws Exception {
        if (userId.isEmpty()) return new JsonArray();
        if (first(s.table("newsSeed"), "userId", userId) == null) {
            for (JsonElement e : s.data("shell_news").getAsJsonObject().getAsJsonArray("news")) {
                JsonObject n = StubServer.copy(e.getAsJsonObject());
                n.addProperty("userId", userId);
                n.addProperty("read", "0");
                s.insert("news", "id", n);
            }
            s.table("newsSeed").add(obj("userId", userId));
            s.save();
        }
        return where(s.table("news"), "userId", userId);
    }

    /** Search results of one tab, as {id, title, createTime, menuId, channelId}: 1 essence posts, 2 tracks, 3 questions, 4 posts. */
    private static JsonArray search(StubServer s, String typeId, String title) throws Exception {
        JsonArray out = new JsonArray();
        if (title.isEmpty()) return out;
        if (typeId.equals("1") || typeId.equals("4")) {
            for (JsonElement e : typeId.equals("1") ? where(s.table("posts"), "isCream", "1") : s.table("posts")) {
                JsonObject p = e.getAsJsonObject();
                if (plain(str(p, "title")).contains(title)) out.add(obj("id", str(p, "id"), "title", str(p, "title"),
                        "createTime", str(p, "createTime"), "menuId", str(p, "menu_id"), "channelId", ""));
            }
        } else if (typeId.equals("2")) {
            for (JsonElement e : s.dataWhere("musics")) {
                JsonObject m = e.getAsJsonObject();
                if (str(m, "musicName").contains(title)) out.add(obj("id", str(m, "musicId"), "title", str(m, "musicName"),
                        "createTime", "", "menuId", "", "channelId", str(m, "channelId")));
            }
        } else if (typeId.equals("3")) {
            JsonArray all = where(s.table("problems"), "parentId", "0");
            for (JsonElement e : s.dataWhere("wenda_problems", "parentId", "0")) {
                if (first(all, "problemId", str(e.getAsJsonObject(), "problemId")) == null) all.add(e);
            }
            for (JsonElement e : all) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "title").contains(title)) out.add(obj("id", str(p, "problemId"), "title", str(p, "title"),
                        "createTime", str(p, "create_time"), "menuId", "", "channelId", ""));
            }
        }
        return out;
    }

    /** A post title as the app sends it (\\uXXXX escapes) in plain text. */
    private static String plain(String text) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (text.startsWith("\\u", i) && i + 6 <= text.length()) {
                b.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                i += 5;
            } else {
                b.append(text.charAt(i));
            }
        }
        return b.toString();
    }
}
