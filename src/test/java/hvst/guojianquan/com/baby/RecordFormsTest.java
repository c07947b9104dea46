/*
 * Exercises each record form that the growth record opens with a baby id. It fills the fields,
 * saves, and checks what the server stored for that form's record type, and for some forms the
 * line listed afterwards. Every save goes through one helper that writes the date text directly,
 * presses save, and waits until exactly one record of the type id exists before fetching that
 * record in full by its dataId. Type ids "0" to "9" each belong to one form. Other cases cover the
 * feeding timer, switching to entry by hand, and forms that must stay on screen when their record
 * failed to load or a value is refused.
 */
package hvst.guojianquan.com.baby;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.erbao.chouchou.ChouChouFragment;
import hvst.guojianquan.com.view.main.home.erbao.chouchou.ChouChouModifyFragment;
import hvst.guojianquan.com.view.main.home.erbao.fushi.FuShiFragment;
import hvst.guojianquan.com.view.main.home.erbao.fushi.FuShiModifyFragment;
import hvst.guojianquan.com.view.main.home.erbao.peifangnai.PeiFangNaiFragment;
import hvst.guojianquan.com.view.main.home.erbao.pulu.PrjlFragment;
import hvst.guojianquan.com.view.main.home.erbao.pwmr.PwMrFragment;
import hvst.guojianquan.com.view.main.home.erbao.shengzhangfayu.ShengZhangFaYuFragment;
import hvst.guojianquan.com.view.main.home.erbao.shuimian.ShuiMianFragment;
import hvst.guojianquan.com.view.main.home.erbao.suiyiji.SuiYiJiFragment;
import hvst.guojianquan.com.view.main.home.erbao.tiwen.EbTiWenFragment;
import hvst.guojianquan.com.view.main.home.erbao.yongyao.YongYaoFragment;

import me.yokeyword.fragmentation.SupportFragment;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The record forms the growth record opens with the selected baby's id (CzjlFragment's PuRu, PwMr, ... buttons). */
public class RecordFormsTest extends BabyScreenTest {

    /** Sets the date the form's picker would write, presses save and waits for the server to hold one record of the type. */
    private JsonObject save(Fragment form, final String typeId) throws Exception {
        ((TextView) form.getView().findViewById(R.id.textView1)).setText("2024-03-01 08:30");
        press(form, R.id.button1);
        await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return records(typeId).size() == 1;
            }
        });
        // The wait above guarantees that index 0 exists. That entry's dataId is then used to fetch
        // the record again, and the object returned is what each test asserts on.
        return record(records(typeId).get(0).getAsJsonObject().get("dataId").getAsString());
    }

    @Test
    public void timesBreastfeedingOnTheLeftAndSavesIt() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        PrjlFragment f = open(PrjlFragment.newInstance(args("babyId", babyId)));
        // Start and end are pressed on the left-side timer with nothing in between. The stored
        // leftDuration must still be "60" and the listed line "1 分".
        press(f, R.id.imageViewKaiShi1);
        press(f, R.id.JieShu);
        JsonObject r = save(f, "1");
        assertEquals("60", r.get("leftDuration").getAsString());
        // control is "0" after timing and "1" after imageView4 switches the form to entry by hand,
        // as savesAFeedEnteredByHand checks, so this field tells the two kinds of feed apart.
        assertEquals("0", r.get("control").getAsString());
        assertEquals(Arrays.asList("哺乳 1 分"), listed());
    }

    @Test
    public void leavesWithoutAskingWhenNothingIsTimed() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        PrjlFragment f = open(PrjlFragment.newInstance(args("babyId", babyId)));
        // left_tv is pressed with no timer running, and the form must leave at once. If it asked
        // for confirmation instead, it would still be on top and the assertion would fail.
        press(f, R.id.left_tv);
        assertFalse(top() instanceof PrjlFragment);
    }

    @Test
    public void savesAFeedEnteredByHand() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        PrjlFragment f = open(PrjlFragment.newInstance(args("babyId", babyId)));
        press(f, R.id.imageView4);
        // no side picked
        assertEquals("1", save(f, "1").get("control").getAsString());
    }

    @Test
    public void savesAFeedEnteredByHandOnTheSideLastPicked() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        PrjlFragment f = open(PrjlFragment.newInstance(args("babyId", babyId)));
        press(f, R.id.imageView4);
        // Right is picked and then left, so left is the side last picked. The stored leftDuration
        // is "0" and rightDuration is empty, which means only that side carries a value.
        f.getView().findViewById(R.id.radioButton2).performClick();
        f.getView().findViewById(R.id.radioButton1).performClick();
        JsonObject r = save(f, "1");
        assertEquals("0", r.get("leftDuration").getAsString());
        assertEquals("", r.get("rightDuration").getAsString());
    }

    @Test
    public void timerCountsOneSecondASecondAfterComingBack() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        PrjlFragment f = open(PrjlFragment.newInstance(args("babyId", babyId)));
        press(f, R.id.imageViewKaiShi1);
        // to the alarm list and back while timing
        press(f, R.id.right_tv);
        ((SupportFragment) top()).pop();
        idle();
        // TimeTextview shows a clock text that LocalTime can parse, and its second of the day
        // serves as a plain counter, e.g. "00:01:05" gives 65.
        int before = LocalTime.parse(text(f, R.id.TimeTextview)).toSecondOfDay();
        // Advancing the main looper's clock by 10 s runs the timer's posted ticks. The allowed
        // range of 9 to 10 lets one tick fall on either side of the window, while a timer counting
        // twice a second after coming back would give about 20 and fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        int after = LocalTime.parse(text(f, R.id.TimeTextview)).toSecondOfDay();
        // The timer is ended before the assertion, so no ticking is left running when the test
        // finishes.
        press(f, R.id.JieShu);
        assertTrue("counted " + (after - before) + " s in 10 s", after - before >= 9 && after - before <= 10);
    }

    @Test
    public void logsBottleFedBreastMilk() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        PwMrFragment f = open(PwMrFragment.newInstance(args("babyId", babyId)));
        type(f, R.id.editText1, "90");
        assertEquals("90", save(f, "2").get("consumption").getAsString());
    }

    @Test
    public void logsFormula() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        PeiFangNaiFragment f = open(PeiFangNaiFragment.newInstance(args("babyId", babyId)));
        type(f, R.id.editText1, "120");
        type(f, R.id.editText2, "夜奶");
        JsonObject r = save(f, "3");
        assertEquals("120", r.get("consumption").getAsString());
        assertEquals("夜奶", r.get("describe").getAsString());
    }

    @Test
    public void logsPoop() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        ChouChouFragment f = open(ChouChouFragment.newInstance(args("babyId", babyId)));
        type(f, R.id.editText1, "黄色糊状");
        assertEquals("黄色糊状", save(f, "4").get("describe").getAsString());
    }

    @Test
    public void poopFormStaysWhenItsRecordDidNotLoad() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        // dataId "404" points the modify form at a record that does not load. Pressing both
        // buttons must then leave this same fragment instance on top.
        Fragment f = open(ChouChouModifyFragment.newInstance(args("dataId", "404")));
        press(f, R.id.button1);
        press(f, R.id.button2);
        assertSame(f, top());
    }

    @Test
    public void logsSleepByHand() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        ShuiMianFragment f = open(ShuiMianFragment.newInstance(args("babyId", babyId)));
        ((TextView) f.getView().findViewById(R.id.textView2)).setText("2024-03-01 10:30");
        JsonObject r = save(f, "5");
        assertEquals("2024-03-01 10:30", r.get("endTime").getAsString());
        assertEquals(Arrays.asList("睡眠 2 时1分"), listed());
    }

    @Test
    public void switchesToEntryByHandWhenNoSleepIsTimed() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        ShuiMianFragment f = open(ShuiMianFragment.newInstance(args("babyId", babyId)));
        // With no sleep being timed, imageView4 must make the entry-by-hand block linear2 visible.
        press(f, R.id.imageView4);
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.linear2).getVisibility());
    }

    @Test
    public void logsTemperature() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        EbTiWenFragment f = open(EbTiWenFragment.newInstance(args("babyId", babyId)));
        type(f, R.id.editText1, "37.5");
        assertEquals("37.5", save(f, "6").get("temperature").getAsString());
        assertEquals(Arrays.asList("体温 37.5 ℃"), listed());
    }

    @Test
    public void logsMedication() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        YongYaoFragment f = open(YongYaoFragment.newInstance(args("babyId", babyId)));
        type(f, R.id.editText1, "维生素D");
        type(f, R.id.editText2, "1粒");
        JsonObject r = save(f, "7");
        assertEquals("维生素D", r.get("drugsName").getAsString());
        assertEquals("1粒", r.get("pharmacy").getAsString());
    }

    @Test
    public void logsComplementaryFood() throws Exception {
        // The food form's tests sign in with an earlier birthday than the other forms.
        signedInWithBaby("小米", "2023-06-10");
        FuShiFragment f = open(FuShiFragment.newInstance(args("babyId", babyId)));
        type(f, R.id.editText1, "米粉半碗");
        assertEquals("米粉半碗", save(f, "8").get("describe").getAsString());
    }

    @Test
    public void foodFormStaysWhenItsRecordDidNotLoad() throws Exception {
        signedInWithBaby("小米", "2023-06-10");
        Fragment f = open(FuShiModifyFragment.newInstance(args("dataId", "404")));
        press(f, R.id.button1);
        press(f, R.id.button2);
        assertSame(f, top());
    }

    @Test
    public void writesAFreeNote() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        SuiYiJiFragment f = open(SuiYiJiFragment.newInstance(args("babyId", babyId)));
        type(f, R.id.editText1, "第一次翻身");
        assertEquals("第一次翻身", save(f, "9").get("describe").getAsString());
    }

    @Test
    public void logsHeightAndWeight() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        // The growth form takes the birthday in its arguments as well as the baby id, and it
        // matches the birthday the baby was signed in with.
        ShengZhangFaYuFragment f = open(ShengZhangFaYuFragment.newInstance(args("babyId", babyId, "birthday", "2024-01-10")));
        type(f, R.id.editText1, "63.5");
        type(f, R.id.editText2, "6.8");
        JsonObject r = save(f, "0");
        assertEquals("63.5", r.get("height").getAsString());
        assertEquals("6.8", r.get("weight").getAsString());
    }

    @Test
    public void refusesAHeightOutOfRange() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        ShengZhangFaYuFragment f = open(ShengZhangFaYuFragment.newInstance(args("babyId", babyId, "birthday", "2024-01-10")));
        // Two inputs are refused in turn: a height of 160, and then a lone ".". After each press
        // the form must stay on top.
        type(f, R.id.editText1, "160");
        type(f, R.id.editText2, "6");
        press(f, R.id.button1);
        assertSame(f, top());
        type(f, R.id.editText1, ".");
        press(f, R.id.button1);
        assertSame(f, top());
        // No type "0" record may exist afterwards, so neither refused input got as far as a save
        // on the server.
        assertEquals(0, records("0").size());
    }
}
