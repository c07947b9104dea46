/*
 * Runs the contraction timer by clicking start and stop while advancing the main looper's clock.
 * It checks the count and average on screen and the records the server keeps for the user. History
 * and instructions are reached from the timer screen's buttons, and one test resets the screen's
 * static fields before opening it.
 */
package hvst.guojianquan.com.tools;

import android.widget.ListView;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.jigongsuo.GsLiShiJiLuFragment;
import hvst.guojianquan.com.view.main.home.jigongsuo.GsShuoMingFragment;
import hvst.guojianquan.com.view.main.home.jigongsuo.JiGongSuoFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contractions: time two contractions, see the averages and the history, read the instructions. */
public class JiGongSuoTest extends ToolScreenTest {

    @Test
    public void timesContractionsAndAveragesTheirDurations() throws Exception {
        final String id = signIn("13800138064");
        startMain();
        final JiGongSuoFragment f = open(JiGongSuoFragment.newInstance());
        // Waits until the screen's intro text has loaded before timing anything.
        await(() -> text(f, R.id.textView1).startsWith("宫缩是临产"));
        contraction(f, 45);
        assertEquals("1", text(f, R.id.textView4));
        // One 45 s contraction gives a count of 1 and an average of 00:45.
        assertEquals("00:45", text(f, R.id.textView5));
        contraction(f, 85);
        // (45 s + 85 s) / 2
        assertEquals("2", text(f, R.id.textView4));
        assertEquals("01:05", text(f, R.id.textView5));
        await(() -> call("uterine/selectBodyId/" + id + "/1/10").getAsJsonArray("data").size() == 2);
        // The first entry the server returns holds 01:25, which is 85 s: the second contraction's
        // length, not the 01:05 average on screen.
        assertEquals("01:25", call("uterine/selectBodyId/" + id + "/1/10").getAsJsonArray("data").get(0).getAsJsonObject().get("averageTime").getAsString());
        assertEquals("已记录宫缩，请继续记录下一次宫缩，观察是否规律", text(f, R.id.textView1));
        contraction(f, 50);
        // (45 s + 85 s + 50 s) / 3 is one minute
        assertEquals("01:00", text(f, R.id.textView5));
    }

    @Test
    public void startsWithNoContractionAndNoAverages() throws Exception {
        signIn("13800138066");
        startMain();
        // no session left from another test
        ReflectionHelpers.setStaticField(JiGongSuoFragment.class, "dianji", 0);
        ReflectionHelpers.setStaticField(JiGongSuoFragment.class, "kaishitime", "开始");
        JiGongSuoFragment f = open(JiGongSuoFragment.newInstance());
        assertEquals("开始", text(f, R.id.textView2));
        assertEquals("0", text(f, R.id.textView4));
        assertEquals("--:--", text(f, R.id.textView5));
        assertEquals("--:--", text(f, R.id.textView6));
    }

    @Test
    public void showsTheHistoryAndTheInstructions() throws Exception {
        String id = signIn("13800138065");
        // Seeds two records. The first has no end time; the second ends 50 s after it starts.
        call("uterine/add", "userId", id, "startTime", "2024-05-01   09:00:00", "endTime", "", "averageTime", "", "intervalTime", "");
        call("uterine/add", "userId", id, "startTime", "2024-05-01   09:00:00", "endTime", "2024-05-01   09:00:50", "averageTime", "00:50", "intervalTime", "");
        startMain();
        JiGongSuoFragment f = open(JiGongSuoFragment.newInstance());
        click(view(f, R.id.GsLiShi));
        final ListView list = (ListView) view(top(), R.id.listView);
        assertTrue(top() instanceof GsLiShiJiLuFragment);
        // Only one history row is expected, the one lasting 00:50.
        await(() -> list.getAdapter().getCount() == 1);
        assertTrue(((java.util.Map<?, ?>) list.getAdapter().getItem(0)).get("detail").toString().startsWith("持续 00:50"));
        // Going back and idling brings the timer screen to the top again before the instructions
        // button is clicked.
        activity.onBackPressed();
        idle();
        click(view(f, R.id.GsShuoMing));
        assertTrue(top() instanceof GsShuoMingFragment);
    }

    /** Starts a contraction, lets the given seconds pass on the screen's timer, and stops it. */
    private void contraction(JiGongSuoFragment f, int seconds) {
        // `imageView1` starts a contraction and `textView3` ends it. `idleFor` advances the main
        // looper's clock by the seconds plus 500 ms so the screen's timer passes the last whole
        // second; 45 becomes 45,500 ms.
        click(view(f, R.id.imageView1));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 500));
        click(view(f, R.id.textView3));
    }
}
