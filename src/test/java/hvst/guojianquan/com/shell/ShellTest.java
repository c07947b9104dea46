/*
 * Tests the main screen against the stub server: tab switching and the shop, state restore, the
 * home banner, the daily popup and its notification prompt, the guide shown after an upgrade, the
 * back confirmation and the permission result. Most tests go through signedInMain(), which signs
 * in, records a pregnancy 70 days along and starts MainActivity. Stored dates and the version are
 * written through SharedUtil before the screen starts so each test chooses which prompts the
 * screen will show.
 */
package hvst.guojianquan.com.shell;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import cn.pedant.SweetAlert.SweetAlertDialog;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.main.MainActivity;
import hvst.guojianquan.com.view.main.home.shopping.ShopPingFragment;
import hvst.guojianquan.com.view.main.home.shutaidong.ShuTaiDongFragment;
import hvst.guojianquan.com.view.main.home.yuezican.YueZiCanFragment;
import hvst.guojianquan.com.view.main.personal.PersonalFragment;

import me.yokeyword.fragmentation.SupportFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tabs and shop, banner router, daily popup, notification prompt, newbie guide, exit, permissions. */
public class ShellTest extends ShellScreenTest {

    /**
     * The same string the popup test expects SharedUtil.getDate to hold once the popup has shown;
     * tests that do not wait for the popup save it beforehand.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
    }

    private MainActivity signedInMain() throws Exception {
        addPregnancy(signIn("13800000001"), java.time.LocalDate.now().minusDays(70).toString());
        return startMain();
    }

    /** The showing dialog that holds the popup image, or null. */
    private static Dialog popup() {
        // getShownDialogs also returns dialogs that were dismissed, so isShowing is checked along
        // with the presence of the image view.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.img) != null) return d;
        return null;
    }

    private static Callable<Boolean> popupShowing() {
        return new Callable<Boolean>() {
            public Boolean call() {
                return popup() != null;
            }
        };
    }

    @Test
    public void switchesTabsAndOpensTheShop() throws Exception {
        signedInMain();
        Fragment main = top();
        click(main.getView().findViewById(R.id.tabbar_linear4));
        Fragment personal = null;
        // If no PersonalFragment is among the children, personal stays null and the next line
        // throws.
        for (Fragment f : main.getChildFragmentManager().getFragments()) if (f instanceof PersonalFragment) personal = f;
        assertFalse(personal.isHidden());
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Waits until the server's browse table holds a record whose type1 is "22", read
                // directly from the table.
                return table("browse").toString().contains("\"type1\":\"22\"");
            }
        });
        click(main.getView().findViewById(R.id.tabbar_linear5));
        assertTrue(top() instanceof ShopPingFragment);
    }

    @Test
    public void showsOneTabAfterTheScreenIsRestored() throws Exception {
        SharedUtil.saveDate(app(), today());
        addPregnancy(signIn("13800000001"), java.time.LocalDate.now().minusDays(70).toString());
        // Permissions are granted before the activity is built, so no permission request can
        // interrupt the restore being tested.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        click(top().getView().findViewById(R.id.tabbar_linear3));
        // recreate() tears the activity down and builds a new one from saved state, so the
        // activity field and the top fragment must be fetched again.
        controller.recreate();
        activity = controller.get();
        idle();
        Fragment main = top();
        click(main.getView().findViewById(R.id.tabbar_linear4));
        int shown = 0;
        // Counts the main fragment's visible SupportFragment children; exactly one must be shown
        // after a tab click on the restored screen.
        for (Fragment f : main.getChildFragmentManager().getFragments()) if (f instanceof SupportFragment && !f.isHidden()) shown++;
        assertEquals(1, shown);
    }

    @Test
    public void opensThePagePromotedByAHomeBanner() throws Exception {
        SharedUtil.saveDate(app(), today());
        signedInMain();
        // The banner's first child is taken as its ViewPager; its adapter and pages appear only
        // once the banner data has arrived, hence the await.
        final ViewPager pages = (ViewPager) ((ViewGroup) top().getView().findViewById(R.id.banner)).getChildAt(0);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return pages.getAdapter() != null && pages.getChildCount() > 0;
            }
        });
        click(pages.getChildAt(0));
        assertTrue(top() instanceof YueZiCanFragment);
    }

    @Test
    public void showsTheDailyPopupOnceAndFollowsIt() throws Exception {
        signedInMain();
        await(popupShowing());
        // Showing the popup must record today's date, in the today() format.
        assertEquals(today(), SharedUtil.getDate(app()));
        click(popup().findViewById(R.id.img));
        assertTrue(top() instanceof ShuTaiDongFragment);
    }

    @Test
    public void asksToAllowNotificationsAndOpensTheirSettings() throws Exception {
        SharedUtil.saveDate(app(), today());
        SharedUtil.saveDate1(app(), today());
        // With notifications off and both dates already set to today, the popup leads to the
        // notification settings instead.
        shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        signedInMain();
        await(popupShowing());
        click(popup().findViewById(R.id.img));
        Intent settings = shadowOf(app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // String comparison works as date order here because the pattern puts the year first with
        // zero-padded month and day; the saved value must be later than today.
        assertTrue(SharedUtil.getDate1(app()).compareTo(today()) > 0);
    }

    @Test
    public void showsTheNewbieGuideAfterAnUpgrade() throws Exception {
        // An older stored version makes the main screen add a second view to its content, and the
        // stored version becomes "1.0".
        SharedUtil.saveVersion(app(), "0.9");
        MainActivity main = signedInMain();
        ViewGroup content = (ViewGroup) main.findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
        assertEquals("1.0", SharedUtil.getVersion(app()));
        // Clicking the added guide view removes it, leaving one child.
        click(content.getChildAt(1));
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void asksBeforeLeavingOnBack() throws Exception {
        SharedUtil.saveDate(app(), today());
        MainActivity main = signedInMain();
        main.onBackPressed();
        idle();
        SweetAlertDialog ask = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.msg_230), ask.getContentText());
        // Back alone only shows the confirmation; the activity finishes after its confirm button.
        assertFalse(main.isFinishing());
        click(ask.findViewById(R.id.confirm_button));
        assertTrue(main.isFinishing());
    }

    @Test
    public void closesWhenAPermissionIsRefused() throws Exception {
        signIn("13800000001");
        SharedUtil.saveIdentity1(app(), "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE};
        // Request code 1001 with the second of two permissions denied must make the activity
        // finish.
        main.onRequestPermissionsResult(1001, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(main.isFinishing());
    }
}
