/*
 * Tests the life-bank screens for the account holding card 100001. It covers the overview and
 * stored samples, renewing storage up to the WeChat pay activity, listing paid renewals,
 * requesting reinfusion with and without contact details, a sample's progress, and messages. Some
 * tests set server state first by direct calls, such as a renewal trade marked paid, and then read
 * the screen. Others drive the screen and then ask the server whether the resulting trade can go
 * to payment.
 */
package hvst.guojianquan.com.booking;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.lifebank.LifeBankFragment;
import hvst.guojianquan.com.view.main.home.lifebank.LifeBankHsFragment;
import hvst.guojianquan.com.view.main.home.lifebank.LifeBankMxFragment;
import hvst.guojianquan.com.view.main.home.lifebank.LifeBankPushListFragment;
import hvst.guojianquan.com.view.main.home.lifebank.LifeBankYcFragment;
import hvst.guojianquan.com.view.main.home.lifebank.LifeBankZfFragment;
import hvst.guojianquan.com.view.main.home.lifebank.OrderStatusFragment;
import hvst.guojianquan.com.view.main.home.lifebank.PushDFragment;
import hvst.guojianquan.com.wxapi.WXPayEntryActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Life bank. */
public class LifeBankTest extends BookingScreenTest {

    @Test
    public void opensTheLifeBankAndMyStoredSamples() throws Exception {
        signInWithCard("13800000001");
        startMain();
        final LifeBankFragment f = open(LifeBankFragment.newInstance());
        // The overview's three rows and its status text are awaited separately, because each fills
        // on its own.
        await(rows(f, R.id.recyclerView1, 3));
        await(() -> "已预定".equals(text(f, R.id.textView2)));
        click(f.getView().findViewById(R.id.yicun));
        await(onTop(LifeBankYcFragment.class));
        await(rows(top(), R.id.recyclerView, 2));
        // yicun opens the stored-sample list, and row 0's textView2 is that sample's code.
        assertEquals("BC100001-QD", text0(list(top(), R.id.recyclerView), 0, R.id.textView2));
    }

    @Test
    public void renewsStorageAndHandsThePaymentToWeChat() throws Exception {
        signInWithCard("13800000001");
        startMain();
        LifeBankYcFragment yc = open(LifeBankYcFragment.newInstance());
        await(rows(yc, R.id.recyclerView, 2));
        click(yc.getView().findViewById(R.id.button3));
        await(onTop(LifeBankZfFragment.class));
        final LifeBankZfFragment zf = (LifeBankZfFragment) top();
        // The renewal page is used only after its price text has arrived.
        await(() -> text(zf, R.id.textView1).length() > 0);
        click(zf.getView().findViewById(R.id.imageView1));
        click(zf.getView().findViewById(R.id.textView4));
        // imageView1 and textView4 choose the renewal options, and textView13 then shows the total
        // of 240.00元.
        assertEquals("240.00元", text(zf, R.id.textView13));
        click(zf.getView().findViewById(R.id.button1));
        Intent pay = started(WXPayEntryActivity.class);
        assertEquals("Sm", pay.getStringExtra("Sc"));
        // Sc "Sm" marks a life-bank payment. The server accepts the trade for payment with biaoshi
        // "smyh".
        assertTrue(call("zxghwxapppay/zxghwxapptopay", "tradeno", pay.getStringExtra("tradeNo"), "biaoshi", "smyh").get("success").getAsBoolean());
    }

    @Test
    public void showsPaidRenewals() throws Exception {
        signInWithCard("13800000001");
        String trade = call("LifeBank/addLifeBankTrade", "cardNo", "100001", "qdCellType", "qd", "qdRenewalPeriod", "2年", "qdRenewalStartDate", "2026-03-01",
                "tpCellType", "tp", "tpRenewalPeriod", "1年", "tpRenewalStartDate", "2026-03-01").get("data").getAsString();
        // The trade holds a qd renewal of 2年 and a tp renewal of 1年, and its id comes back in data
        // before it is marked paid.
        stubserver.Payments.markPaid(server, trade);
        startMain();
        final LifeBankMxFragment f = open(LifeBankMxFragment.newInstance());
        final android.widget.ListView rows = (android.widget.ListView) f.getView().findViewById(R.id.listView);
        await(() -> rows.getCount() == 2);
        // Rows are Maps read by the "name" key, which joins item and price with four spaces:
        // ¥240.00 for the first and ¥100.00 for the second.
        assertEquals("脐带存储续费    ¥240.00", ((java.util.Map<?, ?>) rows.getItemAtPosition(0)).get("name"));
        assertEquals("胎盘存储续费    ¥100.00", ((java.util.Map<?, ?>) rows.getItemAtPosition(1)).get("name"));
    }

    @Test
    public void requestsCellReinfusion() throws Exception {
        signInWithCard("13800000001");
        startMain();
        LifeBankHsFragment f = open(LifeBankHsFragment.newInstance());
        ((EditText) f.getView().findViewById(R.id.editText1)).setText("王丽");
        ((EditText) f.getView().findViewById(R.id.editText2)).setText("13800000001");
        // With contact name and phone filled, the submit leaves LifeBankHsFragment, and a dialog
        // confirms the request.
        click(f.getView().findViewById(R.id.button1));
        await(() -> !(top() instanceof LifeBankHsFragment));
        assertEquals("申请已提交，我们会尽快与您联系", dialogText());
    }

    @Test
    public void refusesAReinfusionWithoutContact() throws Exception {
        signInWithCard("13800000001");
        startMain();
        LifeBankHsFragment f = open(LifeBankHsFragment.newInstance());
        // With both fields empty, the submit is stopped by a dialog asking for contact and phone.
        click(f.getView().findViewById(R.id.button1));
        assertEquals("请填写联系人和电话", dialogText());
    }

    @Test
    public void followsASamplesProgress() throws Exception {
        signInWithCard("13800000001");
        startMain();
        LifeBankYcFragment yc = open(LifeBankYcFragment.newInstance());
        await(rows(yc, R.id.recyclerView, 2));
        click(list(yc, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView);
        await(onTop(OrderStatusFragment.class));
        final OrderStatusFragment f = (OrderStatusFragment) top();
        // Row 0 opens the sample's progress, and text2 reads the check stage once loaded.
        await(() -> "检验合格".equals(text(f, R.id.text2)));
        // the sample is stored (已存储): the third stage stays chosen
        assertEquals(android.view.View.VISIBLE, f.getView().findViewById(R.id.relativeLayout3).getVisibility());
    }

    @Test
    public void readsLifeBankMessages() throws Exception {
        signInWithCard("13800000001");
        startMain();
        LifeBankPushListFragment f = open(LifeBankPushListFragment.newInstance());
        await(rows(f, R.id.recyclerView1, 2));
        click(list(f, R.id.recyclerView1).findViewHolderForAdapterPosition(1).itemView);
        await(onTop(PushDFragment.class));
        // Row 1 of the message list opens PushDFragment, whose title reads 续费提醒.
        assertEquals("续费提醒", text(top(), R.id.textView1));
    }
}
