/*
 * Checks the member centre and the share points pages: what the personal tab's member entry opens
 * with and without a bound card, the member's details, family, spending, coupons and policy page,
 * and the points, QR code and scan entry of the share page. Most tests run signInWithCard, which
 * signs in, binds card 100001 on the server and in preferences and then starts the main screen.
 * openMemberCentre reaches the personal tab through the first fragment's child manager and waits
 * until the centre shows the card number; openList builds on it, while openShare opens the share
 * page directly, each waiting for data before returning.
 */
package hvst.guojianquan.com.radio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;
import hvst.guojianquan.com.view.main.personal.PersonalFragment;
import hvst.guojianquan.com.view.main.personal.huiyuan.HuiYuanFragment;
import hvst.guojianquan.com.view.main.personal.huiyuan.HuiYuanGrxxFragment;
import hvst.guojianquan.com.view.main.personal.wodefenxiang.ErWeiMaFragment;
import hvst.guojianquan.com.view.main.personal.wodefenxiang.JiFenMingXiFragment;
import hvst.guojianquan.com.view.main.personal.wodefenxiang.WoDeFenXiangFragment;
import hvst.guojianquan.com.view.main.home.scanningbarcode.ScanningbarcodeFragment;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Membership and share points. */
public class MemberTest extends RadioScreenTest {

    /** Signs in with the phone of patient 100001 and binds that card, as ScanningbarcodeFragment leaves it. */
    private void signInWithCard() throws Exception {
        // The preferences are written before startMain, so the main screen starts with the card
        // and name already saved.
        signIn("13800000001");
        call("gjqLogin/bindingCard", "cardNo", "100001", "phone", "13800000001");
        SharedUtil.saveBindCardStatus(app(), "1");
        SharedUtil.saveCardNo(app(), "100001");
        SharedUtil.saveName(app(), "王丽");
        startMain();
    }

    /** The personal tab's member-centre entry (bound as huiyuanBT). */
    private HuiYuanFragment openMemberCentre() throws Exception {
        // The personal tab is looked up by its class name as tag among the children of the
        // activity's first fragment.
        PersonalFragment personalTab = (PersonalFragment) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag(PersonalFragment.class.getName());
        click(personalTab.getView().findViewById(R.id.huiyuanBT));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The wait ends only when the centre is on top and its textView6 shows the bound
                // card number.
                return top() instanceof HuiYuanFragment && shown(top(), "textView6").equals("100001");
            }
        });
        return (HuiYuanFragment) top();
    }

    /** Presses a row of the member centre and waits for the list it opens to fill. */
    private ListView openList(int row) throws Exception {
        click(openMemberCentre().getView().findViewById(row));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // top is read again on each poll, and only a set adapter is awaited; callers count
                // the rows themselves.
                ListView l = (ListView) top().getView().findViewById(R.id.listView);
                return l.getAdapter() != null;
            }
        });
        return (ListView) top().getView().findViewById(R.id.listView);
    }

    @Test
    public void opensTheMemberCentre() throws Exception {
        signInWithCard();
        HuiYuanFragment centre = openMemberCentre();
        assertEquals("王丽", shown(centre, "textView3"));
        // The centre shows the balance with two decimals and the currency sign.
        assertEquals("268.50元", shown(centre, "textView5"));
    }

    @Test
    public void sendsAMemberWithoutACardToBindOne() throws Exception {
        // This phone gets no card and main is started directly, so the member entry must lead to
        // ScanningbarcodeFragment.
        signIn("13800138121");
        startMain();
        PersonalFragment personalTab = (PersonalFragment) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag(PersonalFragment.class.getName());
        click(personalTab.getView().findViewById(R.id.huiyuanBT));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return top() instanceof ScanningbarcodeFragment;
            }
        });
    }

    @Test
    public void showsMyMemberDetails() throws Exception {
        signInWithCard();
        // relativeLayout1 opens the details, awaited until textView1 shows the name label.
        click(openMemberCentre().getView().findViewById(R.id.relativeLayout1));
        final HuiYuanGrxxFragment details = (HuiYuanGrxxFragment) top();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return shown(details, "textView1").equals("姓名：王丽");
            }
        });
        assertEquals("身份证：440100199601010021", shown(details, "textView5"));
    }

    @Test
    public void listsLinkedFamily() throws Exception {
        signInWithCard();
        click(openMemberCentre().getView().findViewById(R.id.relativeLayout2));
        // relativeLayout2 opens the family list; its single row is read from the recyclerView's
        // first child.
        await(() -> count(top()) == 1);
        View row = list(top().getView(), R.id.recyclerView).getChildAt(0);
        assertEquals("王小宝", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
        assertEquals("男", ((TextView) row.findViewById(R.id.textView3)).getText().toString());
    }

    @Test
    public void listsMySpending() throws Exception {
        signInWithCard();
        ListView records = openList(R.id.relativeLayout3);
        assertEquals(2, records.getAdapter().getCount());
        // Items are plain strings: date and type, a newline, then the spent and topped-up amounts.
        assertEquals("2024-03-10  产检消费\n消费：31.50元  充值：0元", records.getAdapter().getItem(1));
    }

    @Test
    public void listsMyCoupons() throws Exception {
        signInWithCard();
        ListView coupons = openList(R.id.relativeLayout5);
        assertEquals(2, coupons.getAdapter().getCount());
        // Coupon items follow the same pattern: name and rule, a newline, then the expiry.
        assertEquals("产检满减券  满200减20\n有效期至：2030-12-31", coupons.getAdapter().getItem(0));
    }

    @Test
    public void opensTheMembershipPolicy() throws Exception {
        signInWithCard();
        click(openMemberCentre().getView().findViewById(R.id.relativeLayout4));
        // relativeLayout4 opens a page whose arguments carry the title and a param_url ending in
        // the policy path.
        assertEquals("权益政策", top().getArguments().getString("title"));
        assertTrue(top().getArguments().getString("param_url").endsWith("youZanCoupon/introduce"));
    }

    private WoDeFenXiangFragment openShare() throws Exception {
        // The share page is opened with an empty Bundle rather than from the personal tab, and is
        // ready once jifen shows 80.
        final WoDeFenXiangFragment share = open(WoDeFenXiangFragment.newInstance(new Bundle()));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return shown(share, "jifen").equals("80");
            }
        });
        return share;
    }

    @Test
    public void showsMyPointsAndTheirDetails() throws Exception {
        signInWithCard();
        WoDeFenXiangFragment share = openShare();
        assertEquals("13800000001", shown(share, "phone"));
        // button1 opens the points details; the total shows at once, while the list is awaited and
        // must hold three entries.
        click(share.getView().findViewById(R.id.button1));
        final JiFenMingXiFragment details = (JiFenMingXiFragment) top();
        assertEquals("我的积分：80", text(details, R.id.textView1));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return ((ListView) details.getView().findViewById(R.id.listView)).getAdapter() != null;
            }
        });
        assertEquals(3, ((ListView) details.getView().findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void showsMyShareQrCode() throws Exception {
        // Signs in here to keep the id for the inviter parameter; no name is saved.
        String id = signIn("13800000001");
        call("gjqLogin/bindingCard", "cardNo", "100001", "phone", "13800000001");
        SharedUtil.saveBindCardStatus(app(), "1");
        SharedUtil.saveCardNo(app(), "100001");
        startMain();
        click(openShare().getView().findViewById(R.id.button2));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return top() instanceof ErWeiMaFragment;
            }
        });
        // The QR page's url argument ends with inviter set to the signed-in id, and the image view
        // must hold a drawable.
        assertEquals("http://share.example/register?inviter=" + id, top().getArguments().getString("url"));
        assertNotNull(((ImageView) top().getView().findViewById(R.id.imageView1)).getDrawable());
    }

    @Test
    public void asksToBindACardBeforeTheQrCode() throws Exception {
        signIn("13800138122");
        startMain();
        final WoDeFenXiangFragment share = open(WoDeFenXiangFragment.newInstance(new Bundle()));
        click(share.getView().findViewById(R.id.button2));
        // Without a card, button2 must already have put ScanningbarcodeFragment on top, with no
        // await.
        assertTrue(top() instanceof ScanningbarcodeFragment);
    }

    @Test
    public void scansAShareCodeAndOpensIt() throws Exception {
        signInWithCard();
        WoDeFenXiangFragment share = openShare();
        click(share.getView().findViewById(R.id.saoma));
        Intent scan = shadowOf(activity).getNextStartedActivity();
        while (scan.getComponent() == null) scan = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.xys.libzxing.zxing.activity.CaptureActivity", scan.getComponent().getClassName());
        // The scan result goes straight to the share fragment's onActivityResult with request code
        // 1001 and a share URL in the result extra; after idle a BrowserFragment with that title
        // must be on top.
        share.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("result", "http://share.example/register?inviter=7"));
        idle();
        assertEquals("我的分享", ((BrowserFragment) top()).getArguments().getString("title"));
    }
}
