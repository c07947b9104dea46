// Part of the small working replacement of the app's REST server: radio (channels, tracks, likes, comments, replies, play and listener counts), shop, membership and points.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static stubserver.StubServer.copy;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.first;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;
import static stubserver.StubServer.where;

final class Radio {
    private Radio() {
    }

    static void routes(final StubServer s) {
        // ---- channels (radio_channels.json) and tracks (musics.json), with the counts and likes the app adds ----
        s.on("GET", "appRadio/getRadioList", r -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : s.dataWhere("radio_channels")) {
                JsonObject group = first(groups, "name", str(e.getAsJsonObject(), "group"));
                if (group == null) {
                    group = obj("name", str(e.getAsJsonObject(), "group"), "channelList", new JsonArray());
                    groups.add(group);
                }
                group.getAsJsonArray("channelList").add(channel(s, str(e.getAsJsonObject(), "channelId")));
            }
            return ok(groups);
        });
        s.on("GET", "appRadio/getMusicList/{channelId}/{memberId}", r -> {
            JsonObject ch = channel(s, r.get("channelId"));
            if (ch == null) return fail("专辑不存在");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.dataWhere("musics", "channelId", r.get("channelId"))) {
                list.add(track(s, str(e.getAsJsonObject(), "musicId"), r.get("memberId")));
            }
            ch.add("musicList", list);
            ch.addProperty("musciNumber", String.valueOf(list.size()));
            ch.addProperty("musicName", list.size() == 0 ? "" : str(list.get(0).getAsJsonObject(), "musicName"));
            return ok(one(ch));
        });
        s.on("GET", "appRadio/getMusicInfo1/{musicId}", r -> {
            JsonObject t = track(s, r.get("musicId"), "");
            return t == null ? fail("音频不存在") : ok(one(t));
        });
        s.on("GET", "appRadio/nextRadio/{channelId}/{musicId}", r -> step(s, r.get("channelId"), r.get("musicId"), 1));
        s.on("GET", "appRadio/prevRadio/{channelId}/{musicId}", r -> step(s, r.get("channelId"), r.get("musicId"), -1));
        s.on("GET", "appRadio/getMoreRecommend", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.dataWhere("radio_channels")) list.add(channel(s, str(e.getAsJsonObject(), "channelId")));
            return ok(page(list, "1", 3));
        });
        s.on("GET", "appRadio/radioMusicDz/{memberId}/{musicId}", r -> toggle(s, "musicLikes", "musicId", r.get("musicId"), r.get("memberId")));
        s.on("GET", "appRadio/plusBroadcastCount/{musicId}", r -> count(s, "plays", "musicId", r.get("musicId"), 1));
        s.on("GET", "appRadio/plusListenNumber/{channelId}", r -> count(s, "listeners", "channelId", r.get("channelId"), 1));
        s.on("GET", "appRadio/reduceListenNumber/{channelId}", r -> count(s, "listeners", "channelId", r.get("channelId"), -1));

        // ---- comments on a track and their replies ----
        s.on("POST", "appRadio/radioPl", r -> {
            if (r.get("memberId").isEmpty()) return fail("请先登录");
            if (r.get("content").isEmpty()) return fail("评论内容不能为空");
            if (track(s, r.get("musicId"), "") == null) return fail("音频不存在");
            s.insert("radioComments", "plId", obj("musicId", r.get("musicId"), "memberId", r.get("memberId"), "plContent", r.get("content"), "createDate", now()));
            return ok(null);
        });
        s.on("POST", "appRadio/radioHf", r -> {
            if (r.get("memberId").isEmpty()) return fail("请先登录");
            if (r.get("content").isEmpty()) return fail("回复内容不能为空");
            if (first(s.table("radioComments"), "plId", r.get("plId")) == null) return fail("评论不存在");
            s.insert("radioReplies", "hfId", obj("plId", r.get("plId"), "memberId", r.get("memberId"), "hfContent", r.get("content"), "hfDate", now()));
            return ok(null);
        });
        s.on("GET", "appRadio/radioDz/{memberId}/{plId}", r -> toggle(s, "commentLikes", "plId", r.get("plId"), r.get("memberId")));
        s.on("GET", "appRadio/radioPlList/{musicId}/{pageNum}/{pageData}", r -> {
            JsonArray all = newestFirst(where(s.table("radioComments"), "musicId", r.get("musicId")));
            JsonArray out = new JsonArray();
            for (JsonElement e : page(all, r.get("pageNum"), size(r.get("pageData")))) {
                JsonObject c = copy(e.getAsJsonObject());
                JsonObject u = member(s, str(c, "memberId"));
                JsonArray replies = replies(s, str(c, "plId"));
                c.addProperty("nickName", nick(u));
                c.addProperty("name", str(u, "name"));
                c.addProperty("image", str(u, "touXiang"));
                c.addProperty("dzNumber", String.valueOf(where(s.table("commentLikes"), "plId", str(c, "plId")).size()));
                c.addProperty("hfNumber", String.valueOf(replies.size()));
                c.add("hfList", page(replies, "1", 2));
                c.addProperty("total", all.size());
                out.add(c);
            }
            return ok(out);
        });
        s.on("GET", "appRadio/getRaidoHfList/{plId}/{pageNum}/{pageData}", r -> {
            JsonArray all = replies(s, r.get("plId"));
            JsonArray out = new JsonArray();
            for (JsonElement e : page(all, r.get("pageNum"), size(r.get("pageData")))) {
                JsonObject h = e.getAsJsonObject();
                h.addProperty("total", all.size());
                out.add(h);
            }
            return ok(out);
        });

        // ---- shop (radio_shop.json): home link, shop login for the Youzan browser, detail pages, WeChat pay of orders ----
        s.on("GET", "youZanShop/getYouZanShopHomeLink", r -> ok(s.data("radio_shop").getAsJsonObject().get("homeLink")));
        s.on("POST", "native/open/login-or-register.json", r -> {
            if (r.get("open_user_id").isEmpty() || r.get("client_id").isEmpty()) return obj("code", "40001", "msg", "缺少用户或应用");
            JsonObject login = s.insert("shopLogins", "cookie_value", obj("open_user_id", r.get("open_user_id"), "cookie_key", "open_cookie_" + r.get("client_id")));
            return obj("code", "0", "msg", "ok", "data", login);
        });
        s.on("POST", "app/shop/member/jumpShopDetails.do", r -> {
            if (r.get("linkUrl").isEmpty()) return fail("链接为空");
            JsonObject m = s.insert("shopMembers", "memberId", obj("phone", r.get("phone"), "name", r.get("name")));
            return ok(new JsonPrimitive(r.get("linkUrl") + (r.get("linkUrl").contains("?") ? "&" : "?") + "memberId=" + str(m, "memberId")));
        });
        s.on("POST", "gjqAppWxPay/appWxPay.do", r -> {
            if (r.get("out_trade_no").isEmpty()) return fail("订单号为空");
            // This stub makes its own pay order: the prepay_id comes from this stub's insert, and
            // appId and partnerid are fixed values, while nonceStr and timeStamp come from the
            // local clock. paySign is the fixed text "stub". WeChat's app pay, by contrast, takes
            // its prepay id from a WeChat unified order and needs a paySign computed over the pay
            // fields with the merchant key.
            JsonObject pay = s.insert("shopPays", "prepay_id", obj("out_trade_no", r.get("out_trade_no"), "payIdentity", r.get("payIdentity"),
                    "payamount", r.get("total_fee"), "appId", "wx_app", "partnerid", "1900000109", "nonceStr", Long.toHexString(System.nanoTime()),
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "wx_package", "Sign=WXPay", "paySign", "stub"));
            return ok(pay);
        });
        s.on("GET", "aggregateApp/getCallBackInfo.do", r -> {
            if (first(s.table("shopPays"), "out_trade_no", r.get("out_trade_no")) == null) return fail("订单不存在");
            return ok(new JsonPrimitive(str(s.data("radio_shop").getAsJsonObject(), "payCallback") + "?out_trade_no=" + r.get("out_trade_no")));
        });

        // ---- membership of the bound card (radio_members.json with patients.json) and the member's coupons ----
        s.on("GET", "youZanCoupon/getMemberHomeInfo/{userId}", r -> {
            JsonObject u = first(s.table("users"), "id", r.get("userId"));
            JsonObject m = u == null ? null : first(s.dataWhere("radio_members"), "cardNo", str(u, "cardNo"));
            if (m == null || str(u, "cardNo").isEmpty()) return fail("请先绑定就诊卡");
            return ok(obj("type", str(m, "type"), "cardNo", str(u, "cardNo"), "phone", str(u, "userName"),
                    "memberInfo", obj("XM", str(u, "name"), "YE", str(m, "YE"))));
        });
        s.on("GET", "youZanCoupon/getMemberInfo/{cardId}", r -> {
            JsonObject m = first(s.dataWhere("radio_members"), "cardNo", r.get("cardId"));
            JsonObject pat = first(s.dataWhere("patients"), "PATIENT_ID", r.get("cardId"));
            if (m == null || pat == null) return fail("会员卡不存在");
            JsonObject d = copy(m);
            d.remove("family");
            d.remove("consume");
            d.addProperty("XM", str(pat, "NAME"));
            d.addProperty("XB", str(pat, "SEX"));
            d.addProperty("DH", str(pat, "MOBILE_NUM"));
            return ok(d);
        });
        s.on("GET", "youZanCoupon/getFamilyList/{cardId}", r -> {
            JsonObject m = first(s.dataWhere("radio_members"), "cardNo", r.get("cardId"));
            return m == null ? fail("会员卡不存在") : ok(m.get("family"));
        });
        s.on("GET", "youZanCoupon/consume/{cardId}", r -> {
            JsonObject m = first(s.dataWhere("radio_members"), "cardNo", r.get("cardId"));
            return m == null ? fail("会员卡不存在") : ok(obj("list", m.get("consume")));
        });
        s.on("GET", "youZanCoupon/getCouponList/{phone}", r -> {
            JsonObject u = Account.user(s, r.get("phone"));
            if (u == null) return fail("该手机号未注册");
            return ok(first(s.dataWhere("radio_members"), "cardNo", str(u, "cardNo")) == null ? new JsonArray() : s.dataWhere("radio_coupons", "cardNo", str(u, "cardNo")));
        });

        // ---- share points (radio_points.json) and the share link of a card ----
        s.on("GET", "retailStore/getTotalJf/{phone}", r -> {
            JsonObject p = s.data("radio_points").getAsJsonObject();
            int total = 0;
            for (JsonElement e : where(p.getAsJsonArray("earned"), "phone", r.get("phone"))) total += Integer.parseInt(str(e.getAsJsonObject(), "integral"));
            return ok(obj("totalIntegral", String.valueOf(total), "message1", str(p, "message1")));
        });
        s.on("GET", "retailStore/getTotalList/{phone}", r -> {
            JsonObject p = s.data("radio_points").getAsJsonObject();
            return ok(obj("jfList", where(p.getAsJsonArray("earned"), "phone", r.get("phone")), "consumelist", where(p.getAsJsonArray("spent"), "phone", r.get("phone"))));
        });
        s.on("GET", "retailStore/getSwReason/{cardNo}", r -> {
            JsonObject u = first(s.table("users"), "cardNo", r.get("cardNo"));
            if (u == null || r.get("cardNo").isEmpty()) return fail("请先绑定就诊卡");
            return ok(new JsonPrimitive("http://share.example/register?inviter=" + str(u, "id")));
        });
    }

    /** A channel from radio_channels.json with its listener count raised by what the app reported. */
    private static JsonObject channel(StubServer s, String channelId) throws Exception {
        JsonObject c = first(s.dataWhere("radio_channels"), "channelId", channelId);
        if (c == null) return null;
        c = copy(c);
        c.remove("group");
        c.addProperty("listenNumber", String.valueOf(Integer.parseInt(str(c, "listenNumber")) + counted(s, "listeners", "channelId", channelId)));
        return c;
    }

    /** A track of musics.json in the app's field names, with its channel's fields, play count and likes (musicDzFlag "1" when memberId liked it). */
    private static JsonObject track(StubServer s, String musicId, String memberId) throws Exception {
        JsonObject m = first(s.dataWhere("musics"), "musicId", musicId);
        if (m == null) return null;
        JsonObject t = channel(s, str(m, "channelId"));
        for (java.util.Map.Entry<String, JsonElement> e : m.entrySet()) {
            if (!(e.getValue().getAsString().isEmpty() && t.has(e.getKey()))) t.add(e.getKey(), e.getValue());
        }
        t.addProperty("musicIntroduction", str(m, "introduction"));
        t.addProperty("musciNumber", String.valueOf(s.dataWhere("musics", "channelId", str(m, "channelId")).size()));
        t.addProperty("broadcastCount", String.valueOf(Integer.parseInt(str(m, "broadcastCount")) + counted(s, "plays", "musicId", musicId)));
        t.addProperty("musicDzNumber", String.valueOf(where(s.table("musicLikes"), "musicId", musicId).size()));
        t.addProperty("musicDzFlag", !memberId.isEmpty() && first(s.table("musicLikes"), "musicId", musicId, "memberId", memberId) != null ? "1" : "0");
        if (!t.has("createDate")) t.addProperty("createDate", "");
        if (!t.has("musicLength")) t.addProperty("musicLength", "");
        return t;
    }

    /** The track after (+1) or before (-1) musicId in its channel, going round at the ends. */
    private static JsonObject step(StubServer s, String channelId, String musicId, int by) throws Exception {
        JsonArray list = s.dataWhere("musics", "channelId", channelId);
        if (list.size() == 0) return fail("专辑不存在");
        int at = 0;
        for (int i = 0; i < list.size(); i++) if (str(list.get(i).getAsJsonObject(), "musicId").equals(musicId)) at = i;
        int next = ((at + by) % list.size() + list.size()) % list.size();
        return ok(one(track(s, str(list.get(next).getAsJsonObject(), "musicId"), "")));
    }

    /** Likes once per member; a second tap takes the like back. */
    private static JsonObject toggle(StubServer s, String table, String key, String id, String memberId) throws Exception {
        if (memberId.isEmpty()) return fail("请先登录");
        JsonObject like = first(s.table(table), key, id, "memberId", memberId);
        if (like == null) s.table(table).add(obj(key, id, "memberId", memberId));
        else s.table(table).remove(like);
        s.save();
        return ok(null);
    }

    private static JsonObject count(StubServer s, String table, String key, String id, int by) throws Exception {
        s.table(table).add(obj(key, id, "by", by));
        s.save();
        return ok(null);
    }

    private static int counted(StubServer s, String table, String key, String id) {
        int n = 0;
        for (JsonElement e : where(s.table(table), key, id)) n += e.getAsJsonObject().get("by").getAsInt();
        return n;
    }

    private static JsonArray replies(StubServer s, String plId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : newestFirst(where(s.table("radioReplies"), "plId", plId))) {
            JsonObject h = copy(e.getAsJsonObject());
            JsonObject u = member(s, str(h, "memberId"));
            h.addProperty("hfNickName", nick(u));
            h.addProperty("hfName", str(u, "name"));
            h.addProperty("hfImage", str(u, "touXiang"));
            out.add(h);
        }
        return out;
    }

    private static JsonObject member(StubServer s, String id) {
        return first(s.table("users"), "id", id);
    }

    private static String nick(JsonObject u) {
        return !str(u, "nickName").isEmpty() ? str(u, "nickName") : str(u, "userName");
    }

    private static JsonArray newestFirst(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) out.add(rows.get(i));
        return out;
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static int size(String pageData) {
        return pageData.matches("\\d+") ? Integer.parseInt(pageData) : 10;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
