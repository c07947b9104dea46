/*
 * Opens each pregnancy tool from the tools page, or directly, and checks the text, lists, dialogs
 * or browser URL it produces. `tools` signs in, optionally registers a pregnancy a given number of
 * weeks back, starts the main activity and opens the tools page. Screens that open web pages are
 * checked through the `BrowserFragment` argument read by `url`. The consultant test binds a card,
 * finds the personal tab among nested fragments, and follows its number through a notice dialog to
 * a call intent.
 */
package hvst.guojianquan.com.tools;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.main.home.baobaoshuiguotu.BaoBaoShuiGuoTuFragment;
import hvst.guojianquan.com.view.main.home.chanjianjihua.ChanJianJiHuaFragment;
import hvst.guojianquan.com.view.main.home.fuchajianyi.FuChaJianYiFragment;
import hvst.guojianquan.com.view.main.home.fuchajianyi.FuChaJianYiXqFragment;
import hvst.guojianquan.com.view.main.home.gengduogongju.GengDuoGongJuFragment;
import hvst.guojianquan.com.view.main.home.order.OrderRegisterFragment;
import hvst.guojianquan.com.view.main.home.recheck.RecheckSuggestFragment;
import hvst.guojianquan.com.view.main.home.yuezican.YueZiCanFragment;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;

import android.content.Intent;
import android.support.v4.app.Fragment;

import hvst.guojianquan.com.view.main.personal.PersonalFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Pregnancy tools opened from the "more tools" page: fruit sizes, check plan, recheck advice, H5 pages; the pregnancy consultant from the personal tab. */
public class PregnancyToolsTest extends ToolScreenTest {

    /**
     * A `pregnantWeeks` of 0 adds no pregnancy. Otherwise the pregnancy date lies that many weeks
     * plus two days back, so 20 gives 20 weeks 2 days.
     */
    private GengDuoGongJuFragment tools(String phone, int pregnantWeeks) throws Exception {
        String id = signIn(phone);
        if (pregnantWeeks > 0) addPregnancy(id, LocalDate.now().minusWeeks(pregnantWeeks).minusDays(2).toString());
        startMain();
        return open(GengDuoGongJuFragment.newInstance());
    }

    @Test
    public void showsTheBabysSizeAsAFruitByWeek() throws Exception {
        click(view(tools("13800138081", 0), R.id.BaoBaoShuiGuoTu));
        final BaoBaoShuiGuoTuFragment f = (BaoBaoShuiGuoTuFragment) top();
        // With no pregnancy added, the fruit page is expected on week 8 with six cards.
        await(() -> "孕8周".equals(text(f, R.id.title_tv)));
        android.support.v7.widget.RecyclerView cards = laidOut((android.support.v7.widget.RecyclerView) view(f, R.id.recyclerView));
        assertEquals(6, cards.getAdapter().getItemCount());
        assertEquals("树莓", ((TextView) cards.getChildAt(0).findViewById(R.id.textView1)).getText().toString());
    }

    @Test
    public void followsTheCheckPlanAndOpensAVisit() throws Exception {
        click(view(tools("13800138082", 0), R.id.ChanJianJiHua));
        final ListView list = (ListView) view(top(), R.id.listView);
        assertTrue(top() instanceof ChanJianJiHuaFragment);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6);
        // Clicks position 2, the third visit, whose detail dialog must carry that visit's title.
        list.performItemClick(null, 2, 2);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && "孕24周 大排畸".equals(shadowTitle()));
        assertEquals("孕24周 大排畸", shadowTitle());
    }

    @Test
    public void showsTheLastAndNextVisitAndTheNextVisitsAdvice() throws Exception {
        tools("13800138083", 20);
        // the medical home tab's check-advice entry (after its login-and-card guard) and push 4 open it so
        final FuChaJianYiFragment f = open(FuChaJianYiFragment.newInstance());
        // At 20 weeks 2 days the last visit shows as week 16, the next as week 20, and the advice
        // as the week-24 visit.
        await(() -> "孕24周 大排畸".equals(text(f, R.id.textView9)));
        assertEquals("孕16周", text(f, R.id.textView3));
        assertEquals("孕20周", text(f, R.id.textView7));
        click(view(f, R.id.textView9));
        final FuChaJianYiXqFragment xq = (FuChaJianYiXqFragment) top();
        await(() -> text(xq, R.id.textView3).startsWith("糖耐量异常"));
        assertEquals("孕24周", text(xq, R.id.textView1));
    }

    @Test
    public void withoutAPregnancyShowsNoAdvice() throws Exception {
        tools("13800138084", 0);
        final FuChaJianYiFragment f = open(FuChaJianYiFragment.newInstance());
        // Without a pregnancy, `textView10` is shown and the advice block `relativeLayout1` is
        // hidden.
        await(() -> view(f, R.id.textView10).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(f, R.id.relativeLayout1).getVisibility());
    }

    @Test
    public void oldRecheckReminderLeadsToRegistration() throws Exception {
        // 17 weeks, at which the reminder text is expected to begin with the screening notice.
        tools("13800138085", 17);
        // RecheckSuggestFragment is opened by no present screen (the old home); opened directly
        final RecheckSuggestFragment f = open(RecheckSuggestFragment.newInstance());
        await(() -> text(f, R.id.textView1).startsWith("注意唐筛报告"));
        click(view(f, R.id.button1));
        assertTrue(top() instanceof OrderRegisterFragment);
    }

    @Test
    public void openTheH5Pages() throws Exception {
        GengDuoGongJuFragment t = tools("13800138086", 20);
        // The card number and bound status are saved on the device first; the delivery plan URL
        // ends with that card number.
        SharedUtil.saveCardNo(app(), "P0001");
        SharedUtil.saveBindCardStatus(app(), "1");
        click(view(t, R.id.FenMianJiHua));
        assertTrue(url().endsWith("deliverPlan/index/P0001/Android"));
        // Each back press plus idle returns to the tools page before the next entry is clicked.
        activity.onBackPressed();
        idle();
        click(view(t, R.id.YunQiShiPu));
        assertTrue(url().endsWith("pregnancy/pregnancyList/1"));
        activity.onBackPressed();
        idle();
        click(view(t, R.id.KanDongBCaoDan));
        assertTrue(url().endsWith("bform/bformList"));
        activity.onBackPressed();
        idle();
        click(view(t, R.id.YueZiCanBaoDian));
        // This entry opens a native screen first; its `imageView1` leads to the web page.
        assertTrue(top() instanceof YueZiCanFragment);
        click(view(top(), R.id.imageView1));
        assertTrue(url().endsWith("MoonMeal/moonMealList"));
    }

    @Test
    public void callsMyPregnancyConsultant() throws Exception {
        String phone = "13800138087";
        signIn(phone);
        // The card is bound on the server and saved locally, so the personal tab can load the
        // consultant.
        call("gjqLogin/bindingCard", "cardNo", "100001", "phone", phone);
        SharedUtil.saveCardNo(app(), "100001");
        SharedUtil.saveBindCardStatus(app(), "1");
        startMain();
        final PersonalFragment p = personal(activity.getSupportFragmentManager().getFragments());
        // Reads `PersonalFragment`'s `MOBLIE_NUM` field by reflection and waits until it holds the
        // consultant's number.
        await(() -> "13900000001".equals(org.robolectric.util.ReflectionHelpers.getField(p, "MOBLIE_NUM")));
        // ViewBinding wires the consultant row (relativeLayout4) to PregnancyConsultant
        click(view(p, R.id.relativeLayout4));
        // the click also sends a usage record, whose progress dialog comes after the notice
        android.support.v7.app.AlertDialog notice = null;
        // Keeps the last `AlertDialog` among all shown dialogs, since the progress dialog shown
        // after it is the latest dialog.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof android.support.v7.app.AlertDialog) notice = (android.support.v7.app.AlertDialog) d;
        assertEquals("13900000001", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        click(notice.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // Pressing the positive button must start a call intent to the consultant's `tel:` number.
        Intent dial = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    /** The personal tab among the fragments or their children. */
    private static PersonalFragment personal(java.util.List<Fragment> list) {
        // Searches depth-first, looking into child fragments only of fragments that are added, and
        // returns the first `PersonalFragment` or null.
        for (Fragment f : list) {
            PersonalFragment in = f instanceof PersonalFragment ? (PersonalFragment) f : f.isAdded() ? personal(f.getChildFragmentManager().getFragments()) : null;
            if (in != null) return in;
        }
        return null;
    }

    private String url() {
        assertTrue(top() instanceof BrowserFragment);
        return top().getArguments().getString("param_url");
    }

    private static String shadowTitle() {
        // Callers check first that a latest dialog exists. A dialog without a title yields null.
        CharSequence title = org.robolectric.Shadows.shadowOf(ShadowDialog.getLatestDialog()).getTitle();
        return title == null ? null : title.toString();
    }
}
