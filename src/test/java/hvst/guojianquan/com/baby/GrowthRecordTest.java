/*
 * Drives the growth-record screens against the stub server. It covers per-type record lists with
 * paging, adding and editing babies, the all-records list, editing and deleting a record, the
 * height and weight curves, and the feeding guide. Each test signs in with one baby, seeds records
 * straight through the server with addRecord, and opens a fragment. It then waits with await until
 * either the screen or the server's data shows the result. Assertions read either views or the
 * server's state through records, record and babies.
 */
package hvst.guojianquan.com.baby;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import cn.pedant.SweetAlert.SweetAlertDialog;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.QuXianTuEntity;
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;
import hvst.guojianquan.com.view.main.home.erbao.EbQbListFragment;
import hvst.guojianquan.com.view.main.home.erbao.WeiYangZhiNanFragment;
import hvst.guojianquan.com.view.main.home.erbao.bbxinxi.BianJiBBFragment;
import hvst.guojianquan.com.view.main.home.erbao.bbxinxi.TianJiaBBFragment;
import hvst.guojianquan.com.view.main.home.erbao.pwmr.PwMrModifyFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgQuXianFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.ShenGaoTiZhongFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class GrowthRecordTest extends BabyScreenTest {

    /**
     * Puts babyId, typeId and the fixed recordDate 2024-03-01 08:30 in front of the type-specific
     * pairs. For example, addRecord("2", "consumption", "90") sends eight strings, four key/value
     * pairs, to insertData. Every record seeded here carries that same date.
     */
    private void addRecord(String typeId, String... kv) throws Exception {
        // kv must hold an even number of strings, because call reads kv[i + 1] for each key.
        String[] all = new String[kv.length + 6];
        System.arraycopy(new String[]{"babyId", babyId, "typeId", typeId, "recordDate", "2024-03-01 08:30"}, 0, all, 0, 6);
        System.arraycopy(kv, 0, all, 6, kv.length);
        call("childCare/insertData", all);
    }

    /**
     * The condition holds once the list has an adapter with exactly n groups; the null check
     * covers the time before the first reply is bound.
     */
    private static Callable<Boolean> groups(final ExpandableListView list, final int n) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == n;
            }
        };
    }

    @Test
    public void showsTheSelectedBabysRecordsOfOneTypeAndItsWeekChart() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        // A type-2 and a type-4 record are seeded, so the type-2 screen showing one group with one
        // child proves the other type is filtered out.
        addRecord("2", "consumption", "90");
        addRecord("4", "describe", "正常");
        final CzjlFragment f = open(CzjlFragment.newInstance(args("typeId", "2")));
        ExpandableListView list = (ExpandableListView) f.getView().findViewById(R.id.expandableList);
        await(groups(list, 1));
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
        // The header shows the selected baby's name.
        assertEquals("小米", text(f, R.id.NiCheng));
        // The time label must be two dates joined by a dash, e.g. 2024-03-01-2024-03-07.
        assertTrue(text(f, R.id.timeText).matches("\\d{4}-\\d\\d-\\d\\d-\\d{4}-\\d\\d-\\d\\d"));
    }

    @Test
    public void loadsTheNextPageOfRecordsOnLoadMore() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        // Twelve records of one type are split into two groups: 10 on the first load and the
        // remaining 2 after load more.
        for (int i = 0; i < 12; i++) addRecord("2", "consumption", "90");
        CzjlFragment f = open(CzjlFragment.newInstance(args("typeId", "2")));
        ExpandableListView list = (ExpandableListView) f.getView().findViewById(R.id.expandableList);
        await(groups(list, 1));
        // Calls the refresh layout's loadmore by reflection instead of dragging the list, so the
        // second page is requested directly.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(f.getView().findViewById(R.id.swipeRefresh), "loadmore");
        await(groups(list, 2));
        assertEquals(10, list.getExpandableListAdapter().getChildrenCount(0));
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(1));
    }

    @Test
    public void addsABabyToTheGrowthRecord() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        TianJiaBBFragment f = open(TianJiaBBFragment.newInstance());
        type(f, R.id.editText1, "小麦");
        ((TextView) f.getView().findViewById(R.id.textView3)).setText("2024-05-01");
        // sex and delivery were not picked: the form shows, and saves, the pickers' first choices
        assertEquals("男", ((TextView) f.getView().findViewById(R.id.textView1)).getText().toString());
        assertEquals("顺产", ((TextView) f.getView().findViewById(R.id.textView2)).getText().toString());
        // right_tv saves the form. The new baby follows the first one at index 1 on the server,
        // and the unpicked sex 男 and delivery 顺产 are both stored as "0".
        press(f, R.id.right_tv);
        await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // babies() asks the server on every poll, so the wait ends only once the insert is
                // stored.
                return babies().size() == 2;
            }
        });
        JsonObject added = babies().get(1).getAsJsonObject();
        assertEquals("0", added.get("sex").getAsString());
        assertEquals("0", added.get("deliver").getAsString());
    }

    @Test
    public void editsTheBabysProfile() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        // The edit form takes the baby's current profile from its arguments; only the name is
        // changed before saving.
        BianJiBBFragment f = open(BianJiBBFragment.newInstance(args("babyId", babyId, "birthday", "2024-01-10", "babyName", "小米",
                "sex", "1", "deliver", "0", "file", "")));
        type(f, R.id.editText1, "米米");
        press(f, R.id.right_tv);
        await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // Polls the server until the first baby's name reads 米米.
                return babies().get(0).getAsJsonObject().get("babyName").getAsString().equals("米米");
            }
        });
    }

    @Test
    public void listsAllRecordsOfTheBaby() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        addRecord("2", "consumption", "90");
        addRecord("6", "temperature", "37.2");
        // Each row reads type, value and unit. Both records share one date, and the record added
        // last is listed first.
        assertEquals(java.util.Arrays.asList("体温 37.2 ℃", "瓶喂母乳 90 毫升"), listed());
    }

    @Test
    public void editsARecordOpenedFromTheList() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        addRecord("2", "consumption", "90");
        EbQbListFragment list = open(EbQbListFragment.newInstance(args("babyId", babyId)));
        ExpandableListView lv = (ExpandableListView) list.getView().findViewById(R.id.expandableList);
        await(groups(lv, 1));
        ExpandableListAdapter a = lv.getExpandableListAdapter();
        // getChildView builds a row outside the list's layout so its views can be read and
        // clicked; lin1 is the row's click target.
        View row = a.getChildView(0, 0, false, null, lv);
        assertEquals("90 毫升", ((TextView) row.findViewById(R.id.text2)).getText().toString());
        click(row.findViewById(R.id.lin1));
        // The cast fails the test if the tapped feeding row opened any other screen.
        final PwMrModifyFragment f = (PwMrModifyFragment) top();
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The field shows 90 only after the record's details have loaded, so typing
                // earlier would be overwritten.
                return text(f, R.id.editText1).equals("90");
            }
        });
        type(f, R.id.editText1, "110");
        press(f, R.id.button1);
        await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // After saving 110, the newest type-2 record on the server must hold 110. records
                // supplies its dataId and record fetches its details.
                return record(records("2").get(0).getAsJsonObject().get("dataId").getAsString()).get("consumption").getAsString().equals("110");
            }
        });
    }

    @Test
    public void opensTheBabysCurvesFromAHeightAndWeightRow() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        // A type-0 record carries both height and weight; its row opens the curves screen.
        addRecord("0", "height", "62.5", "weight", "6.4");
        EbQbListFragment list = open(EbQbListFragment.newInstance(args("babyId", babyId)));
        ExpandableListView lv = (ExpandableListView) list.getView().findViewById(R.id.expandableList);
        await(groups(lv, 1));
        click(lv.getExpandableListAdapter().getChildView(0, 0, false, null, lv).findViewById(R.id.lin1));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Also waits for a child fragment, because the curve is a fragment added inside
                // the curves screen.
                return top() instanceof ShenGaoTiZhongFragment && top().getChildFragmentManager().getFragments().size() > 0;
            }
        });
        SgQuXianFragment curve = (SgQuXianFragment) top().getChildFragmentManager().getFragments().get(0);
        // cxvalue is read by reflection. The one seeded record gives one point, with height 62.5
        // and the date 2024-03-01 shown as 2024/03/01.
        java.util.List<QuXianTuEntity> points = org.robolectric.util.ReflectionHelpers.getField(curve, "cxvalue");
        assertEquals(1, points.size());
        assertEquals("62.5", points.get(0).getShengao());
        assertEquals("2024/03/01", points.get(0).getRiqi());
    }

    @Test
    public void deletesARecord() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        addRecord("2", "consumption", "90");
        // The edit screen is opened straight from the record's dataId, without going through a
        // list.
        final PwMrModifyFragment f = open(PwMrModifyFragment.newInstance(args("dataId", records("2").get(0).getAsJsonObject().get("dataId").getAsString())));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return text(f, R.id.editText1).equals("90");
            }
        });
        // button2 deletes; the wait ends when the server holds no type-2 records.
        press(f, R.id.button2);
        await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return records("2").size() == 0;
            }
        });
    }

    @Test
    public void staysOnARecordDeletedElsewhere() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        addRecord("2", "consumption", "90");
        String dataId = records("2").get(0).getAsJsonObject().get("dataId").getAsString();
        final PwMrModifyFragment f = open(PwMrModifyFragment.newInstance(args("dataId", dataId)));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return text(f, R.id.editText1).equals("90");
            }
        });
        // Removes the record on the server behind the open screen, so the screen's delete meets a
        // missing record.
        call("childCare/daleteDataById/" + dataId);
        press(f, R.id.button2);
        await(new Callable<Boolean>() {
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                // The message is read from the dialog library's content_text view and must be
                // 记录不存在.
                return d instanceof SweetAlertDialog && d.isShowing()
                        && ((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString().equals("记录不存在");
            }
        });
        // The same fragment stays on top, so the failed delete did not close the screen.
        assertSame(f, top());
        // opened again, the record does not load: save and delete do nothing
        PwMrModifyFragment g = open(PwMrModifyFragment.newInstance(args("dataId", dataId)));
        press(g, R.id.button1);
        press(g, R.id.button2);
        // Neither press closed or replaced the second screen.
        assertSame(g, top());
    }

    @Test
    public void readsTheFeedingGuideOfTheBabysWeekAndAnother() throws Exception {
        // The birthday is set 8 days before today, so the baby's age agrees with Daystr 8 on any
        // run date.
        signedInWithBaby("小米", java.time.LocalDate.now().minusDays(8).toString());
        final WeiYangZhiNanFragment f = open(WeiYangZhiNanFragment.newInstance(args("Daystr", "8", "babyId", babyId)));
        final RecyclerView list = (RecyclerView) f.getView().findViewById(R.id.recyclerView);
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The guide for the baby's own week lists one item.
                return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
            }
        });
        // The week selector is the first child of linearLayout1. It must have four buttons, and
        // checking the first loads a guide with two items.
        RadioGroup weeks = (RadioGroup) ((LinearLayout) f.getView().findViewById(R.id.linearLayout1)).getChildAt(0);
        assertEquals(4, weeks.getChildCount());
        weeks.check(weeks.getChildAt(0).getId());
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getItemCount() == 2;
            }
        });
    }
}
