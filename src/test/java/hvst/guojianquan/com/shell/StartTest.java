/*
 * Tests the start-up chain: the first screen's three-second timer, the intro pager and the launch
 * ad with its countdown and skip control. The stored version decides the branch, so each test
 * writes it through SharedUtil before building the activity, and next() reads which activity was
 * started.
 */
package hvst.guojianquan.com.shell;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.login.SplashActivity;
import hvst.guojianquan.com.view.login.StartPageActivity;
import hvst.guojianquan.com.view.login.StartPageGgActivity;
import hvst.guojianquan.com.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Splash, intro, launch ad. */
public class StartTest extends ShellScreenTest {

    @Test
    public void showsTheSplashThenTheIntroOnAFirstRunOrTheAdAfterwards() {
        // An empty stored version stands for a first run, which leads to the intro.
        SharedUtil.saveVersion(app(), "");
        StartPageActivity first = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        // After 2.9 simulated seconds nothing has started; 0.2 s more, 3.1 s in all,
        // SplashActivity has, so the timer fires between those two points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(next(first));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(SplashActivity.class.getName(), next(first));
        assertTrue(first.isFinishing());

        // With version "1.0" stored, the same three seconds lead to the ad activity instead.
        SharedUtil.saveVersion(app(), "1.0");
        StartPageActivity again = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(StartPageGgActivity.class.getName(), next(again));
    }

    @Test
    public void swipesTheIntroAndEntersTheAppFromTheLastPage() {
        SplashActivity intro = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View enter = intro.findViewById(R.id.textView1);
        // The enter view stays gone on pages 0 and 2 and only shows on page 4.
        assertEquals(View.GONE, enter.getVisibility());
        ((ViewPager) intro.findViewById(R.id.viewPager)).setCurrentItem(2);
        assertEquals(View.GONE, enter.getVisibility());
        ((ViewPager) intro.findViewById(R.id.viewPager)).setCurrentItem(4);
        assertEquals(View.VISIBLE, enter.getVisibility());
        click(enter);
        assertEquals(MainActivity.class.getName(), next(intro));
    }

    @Test
    public void countsTheLaunchAdDownAndSkipsIt() throws Exception {
        final StartPageGgActivity ad = Robolectric.buildActivity(StartPageGgActivity.class).setup().get();
        final TextView skip = (TextView) ad.findViewById(R.id.jishi);
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The countdown text is matched only by its fixed suffix, so any remaining number
                // passes.
                return skip.getText().toString().endsWith("s 跳过");
            }
        });
        // the ad's picture, at the host the data names, is loaded from the server replacement
        await(new Callable<Boolean>() {
            public Boolean call() {
                return ((ImageView) ad.findViewById(R.id.imageView1)).getDrawable() != null;
            }
        });
        click(ad.findViewById(R.id.imageView1));
        // Clicking the ad picture must start no activity from the ad.
        assertNull(next(ad));
        click(skip);
        // The skip control goes straight to MainActivity and finishes the ad.
        assertEquals(MainActivity.class.getName(), next(ad));
        assertTrue(ad.isFinishing());
    }
}
