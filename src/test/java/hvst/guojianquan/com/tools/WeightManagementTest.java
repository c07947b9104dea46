/*
 * Exercises the second-generation weight management page reached from the tools page:
 * pre-pregnancy data, weight entry, the past-due prompt, weekly reports and the mom and baby
 * history lists. Most tests build server state through call() on appTzgl endpoints, open the page,
 * then compare screen text with server data. page() creates the pregnancy and its profile and
 * stores tzglId in a field that history() reads, so history() needs page() to have run earlier in
 * the same test. rows() and cell() read laid-out RecyclerView rows by index.
 */
package hvst.guojianquan.com.tools;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.view.main.home.gengduogongju.GengDuoGongJuFragment;
import hvst.guojianquan.com.view.main.home.tizhongguanli.TiZhongGuanLiFragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;

import hvst.guojianquan.com.view.main.home.tizhongguanli.AddBabyWeightFragment;
import hvst.guojianquan.com.view.main.home.tizhongguanli.HistoryRecordListFragment;
import hvst.guojianquan.com.view.main.home.tizhongguanli.LiShiZhouBaoFragment;
import hvst.guojianquan.com.view.main.home.tizhongguanli.LuRuWeightFragment;
import hvst.guojianquan.com.view.main.home.tizhongguanli.TiZhongGuanLiZhouBaoFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Weight management, 2nd generation: the tools page's entry, pre-pregnancy data, weights, weekly reports and history. */
public class WeightManagementTest extends ToolScreenTest {

    @Test
    public void setsThePrePregnancyWeightAndHeight() throws Exception {
        String id = signIn("13800138091");
        addPregnancy(id, LocalDate.now().minusWeeks(20).toString());
        startMain();
        click(view(open(GengDuoGongJuFragment.newInstance()), R.id.TiZhongGuanLi));
        final TiZhongGuanLiFragment f = (TiZhongGuanLiFragment) top();
        // The chart becoming visible marks the page as loaded.
        await(() -> view(f, R.id.chartview1).getVisibility() == View.VISIBLE);
        // no pre-pregnancy data yet: recording a weight asks for it first
        click(view(f, R.id.JiLuTiZHong));
        // The latest dialog is the pre-pregnancy form that recording a weight opened.
        Dialog d = ShadowDialog.getLatestDialog();
        // a weight with two dots is refused and nothing is saved
        ((EditText) d.findViewById(R.id.tizhong)).setText("55..5");
        ((EditText) d.findViewById(R.id.shengao)).setText("162");
        // The refused submit keeps the dialog open, shows a Snackbar and leaves the server's
        // preWeight empty.
        click(d.findViewById(R.id.wanchenshezhi));
        assertEquals("请填写正确体重", snackbar());
        assertTrue(d.isShowing());
        assertEquals("", call("appTzgl/goTzglShouYe", "userId", id).getAsJsonObject("data").get("preWeight").getAsString());
        ((EditText) d.findViewById(R.id.tizhong)).setText("55");
        ((EditText) d.findViewById(R.id.shengao)).setText("162");
        click(d.findViewById(R.id.wanchenshezhi));
        // the cards reuse the id textView1, so the screen's own summary is read from its bound field
        await(() -> "孕前体重55kg   身高162cm".equals(((TextView) ReflectionHelpers.getField(f, "textView1")).getText().toString()));
        // relativeLayout1 shows once pre-pregnancy data exists; page() waits on it for the same
        // reason.
        assertEquals(View.VISIBLE, view(f, R.id.relativeLayout1).getVisibility());
        // the page stays on the current week (孕21周, begun today): a new weight is for today
        click(view(f, R.id.JiLuTiZHong));
        assertEquals(LocalDate.now().toString(), text(top(), R.id.timeText));
    }

    @Test
    public void ignoresATapOnTheWeeklyReportBeforeTheWeeksArrive() throws Exception {
        String id = signIn("13800138102");
        addPregnancy(id, LocalDate.now().minusWeeks(20).toString());
        startMain();
        // TiZhongEvent opens the page this way; the tap comes before the server's answer is let in
        EventBus.getDefault().post(new StartBrotherEvent(TiZhongGuanLiFragment.newInstance()));
        // Only the main looper is idled here, so the tap below lands before the page's weeks have
        // loaded.
        shadowOf(Looper.getMainLooper()).idle();
        view(top(), R.id.relativeLayout2).performClick();
        idle();
        // The early tap must leave the page where it is.
        assertTrue(top() instanceof TiZhongGuanLiFragment);
    }

    @Test
    public void needsThePregnancyState() throws Exception {
        String id = signIn("13800138092");
        // A baby born 100 days ago puts the account in the baby state rather than pregnancy.
        addBaby(id, "豆豆", LocalDate.now().minusDays(100).toString());
        startMain();
        GengDuoGongJuFragment tools = open(GengDuoGongJuFragment.newInstance());
        click(view(tools, R.id.TiZhongGuanLi));
        // From the tools page the entry is refused with a Snackbar, and the tools page stays on
        // top.
        assertEquals("请切换到孕期状态", snackbar());
        assertTrue(top() instanceof GengDuoGongJuFragment);
    }

    @Test
    public void refusesToStartWithoutTheLastPeriod() throws Exception {
        // the home's weight button opens the page in any state; a baby's state keeps no last period on the phone
        String id = signIn("13800138096");
        addBaby(id, "豆豆", LocalDate.now().minusDays(100).toString());
        startMain();
        Fragment home = null;
        // The last NewHomeFragment among the top screen's children is used.
        for (Fragment f : top().getChildFragmentManager().getFragments()) if (f instanceof hvst.guojianquan.com.view.main.newhome.NewHomeFragment) home = f;
        click(view(home, R.id.TiZhongGuanLi));
        assertTrue(top() instanceof TiZhongGuanLiFragment);
        // The server reports the missing last period, and the page shows the same message in a
        // SweetAlert; both texts are checked.
        await(() -> ShadowDialog.getLatestDialog() instanceof cn.pedant.SweetAlert.SweetAlertDialog);
        assertEquals("缺少末次月经日期", ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        assertEquals("缺少末次月经日期", call("appTzgl/goTzglShouYe", "userId", id).get("message").getAsString());
    }

    /**
     * Set by page() and read by history(), so both refer to the same weight record.
     */
    private String tzglId;

    /** A pregnancy of the given weeks with the profile (pre-pregnancy 50 kg, 160 cm) and an optional weight today; opens the page. */
    private TiZhongGuanLiFragment page(String phone, int weeks, String weightToday) throws Exception {
        String id = signIn(phone);
        // For weeks = 20 this is day 142, week 21, the week the reports are titled with.
        String lmp = LocalDate.now().minusWeeks(weeks).minusDays(2).toString();
        addPregnancy(id, lmp);
        // Passing lastMenstrual creates the record and returns its tzglId, which the later calls
        // use.
        tzglId = call("appTzgl/goTzglShouYe", "userId", id, "lastMenstrual", lmp).getAsJsonObject("data").get("tzglId").getAsString();
        // 50 kg and 160 cm are the base for the gains checked later; for example, 54.6 gives
        // +4.6kg.
        call("appTzgl/udateTzglPre", "tzglId", tzglId, "weight", "50", "height", "160");
        // A null weight skips today's record.
        if (weightToday != null) call("appTzgl/insertTzgl", "tzglId", tzglId, "weight", weightToday, "date", LocalDate.now().toString());
        startMain();
        click(view(open(GengDuoGongJuFragment.newInstance()), R.id.TiZhongGuanLi));
        final TiZhongGuanLiFragment f = (TiZhongGuanLiFragment) top();
        await(() -> view(f, R.id.relativeLayout1).getVisibility() == View.VISIBLE);
        return f;
    }

    private TiZhongGuanLiZhouBaoFragment weeklyReport(String phone) throws Exception {
        // Twenty weeks with 54.6 kg today; relativeLayout2 opens the current weekly report.
        click(view(page(phone, 20, "54.6"), R.id.relativeLayout2));
        final TiZhongGuanLiZhouBaoFragment z = (TiZhongGuanLiZhouBaoFragment) top();
        // The report loads asynchronously, so its title is awaited.
        await(() -> text(z, R.id.DaTitle).equals("孕21周健康周报"));
        return z;
    }

    private JsonArray history(String path) throws Exception {
        // Returns the list array of an appTzgl history endpoint for the tzglId stored by page().
        return call("appTzgl/" + path, "tzglId", tzglId).getAsJsonObject("data").getAsJsonArray("list");
    }

    private static RecyclerView rows(Fragment f) throws Exception {
        // Waits for the adapter, then lays the list out so its children exist.
        await(() -> ((RecyclerView) view(f, R.id.recyclerView)).getAdapter() != null);
        return laidOut((RecyclerView) view(f, R.id.recyclerView));
    }

    private static String cell(RecyclerView rv, int row, int id) {
        // row is a child index among laid-out rows, so only rows on screen can be read.
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void pastTheDueDateAsksAndContinues() throws Exception {
        String id = signIn("13800138093");
        // Forty-one weeks since the last period is past the due date, so the page asks before
        // going on.
        addPregnancy(id, LocalDate.now().minusWeeks(41).toString());
        startMain();
        click(view(open(GengDuoGongJuFragment.newInstance()), R.id.TiZhongGuanLi));
        // Waits for the prompt that has the continue button.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.jixu) != null);
        final Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("您已超过预产期，是否继续记录体重？", ((TextView) tip.findViewById(R.id.TiShiNeiRong)).getText().toString());
        click(tip.findViewById(R.id.jixu));
        await(() -> !tip.isShowing());
        // Continuing leaves the server's type at 0; stopping, in the next test, leaves it at 1.
        assertEquals("0", call("appTzgl/goTzglShouYe", "userId", id).getAsJsonObject("data").get("type").getAsString());
    }

    @Test
    public void pastTheDueDateStopsAndLeaves() throws Exception {
        String id = signIn("13800138094");
        addPregnancy(id, LocalDate.now().minusWeeks(41).toString());
        startMain();
        click(view(open(GengDuoGongJuFragment.newInstance()), R.id.TiZhongGuanLi));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.quxiao) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.quxiao));
        // Stopping pops back to the tools page.
        assertTrue(top() instanceof GengDuoGongJuFragment);
        assertEquals("1", call("appTzgl/goTzglShouYe", "userId", id).getAsJsonObject("data").get("type").getAsString());
    }

    @Test
    public void entersAWeightForTheWeekAndShowsTheHistory() throws Exception {
        click(view(page("13800138095", 20, null), R.id.JiLuTiZHong));
        LuRuWeightFragment f = (LuRuWeightFragment) top();
        ((EditText) view(f, R.id.editText1)).setText("54.6");
        // Submitting opens the history list instead of returning to the page.
        click(view(f, R.id.submitBtn));
        final HistoryRecordListFragment list = (HistoryRecordListFragment) top();
        await(() -> ((ViewPager) view(list, R.id.viewPager)).getAdapter() != null);
        idle();
        RecyclerView mom = rows(list.getChildFragmentManager().getFragments().get(0));
        assertEquals("54.6 kg", cell(mom, 0, R.id.textView3));
        // 54.6 minus the 50 kg pre-pregnancy weight gives +4.6kg.
        assertEquals("+4.6kg", cell(mom, 0, R.id.textView4));
    }

    @Test
    public void ignoresAWeightThatIsNoNumber() throws Exception {
        click(view(page("13800138096", 20, null), R.id.JiLuTiZHong));
        LuRuWeightFragment f = (LuRuWeightFragment) top();
        ((EditText) view(f, R.id.editText1)).setText("0.");
        // "0." is refused: the screen stays open and the mom history stays empty.
        click(view(f, R.id.submitBtn));
        assertTrue(top() instanceof LuRuWeightFragment);
        assertEquals(0, history("getMomWeightHistory").size());
    }

    @Test
    public void showsTheWeeklyReport() throws Exception {
        TiZhongGuanLiZhouBaoFragment z = weeklyReport("13800138097");
        assertEquals("54.6kg", text(z, R.id.MomTz));
        // 54.6 kg at week 21 is judged normal for the 50 kg, 160 cm profile, with the asserted
        // range text.
        assertEquals("正常", text(z, R.id.textView22));
        assertEquals("3.8~6.1kg", text(z, R.id.jytzcontent));
        // Marks at 30% and 70% of the bar, as in the first generation.
        assertEquals("30~70", rangeMarks(view(z, R.id.seekBar2)));
        assertEquals(View.VISIBLE, view(z, R.id.QuJiLu).getVisibility());
    }

    @Test
    public void addsTheBabysMeasuresAndShowsThemInTheHistory() throws Exception {
        final TiZhongGuanLiZhouBaoFragment z = weeklyReport("13800138098");
        // QuJiLu opens the baby measurement entry.
        click(view(z, R.id.QuJiLu));
        AddBabyWeightFragment f = (AddBabyWeightFragment) top();
        ((EditText) view(f, R.id.editText1)).setText("48");
        ((EditText) view(f, R.id.editText2)).setText("160");
        ((EditText) view(f, R.id.editText3)).setText("33");
        click(view(f, R.id.submitBtn));
        final HistoryRecordListFragment list = (HistoryRecordListFragment) top();
        await(() -> ((ViewPager) view(list, R.id.viewPager)).getAdapter() != null);
        // The list opens on item 1, the baby tab.
        assertEquals(1, ((ViewPager) view(list, R.id.viewPager)).getCurrentItem());
        // BPD 48, AC 160, FL 33 give a 375 g estimate on the server, matching the first
        // generation's figure.
        assertEquals("375", history("getBabyWeightHistory").get(0).getAsJsonObject().get("G_T_BI_WEIGHT").getAsString());
        // the report below reloads: the baby's curve appears and the advice rows are not doubled
        await(() -> view(z, R.id.chartview1).getVisibility() == View.VISIBLE);
        // Exactly two advice rows after the reload.
        assertEquals(2, ((ViewGroup) view(z, R.id.linearLayout1)).getChildCount());
    }

    @Test
    public void showsMomAndBabyHistoryTabs() throws Exception {
        TiZhongGuanLiFragment p = page("13800138099", 20, "54.6");
        // The baby's measures are seeded on the server, so the baby tab has one row.
        call("appTzgl/insertBabyData", "tzglId", tzglId, "babyBpd", "48", "babyAc", "160", "babyFl", "33", "date", LocalDate.now().toString());
        click(view(p, R.id.JiLuTiZHong));
        // right_tv on the weight entry screen opens the history list.
        click(view(top(), R.id.right_tv));
        final HistoryRecordListFragment list = (HistoryRecordListFragment) top();
        await(() -> ((ViewPager) view(list, R.id.viewPager)).getAdapter() != null);
        idle();
        // Child fragment 1 is the baby tab.
        RecyclerView baby = rows(list.getChildFragmentManager().getFragments().get(1));
        assertEquals("孕21周", cell(baby, 0, R.id.textView2));
        assertEquals("BPD 48  AC 160  FL 33", cell(baby, 0, R.id.textView3));
    }

    @Test
    public void listsPastWeeklyReportsAndOpensOne() throws Exception {
        click(view(weeklyReport("13800138100"), R.id.LiShiZhouBao));
        RecyclerView past = rows((LiShiZhouBaoFragment) top());
        // Only the current week has a report, so the list has one row.
        assertEquals(1, past.getAdapter().getItemCount());
        assertEquals("孕21周健康周报", cell(past, 0, R.id.textView1));
        // Clicking the row opens that week's report again.
        click(past.getChildAt(0));
        final TiZhongGuanLiZhouBaoFragment z = (TiZhongGuanLiZhouBaoFragment) top();
        await(() -> text(z, R.id.DaTitle).equals("孕21周健康周报"));
    }
}
