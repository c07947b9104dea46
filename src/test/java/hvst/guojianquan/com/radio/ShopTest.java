/*
 * Checks the shop screens built on the Youzan browser. It covers opening the shop home with the
 * signed-in member's cookie, signing in when a page asks, the share panel, a banner that leads to
 * a shop page, and an order payment that ends on the WeChat pay screen. Each test signs in, starts
 * the main screen and opens ShopPingFragment, the home tab or BrowserFragment. Outcomes are judged
 * by the browser's last loaded url, CookieManager cookies, the latest dialog or toast, and the
 * next started activity.
 */
package hvst.guojianquan.com.radio;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ListView;

import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdkx5.YouzanBrowser;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.view.main.home.PregnantMotherFragment;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;
import hvst.guojianquan.com.view.main.home.shopping.ShopPingFragment;
import hvst.guojianquan.com.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Youzan shop, a shop page prepared by the shop backend and paying a shop order. */
public class ShopTest extends RadioScreenTest {
    /**
     * openShop waits for a cookie on this url, and the first test expects it to be the page
     * loaded.
     */
    private static final String HOME = "https://shop.example/v2/showcase/homepage?alias=gjq";

    /** The shop as the shop button opens it: no url, so the home link is asked for. */
    private ShopPingFragment openShop() throws Exception {
        Bundle b = new Bundle();
        // The url is passed as an empty string rather than left out of the bundle.
        b.putString("url", "");
        final ShopPingFragment shop = open(ShopPingFragment.newInstance(b));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The method returns only once CookieManager holds a cookie for HOME. The url and
                // cookie assertions in the tests depend on this.
                return CookieManager.getInstance().getCookie(HOME) != null;
            }
        });
        return shop;
    }

    @Test
    public void opensTheShopSignedInAsMe() throws Exception {
        signIn("13800138111");
        startMain();
        ShopPingFragment shop = openShop();
        YouzanBrowser browser = (YouzanBrowser) shop.getView().findViewById(R.id.view1);
        // The shop must load HOME itself and store a cookie whose name starts with the
        // open_cookie_ prefix and the client id.
        assertEquals(HOME, shadowOf(browser).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(HOME).startsWith("open_cookie_YOUR_YOUZAN_CLIENT_ID="));
    }

    @Test
    public void signsInWhenAShopPageOpenedByItsUrlAsksForLogin() throws Exception {
        final String page = "https://shop.example/v2/goods/gjq-baby-pack";
        signIn("13800138115");
        startMain();
        Bundle b = new Bundle();
        b.putString("url", page);
        // With a url given, the fragment loads that page directly instead of asking for the home
        // link.
        ShopPingFragment shop = open(ShopPingFragment.newInstance(b));
        YouzanBrowser browser = (YouzanBrowser) shop.getView().findViewById(R.id.view1);
        assertEquals(page, shadowOf(browser).getLastLoadedUrl());
        // The shop page's bridge is not in the stand-in browser; the test raises its login request.
        for (Object event : ReflectionHelpers.<java.util.List<Object>>getField(browser, "events")) {
            if (event instanceof AbsAuthEvent) ((AbsAuthEvent) event).call(activity, false);
        }
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Waits for the sign-in cookie on the page's own url.
                return CookieManager.getInstance().getCookie(page) != null;
            }
        });
        assertTrue(CookieManager.getInstance().getCookie(page).startsWith("open_cookie_YOUR_YOUZAN_CLIENT_ID="));
        // After signing in, the page asked for is still the last one loaded.
        assertEquals(page, shadowOf(browser).getLastLoadedUrl());
    }

    @Test
    public void sharesTheShownPageToWeChat() throws Exception {
        signIn("13800138112");
        startMain();
        ShopPingFragment shop = openShop();
        // The share button opens an AlertDialog whose list names the platforms, with WEIXIN first.
        click(shop.getView().findViewById(R.id.right_fenxiang));
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        ListView platforms = panel.getListView();
        assertEquals("WEIXIN", platforms.getAdapter().getItem(0));
        shadowOf(platforms).performItemClick(0);
        idle();
        // Choosing WEIXIN must end in this toast.
        assertEquals("WEIXIN share is not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensTheShopPageOfABanner() throws Exception {
        signIn("13800138113");
        startMain();
        final PregnantMotherFragment medicalHomeTab = (PregnantMotherFragment) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag(PregnantMotherFragment.class.getName());
        // The banner view holds its ViewPager as its first child.
        final ViewPager pages = (ViewPager) ((android.view.ViewGroup) medicalHomeTab.getView().findViewById(R.id.banner)).getChildAt(0);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return pages.getAdapter() != null;
            }
        });
        // Jumps to the last page without smooth scrolling, so no animation has to run before the
        // click.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        // Measuring and laying out at 1080 by 400 gives the pages their left offsets. Without this
        // every child's left would be 0.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 400);
        // The page on screen is the child whose left edge equals the pager's scroll offset. For
        // example, with pages 1080 wide and the pager scrolled to 2160, the child at left 2160 is
        // clicked.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) click(pages.getChildAt(i));
        }
        await(new Callable<Boolean>() {
            public Boolean call() {
                return top() instanceof BrowserFragment;
            }
        });
        // The banner must open a BrowserFragment titled with the shop title. Its url must be the
        // goods page with a memberId query added.
        assertEquals("商城", top().getArguments().getString("title"));
        assertTrue(top().getArguments().getString("param_url").startsWith("https://shop.example/v2/goods/gjq-baby-pack?memberId="));
    }

    @Test
    public void paysAShopOrderFromAWebPageUpToWeChat() throws Exception {
        signIn("13800138114");
        startMain();
        // Opens a BrowserFragment on the order page the way the app does, and idle lets it attach
        // before top() is read.
        BaseFragment.startBrowserFragment(1, "https://shop.example/v2/trade/order", "商城", "0");
        idle();
        ((BrowserFragment) top()).ShopZf("E20240301001", "3");
        // Started intents with no component are skipped until the explicit one for the pay screen
        // comes up.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        while (pay.getComponent() == null) pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        // The extra Sc marks the payment as a shop order.
        assertEquals("Sc", pay.getStringExtra("Sc"));
        // Builds the pay screen from that same intent, so it reads the extras the browser sent.
        WXPayEntryActivity payScreen = Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup().get();
        assertEquals("商城支付", ((android.widget.TextView) payScreen.findViewById(R.id.text1)).getText().toString());
        // After the submit click the button must be enabled again.
        click(payScreen.findViewById(R.id.submitBtn));
        assertTrue(payScreen.findViewById(R.id.submitBtn).isEnabled());
    }
}
