/*
 * Runs registration, login, password reset and the add, list and delete of a baby record through
 * the app's own presenters and request classes against a StubServer. setUp starts the server on a
 * free port and points hvst.server at it, and tearDown clears the property and stops the server.
 * Each test fires a presenter call and then calls views.await(), which pumps the main looper until
 * one View callback has stored a reply. A failure string becomes an AssertionError, so only
 * entities reach the asserts. Calls within a test run strictly one after another, and the server's
 * state carries from one step to the next.
 */
package hvst.guojianquan.com.server;

import android.app.Application;
import android.os.Looper;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.InformationContract;
import hvst.guojianquan.com.contract.LoginContract;
import hvst.guojianquan.com.contract.NewHomeContract;
import hvst.guojianquan.com.contract.RegisterContract;
import hvst.guojianquan.com.presenter.InformationPresenter;
import hvst.guojianquan.com.presenter.LoginPresenter;
import hvst.guojianquan.com.presenter.NewHomePresenter;
import hvst.guojianquan.com.presenter.RegisterPresenter;
import hvst.guojianquan.com.request.InformationRequest;
import hvst.guojianquan.com.request.LoginRequest;
import hvst.guojianquan.com.request.NewHomeRequest;
import hvst.guojianquan.com.request.RegisterRequest;
import hvst.guojianquan.com.request.entity.ChangeTitleEntity;
import hvst.guojianquan.com.request.entity.GetDetailsEntity;
import hvst.guojianquan.com.request.entity.GetYQBabyEntity;
import hvst.guojianquan.com.request.entity.LoginEntity;
import hvst.guojianquan.com.request.entity.MiYaoEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.request.entity.RegisterEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start and account jobs against the stub server (stubs/server), through the app's own presenters and
 * requests: the server runs on a free port and the system property hvst.server points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountTest {
    private StubServer server;
    /**
     * A single Views instance serves every presenter. It has only one reply slot, so each request
     * must be awaited before the next is sent, or a reply could be overwritten.
     */
    private final Views views = new Views();

    @Before
    public void setUp() throws Exception {
        // Port 0 asks for any free port; port() returns the one actually bound.
        server = StubServer.start(0);
        System.setProperty("hvst.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void tearDown() {
        System.clearProperty("hvst.server");
        server.stop();
    }

    @Test
    public void registerThenLogInWithThatPassword() throws Exception {
        RegisterPresenter register = new RegisterPresenter(new RegisterRequest(views, RuntimeEnvironment.getApplication()), views);
        register.register(map("phone", "13800138000", "password", "mima123"));
        RegisterEntity registered = (RegisterEntity) views.await();
        assertTrue(registered.getMessage(), registered.getSuccess());

        // Registering the same phone a second time is expected to be refused. The test relies on
        // the refusal arriving as an entity through registerSuccess, because a requestFailure
        // string would make await() throw.
        register.register(map("phone", "13800138000", "password", "other"));
        assertFalse(((RegisterEntity) views.await()).getSuccess());

        LoginPresenter login = new LoginPresenter(new LoginRequest(views, RuntimeEnvironment.getApplication()), views);
        login.login(map("username", "13800138000", "password", "mima123"));
        LoginEntity loggedIn = (LoginEntity) views.await();
        assertTrue(loggedIn.getMessage(), loggedIn.getSuccess());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        new RegisterPresenter(new RegisterRequest(views, RuntimeEnvironment.getApplication()), views)
                .register(map("phone", "13800138001", "password", "right"));
        assertTrue(((RegisterEntity) views.await()).getSuccess());

        LoginPresenter login = new LoginPresenter(new LoginRequest(views, RuntimeEnvironment.getApplication()), views);
        login.login(map("username", "13800138001", "password", "wrong"));
        LoginEntity refused = (LoginEntity) views.await();
        assertFalse(refused.getSuccess());
        // The server's own message is expected to pass through to getMessage unchanged.
        assertEquals("密码错误", refused.getMessage());

        // An unregistered phone number gets its own message rather than the wrong-password one.
        login.login(map("username", "13800138999", "password", "right"));
        assertEquals("该手机号未注册", ((LoginEntity) views.await()).getMessage());
    }

    @Test
    public void resetPasswordTravelsInTheBodyNotInTheAddress() throws Exception {
        RegisterPresenter register = new RegisterPresenter(new RegisterRequest(views, RuntimeEnvironment.getApplication()), views);
        register.register(map("phone", "13800138002", "password", "mima123"));
        assertTrue(((RegisterEntity) views.await()).getSuccess());

        // The stub server logs each request's method and address.
        PrintStream out = System.out;
        // The captured stream is created with autoflush set, so the log text is complete by the
        // time it is checked.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            // The reset is sent to the same number that was registered just above.
            register.resetpwd("13800138002", "xin789");
            assertTrue(((RegisterEntity) views.await()).getSuccess());
        } finally {
            // Restored in finally so that a failing await does not leave System.out redirected for
            // later tests.
            System.setOut(out);
        }
        // The endpoint name shows up in the logged address, and the new password does not, so the
        // password travelled in the request body.
        assertTrue(log.toString().contains("updatePassWord"));
        assertFalse(log.toString().contains("xin789"));

        LoginPresenter login = new LoginPresenter(new LoginRequest(views, RuntimeEnvironment.getApplication()), views);
        // Logging in with the new password confirms that the server stored the reset.
        login.login(map("username", "13800138002", "password", "xin789"));
        assertTrue(((LoginEntity) views.await()).getSuccess());
    }

    @Test
    public void stateAddedThenListed() throws Exception {
        InformationPresenter information = new InformationPresenter(new InformationRequest(views, RuntimeEnvironment.getApplication()), views);
        NewHomePresenter home = new NewHomePresenter(new NewHomeRequest(views, RuntimeEnvironment.getApplication()), views);

        // The list starts empty for momId 42, so the single entry counted later comes from this
        // test's add.
        home.getYQBaby("42");
        assertEquals(0, ((GetYQBabyEntity) views.await()).getData().getList().size());

        // The same fields YuErFragment sends.
        information.YunQiYuErAdd(map("momId", "42", "birthday", "2024-05-01", "babyName", "小雨", "sex", "1", "deliver", "0",
                "version", "1", "versiontype", "1.0"));
        assertTrue(((BaseEntity) views.await()).getSuccess());

        // The record added above is expected back as the only entry, with its name and birthday
        // unchanged. Its type and sel values are the ones the list reports after this add.
        home.getYQBaby("42");
        GetYQBabyEntity listed = (GetYQBabyEntity) views.await();
        assertTrue(listed.getSuccess());
        assertEquals(1, listed.getData().getList().size());
        GetYQBabyEntity baby = listed.getData().getList().get(0);
        assertEquals("小雨", baby.getBabyName());
        assertEquals("0", baby.getType());
        assertEquals("1", baby.getSel());
        assertEquals("2024-05-01", baby.getBirthday());

        // The babyId read from the listed entry is used for the delete; userId carries the same 42
        // that was sent as momId.
        information.YunQiYuErDelete(map("userId", "42", "babyId", baby.getBabyId()));
        assertTrue(((BaseEntity) views.await()).getSuccess());
        home.getYQBaby("42");
        // After the delete the list is empty again.
        assertEquals(0, ((GetYQBabyEntity) views.await()).getData().getList().size());
    }

    /**
     * Reads the arguments as alternating keys and values, so map("a", "1", "b", "2") gives {a=1,
     * b=2}. A repeated key keeps its last value, and an odd count throws at kv[i + 1].
     */
    private static HashMap<String, String> map(String... kv) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }

    /** Each contract's View: keeps the last reply (or failure) the request handed back. */
    private static class Views implements RegisterContract.View, LoginContract.View, InformationContract.View, NewHomeContract.View {
        /**
         * Null means nothing has arrived yet. Failures and empty notices are stored as Strings and
         * entities as themselves.
         */
        private Object reply;

        /**
         * Polls up to 500 times with a 10 ms sleep. It clears reply before asserting, so the next
         * await starts empty even when this one fails.
         */
        Object await() throws InterruptedException {
            for (int i = 0; i < 500 && reply == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            Object got = reply;
            reply = null;
            assertNotNull("no reply from the server", got);
            if (got instanceof String) throw new AssertionError("request failed: " + got);
            return got;
        }

        /**
         * Concatenating with "" turns a null message into the text "null", so a null failure still
         * counts as a reply and fails through the String check instead of timing out.
         */
        @Override public void requestFailure(String msg) { reply = "" + msg; }
        @Override public void emptyNotice(int index) { reply = "empty notice " + index; }
        @Override public void showProgressDialog() { }
        @Override public void dismissProgressDialog() { }
        @Override public void registerSuccess(RegisterEntity data) { reply = data; }
        @Override public void vercodeSuccess(RegisterEntity data) { reply = data; }
        @Override public void vercode1Success(RegisterEntity data) { reply = data; }
        @Override public void resetpwdSuccess(RegisterEntity data) { reply = data; }
        @Override public void resetpwdSuccess1(RegisterEntity data) { reply = data; }
        @Override public void checkyzmSuccess(RegisterEntity data) { reply = data; }
        @Override public void miyaoSuccess(MiYaoEntity data) { reply = data; }
        @Override public void loginSuccess(LoginEntity loginEntity) { reply = loginEntity; }
        @Override public void getDetailsSuccess(GetDetailsEntity entity) { reply = entity; }
        @Override public void updateBabySelectSuccess(QieZhuangTaiEntity entity) { reply = entity; }
        @Override public void YunQiYuErAddSuccess(BaseEntity entity) { reply = entity; }
        @Override public void YunQiYuErModifySuccess(BaseEntity entity) { reply = entity; }
        @Override public void YunQiYuErDeleteSuccess(BaseEntity entity) { reply = entity; }
        @Override public void getYQBabySuccess(GetYQBabyEntity entity) { reply = entity; }
        @Override public void changeTitleSuccess(ChangeTitleEntity entity) { reply = entity; }
    }
}
