/*
 * Tests the account-state screens against the stub server: binding a hospital card from a scanned
 * code, choosing an identity, adding a pregnancy or a baby, and managing the saved states. Screens
 * are driven through the ShellScreenTest helpers, then checked against both SharedUtil's stored
 * values and the server's list of states fetched by states(). Where replies arrive asynchronously
 * the tests wait with await() instead of asserting at once.
 */
package hvst.guojianquan.com.shell;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.login.IdentitySelectionFragment;
import hvst.guojianquan.com.view.login.zhuangtai.XiuGaiYuErFragment;
import hvst.guojianquan.com.view.login.zhuangtai.YuErFragment;
import hvst.guojianquan.com.view.login.zhuangtai.YunQiFragment;
import hvst.guojianquan.com.view.main.MainFragment;
import hvst.guojianquan.com.view.main.home.scanningbarcode.ScanningbarcodeFragment;
import hvst.guojianquan.com.view.main.personal.PersonalFragment;
import hvst.guojianquan.com.view.main.personal.guanlizhuangtai.GuanLiZhuangTaiFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bind the card, identity, add a pregnancy, add a baby, manage states, switch state. */
public class StateTest extends ShellScreenTest {

    /**
     * Returns data.list from the server's state list for a user; a reply without data or list
     * throws.
     */
    private JsonArray states(String userId) throws Exception {
        return call("pregnancyBaby/getYQBaby/" + userId).getAsJsonObject("data").getAsJsonArray("list");
    }

    @Test
    public void bindsTheHospitalCardFromTheScannedBarcode() throws Exception {
        signIn("13800000001");
        // Sets the nickname on the server through path segments, so the personal tab can show it.
        call("personal/uploadNickName/lili/13800000001");
        SharedUtil.saveIdentity1(app(), "1");
        startMain();
        // Finds the personal tab by its class-name tag inside the first fragment's child manager,
        // so the same instance is checked before and after binding.
        final Fragment personalTab = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag(PersonalFragment.class.getName());
        await(new Callable<Boolean>() {
            public Boolean call() {
                return text(personalTab, R.id.textView1).equals("lili");
            }
        });
        // No card value is shown before binding.
        assertEquals("", text(personalTab, R.id.textView8));
        Bundle b = new Bundle();
        b.putString("flag", "1");
        Fragment scan = open(ScanningbarcodeFragment.newInstance(b));
        click(scan.getView().findViewById(R.id.saoyisao));
        // peekNextStartedActivityForResult leaves the request queued; receiveResult then answers
        // it with result "100001" as if the scanner had read that code.
        Intent started = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("result", "100001"));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Waits for the confirmation AlertDialog, whose positive button completes the
                // binding.
                return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(onTop(MainFragment.class));
        // After binding, the stored status is "1" and the stored card number is the scanned one.
        assertEquals("1", SharedUtil.getBindCardStatus(app()));
        assertEquals("100001", SharedUtil.getCardNo(app()));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The card line then shows the value the server holds for that card.
                return text(personalTab, R.id.textView8).equals("李医生");
            }
        });
    }

    @Test
    public void choosesPregnancyAndAddsItFromTheLastPeriod() throws Exception {
        String id = signIn("13800000001");
        // An empty identity makes the main screen offer identity selection, which the test waits
        // for.
        SharedUtil.saveIdentity1(app(), "");
        startMain();
        await(onTop(IdentitySelectionFragment.class));
        click(top().getView().findViewById(R.id.linearLayout1));
        Fragment yunQi = top();
        assertTrue(yunQi instanceof YunQiFragment);
        click(yunQi.getView().findViewById(R.id.textView2));
        pickDate(LocalDate.now().minusDays(70));
        // A last period 70 days ago gives a due date 210 days from now, 280 days in all.
        assertEquals(LocalDate.now().plusDays(210).toString(), text(yunQi, R.id.textView3));
        click(yunQi.getView().findViewById(R.id.button1));
        await(onTop(MainFragment.class));
        assertEquals("1", SharedUtil.getIdentity1(app()));
        // The server reports the week of pregnancy: 70 days is 10 weeks.
        assertEquals("孕10周", states(id).get(0).getAsJsonObject().get("yunZhou").getAsString());
    }

    @Test
    public void refusesAPregnancyWithoutADate() throws Exception {
        String id = signIn("13800000001");
        startMain();
        Fragment yunQi = open(YunQiFragment.newInstance());
        // Without a date the button leaves the screen in place and stores nothing on the server.
        click(yunQi.getView().findViewById(R.id.button1));
        assertTrue(top() instanceof YunQiFragment);
        assertEquals(0, states(id).size());
    }

    @Test
    public void addsABabyWithNameSexBirthdayAndDelivery() throws Exception {
        String id = signIn("13800000001");
        SharedUtil.saveIdentity1(app(), "");
        startMain();
        await(onTop(IdentitySelectionFragment.class));
        click(top().getView().findViewById(R.id.linearLayout2));
        Fragment yuEr = top();
        assertTrue(yuEr instanceof YuErFragment);
        type(yuEr, R.id.editText1, "小米");
        click(yuEr.getView().findViewById(R.id.relativeLayout2));
        // Option index 1 is stored as sex "1", and option 0 below as deliver "0".
        pickOption(1);
        click(yuEr.getView().findViewById(R.id.relativeLayout3));
        pickDate(LocalDate.now().minusDays(100));
        click(yuEr.getView().findViewById(R.id.relativeLayout4));
        pickOption(0);
        click(yuEr.getView().findViewById(R.id.button1));
        await(onTop(MainFragment.class));
        // Adding a baby stores identity "0", where adding a pregnancy stores "1".
        assertEquals("0", SharedUtil.getIdentity1(app()));
        JsonObject baby = states(id).get(0).getAsJsonObject();
        assertEquals("小米", baby.get("babyName").getAsString());
        assertEquals("1", baby.get("sex").getAsString());
        assertEquals("0", baby.get("deliver").getAsString());
        assertEquals(LocalDate.now().minusDays(100).toString(), baby.get("birthday").getAsString());
    }

    @Test
    public void refusesABabyWithoutSexOrBirthday() throws Exception {
        String id = signIn("13800000001");
        startMain();
        Fragment yuEr = open(YuErFragment.newInstance());
        type(yuEr, R.id.editText1, "小米");
        click(yuEr.getView().findViewById(R.id.relativeLayout3));
        pickDate(LocalDate.now().minusDays(100));
        click(yuEr.getView().findViewById(R.id.button1));
        idle();
        assertEquals(0, states(id).size());
        // Missing sex is reported through the snackbar text, and nothing reaches the server.
        assertEquals("请选择宝宝性别", ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());

        // A fresh form with sex chosen but no birthday is refused the same way with its own
        // message.
        yuEr = open(YuErFragment.newInstance());
        type(yuEr, R.id.editText1, "小米");
        click(yuEr.getView().findViewById(R.id.relativeLayout2));
        pickOption(0);
        click(yuEr.getView().findViewById(R.id.button1));
        idle();
        assertTrue(top() instanceof YuErFragment);
        assertEquals(0, states(id).size());
        assertEquals("请选择宝宝生日", ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void listsEditsSwitchesAndDeletesStates() throws Exception {
        String id = signIn("13800000001");
        addPregnancy(id, LocalDate.now().minusDays(70).toString());
        addBaby(id, "小米", LocalDate.now().minusDays(400).toString());
        startMain();
        final Fragment manage = open(GuanLiZhuangTaiFragment.newInstance());
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The pregnancy row comes first and the baby row second, as the assertions below
                // rely on.
                return list(manage.getView(), R.id.recyclerView1).getChildCount() == 2;
            }
        });
        RecyclerView rows = list(manage.getView(), R.id.recyclerView1);
        assertEquals("小米", ((android.widget.TextView) rows.getChildAt(1).findViewById(R.id.textView1)).getText().toString());
        // Due date 70 + 210 days, as in the pregnancy test, after the shown prefix.
        assertEquals("预产期：" + LocalDate.now().plusDays(210), ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.textView2)).getText().toString());
        assertEquals("生日：" + LocalDate.now().minusDays(400), ((android.widget.TextView) rows.getChildAt(1).findViewById(R.id.textView2)).getText().toString());

        click(rows.getChildAt(1).findViewById(R.id.XiuGai));
        final Fragment edit = top();
        assertTrue(edit instanceof XiuGaiYuErFragment);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return text(edit, R.id.editText1).equals("小米");
            }
        });
        type(edit, R.id.editText1, "小麦");
        click(edit.getView().findViewById(R.id.button1));
        await(onTop(GuanLiZhuangTaiFragment.class));
        // Index 1 in the server's list is the baby, now renamed.
        assertEquals("小麦", states(id).get(1).getAsJsonObject().get("babyName").getAsString());

        // Clicking the first row selects the pregnancy, which the server marks with sel "1".
        click(list(manage.getView(), R.id.recyclerView1).getChildAt(0).findViewById(R.id.linearLayout1));
        await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return states(id).get(0).getAsJsonObject().get("sel").getAsString().equals("1");
            }
        });
        // Deleting the second row leaves one row on screen and one state on the server.
        click(list(manage.getView(), R.id.recyclerView1).getChildAt(1).findViewById(R.id.Kdelete));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list(manage.getView(), R.id.recyclerView1).getChildCount() == 1;
            }
        });
        assertEquals(1, states(id).size());
    }

    @Test
    public void editingABabyKeepsADeliveryNeverChosen() throws Exception {
        String id = signIn("13800000001");
        // Inserted straight through the server with an empty deliver value, so the form has never
        // had a delivery chosen.
        call("pregnancyBaby/insertPregnancyBaby", "momId", id, "birthday", LocalDate.now().minusDays(400).toString(), "babyName", "小米", "sex", "1", "deliver", "");
        SharedUtil.saveIdentity1(app(), "0");
        startMain();
        final Fragment manage = open(GuanLiZhuangTaiFragment.newInstance());
        await(() -> list(manage.getView(), R.id.recyclerView1).getChildCount() == 1);
        click(list(manage.getView(), R.id.recyclerView1).getChildAt(0).findViewById(R.id.XiuGai));
        final Fragment edit = top();
        await(() -> text(edit, R.id.editText1).equals("小米"));
        // The delivery field shows its placeholder, and saving must keep deliver empty instead of
        // writing a default.
        assertEquals("请选择", text(edit, R.id.textView4));
        click(edit.getView().findViewById(R.id.button1));
        await(onTop(GuanLiZhuangTaiFragment.class));
        assertEquals("", states(id).get(0).getAsJsonObject().get("deliver").getAsString());
    }
}
