package hvst.guojianquan.com;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.view.main.MainActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.function.UnaryOperator;

import me.yokeyword.fragmentation.SupportFragment;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: the stub server runs on a free port, the app is pointed at it, and the
 * screens are opened in MainActivity the way the app opens them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class ScreenTest {
    protected StubServer server;
    protected MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("hvst.server", "http://127.0.0.1:" + server.port());
        SharedUtil.saveVersion(app(), "1.0");
        // A phone is used by touch: focus is not handed round when a screen goes.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    @After
    public void stopServer() {
        System.clearProperty("hvst.server");
        server.stop();
        // Tinker, EventBus and Glide keep process-wide instances that would carry one test's app into the next.
        ReflectionHelpers.setStaticField(com.tencent.tinker.lib.tinker.Tinker.class, "sInstance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(com.bumptech.glide.Glide.class, "glide", null);
        ReflectionHelpers.setStaticField(com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper.class, "wrapper", null);
        // The stand-in ImmersionBar's keyboard watcher stays on the last screen's window. A late reply that lays
        // that window out while the next test sets up, before its app exists, would run it and throw.
        com.gyf.barlibrary.ImmersionBar keyboard = ReflectionHelpers.getStaticField(com.gyf.barlibrary.ImmersionBar.class, "sKeyboardOwner");
        if (keyboard != null) keyboard.destroy();
    }

    /** Restarts the stub server on a copy of its data folder in which the named file's text is edited. */
    protected void restartServerWithData(String name, UnaryOperator<String> edit) throws Exception {
        File data = Files.createTempDirectory(new File("target").toPath(), "data").toFile();
        for (File f : new File("stubs/server/data").listFiles()) Files.copy(f.toPath(), new File(data, f.getName()).toPath());
        Path file = new File(data, name).toPath();
        Files.write(file, edit.apply(new String(Files.readAllBytes(file), "UTF-8")).getBytes("UTF-8"));
        server.stop();
        System.setProperty("stubserver.data", data.getPath());
        server = StubServer.start(0);
        System.clearProperty("stubserver.data");
        System.setProperty("hvst.server", "http://127.0.0.1:" + server.port());
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Sends form fields (GET when kv is null) to the stub server and returns its JSON reply. */
    protected JsonObject call(String path, String... kv) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        if (kv.length > 0) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                b.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = c.getOutputStream();
            out.write(b.toString().getBytes("UTF-8"));
            out.close();
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return new JsonParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
    }

    /** Registers the phone and keeps in SharedUtil what LoginFragment keeps after a login. */
    protected String signIn(String phone) throws Exception {
        call("gjqLogin/register", "phone", phone, "password", "mima123");
        JsonObject data = call("gjqLogin/login", "username", phone, "password", "mima123").getAsJsonObject("data");
        SharedUtil.saveUserName(app(), phone);
        SharedUtil.savePassword(app(), "mima123");
        SharedUtil.saveID(app(), data.get("id").getAsString());
        SharedUtil.saveBindCardStatus(app(), data.get("bindCardStatus").getAsString());
        SharedUtil.saveIdentity1(app(), data.get("identity1").getAsString());
        SharedUtil.saveLoginFlag(app(), true);
        return data.get("id").getAsString();
    }

    /** Adds a baby state for the signed-in user, as YuErFragment does, and makes it the active one. */
    protected void addBaby(String userId, String name, String birthday) throws Exception {
        call("pregnancyBaby/insertPregnancyBaby", "momId", userId, "birthday", birthday, "babyName", name, "sex", "1", "deliver", "0");
        SharedUtil.saveIdentity1(app(), "0");
    }

    /** Adds a pregnancy for the signed-in user from the last period's date. */
    protected void addPregnancy(String userId, String lastmenstrual) throws Exception {
        call("pregnancyBaby/insertPregnancyBaby", "momId", userId, "type", "1", "lastmenstrual", lastmenstrual);
        SharedUtil.saveIdentity1(app(), "1");
        SharedUtil.saveLastmenstrual(app(), lastmenstrual);
    }

    /** Starts MainActivity with its permissions granted and lets its tabs load. */
    protected MainActivity startMain() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Opens a screen the way the app does: a StartBrotherEvent handled by MainFragment. */
    protected <T extends SupportFragment> T open(T fragment) {
        EventBus.getDefault().post(new StartBrotherEvent(fragment));
        idle();
        return fragment;
    }

    /** The screen on top of the activity's stack. */
    protected Fragment top() {
        return top(activity);
    }

    protected static Fragment top(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    /** Runs the main looper and lets replies from the server arrive for a moment. */
    protected static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(5);
        }
    }

    /** Runs the main looper until the condition holds (at most 5 s); fails otherwise. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            sleep(10);
        }
        assertTrue("condition not met in time", condition.call());
    }

    protected static void click(View v) {
        assertTrue(v.performClick());
        idle();
    }

    protected static void type(Fragment f, int id, String text) {
        ((EditText) f.getView().findViewById(id)).setText(text);
    }

    protected static void press(Fragment f, int id) {
        click(f.getView().findViewById(id));
    }

    /** Presses OK on the latest AlertDialog (NoticeDialog and the like). */
    protected static void pressOk() {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** How many rows the screen's list (R.id.recyclerView) holds. */
    protected static int count(Fragment f) {
        RecyclerView.Adapter a = ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /** The list with the id, laid out on a 1080x1920 screen so that its rows exist. */
    protected static RecyclerView list(View root, int id) {
        return laidOut((RecyclerView) root.findViewById(id));
    }

    protected static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Scrolls the list of the refresh layout to its end and drags up there, as a finger does for the next page. */
    protected static void dragUp(View layout) {
        laidOut((RecyclerView) layout.findViewById(R.id.recyclerView)).scrollBy(0, 100000);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500, 500, 0));
        idle();
    }

    protected static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
