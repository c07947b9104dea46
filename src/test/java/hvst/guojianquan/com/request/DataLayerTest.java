/*
 * Checks which message reaches the login view when a request fails: a server error, a refused
 * connection, or no active network. The test class is itself the LoginContract.View, so every
 * callback writes into failure. login() starts a real LoginPresenter and LoginRequest, then pumps
 * the main looper until a callback fires. The system property hvst.server points the app at a
 * local HttpServer, and tearDown clears the property and stops that server so later tests are
 * unaffected.
 */
package hvst.guojianquan.com.request;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.contract.LoginContract;
import hvst.guojianquan.com.presenter.LoginPresenter;
import hvst.guojianquan.com.request.entity.LoginEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The error paths every request takes: a server error, a failed connection and no network. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DataLayerTest implements LoginContract.View {
    /**
     * Holds the last outcome handed to the view, and stays null until a callback runs; success and
     * empty notices also land here as marker strings, so a test expecting an error message fails
     * visibly if the request went another way.
     */
    private String failure;
    private HttpServer broken;

    @After
    public void tearDown() {
        System.clearProperty("hvst.server");
        if (broken != null) broken.stop(0);
    }

    /**
     * Waits up to 500 rounds of idle plus a 10 ms sleep, about five seconds, and returns null on a
     * timeout; idle() is needed because the reply is delivered through the main looper.
     */
    private String login() throws InterruptedException {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", "13800000000");
        map.put("password", "x");
        Context context = RuntimeEnvironment.getApplication();
        new LoginPresenter(new LoginRequest(this, context), this).login(map);
        for (int i = 0; i < 500 && failure == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return failure;
    }

    @Test
    public void serverErrorAndFailedConnectionGiveTheirMessages() throws Exception {
        // Port 0 makes the system pick a free port, which is read back with getAddress().getPort()
        // below.
        broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                // A 503 status with length -1 sends the headers and no body.
                ex.sendResponseHeaders(503, -1);
                ex.close();
            }
        });
        broken.start();
        System.setProperty("hvst.server", "http://127.0.0.1:" + broken.getAddress().getPort());
        assertEquals("服务器暂时无法使用，请稍后重试", login());

        // With the server stopped, hvst.server still names the closed port, so the next login gets
        // a refused connection.
        broken.stop(0);
        // login() waits only while failure is null, so without this reset it would return the
        // first message at once.
        failure = null;
        assertEquals("无法连接服务器，请检查网络", login());
    }

    @Test
    public void noNetworkStopsTheRequest() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the no-network case; the expected text is the app's own string
        // resource and not a server reply.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_281), login());
    }

    @Override public void requestFailure(String msg) { failure = msg; }
    @Override public void emptyNotice(int index) { failure = "empty " + index; }
    @Override public void showProgressDialog() { }
    @Override public void dismissProgressDialog() { }
    @Override public void loginSuccess(LoginEntity loginEntity) { failure = "success"; }
}
