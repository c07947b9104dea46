/*
 * Checks the check-result screens for a signed-in card. It covers the six-tab CheckResultFragment,
 * its empty case for a card with no results, the per-person record list down to a visit's
 * ultrasound video, and CjHistoryFragment. Tabs are found by class among the host's child
 * fragments, not by pager position, so the checks do not depend on tab order. Each tab test first
 * waits for the pager adapter to report six pages and idles the looper before looking up tabs.
 */
package hvst.guojianquan.com.booking;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.ActivityMyVideo;
import hvst.guojianquan.com.view.main.home.checkresult.AssayFragment;
import hvst.guojianquan.com.view.main.home.checkresult.CheckResultFragment;
import hvst.guojianquan.com.view.main.home.checkresult.ColorFragment;
import hvst.guojianquan.com.view.main.home.checkresult.CtFragment;
import hvst.guojianquan.com.view.main.home.checkresult.DiagnosisFragment;
import hvst.guojianquan.com.view.main.home.checkresult.GetInspectionResultFragment;
import hvst.guojianquan.com.view.main.home.checkresult.HistoryIntoFragment;
import hvst.guojianquan.com.view.main.home.checkresult.MomAndBabyListFragment;
import hvst.guojianquan.com.view.main.home.checkresult.NewCheckResultFragment;
import hvst.guojianquan.com.view.main.home.checkresult.TiJianBaoGaoFragment;
import hvst.guojianquan.com.view.main.personal.history.CjHistoryFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Check results. */
public class CheckResultTest extends BookingScreenTest {

    /**
     * Scans the host's child fragments and returns the first one of the class. If none was
     * created, it fails the test with the class's simple name, e.g. when the pager has not built
     * that tab yet.
     */
    private static <T extends Fragment> T tab(Fragment host, Class<T> c) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError("no tab " + c.getSimpleName());
    }

    @Test
    public void showsMyCheckResultsInSixTabs() throws Exception {
        signInWithCard("13800000001");
        startMain();
        final CheckResultFragment f = open(CheckResultFragment.newInstance());
        final ViewPager pager = (ViewPager) f.getView().findViewById(R.id.viewPager);
        // Six pages must exist and the looper must be idled before tab() is used. Otherwise the
        // tab fragments or their views may not exist yet.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6);
        idle();
        assertEquals(1, ((ListView) tab(f, ColorFragment.class).getView().findViewById(R.id.listView)).getCount());
        // The assay tab groups its items, and for this card it holds one group.
        assertEquals(1, ((ExpandableListView) tab(f, AssayFragment.class).getView().findViewById(R.id.expandableList)).getExpandableListAdapter().getGroupCount());
        assertEquals("宫内孕24周，胎儿发育正常。", text(tab(f, DiagnosisFragment.class), R.id.textView1));
        assertEquals(1, list(tab(f, HistoryIntoFragment.class), R.id.recyclerView).getAdapter().getItemCount());
        // The report tab fills on its own request, so its rows are awaited separately.
        await(rows(tab(f, TiJianBaoGaoFragment.class), R.id.recyclerView, 1));
        final android.webkit.WebView ct = (android.webkit.WebView) tab(f, CtFragment.class).getView().findViewById(R.id.webView1);
        // The CT tab loads a URL ending in the card number 100001. The shadow WebView records the
        // last URL loaded.
        await(() -> "http://www.health.example/ct/100001".equals(shadowOf(ct).getLastLoadedUrl()));
    }

    @Test
    public void keepsOneDividerInTheHistoryAcrossTabSwitches() throws Exception {
        signInWithCard("13800000001");
        startMain();
        final CheckResultFragment f = open(CheckResultFragment.newInstance());
        final ViewPager pager = (ViewPager) f.getView().findViewById(R.id.viewPager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6);
        idle();
        HistoryIntoFragment history = tab(f, HistoryIntoFragment.class);
        click(history.getView().findViewById(R.id.textView2));
        click(history.getView().findViewById(R.id.textView3));
        click(history.getView().findViewById(R.id.textView1));
        // Switching textView2, textView3 and back to textView1 reloads the history each time.
        // Exactly one item decoration must remain on the RecyclerView after all three switches,
        // with one item listed.
        assertEquals(1, list(history, R.id.recyclerView).getItemDecorationCount());
        assertEquals(1, list(history, R.id.recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void saysSoWhenThereAreNoResults() throws Exception {
        signIn("13800138131");
        // Plain signIn plus a saved card number with no results gives the empty case.
        SharedUtil.saveCardNo(app(), "100999");
        startMain();
        final CheckResultFragment f = open(CheckResultFragment.newInstance());
        // The message view only exists once the empty answer is handled, so the wait checks for
        // the view itself before its text is read.
        await(() -> f.getView().findViewById(R.id.message) != null);
        assertEquals("暂无检查结果", text(f, R.id.message));
    }

    @Test
    public void choosesWhoseRecordsAndPlaysAVisitsUltrasoundVideo() throws Exception {
        signInWithCard("13800000001");
        startMain();
        MomAndBabyListFragment f = open(MomAndBabyListFragment.newInstance());
        // This account lists two people. Row 0 opens that person's visits.
        await(rows(f, R.id.recyclerView, 2));
        click(list(f, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView);
        await(onTop(NewCheckResultFragment.class));
        final ExpandableListView visits = (ExpandableListView) top().getView().findViewById(R.id.expandableList);
        // getChildrenCount(0) == 1 means the first hospital group has one visit. The group view is
        // built through the adapter with a null convertView, and textView1 is read from it.
        await(() -> visits.getExpandableListAdapter() != null && visits.getExpandableListAdapter().getChildrenCount(0) == 1);
        assertEquals("绿园院区", ((TextView) visits.getExpandableListAdapter().getGroupView(0, true, null, visits).findViewById(R.id.textView1)).getText().toString());
        // The click goes to the child view built by the adapter. It reaches only a listener set on
        // that view, not the list's own child-click handling.
        click(visits.getExpandableListAdapter().getChildView(0, 0, true, null, visits));
        await(onTop(GetInspectionResultFragment.class));
        final GetInspectionResultFragment visit = (GetInspectionResultFragment) top();
        await(() -> text(visit, R.id.textView5).contains("宫内孕24周"));
        click(visit.getView().findViewById(R.id.ChaoSheng));
        await(rows(visit, R.id.recyclerView, 1));
        click(list(visit, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView);
        // ChaoSheng switches the visit to its ultrasound list, and row 0 starts ActivityMyVideo
        // with the file name in urlPath.
        assertEquals("v1.mp4", started(ActivityMyVideo.class).getStringExtra("urlPath"));
    }

    @Test
    public void showsTheOldCheckHistory() throws Exception {
        // Nothing in the app opens CjHistoryFragment any more; the test opens it as newInstance allows.
        signInWithCard("13800000001");
        startMain();
        CjHistoryFragment f = open(CjHistoryFragment.newInstance());
        await(rows(f, R.id.recyclerView, 1));
        // Row 0's textView3 holds a visit number. textView2 switches to a view with no rows for
        // this card.
        assertEquals("MZ2001", text0(list(f, R.id.recyclerView), 0, R.id.textView3));
        click(f.getView().findViewById(R.id.textView2));
        assertEquals(0, list(f, R.id.recyclerView).getAdapter().getItemCount());
    }
}
