/*
 * Drives the personal centre tab end to end against the stub server: the header, nickname and
 * avatar changes, the tabs of posts, comments and replies, the saved articles and posts, cache
 * clearing, the version, password change and logout. Tests seed data with call, open a screen
 * through personal or setUp, then wait with await for row counts or texts before checking both the
 * screen and the server's answer. myPostTab and savedTabs wait for child fragments of the screen
 * on top to reach exact row counts, while deletesThenLoadsMore and endsARefreshOffline repeat the
 * same paging and refresh checks across tabs. Several assertions rest on pages of ten: twelve
 * items show ten rows, and after one delete and a load more, eleven.
 */
package hvst.guojianquan.com.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.format.Formatter;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.login.LoginFragment;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;
import hvst.guojianquan.com.view.main.personal.PersonalFragment;
import hvst.guojianquan.com.view.main.personal.mymodify.NicknameFragment;
import hvst.guojianquan.com.view.main.personal.mypost.GHuiFuFragment;
import hvst.guojianquan.com.view.main.personal.mypost.GPingLunFragment;
import hvst.guojianquan.com.view.main.personal.mypost.MyPostFragment;
import hvst.guojianquan.com.view.main.personal.myshouc.TzFragment;
import hvst.guojianquan.com.view.main.personal.myshouc.WzFragment;
import hvst.guojianquan.com.view.main.personal.setup.AboutUs.AboutUs;
import hvst.guojianquan.com.view.main.personal.setup.SetUpFragment;
import hvst.guojianquan.com.view.main.personal.setup.pswdmod.PasswordModification;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal centre tab and what it opens; its controls are the ids PersonalFragment_ViewBinding binds. */
public class PersonalTest extends PersonalBase {
    /**
     * Every test signs in with this phone, and server calls that name a phone use it too.
     */
    private static final String PHONE = "13800000041";

    private SetUpFragment setUp() throws Exception {
        // right_tv on the personal tab opens the settings screen, cast from top straight after the
        // press.
        press(personal(), R.id.right_tv);
        return (SetUpFragment) top();
    }

    @Test
    public void showsMyNicknameStateAndTheDoctorsOfMyCardOnly() throws Exception {
        signIn(PHONE);
        // The nickname travels in the URL path, so it is URL-encoded as UTF-8 to carry its Chinese
        // characters.
        call("personal/uploadNickName/" + java.net.URLEncoder.encode("小雨妈妈", "UTF-8") + "/" + PHONE);
        // 74 days back is 10 weeks and 4 days, the text awaited in textViewCx2 at the end.
        addPregnancy(SharedUtil.getID(app()), java.time.LocalDate.now().minusDays(74).toString());
        final PersonalFragment p = personal();
        await(() -> text(p, R.id.textView1).equals("小雨妈妈"));
        // Before a card is bound both doctor fields are empty, so their concatenation is the empty
        // string.
        assertEquals("", text(p, R.id.textView8) + text(p, R.id.textView9));
        // The card is bound on the server and in preferences, then OnrefreshEvent is posted on the
        // default EventBus; the test relies on that event to make the tab reload with the card's
        // data.
        call("gjqLogin/bindingCard", "cardNo", "100001", "phone", PHONE);
        SharedUtil.saveBindCardStatus(app(), "1");
        SharedUtil.saveCardNo(app(), "100001");
        org.greenrobot.eventbus.EventBus.getDefault().post(new hvst.guojianquan.com.event.OnrefreshEvent());
        await(() -> text(p, R.id.textView3).equals("王丽"));
        // The two doctor fields, joined with a space, must name the card's doctors only.
        assertEquals("李医生 张顾问", text(p, R.id.textView8) + " " + text(p, R.id.textView9));
        await(() -> text(p, R.id.textViewCx2).equals("孕10周4天"));
    }

    @Test
    public void changesMyNickname() throws Exception {
        signIn(PHONE);
        final PersonalFragment p = personal();
        // relativeLayout9 opens the profile screen, and TableRow3 there opens the nickname editor.
        press(p, R.id.relativeLayout9);
        press(top(), R.id.TableRow3);
        NicknameFragment nick = (NicknameFragment) top();
        type(nick, R.id.editText1, "豆豆妈");
        press(nick, R.id.preserve);
        // The tab fragment p, kept from before, must show the new nickname, and the server's grzx
        // record must hold it as well.
        await(() -> text(p, R.id.textView1).equals("豆豆妈"));
        assertEquals("豆豆妈", call("personal/grzx/null/" + PHONE).getAsJsonObject("data").get("nickName").getAsString());
    }

    @Test
    public void listsAndDeletesMyPosts() throws Exception {
        String id = signIn(PHONE);
        for (String title : new String[]{"第一次胎动", "孕期瑜伽打卡"}) {
            // Both posts go to the same menu id that post also uses.
            call("yunyubaohe/invitationSave", "userId", id, "menuId", "b92e15df15a44d58ba6b2f0af96bed98", "title", title, "jsonstr", "[]");
        }
        press(personal(), R.id.relativeLayout11);
        final MyPostFragment[] posts = new MyPostFragment[1];
        // The array hands the MyPostFragment found on each poll out of the lambda; the wait needs
        // its view and two rows.
        await(() -> (posts[0] = find(top().getChildFragmentManager().getFragments(), MyPostFragment.class)).getView() != null && count(posts[0]) == 2);
        // textView3 on row 0 deletes that post; one row must remain, and the server's sum must
        // agree.
        click(row(posts[0], 0).findViewById(R.id.textView3));
        await(() -> count(posts[0]) == 1);
        assertEquals(1, call("yunyubaohe/selectMyNotes/" + id + "/1/10").getAsJsonObject("data").get("sum").getAsInt());
    }

    @Test
    public void loadsTheNextPageOfMyPostsAfterADelete() throws Exception {
        String id = signIn(PHONE);
        // Twelve posts make two pages; myPostTab waits for the first ten.
        for (int i = 1; i <= 12; i++) post(id, "帖子" + i);
        deletesThenLoadsMore(myPostTab(MyPostFragment.class, 10), R.id.textView3);
    }

    @Test
    public void showsAndClearsTheImageCacheAndTheVersion() throws Exception {
        signIn(PHONE);
        // A 4096-byte file in Glide's default disk cache folder makes the shown cache size differ
        // from the formatted size of zero bytes.
        File dir = new File(app().getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
        dir.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(dir, "cached.0"));
        out.write(new byte[4096]);
        out.close();
        final SetUpFragment set = setUp();
        // The zero size is formatted with the same Formatter the comparison uses, so units and
        // locale match.
        final String empty = Formatter.formatFileSize(app(), 0);
        assertFalse(empty.equals(text(set, R.id.cacheSize)));
        // relativeLayout2 clears the cache; the label is awaited until it shows the zero size.
        press(set, R.id.relativeLayout2);
        await(() -> empty.equals(text(set, R.id.cacheSize)));
        // relativeLayout4 opens AboutUs, whose textView1 must read 1.0.
        press(set, R.id.relativeLayout4);
        assertEquals("1.0", text((AboutUs) top(), R.id.textView1));
    }

    @Test
    public void changesMyAvatarToAPickedImage() throws Exception {
        signIn(PHONE);
        press(personal(), R.id.relativeLayout9);
        // LinearLayout1 on the profile screen starts a GET_CONTENT pick for a result.
        press(top(), R.id.LinearLayout1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(app().getCacheDir(), "photo.jpg");
        FileOutputStream out = new FileOutputStream(photo);
        // A 40 by 40 JPEG written to the cache folder is returned as the picked file's URI.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The saved avatar URL must then equal the server's toxiangUrl, and the bytes served there
        // must decode 40 pixels wide, so the upload is the picked image.
        await(() -> !SharedUtil.getTouXiang(app()).isEmpty());
        assertEquals(SharedUtil.getTouXiang(app()), call("personal/grzx/null/" + PHONE).getAsJsonObject("data").get("toxiangUrl").getAsString());
        byte[] served = okio.Okio.buffer(okio.Okio.source(new java.net.URL(SharedUtil.getTouXiang(app())).openStream())).readByteArray();
        assertEquals(40, android.graphics.BitmapFactory.decodeByteArray(served, 0, served.length).getWidth());
    }

    /** A post of the user in the pregnant mothers' circle, as FaTieFragment sends it; returns its id. */
    private String post(String userId, String title) throws Exception {
        call("yunyubaohe/invitationSave", "userId", userId, "menuId", "b92e15df15a44d58ba6b2f0af96bed98", "title", title, "jsonstr", "[]");
        // The new post's id is item 0 of the first page of selectMyNotes, so this relies on the
        // newest post coming first.
        return call("yunyubaohe/selectMyNotes/" + userId + "/1/10").getAsJsonObject("data").getAsJsonArray("invitation").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** The tab of WeightMyPost (opened from the personal tab) once it shows n rows. */
    private <T extends Fragment> T myPostTab(Class<T> c, int n) throws Exception {
        press(personal(), R.id.relativeLayout11);
        // The screen on top right after the press is the host whose child tabs are searched on
        // each poll.
        final Fragment host = top();
        final java.util.List<T> tab = new java.util.ArrayList<>();
        // Each poll's match goes in at index 0, so get(0) is the fragment that met the condition.
        await(() -> { T f = find(host.getChildFragmentManager().getFragments(), c); tab.add(0, f); return f != null && f.getView() != null && count(f) == n; });
        return tab.get(0);
    }

    /** Taps a row of 我的评论 or 我的回复: its post opens with its title, and back leads to the list again. */
    private void openPost(android.view.View row, String title) throws Exception {
        XiangQingTwoFragment.list3 = null; // as on a fresh start, not left by an earlier test's post
        // After the click the top screen must be XiangQingTwoFragment, and its first row's
        // textView12 is awaited until it shows the post title.
        click(row);
        final Fragment post = top();
        assertTrue(post instanceof XiangQingTwoFragment);
        await(() -> count(post) > 0 && title.equals(((android.widget.TextView) row(post, 0).findViewById(R.id.textView12)).getText().toString()));
        // Back, then idle, returns to the list so the caller can use its rows again.
        activity.onBackPressed();
        idle();
    }

    /** Deletes row 0 of a tab whose list has 12 rows on the server, waits for page 1 again, and loads more: the other 11 rows. */
    private void deletesThenLoadsMore(final Fragment tab, int delete) throws Exception {
        // Row 0's title is kept so the await can tell when page one has reloaded without it.
        final String gone = ((android.widget.TextView) row(tab, 0).findViewById(R.id.textView1)).getText().toString();
        click(row(tab, 0).findViewById(delete));
        await(() -> !gone.equals(((android.widget.TextView) row(tab, 0).findViewById(R.id.textView1)).getText().toString()));
        // With 12 rows on the server, the delete leaves 11: page one shows ten and the drag up
        // loads the last one, giving 11 rows.
        dragUp(tab.getView().findViewById(R.id.swipeRefresh));
        await(() -> count(tab) == 11);
    }

    /** With no network, a pull-to-refresh of the tab ends at once. */
    private static void endsARefreshOffline(Fragment tab) {
        // Clearing the active network info makes the app see no connection.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SmartRefreshLayout pull = (SmartRefreshLayout) tab.getView().findViewById(R.id.swipeRefresh);
        // isRefreshing is checked at once, with no await, so the refresh must already have ended.
        pull.autoRefresh();
        assertFalse(pull.isRefreshing());
    }

    /** The tabs of 我的收藏 (opened from the personal tab), saved articles and saved posts, once they show the given rows. */
    private Fragment[] savedTabs(int articles, int posts) throws Exception {
        // MyShouC opens the saved items screen that hosts both tabs.
        press(personal(), R.id.MyShouC);
        final Fragment host = top();
        final Fragment[] tabs = new Fragment[2];
        // Both tabs are found and counted in one condition, so the wait ends only when both hold
        // their counts at once.
        await(() -> (tabs[0] = find(host.getChildFragmentManager().getFragments(), WzFragment.class)) != null && tabs[0].getView() != null && count(tabs[0]) == articles
                && (tabs[1] = find(host.getChildFragmentManager().getFragments(), TzFragment.class)) != null && tabs[1].getView() != null && count(tabs[1]) == posts);
        return tabs;
    }

    @Test
    public void listsAndDeletesMyComments() throws Exception {
        String id = signIn(PHONE);
        String post = post(id, "第一次胎动");
        // Two comments on one post, and below the first one that selectMyComment returns gets a
        // reply.
        for (String text : new String[]{"好可爱", "加油"}) call("yunyubaohe/saveNewComment", "reportId", post, "userId", id, "content", text);
        String first = call("yunyubaohe/selectMyComment/" + id + "/1/10").getAsJsonObject("data").getAsJsonArray("invitation").get(0).getAsJsonObject().get("commentId").getAsString();
        call("yunyubaohe/saveNewReply", "commentId", first, "userId", id, "content", "谢谢");
        final GPingLunFragment comments = myPostTab(GPingLunFragment.class, 2);
        // Row 0's textView2 shows the title of the post the comment belongs to.
        assertEquals("第一次胎动", ((android.widget.TextView) row(comments, 0).findViewById(R.id.textView2)).getText().toString());
        openPost(row(comments, 0), "第一次胎动");
        // textView4 on row 0 deletes it; a reply sum of 0 afterwards holds only if row 0 is first,
        // the comment with the reply, so screen and server must order comments alike.
        click(row(comments, 0).findViewById(R.id.textView4));
        await(() -> count(comments) == 1);
        assertEquals(1, call("yunyubaohe/selectMyComment/" + id + "/1/10").getAsJsonObject("data").get("sum").getAsInt());
        // the post counts the comment left, and the deleted one's reply is gone
        assertEquals("1", call("yunyubaohe/selectCircleByType/1/10/0/0/b92e15df15a44d58ba6b2f0af96bed98").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("comment").getAsString());
        assertEquals(0, call("yunyubaohe/selectMyReply/" + id + "/1/10").getAsJsonObject("data").get("sum").getAsInt());
    }

    @Test
    public void loadsTheNextPageOfMyCommentsAfterADelete() throws Exception {
        String id = signIn(PHONE);
        String post = post(id, "第一次胎动");
        // Twelve comments on one post give two pages; deletes go through textView4.
        for (int i = 1; i <= 12; i++) call("yunyubaohe/saveNewComment", "reportId", post, "userId", id, "content", "评论" + i);
        deletesThenLoadsMore(myPostTab(GPingLunFragment.class, 10), R.id.textView4);
    }

    @Test
    public void listsAndDeletesMyReplies() throws Exception {
        String id = signIn(PHONE);
        call("yunyubaohe/saveNewComment", "reportId", post(id, "孕期瑜伽打卡"), "userId", id, "content", "坚持");
        String comment = call("yunyubaohe/selectMyComment/" + id + "/1/10").getAsJsonObject("data").getAsJsonArray("invitation").get(0).getAsJsonObject().get("commentId").getAsString();
        // Both replies go to the single comment.
        for (String text : new String[]{"谢谢", "一起加油"}) call("yunyubaohe/saveNewReply", "commentId", comment, "userId", id, "content", text);
        final GHuiFuFragment replies = myPostTab(GHuiFuFragment.class, 2);
        openPost(row(replies, 0), "孕期瑜伽打卡");
        // Row 0 was used to open the post, so row 1's textView4 is the one deleted; one reply
        // remains on the server.
        click(row(replies, 1).findViewById(R.id.textView4));
        await(() -> count(replies) == 1);
        assertEquals(1, call("yunyubaohe/selectMyReply/" + id + "/1/10").getAsJsonObject("data").get("sum").getAsInt());
    }

    @Test
    public void loadsTheNextPageOfMyRepliesAfterADeleteAndEndsARefreshOffline() throws Exception {
        String id = signIn(PHONE);
        call("yunyubaohe/saveNewComment", "reportId", post(id, "孕期瑜伽打卡"), "userId", id, "content", "坚持");
        String comment = call("yunyubaohe/selectMyComment/" + id + "/1/10").getAsJsonObject("data").getAsJsonArray("invitation").get(0).getAsJsonObject().get("commentId").getAsString();
        // Twelve replies give two pages; after the delete and load more, the same tab is checked
        // offline.
        for (int i = 1; i <= 12; i++) call("yunyubaohe/saveNewReply", "commentId", comment, "userId", id, "content", "回复" + i);
        final GHuiFuFragment replies = myPostTab(GHuiFuFragment.class, 10);
        deletesThenLoadsMore(replies, R.id.textView4);
        endsARefreshOffline(replies);
    }

    @Test
    public void showsMySavedArticlesAndPosts() throws Exception {
        String id = signIn(PHONE);
        // In articleJoin's path the first segment picks a post with 1 or an article with 0, and
        // the segment after the user id is 1 to save; the unsave calls below put 0 there.
        call("yunyubaohe/articleJoin/1/" + id + "/1/" + post(id, "待产包清单"));
        call("yunyubaohe/articleJoin/0/" + id + "/1/3");
        Fragment[] tabs = savedTabs(1, 1);
        // The saved article's row shows its title from the server's article data.
        assertEquals("数胎动的正确方法", ((android.widget.TextView) row(tabs[0], 0).findViewById(R.id.textView1)).getText().toString());
    }

    @Test
    public void keepsTenSavedPostsOnAPullUpAndEndsARefreshOffline() throws Exception {
        String id = signIn(PHONE);
        // Ten posts, all saved below, fill exactly one page of the saved posts tab.
        for (int i = 1; i <= 10; i++) post(id, "帖子" + i);
        for (com.google.gson.JsonElement p : call("yunyubaohe/selectMyNotes/" + id + "/1/10").getAsJsonObject("data").getAsJsonArray("invitation")) {
            call("yunyubaohe/articleJoin/1/" + id + "/1/" + p.getAsJsonObject().get("id").getAsString());
        }
        call("yunyubaohe/articleJoin/0/" + id + "/1/3");
        final Fragment[] tabs = savedTabs(1, 10);
        // A pull-up with exactly ten saved posts finds nothing more; the layout must stay visible
        // and keep its ten rows.
        dragUp(tabs[1].getView().findViewById(R.id.swipeRefresh));
        assertEquals(android.view.View.VISIBLE, tabs[1].getView().findViewById(R.id.swipeRefresh).getVisibility());
        assertEquals(10, count(tabs[1]));
        // The articles tab is then checked offline.
        endsARefreshOffline(tabs[0]);
    }

    @Test
    public void keepsTheSavedListsWhenTheNextPageComesBackEmpty() throws Exception {
        // eleven saved articles: the server's data gets two more than its nine
        restartServerWithData("articles.json", articles -> articles.replaceFirst("\\]\\s*$",
                ",{\"articleId\": \"10\", \"label\": \"孕中期\", \"title\": \"孕期睡姿\", \"click\": \"20\", \"path\": \"\"}"
                + ",{\"articleId\": \"11\", \"label\": \"孕晚期\", \"title\": \"待产包清单\", \"click\": \"10\", \"path\": \"\"}]"));
        String id = signIn(PHONE);
        // Eleven articles and eleven posts are saved so each saved list has a second page.
        for (int i = 1; i <= 11; i++) {
            call("yunyubaohe/articleJoin/0/" + id + "/1/" + i);
            post(id, "帖子" + i);
        }
        String first = null;
        // selectMyNotes pages by ten, so the eleventh post is only on page two and both pages are
        // walked to save every post; first keeps the first id seen for the unsave below.
        for (String page : new String[]{"1", "2"}) {
            for (com.google.gson.JsonElement p : call("yunyubaohe/selectMyNotes/" + id + "/" + page + "/10").getAsJsonObject("data").getAsJsonArray("invitation")) {
                if (first == null) first = p.getAsJsonObject().get("id").getAsString();
                call("yunyubaohe/articleJoin/1/" + id + "/1/" + p.getAsJsonObject().get("id").getAsString());
            }
        }
        // Each tab is awaited at its first ten rows.
        Fragment[] tabs = savedTabs(10, 10);
        // one of each is unsaved meanwhile, so the second page comes back empty
        call("yunyubaohe/articleJoin/0/" + id + "/0/1");
        call("yunyubaohe/articleJoin/1/" + id + "/0/" + first);
        for (Fragment tab : tabs) {
            final SmartRefreshLayout pull = (SmartRefreshLayout) tab.getView().findViewById(R.id.swipeRefresh);
            dragUp(pull);
            // The load more must finish though it brings nothing, and neither list nor layout may
            // be cleared: ten rows stay and the layout stays visible.
            await(() -> !pull.isLoading());
            assertEquals(android.view.View.VISIBLE, pull.getVisibility());
            assertEquals(10, count(tab));
        }
    }

    @Test
    public void changesThePassword() throws Exception {
        signIn(PHONE);
        // relativeLayout1 of the settings screen opens the password form.
        press(setUp(), R.id.relativeLayout1);
        PasswordModification pw = (PasswordModification) top();
        // The three fields take the old password, the new one and the new one again.
        type(pw, R.id.editText1, "mima123");
        type(pw, R.id.editText2, "xinmima456");
        type(pw, R.id.editText3, "xinmima456");
        press(pw, R.id.button1);
        await(() -> top() instanceof SetUpFragment);
        // The stored password must equal SharedUtil.hashPassword of the new one, and the server
        // must accept the new one at login.
        assertEquals(SharedUtil.hashPassword("xinmima456"), SharedUtil.getPassword(app()));
        assertTrue(call("gjqLogin/login", "username", PHONE, "password", "xinmima456").get("success").getAsBoolean());
    }

    @Test
    public void refusesAWrongOldPassword() throws Exception {
        signIn(PHONE);
        press(setUp(), R.id.relativeLayout1);
        PasswordModification pw = (PasswordModification) top();
        // A wrong old password is typed with a matching new pair.
        type(pw, R.id.editText1, "cuowu000");
        type(pw, R.id.editText2, "xinmima456");
        type(pw, R.id.editText3, "xinmima456");
        press(pw, R.id.button1);
        // No await: the form must still be on top right after the press, and the server must still
        // refuse the new password.
        assertTrue(top() instanceof PasswordModification);
        assertFalse(call("gjqLogin/login", "username", PHONE, "password", "xinmima456").get("success").getAsBoolean());
    }

    @Test
    public void logsOut() throws Exception {
        signIn(PHONE);
        // btn1 logs out; the login flag must end false and the stored id as the empty string.
        press(setUp(), R.id.btn1);
        await(() -> top() instanceof LoginFragment);
        assertFalse(SharedUtil.getLoginFlag(app()));
        assertEquals("", SharedUtil.getID(app()));
    }
}
