/*
 * Tests the settings screens against the stub server through the helpers inherited from
 * ShellScreenTest, each test signing in one account and starting the main screen first. Password
 * change is checked three ways: in what the server logged, in the locally stored value, and by a
 * fresh login call.
 */
package hvst.guojianquan.com.shell;

import android.support.v4.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.login.LoginFragment;
import hvst.guojianquan.com.view.main.personal.setup.SetUpFragment;
import hvst.guojianquan.com.view.main.personal.setup.pswdmod.PasswordModification;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Change the password, log out (both from the settings page the personal tab opens). */
public class SetUpTest extends ShellScreenTest {

    @Test
    public void changesThePasswordWhileLoggedIn() throws Exception {
        signIn("13800000001");
        startMain();
        // Opened directly instead of through the personal tab.
        Fragment setUp = open(SetUpFragment.newInstance());
        click(setUp.getView().findViewById(R.id.relativeLayout1));
        Fragment change = top();
        assertTrue(change instanceof PasswordModification);
        type(change, R.id.editText1, "mima123");
        type(change, R.id.editText2, "xin789");
        type(change, R.id.editText3, "xin789");
        // The stub server logs each request's method and address; the password travels in the body.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            click(change.getView().findViewById(R.id.button1));
            await(onTop(SetUpFragment.class));
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString().contains("updatePassWord"));
        // The new password must not appear in the captured output, so it cannot have been sent in
        // the logged address.
        assertFalse(log.toString().contains("xin789"));
        // The stored password is compared in its hashed form, not as typed.
        assertEquals(SharedUtil.hashPassword("xin789"), SharedUtil.getPassword(app()));
        assertTrue(call("gjqLogin/login", "username", "13800000001", "password", "xin789").get("success").getAsBoolean());
    }

    @Test
    public void refusesAWrongOldPassword() throws Exception {
        signIn("13800000001");
        startMain();
        Fragment change = open(PasswordModification.newInstance());
        type(change, R.id.editText1, "cuowu");
        type(change, R.id.editText2, "xin789");
        type(change, R.id.editText3, "xin789");
        click(change.getView().findViewById(R.id.button1));
        // Checked right after the click, with no await, against the exact content text of the
        // latest dialog.
        assertEquals("原密码错误", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        // A login with the new password must fail, proving the server still holds the old one.
        assertFalse(call("gjqLogin/login", "username", "13800000001", "password", "xin789").get("success").getAsBoolean());
    }

    @Test
    public void logsOutAndShowsTheLogin() throws Exception {
        signIn("13800000001");
        startMain();
        Fragment setUp = open(SetUpFragment.newInstance());
        click(setUp.getView().findViewById(R.id.btn1));
        assertTrue(top() instanceof LoginFragment);
        assertFalse(SharedUtil.getLoginFlag(app()));
        // Logging out leaves the stored name and id as empty strings.
        assertEquals("", SharedUtil.getUserName(app()));
        assertEquals("", SharedUtil.getID(app()));
    }
}
