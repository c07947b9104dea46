/*
 * Covers push notifications, the message centre and one message category. The push tests sign in,
 * set an identity and set up StartPageActivity, then dispatch a UMessage through
 * MyApplication.mPushAgent. They then send the posted notification's content intent and build or
 * update a MainActivity from the intent it starts, waiting for the expected fragment on top. The
 * list tests open PushListFragment and poll RecyclerView row counts, since rows appear only after
 * the server replies. unread() asks the server directly, so reads shown on screen are also checked
 * on the server side.
 */
package hvst.guojianquan.com.shell;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.message.entity.UMessage;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.MyApplication;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.login.StartPageActivity;
import hvst.guojianquan.com.view.main.MainActivity;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;
import hvst.guojianquan.com.view.main.home.pushmessage.PushListFragment;
import hvst.guojianquan.com.view.main.home.pushmessage.PushMessageFragment;
import hvst.guojianquan.com.view.main.home.shopping.ShopPingFragment;
import hvst.guojianquan.com.view.main.home.shutaidong.ShuTaiDongFragment;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push received and opened, the message centre, one message category. */
public class MessageTest extends ShellScreenTest {

    /**
     * The user id is part of the address, and the count comes back as a string in data.
     */
    private String unread(String userId) throws Exception {
        return call("zjzxProblem/pushNumber/" + userId).get("data").getAsString();
    }

    /**
     * getChildAt counts laid-out rows rather than adapter positions, so the row must be on screen.
     */
    private static String cell(RecyclerView rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Used with await to wait until the list shows exactly count laid-out rows.
     */
    private Callable<Boolean> rows(final Fragment f, final int count) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return list(f.getView(), R.id.recyclerView).getChildCount() == count;
            }
        };
    }

    @Test
    public void storesAPushAndOpensItsPageWhenTheNotificationIsTapped() throws Exception {
        signIn("13800000001");
        SharedUtil.saveIdentity1(app(), "1");
        Robolectric.buildActivity(StartPageActivity.class).setup();
        HashMap<String, String> extra = new HashMap<String, String>();
        extra.put("type", "16");
        // A push of type 16 is expected to open ShuTaiDongFragment once its notification is
        // tapped.
        MyApplication.mPushAgent.dispatch(new UMessage("数胎动", "今天记得数胎动", extra));
        List<Notification> shown = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        // Sending the content intent starts an activity. The intent is taken from the shadow
        // application and must target MainActivity with the notification extra set.
        shown.get(0).contentIntent.send();
        idle();
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("notification", false));
        // The controller is kept so that the second push can be delivered to this same activity
        // with newIntent.
        org.robolectric.android.controller.ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class, opened).setup();
        final MainActivity main = running.get();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return top(main) instanceof ShuTaiDongFragment;
            }
        });
        // A question's page from a push tapped while the app is open: the running MainActivity gets the new intent.
        extra.put("type", "6");
        // The extras map is reused: type is replaced and problemId is added for the question page.
        extra.put("problemId", "3");
        MyApplication.mPushAgent.dispatch(new UMessage("问答", "医生回答了您的问题", extra));
        shown = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The newest notification is the last in the list.
        shown.get(shown.size() - 1).contentIntent.send();
        idle();
        // newIntent hands the intent to the running MainActivity instead of building a second one.
        running.newIntent(shadowOf(app()).getNextStartedActivity());
        await(new Callable<Boolean>() {
            public Boolean call() {
                return top(main) instanceof WenTiXiangQingFragment && text(top(main), R.id.textView2).equals("什么时候做糖耐检查？");
            }
        });
        // The old root and its pages are gone: back leads to the new main screen.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aShopPushOpensTheShopPageOnAColdStart() throws Exception {
        signIn("13800000001");
        SharedUtil.saveIdentity1(app(), "1");
        Robolectric.buildActivity(StartPageActivity.class).setup();
        HashMap<String, String> extra = new HashMap<String, String>();
        // The block id 5 in blockList is expected to be recorded on the server as blockId 5 in
        // blockReads.
        extra.put("type", "44");
        extra.put("shopLink", "https://shop.example/goods/1");
        extra.put("blockList", "[{\"type\":\"1\",\"blcokId\":\"5\",\"locationId\":\"2\"}]");
        MyApplication.mPushAgent.dispatch(new UMessage("商城", "新品上架", extra));
        List<Notification> shown = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        shown.get(0).contentIntent.send();
        idle();
        // A new MainActivity is built from the started intent, which is the cold start this test
        // is about.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return top(main) instanceof ShopPingFragment;
            }
        });
        // Exactly one block read is recorded for this push.
        await(() -> table("blockReads").size() == 1);
        assertEquals("5", table("blockReads").get(0).getAsJsonObject().get("blockId").getAsString());
    }

    @Test
    public void showsUnreadCountsAndMarksAllRead() throws Exception {
        String id = signIn("13800000001");
        startMain();
        final Fragment centre = open(PushListFragment.newInstance());
        await(rows(centre, 2));
        RecyclerView rows = list(centre.getView(), R.id.recyclerView);
        assertEquals("系统通知", cell(rows, 0, R.id.textView1));
        // The first row, 系统通知, shows 1 unread and the second row shows 2.
        assertEquals("1", cell(rows, 0, R.id.textView2));
        assertEquals("2", cell(rows, 1, R.id.textView2));
        // quanbuyidu marks everything read. The test waits for the second row to show 0, then
        // checks that the server's count is 0 too.
        click(centre.getView().findViewById(R.id.quanbuyidu));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return cell(list(centre.getView(), R.id.recyclerView), 1, R.id.textView2).equals("0");
            }
        });
        assertEquals("0", unread(id));
    }

    /** Opens 圈子消息 from the message centre. */
    private Fragment circleMessages() throws Exception {
        // The second row of the message centre opens the circle category.
        Fragment centre = open(PushListFragment.newInstance());
        await(rows(centre, 2));
        click(list(centre.getView(), R.id.recyclerView).getChildAt(1));
        return top();
    }

    @Test
    public void afterReadingAMessageLoadMoreAddsTheNextPage() throws Exception {
        String id = signIn("13800000001");
        // With the category's two messages of data/shell_news.json: fourteen, a page of ten and one of four.
        for (int i = 1; i <= 12; i++) {
            // Twelve extra read messages of type 2 for this user are added before the screen
            // opens, so the first load already includes them.
            table("news").add(new JsonParser().parse("{\"id\":\"n" + i + "\",\"userId\":\"" + id + "\",\"type\":\"2\",\"title\":\"通知" + i + "\",\"read\":\"1\"}"));
        }
        startMain();
        final Fragment messages = circleMessages();
        // The first page shows ten of the fourteen messages.
        await(() -> count(messages) == 10);
        // Reading a message marks it read and reloads the first page; back on the list it reloads again.
        click(list(messages.getView(), R.id.recyclerView).getChildAt(0));
        activity.onBackPressed();
        idle();
        // Dragging the list up loads the next page: 10 + 4 = 14 rows.
        dragUp(messages.getView().findViewById(R.id.swipeRefresh));
        await(() -> count(messages) == 14);
    }

    @Test
    public void aRefreshWithoutNetworkEnds() throws Exception {
        signIn("13800000001");
        startMain();
        Fragment messages = circleMessages();
        await(rows(messages, 2));
        // The network is removed only after the list has loaded, so only the refresh runs without
        // a network.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SmartRefreshLayout pull = (SmartRefreshLayout) messages.getView().findViewById(R.id.swipeRefresh);
        pull.autoRefresh();
        idle();
        // The refresh must end rather than stay running when there is no network.
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void listsOneCategoryAndOpensAMessage() throws Exception {
        String id = signIn("13800000001");
        startMain();
        Fragment centre = open(PushListFragment.newInstance());
        await(rows(centre, 2));
        click(list(centre.getView(), R.id.recyclerView).getChildAt(1));
        final Fragment messages = top();
        assertTrue(messages instanceof PushMessageFragment);
        assertEquals("圈子消息", text(messages, R.id.title_tv));
        await(rows(messages, 2));
        // The first message's title is checked before it is opened.
        assertEquals("您关注的圈子有新的精华帖", cell(list(messages.getView(), R.id.recyclerView), 0, R.id.textView1));
        click(list(messages.getView(), R.id.recyclerView).getChildAt(0));
        assertTrue(top() instanceof XiangQingTwoFragment);
        // The id is copied to a final variable so the anonymous Callable can read it.
        final String user = id;
        // The server's count is polled until it reads 2, showing that opening the message was
        // recorded as a read.
        await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return unread(user).equals("2");
            }
        });
    }
}
