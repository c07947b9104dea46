/*
 * Exercises after-visit questions against the server: creating one from a visit, and chatting on
 * an existing one. The chat test also covers the refusal of a second follow-up while the first is
 * unanswered. Both tests call signInWithCard before startMain. It binds card 100001 on the server
 * and stores the same card number and name locally through SharedUtil. The wdIndex and checkAsk
 * endpoints then confirm what the screens sent.
 */
package hvst.guojianquan.com.wenda;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.main.home.online.OnlineAskFragment;
import hvst.guojianquan.com.view.main.home.online.OnlineCreateQuestFragment;
import hvst.guojianquan.com.view.main.home.online.OnlineMsgFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * After-visit questions. OnlineCreateQuestFragment is reached only through a callback whose
 * request is never sent, so it is opened with the arguments the medical home tab would pass; OnlineMsgFragment is opened from
 * OnlineAskFragment's list as the new code joins it.
 */
public class OnlineAskTest extends WenDaScreenTest {

    private void signInWithCard() throws Exception {
        signIn("13800000031");
        call("gjqLogin/bindingCard", "cardNo", "100001", "phone", "13800000031");
        SharedUtil.saveCardNo(app(), "100001");
        SharedUtil.saveName(app(), "王丽");
    }

    /**
     * Looked up anew from the top fragment at each call, so it gives the ask list only while
     * OnlineAskFragment is the top screen.
     */
    private ListView asks() {
        return (ListView) top().getView().findViewById(R.id.listView);
    }

    @Test
    public void createsAQuestionForTheVisit() throws Exception {
        signInWithCard();
        startMain();
        Bundle b = new Bundle();
        // Only docUrl is passed in the bundle, so the doctor name the screen must show, 李医生, does
        // not come from these arguments.
        b.putString("docUrl", "https://images.example/doctors/d01.jpg");
        final OnlineCreateQuestFragment create = open(OnlineCreateQuestFragment.newInstance(b));
        await(() -> text(create, R.id.textView1).contains("李医生"));
        ((EditText) create.getView().findViewById(R.id.editText2)).setText("复查结果需要调整用药吗");
        click(create.getView().findViewById(R.id.right_tv));
        // Success is seen first on the server, as one historyList entry for the phone number.
        // After that, OnlineAskFragment must have been added under its class name as the fragment
        // tag.
        await(() -> call("wdcontroller/wdIndex/13800000031").getAsJsonObject("data").getAsJsonObject("historyList").size() == 1);
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(OnlineAskFragment.class.getName()) != null);
    }

    @Test
    public void chatsOnAQuestion() throws Exception {
        signInWithCard();
        // An ask for card 100001 and doctor D01 is seeded on the server, so the list below shows
        // exactly one row.
        call("wdcontroller/AddDocAsk", "cardId", "100001", "docName", "李医生", "docId", "D01", "lastDate", "2024-03-01 09:00:00",
                "optpno", "MZ20240301001", "name", "王丽", "title", "血压偏高", "content", "血压偏高");
        startMain();
        open(OnlineAskFragment.newInstance());
        await(() -> asks().getAdapter() != null && asks().getCount() == 1);
        // performItemClick with a null view at position 0 fires the list's item listener as a tap
        // would; idle runs before the new top screen is read.
        asks().performItemClick(null, 0, 0);
        idle();
        final OnlineMsgFragment msg = (OnlineMsgFragment) top();
        await(() -> count(msg) == 2);
        ((EditText) msg.getView().findViewById(R.id.editText1)).setText("今天量了135/85");
        click(msg.getView().findViewById(R.id.sendBtn));
        // The ask id comes from the historyList entry keyed "0". Sending must bring that ask's
        // askList on the server to 2 and the chat to 3 rows.
        String askId = call("wdcontroller/wdIndex/13800000031").getAsJsonObject("data").getAsJsonObject("historyList").getAsJsonObject("0").get("askId").getAsString();
        await(() -> call("wdcontroller/checkAsk/" + askId).getAsJsonObject("data").getAsJsonObject("askList").size() == 2);
        assertEquals(3, count(msg));
        // The second send is tried only once the button is enabled, so the refusal below comes
        // from the unanswered follow-up, not from a disabled button.
        await(() -> msg.getView().findViewById(R.id.sendBtn).isEnabled());
        // a second follow-up waits for the doctor's answer
        ((EditText) msg.getView().findViewById(R.id.editText1)).setText("还需要复查吗");
        click(msg.getView().findViewById(R.id.sendBtn));
        // Refused with 请勿重复提交: neither the chat rows nor the server's askList grows.
        assertTrue(shows("请勿重复提交"));
        assertEquals(3, count(msg));
        assertEquals(2, call("wdcontroller/checkAsk/" + askId).getAsJsonObject("data").getAsJsonObject("askList").size());
    }
}
