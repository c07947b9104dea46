/*
 * Covers the home tab NewHomeFragment and the screens it opens. Each test seeds a signed-in member
 * with a pregnancy, babies or both, dated relative to today. home then starts the main screen and
 * waits for the header text and for the date strip to have a checked day. Tests act through taps
 * and wait for a screen of a given class with awaitTop, or for a list to reach a row count with
 * awaitRows. Several also read server state through call, using the member id kept in userId.
 */
package hvst.guojianquan.com.home;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.google.gson.JsonArray;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.login.IdentitySelectionFragment;
import hvst.guojianquan.com.view.main.MainFragment;
import hvst.guojianquan.com.view.main.home.gengduogongju.GengDuoGongJuFragment;
import hvst.guojianquan.com.view.main.home.jingtui.JingTuiGengDuoFragment;
import hvst.guojianquan.com.view.main.home.shopping.ShopPingFragment;
import hvst.guojianquan.com.view.main.home.shutaidong.ShuTaiDongFragment;
import hvst.guojianquan.com.view.main.newhome.NewHomeFragment;
import hvst.guojianquan.com.view.main.newhome.mmbbbianhua.MomBhFragment;
import hvst.guojianquan.com.view.main.newhome.mmbbbianhua.YqBabyBhFragment;
import hvst.guojianquan.com.view.main.newhome.mmbbbianhua.YrBabyBhFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home tab: the state header, the date strip, articles, week changes, first posts, shop blocks, tools. */
public class NewHomeTest extends HomeScreenTest {
    /**
     * Set by pregnantHome or directly by a test; followsTheAuthorOfAFirstPost queries the server
     * with it.
     */
    private String userId;

    /** Signs in with a pregnancy that began the given number of days ago and waits for the home header. */
    private NewHomeFragment pregnantHome(String phone, int daysSincePeriod) throws Exception {
        userId = signIn(phone);
        // The start date is today minus daysSincePeriod as an ISO date string, so the week shown
        // depends only on that count.
        addPregnancy(userId, LocalDate.now().minusDays(daysSincePeriod).toString());
        return home(R.id.textView1);
    }

    private NewHomeFragment home(final int headerId) throws Exception {
        startMain();
        // The home tab is looked up among MainFragment's child fragments by tab.
        final NewHomeFragment home = tab(NewHomeFragment.class);
        // the header can come before the strip's day, which the home's links pass on
        await(() -> !text(home, headerId).isEmpty() && strip(home) != null && strip(home).getCheckedRadioButtonId() != android.view.View.NO_ID);
        return home;
    }

    private static RadioGroup strip(android.support.v4.app.Fragment f) {
        // The strip is the first child of linearLayout1; the mom and fetus screens are read the
        // same way.
        return (RadioGroup) ((LinearLayout) f.getView().findViewById(R.id.linearLayout1)).getChildAt(0);
    }

    @Test
    public void showsTodaysPregnancyWeek() throws Exception {
        NewHomeFragment home = pregnantHome("13800138001", 70);
        // 70 days are 70 / 7 = 10 full weeks, and 280 − 70 = 210 days remain.
        assertEquals("孕10周", text(home, R.id.textView1));
        assertEquals("距离宝宝出生还有210天", text(home, R.id.textView2));
    }

    @Test
    public void pickingYesterdayOnTheStripShowsThatDay() throws Exception {
        // day 91 is the first of the second trimester, so yesterday's articles are the first trimester's
        final NewHomeFragment home = pregnantHome("13800138002", 91);
        final RecyclerView articles = (RecyclerView) home.getView().findViewById(R.id.recyclerView1);
        // Day 91's first article must be loaded before the strip is used, so the later title
        // change proves the day switched.
        await(() -> articles.getAdapter() != null && title(articles, 0).equals("孕期如何科学补钙"));
        RadioGroup strip = strip(home);
        // Clicks the strip child just before the checked one, which is the previous day.
        strip.getChildAt(strip.indexOfChild(strip.findViewById(strip.getCheckedRadioButtonId())) - 1).performClick();
        // Yesterday is day 90, and 90 = 12 × 7 + 6, shown as 孕12周6天.
        await(() -> text(home, R.id.textView1).equals("孕12周6天") && title(articles, 0).equals("孕早期饮食要点"));
    }

    private static String title(RecyclerView articles, int position) {
        // row lays the list out first, so a row that has not yet been drawn can still be read.
        return ((android.widget.TextView) row(articles, position).findViewById(R.id.textView1)).getText().toString();
    }

    @Test
    public void readsRecommendedArticlesAndPagesThroughAll() throws Exception {
        NewHomeFragment home = pregnantHome("13800138003", 70);
        // Besides the two articles, the parent of the "more" control must sit directly before the
        // list in the same container.
        RecyclerView articles = awaitRows(home, R.id.recyclerView1, 2);
        android.view.ViewGroup page = (android.view.ViewGroup) articles.getParent();
        assertEquals(home.getView().findViewById(R.id.JtChaKanGengDuo).getParent(), page.getChildAt(page.indexOfChild(articles) - 1));
        click(home.getView().findViewById(R.id.JtChaKanGengDuo));
        JingTuiGengDuoFragment more = awaitTop(JingTuiGengDuoFragment.class);
        awaitRows(more, R.id.recyclerView1, 2);
        click(more.getView().findViewById(R.id.ChaKanGengDuo));
        // Tapping ChaKanGengDuo on the more page grows the list from 2 to 11 rows, and then the
        // control must be gone.
        awaitRows(more, R.id.recyclerView1, 11);
        assertEquals(android.view.View.GONE, more.getView().findViewById(R.id.ChaKanGengDuo).getVisibility());
    }

    @Test
    public void seesMomChangesAndSwitchesWeek() throws Exception {
        NewHomeFragment home = pregnantHome("13800138004", 70);
        click(home.getView().findViewById(R.id.frame2));
        MomBhFragment mom = awaitTop(MomBhFragment.class);
        awaitRows(mom, R.id.recyclerView, 2);
        // Picking the third strip entry on the mom screen changes the list from 2 to 3 rows.
        strip(mom).getChildAt(2).performClick();
        awaitRows(mom, R.id.recyclerView, 3);
    }

    @Test
    public void momChangeRowsShowTheirOwnTextsAndLookWhenBoundAgain() throws Exception {
        // week 8 of the mother gets a tip (background 1) and a plain note (background 0) after its title and text
        restartServerWithData("home_changes.json", changes -> changes.replace("{\"type\": \"3\", \"content\": \"早孕反应明显，恶心、呕吐，子宫已有拳头大小。\"}",
                "{\"type\": \"3\", \"content\": \"子宫已有拳头大小。\"}, {\"type\": \"5\", \"title\": \"小贴士\", \"content\": \"少食多餐。\", \"background\": \"1\"}, "
                + "{\"type\": \"5\", \"title\": \"早孕反应\", \"content\": \"恶心、呕吐明显。\", \"background\": \"0\"}"));
        // With the edited server data, the mom screen must show 4 rows; row 3, the note with
        // background 0, must show both its title and its text.
        NewHomeFragment home = pregnantHome("13800138008", 70);
        click(home.getView().findViewById(R.id.frame2));
        RecyclerView list = awaitRows(awaitTop(MomBhFragment.class), R.id.recyclerView, 4);
        assertTrue(look(list, -1, 3).startsWith("早孕反应|") && look(list, -1, 3).contains("|恶心、呕吐明显。|"));
        // a row bound in a holder that showed another row looks as in a new holder
        for (int before = 0; before < 4; before++) {
            for (int at = 0; at < 4; at++) {
                // All 16 pairs are checked, including before == at, so no text, visibility,
                // colour, padding or background left by an earlier binding may carry over.
                assertEquals(look(list, -1, at), look(list, before, at));
            }
        }
    }

    /** The shown texts, title colour, padding and background of row at, bound in a new holder after row before (-1: none). */
    @SuppressWarnings("unchecked")
    private static String look(RecyclerView list, int before, int at) {
        // Uses the raw adapter type, hence the unchecked warning suppressed above.
        RecyclerView.Adapter a = list.getAdapter();
        // Always creates view type 0 and binds outside the list's own layout, so the holder is
        // never one already on screen.
        RecyclerView.ViewHolder h = a.createViewHolder(list, 0);
        if (before >= 0) a.bindViewHolder(h, before);
        a.bindViewHolder(h, at);
        android.widget.TextView title = h.itemView.findViewById(R.id.textView1), content = h.itemView.findViewById(R.id.textView2);
        android.view.View block = h.itemView.findViewById(R.id.linearLayout3);
        // A visible title gives e.g. "早孕反应|<colour>|恶心、呕吐明显。|<padding>|<true or false>"; a hidden
        // title gives "||" before the content.
        return (title.getVisibility() == android.view.View.VISIBLE ? title.getText() + "|" + title.getCurrentTextColor() : "|")
                + "|" + (content.getVisibility() == android.view.View.VISIBLE ? content.getText() : "") + "|" + block.getPaddingLeft() + "|" + (block.getBackground() != null);
    }

    @Test
    public void seesFetusThisWeek() throws Exception {
        NewHomeFragment home = pregnantHome("13800138005", 70);
        click(home.getView().findViewById(R.id.frame1));
        YqBabyBhFragment fetus = awaitTop(YqBabyBhFragment.class);
        awaitRows(fetus, R.id.recyclerView, 2);
        // For the same 70-day pregnancy whose home header reads 孕10周, the fetus screen's strip
        // must have 孕8周 checked.
        assertEquals("孕8周", ((android.widget.RadioButton) strip(fetus).findViewById(strip(fetus).getCheckedRadioButtonId())).getText().toString());
    }

    @Test
    public void seesBabyDevelopmentThisWeek() throws Exception {
        userId = signIn("13800138006");
        addBaby(userId, "豆豆", LocalDate.now().minusDays(30).toString());
        // With only a baby, home waits on YuErBabySr instead of the pregnancy header textView1.
        NewHomeFragment home = home(R.id.YuErBabySr);
        click(home.getView().findViewById(R.id.frame1));
        YrBabyBhFragment baby = awaitTop(YrBabyBhFragment.class);
        awaitRows(baby, R.id.recyclerView, 2);
    }

    @Test
    public void followsTheAuthorOfAFirstPost() throws Exception {
        String author = call("gjqLogin/register", "phone", "13900139007", "password", "mima123").getAsJsonObject("data").get("id").getAsString();
        call("yunyubaohe/invitationSave", "userId", author, "title", "分享孕期好物", "menuId", "b92e15df15a44d58ba6b2f0af96bed98",
                "jsonstr", "[{\"type\":\"1\",\"text\":\"好用\",\"image\":\"0\"}]");
        NewHomeFragment home = pregnantHome("13800138007", 70);
        JsonArray firsts = call("yunyubaohe/selectFirstNote/" + userId).getAsJsonObject("data").getAsJsonArray("list");
        // The author's post must be the last first-post entry the server returns for me; i is its
        // index.
        int i = firsts.size() - 1;
        assertEquals(author, firsts.get(i).getAsJsonObject().get("appUserId").getAsString());
        // The list must hold as many rows as the server's first-post list.
        RecyclerView posts = awaitRows(home, R.id.recyclerView2, firsts.size());
        // a day picked on the strip stays picked when the follow list is fetched again
        RadioGroup strip = strip(home);
        android.view.View yesterday = strip.getChildAt(strip.indexOfChild(strip.findViewById(strip.getCheckedRadioButtonId())) - 1);
        yesterday.performClick();
        // Keeps the current adapter, so a later refetch shows up as the adapter being replaced.
        final RecyclerView.Adapter shown = posts.getAdapter();
        // The follow control's parent holds the icon at child 0 and the label at child 1, which
        // reads 关注 before the tap.
        android.view.ViewGroup follow = (android.view.ViewGroup) row(posts, i).findViewById(R.id.imageView5).getParent();
        assertEquals("关注", ((android.widget.TextView) follow.getChildAt(1)).getText().toString());
        click(follow.getChildAt(0));
        // Waits first for the server to mark entry i with type "1", then for the list to get a new
        // adapter. Only then is the strip checked for yesterday.
        await(() -> call("yunyubaohe/selectFirstNote/" + userId).getAsJsonObject("data").getAsJsonArray("list")
                .get(i).getAsJsonObject().get("type").getAsString().equals("1"));
        await(() -> posts.getAdapter() != shown);
        assertEquals(yesterday.getId(), strip.getCheckedRadioButtonId());
    }

    @Test
    public void opensAShopBlockAndCountsTheRead() throws Exception {
        NewHomeFragment home = pregnantHome("13800138008", 70);
        // The shop block container linearVn1 must be visible before its image is tapped.
        await(() -> home.getView().findViewById(R.id.linearVn1).getVisibility() == android.view.View.VISIBLE);
        click(home.getView().findViewById(R.id.jchdimg1));
        ShopPingFragment shop = awaitTop(ShopPingFragment.class);
        // The block's link reaches ShopPingFragment as its "url" argument.
        assertEquals("https://shop.example/goods/1", shop.getArguments().getString("url"));
        // The tap also counts a read on the server: the first block at location 1 reaches a
        // learnSum of "1".
        await(() -> call("lbImginfo/block", "locationId", "1").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("learnSum").getAsString().equals("1"));
    }

    @Test
    public void opensAToolFromTheToolsPage() throws Exception {
        NewHomeFragment home = pregnantHome("13800138009", 70);
        click(home.getView().findViewById(R.id.GengDuoGongJu));
        GengDuoGongJuFragment tools = awaitTop(GengDuoGongJuFragment.class);
        // ShuTaiDong on the tools page must open ShuTaiDongFragment.
        click(tools.getView().findViewById(R.id.ShuTaiDong));
        awaitTop(ShuTaiDongFragment.class);
    }

    @Test
    public void theStateListNamesEachStateAndItsLastRowAddsOne() throws Exception {
        userId = signIn("13800138011");
        addBaby(userId, "豆豆", LocalDate.now().minusDays(30).toString());
        addPregnancy(userId, LocalDate.now().minusDays(70).toString());
        NewHomeFragment home = home(R.id.textView1);
        // Tapping tiv1 shows the state list, which is read from NewHomeFragment's private field
        // recyclerViewspinner and laid out before its rows are read.
        click(home.getView().findViewById(R.id.tiv1));
        RecyclerView states = laidOut((RecyclerView) ReflectionHelpers.getField(home, "recyclerViewspinner"));
        assertEquals("豆豆", ((android.widget.TextView) row(states, 0).findViewById(R.id.textView1)).getText().toString());
        assertEquals("怀孕中", ((android.widget.TextView) row(states, 1).findViewById(R.id.textView1)).getText().toString());
        // Row 2 shows no name; tapping its linearLayout1 opens IdentitySelectionFragment.
        assertFalse(row(states, 2).findViewById(R.id.textView1).isShown());
        click(row(states, 2).findViewById(R.id.linearLayout1));
        awaitTop(IdentitySelectionFragment.class);
    }

    @Test
    public void addingAStateIsRefusedWhenTheLimitIsReached() throws Exception {
        userId = signIn("13800138010");
        addPregnancy(userId, LocalDate.now().minusDays(70).toString());
        addBaby(userId, "大宝", LocalDate.now().minusDays(900).toString());
        addBaby(userId, "二宝", LocalDate.now().minusDays(30).toString());
        NewHomeFragment home = home(R.id.YuErBabySr);
        // With one pregnancy and two babies, tapping tips11 must show the limit notice anywhere in
        // the window and leave MainFragment on top.
        click(home.getView().findViewById(R.id.tips11));
        assertTrue(shown("宝宝已添加到上限啦，可以到我的进行修改或删除"));
        assertTrue(top() instanceof MainFragment);
    }
}
