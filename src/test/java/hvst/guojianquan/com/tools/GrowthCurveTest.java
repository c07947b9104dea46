/*
 * Drives the height and weight screens as a signed-in user and then checks what the server stored.
 * Screens are opened and clicked with the ToolScreenTest helpers, and `await` blocks until the
 * expected screen or row count shows up. The stored data is then read back through `call`. Some
 * tests register a child through the entry form, while others seed children and measurements
 * straight through the `heiWeight` endpoints and open screens with the arguments built by
 * `curves`. `momId` is set by `openFromTools` or `child` and read afterwards when a test checks
 * the server's list of children.
 */
package hvst.guojianquan.com.tools;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.gengduogongju.GengDuoGongJuFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.BaByListFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgQuXianFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzAddlistFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzListFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzLuRuFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzUpDatelistFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.ShenGaoTiZhongFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.TzQuXianFragment;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Height/weight curves: register a child, list and delete, curves, table, add and correct a measurement. */
public class GrowthCurveTest extends ToolScreenTest {
    /**
     * Set 400 days before today when the class loads, in ISO form. That makes every such child
     * about thirteen months old, which is the age text `listsTrackedChildrenAndDeletesOne` expects
     * in the list row.
     */
    private static final String BIRTHDAY = LocalDate.now().minusDays(400).toString();

    /**
     * Holds the signed-in user's id. It must be set before any test queries `selectBabyList` with
     * it.
     */
    private String momId;

    /** The "more tools" page's height and weight entry, as a signed-in user. */
    private void openFromTools(String phone) throws Exception {
        // Signs in, then starts the main activity, then opens the tools page and clicks its
        // height-and-weight entry. The screen that comes up depends on whether the user already
        // has a child, so each caller awaits the screen it expects.
        momId = signIn(phone);
        startMain();
        click(view(open(GengDuoGongJuFragment.newInstance()), R.id.ShenGaoTiZhongJiLu));
    }

    private JsonArray records(String babyId) throws Exception {
        // Reads `data.list` in the order the server returns it. Index 0 is the first measurement,
        // and `addsAMeasurementAndCorrectsIt` expects a newly added one at index 1.
        return call("heiWeight/selectRecord/" + babyId).getAsJsonObject("data").getAsJsonArray("list");
    }

    @Test
    public void registersAChildWithTheFirstMeasurementAndShowsItsCurves() throws Exception {
        openFromTools("13800138071");
        // With no child registered yet, the entry leads to the entry form rather than to the list.
        await(() -> top() instanceof SgTzLuRuFragment);
        SgTzLuRuFragment form = (SgTzLuRuFragment) top();
        ((TextView) view(form, R.id.textView1)).setText(BIRTHDAY);
        ((EditText) view(form, R.id.editText1)).setText("小米");
        ((android.widget.RadioButton) view(form, R.id.radioButton1)).setChecked(true);
        ((EditText) view(form, R.id.editText3)).setText("76.5");
        ((EditText) view(form, R.id.editText2)).setText("10.2");
        // On success the form gives way to the curves screen, and that screen's arguments carry
        // the new `babyId` used to query the server.
        click(view(form, R.id.button1));
        await(() -> top() instanceof ShenGaoTiZhongFragment);
        String babyId = top().getArguments().getString("babyId");
        assertEquals("76.5", records(babyId).get(0).getAsJsonObject().get("height").getAsString());
        // Checking `radioButton1` is stored as sex "1"; children seeded through `child` use "0".
        assertEquals("1", records(babyId).get(0).getAsJsonObject().get("sex").getAsString());
    }

    @Test
    public void refusesAChildWithoutANickname() throws Exception {
        openFromTools("13800138072");
        await(() -> top() instanceof SgTzLuRuFragment);
        SgTzLuRuFragment form = (SgTzLuRuFragment) top();
        ((TextView) view(form, R.id.textView1)).setText(BIRTHDAY);
        // Only the birthday is filled in, so the submit must stop at the nickname check.
        click(view(form, R.id.button1));
        assertEquals("请填写宝宝昵称", snackbar());
        assertTrue(top() instanceof SgTzLuRuFragment);
        // The server's "no child" message shows that the refused form stored nothing.
        assertEquals("暂无宝宝", call("heiWeight/selectBabyList/" + momId).get("message").getAsString());
    }

    @Test
    public void refusesAHeightThatIsNotANumber() throws Exception {
        openFromTools("13800138077");
        await(() -> top() instanceof SgTzLuRuFragment);
        SgTzLuRuFragment form = (SgTzLuRuFragment) top();
        ((TextView) view(form, R.id.textView1)).setText(BIRTHDAY);
        ((EditText) view(form, R.id.editText1)).setText("小米");
        ((android.widget.RadioButton) view(form, R.id.radioButton1)).setChecked(true);
        ((EditText) view(form, R.id.editText3)).setText(".");
        ((EditText) view(form, R.id.editText2)).setText("10.2");
        click(view(form, R.id.button1));
        assertEquals("亲，1-3岁的宝宝身高范围不能超出1-140cm咯", snackbar());
        assertEquals("暂无宝宝", call("heiWeight/selectBabyList/" + momId).get("message").getAsString());
    }

    @Test
    public void refusesAChildWithoutABirthday() throws Exception {
        openFromTools("13800138076");
        await(() -> top() instanceof SgTzLuRuFragment);
        SgTzLuRuFragment form = (SgTzLuRuFragment) top();
        ((EditText) view(form, R.id.editText1)).setText("小米");
        ((android.widget.RadioButton) view(form, R.id.radioButton1)).setChecked(true);
        ((EditText) view(form, R.id.editText3)).setText("76.5");
        ((EditText) view(form, R.id.editText2)).setText("10.2");
        click(view(form, R.id.button1));
        assertEquals("请填写宝宝生日", snackbar());
        assertEquals("暂无宝宝", call("heiWeight/selectBabyList/" + momId).get("message").getAsString());
    }

    /** A child with one measurement, kept by the server as SgTzLuRu sends it. */
    private String child(String phone, String height) throws Exception {
        // Sets `momId` as a side effect. It adds one child named 豆豆 with sex "0" and weight 9.8,
        // whose single measurement is dated 30 days ago, and returns the `babyId` the server
        // assigns.
        momId = signIn(phone);
        return call("heiWeight/addBaby", "momId", momId, "birthday", BIRTHDAY, "babyName", "豆豆", "sex", "0",
                "height", height, "weight", "9.8", "recordDate", LocalDate.now().minusDays(30).toString()).getAsJsonObject("data").get("babyId").getAsString();
    }

    @Test
    public void listsTrackedChildrenAndDeletesOne() throws Exception {
        // Because a child already exists, the tools entry opens the list of children instead of
        // the form.
        child("13800138073", "74");
        startMain();
        click(view(open(GengDuoGongJuFragment.newInstance()), R.id.ShenGaoTiZhongJiLu));
        await(() -> top() instanceof SgTzListFragment);
        // `laidOut` lays the list out so that `getChildAt(0)` is the first row.
        RecyclerView list = laidOut((RecyclerView) view(top(), R.id.recyclerView));
        assertEquals("豆豆", ((TextView) list.getChildAt(0).findViewById(R.id.textView1)).getText().toString());
        assertEquals("1岁1个月", ((TextView) list.getChildAt(0).findViewById(R.id.textView2)).getText().toString());
        // The row's `textView3` deletes the child. The test waits for the list screen to close,
        // then expects the server to report no children.
        click(list.getChildAt(0).findViewById(R.id.textView3));
        await(() -> !(top() instanceof SgTzListFragment));
        assertEquals("暂无宝宝", call("heiWeight/selectBabyList/" + momId).get("message").getAsString());
    }

    @Test
    public void showsTheCurvesAndTheMeasurementTable() throws Exception {
        child("13800138074", "74");
        startMain();
        click(view(open(GengDuoGongJuFragment.newInstance()), R.id.ShenGaoTiZhongJiLu));
        await(() -> top() instanceof SgTzListFragment);
        // The row's `linearLayout1` opens the curves screen. The wait lasts until that screen has
        // created its child fragments, the first of which is the height curve.
        click(laidOut((RecyclerView) view(top(), R.id.recyclerView)).getChildAt(0).findViewById(R.id.linearLayout1));
        await(() -> top() instanceof ShenGaoTiZhongFragment && top().getChildFragmentManager().getFragments().size() > 0);
        SgQuXianFragment curve = (SgQuXianFragment) top().getChildFragmentManager().getFragments().get(0);
        click(view(curve, R.id.linearLayout1));
        await(() -> top() instanceof BaByListFragment);
        final RecyclerView table = (RecyclerView) view(top(), R.id.recyclerView);
        // The table fills asynchronously, so the test waits for exactly one row: the measurement
        // seeded by `child`.
        await(() -> table.getAdapter() != null && table.getAdapter().getItemCount() == 1);
        assertEquals("身高 74cm", ((TextView) laidOut(table).getChildAt(0).findViewById(R.id.textView2)).getText().toString());
    }

    /** The arguments the list of children gives the curves of one child. */
    private static Bundle curves(String babyId, String birthday) {
        // Builds the arguments for `ShenGaoTiZhongFragment` and `BaByListFragment`. Sex is fixed
        // at "0", matching what `child` stores.
        Bundle b = new Bundle();
        b.putString("babyId", babyId);
        b.putString("birthday", birthday);
        b.putString("sex", "0");
        b.putString("tiaozhuan", "0");
        return b;
    }

    @Test
    public void showsTheAgeInDaysAcrossTheEndOfAMonth() throws Exception {
        // The child is born on a month's last day and measured ten days later. The day count
        // crosses into the next month and must still read 10 days.
        momId = signIn("13800138078");
        String babyId = call("heiWeight/addBaby", "momId", momId, "birthday", "2024-01-31", "babyName", "豆豆", "sex", "0",
                "height", "52", "weight", "3.6", "recordDate", "2024-02-10").getAsJsonObject("data").get("babyId").getAsString();
        startMain();
        ShenGaoTiZhongFragment page = open(ShenGaoTiZhongFragment.newInstance(curves(babyId, "2024-01-31")));
        await(() -> page.getChildFragmentManager().getFragments().size() > 0);
        SgQuXianFragment curve = (SgQuXianFragment) page.getChildFragmentManager().getFragments().get(0);
        // The label is read only after one draw of the chart onto a bare `Canvas`.
        view(curve, R.id.chartview).draw(new android.graphics.Canvas());
        assertEquals("02月10日 10天", ((TextView) view(curve, R.id.textView1)).getText().toString());
    }

    @Test
    public void anEarlierCurveScreenShowsItsOwnWeightAfterALaterOneCloses() throws Exception {
        String first = child("13800138079", "74");
        // A second child of the same user, with weight 12.5 recorded today, while the first child
        // keeps 9.8.
        String second = call("heiWeight/addBaby", "momId", momId, "birthday", BIRTHDAY, "babyName", "米米", "sex", "0",
                "height", "80", "weight", "12.5", "recordDate", LocalDate.now().toString()).getAsJsonObject("data").get("babyId").getAsString();
        startMain();
        ShenGaoTiZhongFragment earlier = open(ShenGaoTiZhongFragment.newInstance(curves(first, BIRTHDAY)));
        // Waits for both pages, height and weight, to exist before a second curves screen is
        // stacked on top.
        await(() -> earlier.getChildFragmentManager().getFragments().size() == 2);
        ShenGaoTiZhongFragment later = open(ShenGaoTiZhongFragment.newInstance(curves(second, BIRTHDAY)));
        await(() -> later.getChildFragmentManager().getFragments().size() == 2);
        // Closes the later screen and returns to the earlier one, which must not keep showing the
        // later child's data.
        later.pop();
        await(() -> top() == earlier);
        ((android.support.v4.view.ViewPager) view(earlier, R.id.viewPager)).setCurrentItem(1);
        idle();
        TzQuXianFragment weights = (TzQuXianFragment) earlier.getChildFragmentManager().getFragments().get(1);
        view(weights, R.id.chartview).draw(new android.graphics.Canvas());
        // Expects the first child's 9.8, not the 12.5 that belongs to the closed screen.
        assertEquals("宝宝体重9.8kg", ((TextView) view(weights, R.id.textView2)).getText().toString());
    }

    @Test
    public void loadsTheNextPageOnceAlsoAfterACorrection() throws Exception {
        String babyId = child("13800138080", "74");
        // Adds eleven measurements, heights 75 to 85, dated from 29 to 19 days ago. With the 74 cm
        // one from `child` that makes twelve: a first page of 10 and a second page of 2.
        for (int i = 1; i <= 11; i++) {
            call("heiWeight/heiweiInsert", "babyId", babyId, "height", String.valueOf(74 + i), "weight", "9.8", "recordDate", LocalDate.now().minusDays(30 - i).toString());
        }
        startMain();
        BaByListFragment table = open(BaByListFragment.newInstance(curves(babyId, BIRTHDAY)));
        await(() -> count(table) == 10);
        // Invokes the layout's `loadmore` method by reflection to fetch the next page. The test
        // then waits for loading to end and expects 10 + 2 = 12 rows.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(view(table, R.id.swipeRefresh), "loadmore");
        await(() -> !((com.scwang.smartrefresh.layout.SmartRefreshLayout) view(table, R.id.swipeRefresh)).isLoading());
        assertEquals(12, count(table));
        // a correction reloads the first page; the next load-more brings the second again
        click(laidOut((RecyclerView) view(table, R.id.recyclerView)).getChildAt(0));
        await(() -> top() instanceof SgTzUpDatelistFragment);
        ((EditText) view(top(), R.id.editText3)).setText("86.5");
        ((EditText) view(top(), R.id.editText2)).setText("10.2");
        click(view(top(), R.id.button1));
        // After the update the table reloads its first page only, so it shows 10 rows again.
        await(() -> top() == table && count(table) == 10);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(view(table, R.id.swipeRefresh), "loadmore");
        await(() -> !((com.scwang.smartrefresh.layout.SmartRefreshLayout) view(table, R.id.swipeRefresh)).isLoading());
        assertEquals(12, count(table));
        // The last row, index 11, must be the oldest measurement, 74 cm. This shows the second
        // page came once and in order after the reload, rather than twice or from a stale offset.
        assertEquals("74", ((hvst.guojianquan.com.adapter.BaByListAdapter) ((RecyclerView) view(table, R.id.recyclerView)).getAdapter()).getList().get(11).getHeight());
    }

    @Test
    public void addsAMeasurementAndCorrectsIt() throws Exception {
        String babyId = child("13800138075", "74");
        startMain();
        // Same arguments as `curves`, plus the nickname.
        Bundle b = new Bundle();
        b.putString("babyId", babyId);
        b.putString("birthday", BIRTHDAY);
        b.putString("sex", "0");
        b.putString("babyName", "豆豆");
        b.putString("tiaozhuan", "0");
        open(ShenGaoTiZhongFragment.newInstance(b));
        // Waits for the curves screen's child fragments before the add form is layered on top of
        // it.
        await(() -> top().getChildFragmentManager().getFragments().size() > 0);
        // SgTzAddlistFragment is opened by no screen of the app; it is opened here with the curves' arguments
        SgTzAddlistFragment add = open(SgTzAddlistFragment.newInstance(new Bundle(b)));
        ((TextView) view(add, R.id.textView2)).setText(LocalDate.now().toString());
        ((EditText) view(add, R.id.editText3)).setText(".");
        ((EditText) view(add, R.id.editText2)).setText("10.5");
        // A height of "." is rejected with the height-range message, and nothing is added.
        click(view(add, R.id.button1));
        assertEquals("亲，1-3岁的宝宝身高范围不能超出1-140cm咯", snackbar());
        ((EditText) view(add, R.id.editText3)).setText("78");
        ((EditText) view(add, R.id.editText2)).setText("10.5");
        click(view(add, R.id.button1));
        // Waits until the server has two measurements, then expects the new one second.
        await(() -> records(babyId).size() == 2);
        assertEquals("78", records(babyId).get(1).getAsJsonObject().get("height").getAsString());
        // SgTzUpDatelistFragment is opened by BaByListAdapter's rows, as the table shows them
        b.putString("detailId", records(babyId).get(0).getAsJsonObject().get("detailId").getAsString());
        b.putString("recordDate", records(babyId).get(0).getAsJsonObject().get("recordDate").getAsString());
        SgTzUpDatelistFragment fix = open(SgTzUpDatelistFragment.newInstance(b));
        ((EditText) view(fix, R.id.editText3)).setText("75.5");
        ((EditText) view(fix, R.id.editText2)).setText(".");
        // A weight of "." is refused with the weight message before anything is sent.
        click(view(fix, R.id.button1));
        assertEquals("请正确填写宝宝体重", snackbar());
        ((EditText) view(fix, R.id.editText2)).setText("10.2");
        click(view(fix, R.id.button1));
        // The update is accepted once the server's first measurement reads 75.5.
        await(() -> records(babyId).get(0).getAsJsonObject().get("height").getAsString().equals("75.5"));
    }
}
