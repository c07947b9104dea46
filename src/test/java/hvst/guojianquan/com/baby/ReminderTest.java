/*
 * Checks the reminder screens against the local reminder store and the Android alarm and
 * notification services as Robolectric shadows them. Adding a reminder must store its time and
 * schedule an alarm. When that alarm's intent is handed to the receiver by hand, it must post a
 * notification named after the flag. A repeating reminder is switched off and on and has its hour
 * edited, and the scheduled alarms are checked after each step. Before each test the NzSql
 * instance is cleared. Rows are bound straight from the RecyclerView adapter instead of being laid
 * out.
 */
package hvst.guojianquan.com.baby;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TimePicker;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.erbao.naozhong.NaoZAddFragment;
import hvst.guojianquan.com.view.main.home.erbao.naozhong.NaoZListFragment;
import hvst.guojianquan.com.view.main.home.erbao.naozhong.NaoZModifyFragment;
import hvst.guojianquan.com.view.main.home.erbao.naozhong.NzSql;
import hvst.guojianquan.com.view.main.home.erbao.naozhong.RingReceived;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reminders opened from a record form's right_tv with the form's name as "flag". */
public class ReminderTest extends BabyScreenTest {

    /** NzSql keeps one instance (and its database) for the process; each test's application gets a fresh one. */
    @org.junit.Before
    public void forgetReminders() {
        // The field is set by reflection because the test cannot reach it otherwise. Null makes
        // the next getInstance call create the store anew.
        org.robolectric.util.ReflectionHelpers.setStaticField(NzSql.class, "instance", null);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Creates and binds a fresh holder for the position instead of reading a laid-out child, so a
     * row can be clicked although the RecyclerView is never measured. Every row is created as view
     * type 0. Each call binds anew, so a click after the data changed sees the current item.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter a = list.getAdapter();
        RecyclerView.ViewHolder vh = a.createViewHolder(list, 0);
        a.onBindViewHolder(vh, position);
        return vh;
    }

    @Test
    public void setsAReminderThatRingsWithANotification() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        NaoZListFragment list = open(NaoZListFragment.newInstance(args("flag", "瓶喂母乳")));
        press(list, R.id.right_tv);
        NaoZAddFragment add = (NaoZAddFragment) top();
        TimePicker picker = (TimePicker) add.getView().findViewById(R.id.timepicker);
        // Hour 7 and minute 30 must be stored zero-padded as "07:30".
        picker.setHour(7);
        picker.setMinute(30);
        press(add, R.id.button1);
        assertEquals("07:30", NzSql.getInstance(activity).getAllNz().get(0).getTime());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        // The shadow alarm manager does not fire alarms by itself. The PendingIntent's saved
        // intent is therefore handed to a new RingReceived directly, and that call must post the
        // notification.
        new RingReceived().onReceive(app(), shadowOf(alarm.operation).getSavedIntent());
        Notification n = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // The notification title is the flag followed by "记录", so it names the form the reminder
        // was set from.
        assertEquals("瓶喂母乳记录", shadowOf(n).getContentTitle().toString());
    }

    @Test
    public void savesTheTimeThePickerShowsWhenItIsNotMoved() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        NaoZListFragment list = open(NaoZListFragment.newInstance(args("flag", "瓶喂母乳")));
        press(list, R.id.right_tv);
        NaoZAddFragment add = (NaoZAddFragment) top();
        TimePicker picker = (TimePicker) add.getView().findViewById(R.id.timepicker);
        // The picker's initial hour and minute are formatted the same zero-padded way as the
        // stored time; an unmoved picker must save exactly this text.
        String shown = String.format("%02d:%02d", picker.getHour(), picker.getMinute());
        press(add, R.id.button1);
        assertEquals(shown, NzSql.getInstance(activity).getAllNz().get(0).getTime());
        // The scheduled alarm must lie after now, so a picked time that has already passed today
        // cannot yield an alarm in the past.
        assertTrue(alarms().getNextScheduledAlarm().triggerAtTime > System.currentTimeMillis());
    }

    @Test
    public void switchesARepeatingReminderOffAndChangesItsHour() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        // The stored reminder is at 07:30, has two ticked weekdays and is on ("1"). The hour and
        // minute are also passed as numbers.
        NzSql.getInstance(activity).addNz("07:30", "瓶喂母乳", "星期一,星期三", "1", 7, 30);
        final NaoZListFragment f = open(NaoZListFragment.newInstance(args("flag", "瓶喂母乳")));
        final RecyclerView list = (RecyclerView) f.getView().findViewById(R.id.recyclerView);
        // The adapter is filled after the screen opens, so the test waits for one row before
        // binding it.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
            }
        });
        // textView3 is the row's switch, and one click must turn the stored isno from "1" to "0".
        click(row(list, 0).itemView.findViewById(R.id.textView3));
        assertEquals("0", NzSql.getInstance(activity).getAllNz().get(0).getIsno());
        // Clicking the row body linearLayout1 must open the modify screen for that reminder.
        click(row(list, 0).itemView.findViewById(R.id.linearLayout1));
        assertTrue(top() instanceof NaoZModifyFragment);
        NaoZModifyFragment edit = (NaoZModifyFragment) top();
        ((TimePicker) edit.getView().findViewById(R.id.timepicker)).setHour(9);
        press(edit, R.id.button1);
        assertEquals("09:30", NzSql.getInstance(activity).getAllNz().get(0).getTime());
        // one weekly alarm for each ticked day
        assertEquals(2, alarms().getScheduledAlarms().size());
        assertNotNull(alarms().getNextScheduledAlarm());
        // Each weekday's alarm repeats every seven days.
        assertEquals(AlarmManager.INTERVAL_DAY * 7, alarms().peekNextScheduledAlarm().interval);
        // switched off, no alarm is left; switched on again, it repeats daily from a time still to come
        click(row(list, 0).itemView.findViewById(R.id.textView3));
        assertEquals(0, alarms().getScheduledAlarms().size());
        // Listset reloads the list from the store before the switch is clicked again, so the row
        // bound next carries the current on/off state.
        f.Listset(NzSql.getInstance(activity).getAllNz());
        click(row(list, 0).itemView.findViewById(R.id.textView3));
        assertEquals(AlarmManager.INTERVAL_DAY, alarms().peekNextScheduledAlarm().interval);
        assertTrue(alarms().peekNextScheduledAlarm().triggerAtTime > System.currentTimeMillis());
    }
}
