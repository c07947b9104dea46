/*
 * Counts fetal movements through the counting screen's buttons and checks the effective and total
 * counts on screen and the sessions saved for the user. The screen's last-counted time is a static
 * `Date`, so the test moves it back by reflection instead of waiting five minutes. The main
 * looper's clock is advanced to let the session's countdown run out. History rows and
 * pull-to-refresh are checked against sessions seeded through `call`.
 */
package hvst.guojianquan.com.tools;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.shutaidong.LiShiJiLuFragment;
import hvst.guojianquan.com.view.main.home.shutaidong.QiDongShuoMingFragment;
import hvst.guojianquan.com.view.main.home.shutaidong.ShuTaiDongFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fetal movements: count a session, see the history, read how to count. */
public class ShuTaiDongTest extends ToolScreenTest {

    @Test
    public void countsFetalMovementsAndSavesTheSession() throws Exception {
        String id = signIn("13800138061");
        startMain();
        final ShuTaiDongFragment f = open(ShuTaiDongFragment.newInstance());
        // `JiShi` starts the session, and the first `BaoBao` tap counts as a movement.
        click(f.getView().findViewById(R.id.JiShi));
        tap(view(f, R.id.BaoBao));
        // five minutes and a second pass: the screen's clock is the wall clock, so the last counted click is moved back
        Field last = ShuTaiDongFragment.class.getDeclaredField("curDate");
        last.setAccessible(true);
        // `curDate` is static, so it is read and written on null. Moving it back 301,000 ms (five
        // minutes and one second) makes the next tap fall outside the five-minute window.
        last.set(null, new Date(((Date) last.get(null)).getTime() - 301000));
        tap(view(f, R.id.BaoBao));
        tap(view(f, R.id.BaoBao));
        // the third click comes within five minutes of the second: two effective movements of three
        assertEquals("2次", text(f, R.id.textView1));
        // `textView1` shows effective movements and `textView3` all taps.
        assertEquals("3次", text(f, R.id.textView3));
        click(f.getView().findViewById(R.id.JieShu));
        // Confirming the end saves the session, and the server must then hold one session with 2
        // effective movements.
        pressOk();
        await(() -> call("fetalMove/findFetalRecord/" + id + "/1").getAsJsonObject("data").get("total").getAsInt() == 1);
        assertEquals("2", call("fetalMove/findFetalRecord/" + id + "/1").getAsJsonObject("data")
                .getAsJsonArray("fetalRecordList").get(0).getAsJsonObject().get("effectiveFetal").getAsString());
    }

    @Test
    public void aReturnFromTheHistoryKeepsOneCountdown() throws Exception {
        String id = signIn("13800138064");
        startMain();
        ShuTaiDongFragment f = open(ShuTaiDongFragment.newInstance());
        click(view(f, R.id.JiShi));
        tap(view(f, R.id.BaoBao));
        // `right_tv` opens the history and its `left_tv` returns to the counting screen with the
        // session still running.
        click(view(f, R.id.right_tv));
        click(view(top(), R.id.left_tv));
        click(view(f, R.id.JieShu));
        pressOk();
        await(() -> call("fetalMove/findFetalRecord/" + id + "/1").getAsJsonObject("data").get("total").getAsInt() == 1);
        // the hour of the countdown started before the history was opened runs out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        idle();
        // After 61 minutes the server still holds one session, so no second save came from a
        // leftover countdown.
        assertEquals(1, call("fetalMove/findFetalRecord/" + id + "/1").getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void showsTheSavedSessionsInTheHistory() throws Exception {
        String id = signIn("13800138062");
        // A seeded one-hour session with 4 effective movements out of 9 taps.
        call("fetalMove/addFatalRecord", "memberId", id, "startDate", "2024-05-01   09:00:00", "endDate", "2024-05-01   10:00:00",
                "effectiveFetal", "4", "clickNumber", "9");
        startMain();
        ShuTaiDongFragment f = open(ShuTaiDongFragment.newInstance());
        click(view(f, R.id.right_tv));
        final LiShiJiLuFragment history = (LiShiJiLuFragment) top();
        final RecyclerView list = (RecyclerView) view(history, R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The list is measured and laid out by hand so that its first row exists as a child view.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("有效胎动 4", ((TextView) list.getChildAt(0).findViewById(R.id.textView3)).getText().toString());
        assertEquals("09:00-10:00", ((TextView) list.getChildAt(0).findViewById(R.id.textView2)).getText().toString());
    }

    @Test
    public void aRefreshEndsOnAnEmptyHistoryAndShowsNewSessions() throws Exception {
        String id = signIn("13800138065");
        startMain();
        click(view(open(ShuTaiDongFragment.newInstance()), R.id.right_tv));
        final LiShiJiLuFragment history = (LiShiJiLuFragment) top();
        final SmartRefreshLayout pull = (SmartRefreshLayout) view(history, R.id.swipeRefresh);
        pull.autoRefresh();
        // A refresh with no sessions must still end its refreshing state.
        await(() -> !pull.isRefreshing());
        call("fetalMove/addFatalRecord", "memberId", id, "startDate", "2024-05-01   09:00:00", "endDate", "2024-05-01   10:00:00",
                "effectiveFetal", "4", "clickNumber", "9");
        pull.autoRefresh();
        // A second refresh must pick up the session added since the first.
        await(() -> !pull.isRefreshing() && count(history) == 1);
    }

    @Test
    public void explainsHowToCount() throws Exception {
        signIn("13800138063");
        startMain();
        click(view(open(ShuTaiDongFragment.newInstance()), R.id.QiDongShuoMing));
        assertTrue(top() instanceof QiDongShuoMingFragment);
        assertEquals("使用说明", text(top(), R.id.title_tv));
        // The instructions must mention the five-minute rule.
        assertTrue(text(top(), R.id.textView1).contains("5分钟内"));
    }
}
