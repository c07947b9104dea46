/*
 * Drives the first-generation weight screens from the medical home tab's entry, using Robolectric.
 * Each test signs in with its own phone number and adds a pregnancy whose last period began 142
 * days ago. It binds card CARD on the server and in SharedUtil, then opens the weight entry.
 * Server state is seeded and read back through call(), so each assertion compares what a screen
 * shows with what the server holds. enter() and dashboard() do the shared setup, pick() and word()
 * read list dialogs and row labels, and await() polls visible text while screens load
 * asynchronously.
 */
package hvst.guojianquan.com.tools;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.main.home.PregnantMotherFragment;
import hvst.guojianquan.com.view.main.home.weight.BabyMomDesFragment;
import hvst.guojianquan.com.view.main.home.weight.BabyWeightFragment;
import hvst.guojianquan.com.view.main.home.weight.HealthAnalysisFragment;
import hvst.guojianquan.com.view.main.home.weight.HistoryRecordFragment;
import hvst.guojianquan.com.view.main.home.weight.HistoryWeeklyFragment;
import hvst.guojianquan.com.view.main.home.weight.WeightEstimateFragment;
import hvst.guojianquan.com.view.main.home.weight.WritePersonInfoFragment;
import hvst.guojianquan.com.view.main.home.weight.WriteWeightFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Weight management, 1st generation: the medical home tab's entry, the first profile, the dashboard and its screens. */
public class WeightEstimateTest extends ToolScreenTest {
    /**
     * Card number every test binds; profiles, weights and history are stored and read back under
     * it.
     */
    private static final String CARD = "100001";
    /**
     * Twenty weeks and two days before today, which is day 142. The dashboard therefore reads
     * 20周2天, weekly views show week 21, and the default due date lmp+280 is 138 days ahead.
     */
    private final LocalDate lmp = LocalDate.now().minusWeeks(20).minusDays(2);

    /** Signs in with a bound card and a pregnancy, optionally with a weight profile, and presses the medical home tab's weight entry. */
    private Fragment enter(String phone, boolean withProfile) throws Exception {
        // Binding is done both on the server and in SharedUtil before startMain, so the main
        // screen starts with the card already bound.
        String id = signIn(phone);
        addPregnancy(id, lmp.toString());
        call("gjqLogin/bindingCard", "cardNo", CARD, "phone", phone);
        SharedUtil.saveCardNo(app(), CARD);
        SharedUtil.saveBindCardStatus(app(), "1");
        // With a profile (50 kg before pregnancy, 160 cm, due lmp+280) the entry leads to the
        // dashboard; without one it opens the profile form.
        if (withProfile) {
            call("tzgluser/saveuserinfo", "cardId", CARD, "name", "王丽", "telphone", phone, "babytype", "1", "last_menstrual", lmp.toString(),
                    "yuchanqi", lmp.plusDays(280).toString(), "height", "160", "pre_weight", "50", "age", "28");
        }
        startMain();
        PregnantMotherFragment medicalHomeTab = null;
        // The last PregnantMotherFragment among the top screen's children is kept; if there is
        // none, view() is handed null and the test fails there.
        for (Fragment f : top().getChildFragmentManager().getFragments()) if (f instanceof PregnantMotherFragment) medicalHomeTab = (PregnantMotherFragment) f;
        // ViewBinding wires R.id.TiZhongGuanLi to weightManage (the ll_weightmanage entry)
        click(view(medicalHomeTab, R.id.TiZhongGuanLi));
        // Either screen can result, depending on whether a profile exists, so the caller casts to
        // the one it expects.
        await(() -> top() instanceof WritePersonInfoFragment || top() instanceof WeightEstimateFragment);
        return top();
    }

    private WeightEstimateFragment dashboard(String phone) throws Exception {
        final WeightEstimateFragment f = (WeightEstimateFragment) enter(phone, true);
        // The week text appears only after the dashboard's data has arrived, so this marks the
        // dashboard as loaded.
        await(() -> text(f, R.id.textView2).equals("20周2天"));
        return f;
    }

    /** The word at the head of the row that holds this value. */
    private static String word(Fragment f, int id) {
        // Assumes the value's TextView sits in a row whose first child is the label TextView.
        return ((android.widget.TextView) ((android.view.ViewGroup) view(f, id).getParent()).getChildAt(0)).getText().toString();
    }

    private static void pick(int index) {
        // Casts to the framework AlertDialog, so the latest dialog must be a list dialog of that
        // type, such as the profile form's pickers.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the list item at this position, passing the index as its id too; idle() then lets
        // the choice reach the form.
        d.getListView().performItemClick(null, index, index);
        idle();
    }

    @Test
    public void fillsTheFirstProfileAndGetsTheDueDate() throws Exception {
        final WritePersonInfoFragment f = (WritePersonInfoFragment) enter("13800138111", false);
        // First list picker, item 0; its effect is only checked through the successful submit.
        click(view(f, R.id.linearLayout1));
        pick(0);
        click(view(f, R.id.linearLayout2));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, hence getMonthValue() - 1.
        date.updateDate(lmp.getYear(), lmp.getMonthValue() - 1, lmp.getDayOfMonth());
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // Setting the last period fills the default due date lmp+280 before the hand-picked one
        // replaces it.
        await(() -> text(f, R.id.textView5).equals(lmp.plusDays(280).toString()));
        // the due date the doctor gave is picked by hand and kept
        final LocalDate due = lmp.plusDays(283);
        click(view(f, R.id.linearLayout3));
        date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(due.getYear(), due.getMonthValue() - 1, due.getDayOfMonth());
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // The three list picks go by index; the server checks below expect them to be saved as
        // pre_weight 52 and height 160.
        click(view(f, R.id.linearLayout4));
        pick(30);
        click(view(f, R.id.linearLayout5));
        pick(22);
        click(view(f, R.id.linearLayout6));
        pick(10);
        assertEquals("160", text(f, R.id.textView6));
        click(view(f, R.id.tizhongtijiao));
        await(() -> top() instanceof WeightEstimateFragment);
        final WeightEstimateFragment dash = (WeightEstimateFragment) top();
        await(() -> text(dash, R.id.textView2).equals("20周2天"));
        // Reads the stored profile straight from the server to confirm what the submit sent.
        JsonObject result = call("hyzxtzgl/index/" + CARD).getAsJsonObject("data").getAsJsonObject("result");
        assertEquals("52", result.get("pre_weight").getAsString());
        assertEquals("160", result.get("height").getAsString());
        // Days left to the hand-picked date: 283 - 142 = 141, which shows the manual due date was
        // kept instead of lmp+280.
        assertEquals(String.valueOf(283 - 142), text(dash, R.id.textView6));
    }

    @Test
    public void refusesAnIncompleteProfile() throws Exception {
        Fragment f = enter("13800138112", false);
        click(view(f, R.id.linearLayout1));
        pick(0);
        click(view(f, R.id.tizhongtijiao));
        // Only the first field is set, so submit shows the SweetAlert, stays on the form, and the
        // server still has no profile under CARD.
        assertEquals("请填写完整信息", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertTrue(top() instanceof WritePersonInfoFragment);
        assertEquals("error", call("hyzxtzgl/index/" + CARD).get("other").getAsString());
    }

    @Test
    public void showsTheDashboard() throws Exception {
        WeightEstimateFragment f = dashboard("13800138113");
        assertEquals("王丽", text(f, R.id.textView1));
        assertEquals("暂无", text(f, R.id.textView4));
        // The default due date lmp+280 leaves 280 - 142 = 138 days.
        assertEquals(String.valueOf(280 - 142), text(f, R.id.textView6));
    }

    // The dashboard's controls are the ids its ViewBinding binds (imageView2 = write weight, linearLayout2–5 = analysis,
    // fetal weight, history, weekly history, textView7 = the baby/mom text)
    @Test
    public void recordsTodaysWeightFromThePicker() throws Exception {
        click(view(dashboard("13800138114"), R.id.imageView2));
        final WriteWeightFragment f = (WriteWeightFragment) top();
        final RecyclerView ruler = (RecyclerView) view(f, R.id.recyclerview);
        // Where a smooth scroll stops is not fixed, so the expected weight is recomputed below
        // from the item at the ruler's centre.
        ruler.smoothScrollToPosition(265);
        // Each poll advances the main looper by 100 ms so the scroll can run. It stops once the
        // field shows a weight and the ruler is idle (SCROLL_STATE_IDLE is 0).
        await(() -> { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); return !text(f, R.id.editText1).isEmpty() && ruler.getScrollState() == 0; });
        LinearLayoutManager lm = (LinearLayoutManager) ruler.getLayoutManager();
        // Centre = first visible + half the visible span; for example, first 255 and last 275 give
        // 265, which reads 265 * 0.2 = 53.0 under the ###.0 pattern.
        int middle = (lm.findLastVisibleItemPosition() - lm.findFirstVisibleItemPosition()) / 2 + lm.findFirstVisibleItemPosition();
        String shown = text(f, R.id.editText1);
        assertEquals(new java.text.DecimalFormat("###.0").format(middle * 0.2), shown);
        click(view(f, R.id.btn_submit));
        // The saved weight reaches the mom history asynchronously; exactly one record is expected.
        await(() -> call("tzglhistory/toHistoryIndex/" + CARD).getAsJsonObject("data").getAsJsonArray("mom").size() == 1);
        assertEquals(shown, call("tzglhistory/toHistoryIndex/" + CARD).getAsJsonObject("data").getAsJsonArray("mom")
                .get(0).getAsJsonObject().get("weight").getAsString());
    }

    @Test
    public void recordsAWeightWhenOpenedBeforeTheDashboardLoaded() throws Exception {
        // Its result is not awaited, so the dashboard's own data may still be loading when the
        // weight screen opens.
        enter("13800138121", true);
        // the dashboard opens the screen with no arguments while its own data has not come
        WriteWeightFragment f = open(WriteWeightFragment.newInstance(null));
        ((EditText) view(f, R.id.editText1)).setText("52.4");
        // Submit must still save with null arguments, leaving one mom record.
        click(view(f, R.id.btn_submit));
        await(() -> call("tzglhistory/toHistoryIndex/" + CARD).getAsJsonObject("data").getAsJsonArray("mom").size() == 1);
    }

    @Test
    public void ignoresAWeightThatIsNoNumber() throws Exception {
        click(view(dashboard("13800138115"), R.id.imageView2));
        WriteWeightFragment f = (WriteWeightFragment) top();
        ((EditText) view(f, R.id.editText1)).setText("05.2");
        // "05.2" has a leading zero; the test expects the screen to stay open and no record to be
        // saved.
        click(view(f, R.id.btn_submit));
        assertTrue(top() instanceof WriteWeightFragment);
        assertEquals(0, call("tzglhistory/toHistoryIndex/" + CARD).getAsJsonObject("data").getAsJsonArray("mom").size());
    }

    @Test
    public void estimatesTheFetalWeightAndTheDashboardReloads() throws Exception {
        final WeightEstimateFragment dash = dashboard("13800138116");
        click(view(dash, R.id.linearLayout3));
        BabyWeightFragment f = (BabyWeightFragment) top();
        ((EditText) view(f, R.id.editText1)).setText("48");
        ((EditText) view(f, R.id.editText2)).setText("160");
        ((EditText) view(f, R.id.editText3)).setText("33");
        // The three inputs are taken in millimetres; the formula below uses them divided by ten.
        click(view(f, R.id.button));
        // Hadlock: 10^(1.335 - 0.0034*16*3.3 + 0.0316*4.8 + 0.0457*16 + 0.1623*3.3) = 375 g
        await(() -> text(dash, R.id.textView4).equals("375g"));
        assertTrue(top() instanceof WeightEstimateFragment);
    }

    @Test
    public void readsThisWeeksHealthAnalysis() throws Exception {
        WeightEstimateFragment dash = dashboard("13800138117");
        // 54.6 kg today is 4.6 kg over the 50 kg pre-pregnancy weight, which is the gain asserted
        // below.
        call("tzgluser/saveweight", "cardId", CARD, "weight", "54.6", "selectDate", LocalDate.now().toString());
        click(view(dash, R.id.linearLayout2));
        final HealthAnalysisFragment f = (HealthAnalysisFragment) top();
        // Day 142 falls in week 21, hence the report title.
        await(() -> text(f, R.id.textView1).equals("第21周健康周报"));
        assertEquals("11.5kg~16.0kg", text(f, R.id.textView9));
        assertEquals("4.6kg", text(f, R.id.textView7));
        assertEquals("已增重", word(f, R.id.textView7));
        assertEquals("54.6", text(f, R.id.textView11));
        assertEquals("上次体重(kg)", word(f, R.id.textView11));
        assertEquals("体重增长正常，请继续保持", text(f, R.id.textView8));
        // The colour bar's range marks sit at 30% and 70% of its width.
        assertEquals("30~70", rangeMarks(view(f, R.id.seekBar2)));
    }

    @Test
    public void showsTheMomAndBabyHistoryTabs() throws Exception {
        WeightEstimateFragment dash = dashboard("13800138118");
        // Last week 53.0 and today 53.6: the top row is expected to show the +0.6 kg between them.
        call("tzgluser/saveweight", "cardId", CARD, "weight", "53.0", "selectDate", LocalDate.now().minusWeeks(1).toString());
        call("tzgluser/saveweight", "cardId", CARD, "weight", "53.6", "selectDate", LocalDate.now().toString());
        click(view(dash, R.id.linearLayout4));
        final HistoryRecordFragment f = (HistoryRecordFragment) top();
        // The pager gets its adapter once history arrives; idle() then lets the tab fragments
        // build their views.
        await(() -> ((ViewPager) view(f, R.id.viewPager)).getAdapter() != null);
        idle();
        // Child fragment 0 is the mom tab.
        Fragment mom = f.getChildFragmentManager().getFragments().get(0);
        RecyclerView rows = laidOut((RecyclerView) view(mom, R.id.recyclerView));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("+0.6kg", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.textView4)).getText().toString());
        // Two tabs in the pager, mom and baby.
        assertEquals(2, ((ViewPager) view(f, R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void showsTheWeeklyHistory() throws Exception {
        WeightEstimateFragment dash = dashboard("13800138119");
        // 58 kg is 8 kg over the 50 kg start by week 21, which the row labels 增重偏高.
        call("tzgluser/saveweight", "cardId", CARD, "weight", "58", "selectDate", LocalDate.now().toString());
        click(view(dash, R.id.linearLayout5));
        final HistoryWeeklyFragment f = (HistoryWeeklyFragment) top();
        await(() -> ((RecyclerView) view(f, R.id.recyclerView)).getAdapter() != null);
        RecyclerView rows = laidOut((RecyclerView) view(f, R.id.recyclerView));
        assertEquals("第21周", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.textView1)).getText().toString());
        assertEquals("体重58kg，增重偏高", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.textView2)).getText().toString());
    }

    @Test
    public void aRefreshEndsWhenTheWeeklyHistoryIsEmpty() throws Exception {
        click(view(dashboard("13800138122"), R.id.linearLayout5));
        final HistoryWeeklyFragment f = (HistoryWeeklyFragment) top();
        final SmartRefreshLayout pull = (SmartRefreshLayout) view(f, R.id.swipeRefresh);
        // A refresh with no weekly records must still finish; otherwise this await would never
        // end.
        pull.autoRefresh();
        await(() -> !pull.isRefreshing());
        call("tzgluser/saveweight", "cardId", CARD, "weight", "58", "selectDate", LocalDate.now().toString());
        // After a record is added, a second refresh must load it as the single row.
        pull.autoRefresh();
        await(() -> !pull.isRefreshing() && count(f) == 1);
    }

    @Test
    public void readsTheBabyAndMomDescriptions() throws Exception {
        // textView7 opens the week's baby and mom texts, which are checked by their opening words.
        click(view(dashboard("13800138120"), R.id.textView7));
        BabyMomDesFragment f = (BabyMomDesFragment) top();
        assertTrue(text(f, R.id.textView1).startsWith("宝宝的听觉形成"));
        assertTrue(text(f, R.id.textView2).startsWith("子宫增大到脐部"));
    }
}
