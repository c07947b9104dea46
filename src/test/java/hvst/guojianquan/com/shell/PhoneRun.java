/*
 * Drives the whole app once under Robolectric against a local StubServer, saving a numbered PNG of
 * every screen it reaches into target/screens. The server must be started and its address
 * published as the "hvst.server" system property before the first launch(), and post() needs the
 * server field set, so run() does these first. It then seeds a registered user and a pregnancy
 * record over plain HTTP. Next it launches the manifest's launcher activity and repeatedly calls
 * follow(), which advances simulated time and starts whichever activity the previous one asked
 * for. Every start and screen() call bumps the shared shot counter, so file numbers follow the
 * order of the steps.
 */
package hvst.guojianquan.com.shell;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.login.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Scanner;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a phone would, with the server replacement running: the manifest's launcher in
 * the application the manifest names, its timers, each activity it opens, and a screenshot of
 * every screen passed in target/screens/. Run with: mvn -q test -Dtest=PhoneRun
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PhoneRun {
    /**
     * Relative to the working directory, so under a Maven run it lands in the module's target
     * folder.
     */
    private static final File SCREENS = new File("target/screens");
    /**
     * Assigned at the top of run(); post() reads its port, so post() fails with a
     * NullPointerException if called earlier.
     */
    private StubServer server;
    /**
     * Incremented before each use, so the first file is numbered 01; the %02d format in screen()
     * gives two digits up to 99 and three from 100.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        // The port actually bound is read back through server.port() everywhere below instead of
        // being assumed.
        server = StubServer.start(0);
        // Set before launch() so the property is already in place when the app starts.
        System.setProperty("hvst.server", "http://127.0.0.1:" + server.port());
        SCREENS.mkdirs();
        String phone = "13800000001";
        // The registration reply must carry data.id; if either is absent the chain throws and the
        // run stops before any screen.
        String id = post("gjqLogin/register", "phone", phone, "password", "mima123").getAsJsonObject("data").get("id").getAsString();
        // LocalDate.toString() gives the ISO yyyy-MM-dd form, here the date 120 days before today.
        post("pregnancyBaby/insertPregnancyBaby", "momId", id, "type", "1", "lastmenstrual", LocalDate.now().minusDays(120).toString());

        // first start: splash, intro, then the main screen, which asks to log in
        Activity start = launch();
        // Three simulated seconds for the first screen's timer, after which follow() starts the
        // activity it opened.
        Activity intro = follow(start, Duration.ofSeconds(3));
        ViewPager pages = (ViewPager) intro.findViewById(R.id.viewPager);
        // Starts at 1 because page 0 was already captured by start() under the activity's class
        // name; with five pages this saves intro1 to intro4 and leaves the last page current.
        for (int i = 1; i < pages.getAdapter().getCount(); i++) {
            pages.setCurrentItem(i);
            screen(intro, "intro" + i);
        }
        // Clicked while the last page is showing, which is where StartTest expects this view to be
        // visible.
        intro.findViewById(R.id.textView1).performClick();
        FragmentActivity main = (FragmentActivity) follow(intro, Duration.ofSeconds(1));
        // top() may return null or another fragment; only a LoginFragment gets the form filled, so
        // a run that is already logged in skips straight to the tabs.
        Fragment login = top(main);
        if (login instanceof LoginFragment) {
            ((EditText) login.getView().findViewById(R.id.editText1)).setText(phone);
            ((EditText) login.getView().findViewById(R.id.editText2)).setText("mima123");
            screen(main, "login-filled");
            login.getView().findViewById(R.id.button1).performClick();
            // Two seconds of looper time, in 100 ms steps, for the login reply to arrive and be
            // handled.
            run(Duration.ofSeconds(2));
            screen(main, "home");
        }
        // Clicked in the order 2, 3, 4, 1 so the run ends back on the first tab; the name
        // expression maps i = 0..2 to tab2..tab4 and i = 3 to tab1.
        int[] tabs = {R.id.tabbar_linear2, R.id.tabbar_linear3, R.id.tabbar_linear4, R.id.tabbar_linear1};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            run(Duration.ofSeconds(1));
            screen(main, "tab" + (i == 3 ? 1 : i + 2));
        }
        // Finished before the second launch so the two runs do not overlap.
        main.finish();

        // next start: splash, then the launch ad, skipped to the main screen
        Activity again = launch();
        Activity ad = follow(again, Duration.ofSeconds(3));
        // Clicks the ad's countdown view, which StartTest uses as the skip control.
        ad.findViewById(R.id.jishi).performClick();
        // The returned activity is only captured by start(); nothing further is done with it.
        follow(ad, Duration.ofSeconds(1));
        server.stop();
    }

    /** Starts the manifest's launcher activity. */
    private Activity launch() throws Exception {
        // The launch intent comes from the package manager, so whatever activity the manifest
        // marks as launcher is started.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity a = start(intent);
        return a;
    }

    /**
     * Turns an intent's component into an activity class and builds it; an intent without an
     * explicit component, or a null one from follow(), fails here with a NullPointerException.
     */
    private Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and becoming visible.
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        // Half a second of simulated time lets the new screen settle; screen() then runs another
        // 300 ms before drawing.
        run(Duration.ofMillis(500));
        screen(a, type.getSimpleName());
        return a;
    }

    /** Lets the activity's timers run for the given time and starts the activity it opened. */
    private Activity follow(Activity from, Duration wait) throws Exception {
        run(wait);
        // Starts made from the activity are recorded on its shadow, while starts made through the
        // application context are recorded on the application's shadow, so both are checked.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return start(next);
    }

    /** Runs the main looper for the given (simulated) time while the server's replies arrive. */
    private static void run(Duration time) throws InterruptedException {
        // One step per 100 ms, at least one: 3 s gives 30 steps, 500 ms gives 5, 250 ms gives 2,
        // so only 200 ms, and 50 ms gives 1.
        long steps = Math.max(1, time.toMillis() / 100);
        for (long i = 0; i < steps; i++) {
            // idleFor advances the simulated clock, so posted timers fire; the 20 ms real sleep
            // gives network replies on other threads time to come in, so 3 simulated seconds cost
            // about 0.6 s of wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private void screen(Activity a, String name) throws Exception {
        run(Duration.ofMillis(300));
        View root = a.getWindow().getDecorView();
        // A decor view that has not been laid out reports 0, so the display size is used instead;
        // with the configured 360x640 dp at xxhdpi (3x) that is 1080 by 1920 pixels.
        int w = root.getWidth() > 0 ? root.getWidth() : a.getResources().getDisplayMetrics().widthPixels;
        int h = root.getHeight() > 0 ? root.getHeight() : a.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example the seventh shot named "home" is written as 07-home.png.
        OutputStream out = new FileOutputStream(new File(SCREENS, String.format("%02d-%s.png", ++shot, name)));
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /**
     * Walks the fragment list from the end so the most recently added fragment that is added, not
     * hidden and has a view wins; returns null when none qualifies.
     */
    private static Fragment top(FragmentActivity activity) {
        List<Fragment> list = activity.getSupportFragmentManager().getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isAdded() && !list.get(i).isHidden() && list.get(i).getView() != null) return list.get(i);
        }
        return null;
    }

    /**
     * Sends the key/value pairs as a form-encoded POST and parses the reply as a JSON object; kv
     * must have even length, or kv[i + 1] throws ArrayIndexOutOfBoundsException.
     */
    private JsonObject post(String path, String... kv) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        StringBuilder b = new StringBuilder();
        // Keys are appended as given and only values are URL-encoded, e.g. ("phone",
        // "13800000001", "password", "mima123") becomes phone=13800000001&password=mima123.
        for (int i = 0; i < kv.length; i += 2) b.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(b.toString().getBytes("UTF-8"));
        // The \A delimiter makes next() return the whole body as one token; an empty body throws
        // NoSuchElementException, and an error status makes getInputStream() throw IOException.
        return new JsonParser().parse(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
    }
}
