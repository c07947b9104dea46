/*
 * Tests the medical home tab PregnantMotherFragment and the pages it opens, plus the old
 * HomeFragment opened directly. medicalHome signs in with a 70-day pregnancy and waits for three
 * rows in the tab's first list. Most tests then tap an entry and check the address BrowserFragment
 * receives in "param_url", read through url. The queue tests bind a hospital card with bindCard
 * before opening the queue screen. The weight test edits a table of the test server through
 * reflection before the main screen starts.
 */
package hvst.guojianquan.com.home;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.youth.banner.Banner;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.main.home.HomeFragment;
import hvst.guojianquan.com.view.main.home.PregnantMotherFragment;
import hvst.guojianquan.com.view.main.home.baikezhinan.BanLiZhiNanFragment;
import hvst.guojianquan.com.view.main.home.baikezhinan.YiYuanBaiKeFragment;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;
import hvst.guojianquan.com.view.main.home.paizhen.PaiZhenFragment;
import hvst.guojianquan.com.view.main.home.quxiantu.LineChartView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/** The medical home tab and the pages it opens; the old home page (unreachable, opened directly). */
public class PregnantMotherTest extends HomeScreenTest {
    /**
     * Set by medicalHome or by a test, and part of the expected address in
     * opensMoreArticlesAsAWebPage.
     */
    private String userId;

    private PregnantMotherFragment medicalHome(String phone) throws Exception {
        userId = signIn(phone);
        addPregnancy(userId, LocalDate.now().minusDays(70).toString());
        startMain();
        PregnantMotherFragment medicalHomeTab = tab(PregnantMotherFragment.class);
        // Three rows in recyclerView1 are taken as the tab having loaded.
        awaitRows(medicalHomeTab, R.id.recyclerView1, 3);
        return medicalHomeTab;
    }

    /** Binds the hospital card as ScanningbarcodeFragment does after a scan. */
    private void bindCard(String phone, String cardNo) throws Exception {
        // Binds on the server, then saves the card number and bind status "1" through SharedUtil;
        // both steps come before the queue screen is opened.
        call("gjqLogin/bindingCard", "cardNo", cardNo, "phone", phone);
        SharedUtil.saveCardNo(app(), cardNo);
        SharedUtil.saveBindCardStatus(app(), "1");
    }

    private String url(Fragment browser) {
        return browser.getArguments().getString("param_url");
    }

    @Test
    public void showsArticlesExpertsAndTracks() throws Exception {
        PregnantMotherFragment medicalHomeTab = medicalHome("13800138101");
        // Both values are awaited rather than asserted, since they may arrive after the three rows
        // medicalHome waited for.
        await(() -> text(medicalHomeTab, R.id.Wdn1).equals("李医生"));
        await(() -> !text(medicalHomeTab, R.id.ttvMusics1).isEmpty());
    }

    @Test
    public void aWeighingWithoutAWeightLeavesTheChartDrawn() throws Exception {
        userId = signIn("13800138110");
        addPregnancy(userId, LocalDate.now().minusDays(70).toString());
        // The server's weighings of this mother, newest first: today's has no weight.
        JsonArray weights = ReflectionHelpers.callInstanceMethod(server, "table", ReflectionHelpers.ClassParameter.from(String.class, "momWeights"));
        // Entries go straight into the server's momWeights table: today's has an empty weight
        // string and yesterday's is 56.5, both at 08:00.
        weights.add(new JsonParser().parse("{\"userId\":\"" + userId + "\",\"createtime\":\"" + LocalDate.now() + " 08:00:00\",\"weight\":\"\"}"));
        weights.add(new JsonParser().parse("{\"userId\":\"" + userId + "\",\"createtime\":\"" + LocalDate.now().minusDays(1) + " 08:00:00\",\"weight\":\"56.5\"}"));
        startMain();
        final LineChartView chart = (LineChartView) tab(PregnantMotherFragment.class).getView().findViewById(R.id.chart_view);
        // Once mBean is set on the chart, it is laid out and drawn into a 1000 × 400 bitmap; the
        // test passes if drawing throws nothing.
        await(() -> ReflectionHelpers.getField(chart, "mBean") != null);
        chart.layout(0, 0, 1000, 400);
        chart.draw(new Canvas(Bitmap.createBitmap(1000, 400, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void opensMoreArticlesAsAWebPage() throws Exception {
        PregnantMotherFragment medicalHomeTab = medicalHome("13800138102");
        click(medicalHomeTab.getView().findViewById(R.id.gengduo));
        // The address ends with the signed-in member's id.
        assertEquals("https://portal.example/gj_appinspect/ptb/yybhIndex/" + userId, url(awaitTop(BrowserFragment.class)));
    }

    @Test
    public void readsTheHospitalEncyclopedia() throws Exception {
        PregnantMotherFragment medicalHomeTab = medicalHome("13800138103");
        click(medicalHomeTab.getView().findViewById(R.id.YiYuanBaiKe));
        YiYuanBaiKeFragment baike = awaitTop(YiYuanBaiKeFragment.class);
        // Waits for 10 entries; the row at index 2 must open an address ending in baike/3.
        click(row(awaitRows(baike, R.id.recyclerView, 10), 2));
        assertEquals("https://hospital.example/baike/3", url(awaitTop(BrowserFragment.class)));
    }

    @Test
    public void readsTheProceduresGuide() throws Exception {
        PregnantMotherFragment medicalHomeTab = medicalHome("13800138104");
        click(medicalHomeTab.getView().findViewById(R.id.BanLiZhiNan));
        BanLiZhiNanFragment guide = awaitTop(BanLiZhiNanFragment.class);
        // Waits for seven entries; the row at index 0 must open an address ending in guide/1.
        click(row(awaitRows(guide, R.id.recyclerView, 7), 0));
        assertEquals("https://hospital.example/guide/1", url(awaitTop(BrowserFragment.class)));
    }

    @Test
    public void booksObstetricsOnTheHospitalPage() throws Exception {
        PregnantMotherFragment medicalHomeTab = medicalHome("13800138105");
        click(medicalHomeTab.getView().findViewById(R.id.chankemenzhen));
        // The booking address carries the signed-in phone number.
        assertEquals("https://clinic.example/appinspect/homeRegist/getHomeRegist/13800138105/8", url(awaitTop(BrowserFragment.class)));
    }

    @Test
    public void seesMyQueueCallsWaitingAndDone() throws Exception {
        PregnantMotherFragment medicalHomeTab = medicalHome("13800138106");
        bindCard("13800138106", "100001");
        click(medicalHomeTab.getView().findViewById(R.id.right_iv2));
        PaiZhenFragment queue = awaitTop(PaiZhenFragment.class);
        // Card 100001 first shows a waiting call in ttv4, and tapping llayt2 switches it to a done
        // call.
        await(() -> text(queue, R.id.ttv4).equals("产科3诊室(李医生)"));
        click(queue.getView().findViewById(R.id.llayt2));
        await(() -> text(queue, R.id.ttv4).equals("超声1室"));
    }

    @Test
    public void aCardWithOnlyDoneCallsShowsThem() throws Exception {
        // data/home_queue.json: card 100002 has one done call and none waiting
        PregnantMotherFragment medicalHomeTab = medicalHome("13800138109");
        bindCard("13800138109", "100002");
        click(medicalHomeTab.getView().findViewById(R.id.right_iv2));
        PaiZhenFragment queue = awaitTop(PaiZhenFragment.class);
        // With no tap, the done call is shown because none is waiting.
        await(() -> text(queue, R.id.ttv4).equals("超声2室"));
    }

    @Test
    public void aCardWithNoQueueShowsTheEmptyNotice() throws Exception {
        PregnantMotherFragment medicalHomeTab = medicalHome("13800138107");
        bindCard("13800138107", "100003");
        click(medicalHomeTab.getView().findViewById(R.id.right_iv2));
        PaiZhenFragment queue = awaitTop(PaiZhenFragment.class);
        await(() -> queue.getView().findViewById(R.id.ll1).getVisibility() == View.VISIBLE);
        // The notice container ll1 must be shown while rla1 stays hidden.
        assertEquals(View.GONE, queue.getView().findViewById(R.id.rla1).getVisibility());
    }

    @Test
    public void oldHomeShowsTheCarouselAndOpensABanner() throws Exception {
        signIn("13800138108");
        startMain();
        HomeFragment old = open(HomeFragment.newInstance());
        // The banner's first child is its ViewPager; its adapter must report 2 pages before the
        // first page is tapped.
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) ((Banner) old.getView().findViewById(R.id.banner)).getChildAt(0);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        click(pager.getChildAt(0));
        // The banner address carries the signed-in phone.
        assertEquals("https://activity.app.example/act/spring/13800138108/1", url(awaitTop(BrowserFragment.class)));
    }
}
