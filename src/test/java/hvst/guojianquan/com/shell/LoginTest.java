/*
 * Drives the login, registration and forgotten-password screens end to end with the screen helpers
 * of ShellScreenTest. Accounts are first created directly on the server with call(). The test then
 * types into the fragment on top, clicks, and awaits a condition. Outcomes are checked on screen
 * (which fragment is on top, dialog text, badges) and in storage (SharedUtil values and the
 * server's own tables and endpoints).
 */
package hvst.guojianquan.com.shell;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.gson.JsonArray;

import cn.pedant.SweetAlert.SweetAlertDialog;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.Global;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.login.ForgetpwdFragment;
import hvst.guojianquan.com.view.login.IdentitySelectionFragment;
import hvst.guojianquan.com.view.login.LoginFragment;
import hvst.guojianquan.com.view.main.MainFragment;
import hvst.guojianquan.com.view.main.home.PregnantMotherFragment;
import hvst.guojianquan.com.view.main.newhome.NewHomeFragment;
import hvst.guojianquan.com.view.main.personal.PersonalFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Login, registering and resetting the password through the reset screen. */
public class LoginTest extends ShellScreenTest {

    @Test
    public void logsInWithPhoneAndPasswordAndAsksForTheIdentity() throws Exception {
        // The account is created through the server endpoint, so the UI has only the login to do.
        call("gjqLogin/register", "phone", "13800000001", "password", "mima123");
        startMain();
        Fragment login = top();
        assertTrue(login instanceof LoginFragment);
        // The phone is typed with spaces, while the stored username checked below has none, so the
        // spaces are removed before saving.
        type(login, R.id.editText1, "138 0000 0001");
        type(login, R.id.editText2, "mima123");
        click(login.getView().findViewById(R.id.button1));
        await(onTop(IdentitySelectionFragment.class));
        assertEquals("13800000001", SharedUtil.getUserName(app()));
        assertTrue(SharedUtil.getLoginFlag(app()));
        // the password is kept only as its hash
        assertFalse(app().getSharedPreferences(Global.SHARED_USER, Context.MODE_PRIVATE).getAll().containsValue("mima123"));
        assertEquals(SharedUtil.hashPassword("mima123"), SharedUtil.getPassword(app()));
    }

    @Test
    public void showsTheSavedStateAndTheUnreadCountOnTheTabsRightAfterTheLogin() throws Exception {
        // The id from the register reply's data object becomes the momId of the pregnancy record.
        String id = call("gjqLogin/register", "phone", "13800000004", "password", "mima123").getAsJsonObject("data").get("id").getAsString();
        // A last period 70 days ago is 70 / 7 = 10 full weeks, which is why the home tab is
        // awaited to read 孕10周.
        call("pregnancyBaby/insertPregnancyBaby", "momId", id, "type", "1", "lastmenstrual", LocalDate.now().minusDays(70).toString());
        startMain();
        Fragment login = top();
        type(login, R.id.editText1, "13800000004");
        type(login, R.id.editText2, "mima123");
        click(login.getView().findViewById(R.id.button1));
        await(onTop(MainFragment.class));
        // The first child of the main screen is the home tab. It is kept because the final await
        // checks it again after a logout and a new login.
        final NewHomeFragment home = (NewHomeFragment) top().getChildFragmentManager().getFragments().get(0);
        await(() -> text(home, R.id.textView1).equals("孕10周"));
        assertEquals(LocalDate.now().minusDays(70).toString(), SharedUtil.getLastmenstrual(app()));
        // the 消息 badge of the home, medical home and personal tabs shows the new user's unread count (one system notice, two circle messages)
        int badges = 0;
        Fragment personal = null;
        // Only the home, medical home and personal tabs are counted, and each one must show a
        // visible badge reading 3 before the count goes up.
        for (final Fragment tab : top().getChildFragmentManager().getFragments()) {
            if (tab instanceof NewHomeFragment || tab instanceof PregnantMotherFragment || tab instanceof PersonalFragment) {
                await(() -> tab.getView().findViewById(R.id.tips).getVisibility() == View.VISIBLE && text(tab, R.id.tips).equals("3"));
                badges++;
            }
            if (tab instanceof PersonalFragment) personal = tab;
        }
        assertEquals(3, badges);
        // the circle home (更多 › on the home tab) is visited and left; a logout and a new login land on the home tab with the badge again
        press(home, R.id.QzGengDuo);
        activity.onBackPressed();
        idle();
        // right_tv on the personal tab, then btn1 on the screen it opens, is the logout path this
        // test takes to get back to the login screen.
        press(personal, R.id.right_tv);
        press(top(), R.id.btn1);
        await(onTop(LoginFragment.class));
        type(top(), R.id.editText1, "13800000004");
        type(top(), R.id.editText2, "mima123");
        press(top(), R.id.button1);
        // The condition needs both the main screen on top and the badge of the earlier home
        // fragment reading 3 again.
        await(() -> top() instanceof MainFragment && text(home, R.id.tips).equals("3"));
    }

    @Test
    public void refusesAnEmptyPassword() {
        startMain();
        Fragment login = top();
        type(login, R.id.editText1, "13800000001");
        // The password field is left empty. The dialog must name the missing password, and the
        // login flag must stay false.
        click(login.getView().findViewById(R.id.button1));
        assertEquals("请输入密码", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertFalse(SharedUtil.getLoginFlag(app()));
    }

    @Test
    public void resetsAForgottenPasswordWithAnSmsCode() throws Exception {
        call("gjqLogin/register", "phone", "13800000002", "password", "old123");
        startMain();
        // textView1 on the login screen opens the password-reset screen.
        click(top().getView().findViewById(R.id.textView1));
        final Fragment forget = top();
        assertTrue(forget instanceof ForgetpwdFragment);
        type(forget, R.id.editText1, "13800000002");
        click(forget.getView().findViewById(R.id.button1));
        // Waits until the server's sms table holds exactly one entry, the code just sent. The code
        // is then read from that table and typed in.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return table("sms").size() == 1;
            }
        });
        JsonArray sms = table("sms");
        type(forget, R.id.editText3, sms.get(0).getAsJsonObject().get("code").getAsString());
        type(forget, R.id.editText2, "new456");
        click(forget.getView().findViewById(R.id.button2));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof AlertDialog;
            }
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(top() instanceof LoginFragment);
        // The new password is checked directly against the server's login endpoint.
        assertTrue(call("gjqLogin/login", "username", "13800000002", "password", "new456").get("success").getAsBoolean());
    }

    @Test
    public void registersANewPhoneThroughTheSmsCodeScreen() throws Exception {
        startMain();
        click(top().getView().findViewById(R.id.textView1));
        final Fragment forget = top();
        // An unregistered number goes through the same reset screen; the login afterwards shows
        // that it created the account.
        type(forget, R.id.editText1, "13800000003");
        click(forget.getView().findViewById(R.id.button1));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return table("sms").size() == 1;
            }
        });
        type(forget, R.id.editText3, table("sms").get(0).getAsJsonObject().get("code").getAsString());
        type(forget, R.id.editText2, "first789");
        click(forget.getView().findViewById(R.id.button2));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof AlertDialog;
            }
        });
        assertTrue(call("gjqLogin/login", "username", "13800000003", "password", "first789").get("success").getAsBoolean());
    }
}
