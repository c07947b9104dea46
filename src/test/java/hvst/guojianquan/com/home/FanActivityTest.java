/*
 * Tests the activities tab inside MainFragment. activitiesTab signs in with a 70-day pregnancy,
 * starts the main screen and taps the third tab bar item. It then returns the FanActivityFragment
 * found among MainFragment's child fragments. A tap on a running activity must open
 * BrowserFragment with the expected address. After textView3 switches the list, a tap on a
 * finished activity must only show a dialog.
 */
package hvst.guojianquan.com.home;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.FanActivityAdapter;
import hvst.guojianquan.com.view.main.home.gohomecheck.FanActivityFragment;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/** The activities tab: lists by status; a running activity opens its page, a finished one only tells so. */
public class FanActivityTest extends HomeScreenTest {

    private FanActivityFragment activitiesTab() throws Exception {
        addPregnancy(signIn("13800138201"), LocalDate.now().minusDays(70).toString());
        startMain();
        click(top().getView().findViewById(R.id.tabbar_linear3));
        return tab(FanActivityFragment.class);
    }

    @Test
    public void opensARunningActivity() throws Exception {
        FanActivityFragment activities = activitiesTab();
        // The first row's relativeLayout1 is the tap target; the address it passes carries the
        // signed-in phone as its parameter.
        click(row(awaitRows(activities, R.id.recyclerView, 1), 0).findViewById(R.id.relativeLayout1));
        assertEquals("http://activity.app.example/middlelayer/ghsy/quanfenhuodong?parameter=13800138201&type=1&caidan=https://activity.app.example/act/1",
                awaitTop(BrowserFragment.class).getArguments().getString("param_url"));
    }

    @Test
    public void aFinishedActivityOnlySaysItHasEnded() throws Exception {
        FanActivityFragment activities = activitiesTab();
        awaitRows(activities, R.id.recyclerView, 1);
        click(activities.getView().findViewById(R.id.textView3));
        RecyclerView list = (RecyclerView) activities.getView().findViewById(R.id.recyclerView);
        // Waits on the first item's title rather than on a row count, because the list already
        // held a row before the switch.
        await(() -> ((FanActivityAdapter) list.getAdapter()).getList().get(0).getActivityTitle().equals("新年亲子活动"));
        click(row(list, 0).findViewById(R.id.relativeLayout1));
        // Under Robolectric, ShadowDialog.getLatestDialog returns the dialog shown most recently,
        // and its android.R.id.message view holds the notice.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("活动已结束", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
    }
}
