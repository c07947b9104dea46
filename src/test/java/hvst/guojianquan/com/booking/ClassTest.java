/*
 * Tests the class screens for a card-signed account. The booking centre's site choice leads to the
 * 经开 schedule; a class is booked and cancelled both from the list and from its detail page; and
 * the month menu reloads the list. schedule() walks the screens and returns the schedule once it
 * has rows. Each booking step confirms the positive button of the latest AlertDialog, waits for
 * the button label to change, and then counts the phone's bookings with a direct server call. Both
 * the screen and the server state are therefore checked.
 */
package hvst.guojianquan.com.booking;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.ClassScheduleCardAdapter;
import hvst.guojianquan.com.request.entity.ClassScheduleCardEntity;
import hvst.guojianquan.com.view.main.home.college.ClassScheduleCardFragment;
import hvst.guojianquan.com.view.main.home.college.ClassScheduleDetailFragment;
import hvst.guojianquan.com.view.main.home.college.CollegeChoiceFragment;
import hvst.guojianquan.com.view.main.home.college.YuYueZhongXinFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.YearMonth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Classes: the schedule of a site, booking and cancelling from the list and from a class's page. */
public class ClassTest extends BookingScreenTest {

    /** Opens the 经开 schedule the way the booking centre does and waits for its classes. */
    private ClassScheduleCardFragment schedule() throws Exception {
        YuYueZhongXinFragment centre = open(YuYueZhongXinFragment.newInstance());
        click(centre.getView().findViewById(R.id.collegechoice));
        await(onTop(CollegeChoiceFragment.class));
        // jk on CollegeChoiceFragment selects the 经开 site.
        click(top().getView().findViewById(R.id.jk));
        await(onTop(ClassScheduleCardFragment.class));
        ClassScheduleCardFragment f = (ClassScheduleCardFragment) top();
        await(rows(f, R.id.recyclerView, 1));
        return f;
    }

    private static void confirm() {
        // Casts the latest dialog to a support AlertDialog. It must follow a tap that opens such a
        // dialog; with no dialog or another dialog type, the cast or the call throws.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private int booked(String phone) throws Exception {
        int n = 0;
        // The month segment is URL-encoded because it is non-ASCII text in a path. An activity
        // counts as booked when it carries APPOINTMENT_NO, so 0 means none for this phone this
        // month.
        for (com.google.gson.JsonElement e : call("component/curriculumSchedule/6430/" + java.net.URLEncoder.encode("本月", "UTF-8") + "/null/" + phone).getAsJsonObject("data").getAsJsonArray("activityList")) {
            if (e.getAsJsonObject().has("APPOINTMENT_NO")) n++;
        }
        return n;
    }

    @Test
    public void booksAndCancelsAClassFromTheSchedule() throws Exception {
        signInWithCard("13800000001");
        startMain();
        final RecyclerView rv = list(schedule(), R.id.recyclerView);
        assertEquals("新生儿护理课", text0(rv, 0, R.id.textView1));
        // textView5 on a row is its booking button, and the dialog it opens names the site in
        // textView3.
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView5));
        assertEquals("样例诊所乙", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView3)).getText().toString());
        confirm();
        // The label changes only after the server answers, so "取消预约" is awaited before the server
        // count is read.
        await(() -> "取消预约".equals(text0(rv, 0, R.id.textView5)));
        assertEquals(1, booked("13800000001"));
        // The same button now cancels, and the label returns to "预约" with no bookings left.
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView5));
        confirm();
        await(() -> "预约".equals(text0(rv, 0, R.id.textView5)));
        assertEquals(0, booked("13800000001"));
    }

    /** Whether the schedule's list (a reply newer than the one given) holds only classes of the month. */
    private static boolean listsOnly(RecyclerView rv, RecyclerView.Adapter before, YearMonth month) {
        // Returns false while the adapter is still the one given, so a caller waiting for a new
        // month never accepts the old list. Passing null accepts any adapter.
        if (rv.getAdapter() == before) return false;
        for (ClassScheduleCardEntity c : ((ClassScheduleCardAdapter) rv.getAdapter()).getList()) {
            // Each class's start date is parsed as yyyy-MM-dd and reduced to a YearMonth, and one
            // class outside the month fails the check. An empty list passes.
            if (!YearMonth.from(LocalDate.parse(c.getACTIVITY_START_DATE())).equals(month)) return false;
        }
        return true;
    }

    @Test
    public void listsTheClassesOfTheMonthChosen() throws Exception {
        signInWithCard("13800000001");
        startMain();
        ClassScheduleCardFragment f = schedule();
        final RecyclerView rv = list(f, R.id.recyclerView);
        assertTrue(listsOnly(rv, null, YearMonth.now()));
        // The first list must hold only this month's classes. Its adapter is kept so that the next
        // reply can be told apart.
        final RecyclerView.Adapter thisMonth = rv.getAdapter();
        click(f.getView().findViewById(R.id.linearLayout1));
        // The month menu is a PopupWindow kept in a private field and read by reflection. Its
        // ListView holds the choices, and index 1 reads 下月.
        ListView months = (ListView) ((PopupWindow) ReflectionHelpers.getField(f, "popupWindowMonth")).getContentView();
        assertEquals("下月", months.getAdapter().getItem(1));
        // performItemClick with a null view selects index 1 as if it were tapped.
        months.performItemClick(null, 1, 1);
        await(() -> listsOnly(rv, thisMonth, YearMonth.now().plusMonths(1)));
        // 全部时间: the site's classes of this month and later ones
        final RecyclerView.Adapter nextMonth = rv.getAdapter();
        click(f.getView().findViewById(R.id.linearLayout1));
        months.performItemClick(null, 2, 2);
        // Index 2 selects 全部时间. The reply is recognised by a new adapter holding two classes.
        await(() -> rv.getAdapter() != nextMonth && rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void readsAClassAndBooksAndCancelsItThere() throws Exception {
        signInWithCard("13800000001");
        startMain();
        final RecyclerView rv = list(schedule(), R.id.recyclerView);
        // Tapping the row itself, rather than textView5, opens the detail page, whose title loads
        // afterwards.
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        await(onTop(ClassScheduleDetailFragment.class));
        final ClassScheduleDetailFragment detail = (ClassScheduleDetailFragment) top();
        await(() -> "新生儿护理课".equals(text(detail, R.id.textView1)));
        // submitBtn books from the detail page through the same kind of confirm dialog.
        click(detail.getView().findViewById(R.id.submitBtn));
        // the site as the schedule's booking dialog names it, and my classes (the class's SITE_NAME)
        assertEquals(call("component/courseDescription/0/A3/null").getAsJsonObject("data").get("SITE_NAME").getAsString(),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView3)).getText().toString());
        confirm();
        // The detail button reads "取消" while booked and "立即预约" after cancelling, and the server
        // count follows each step.
        await(() -> "取消".equals(text(detail, R.id.submitBtn)));
        assertEquals(1, booked("13800000001"));
        click(detail.getView().findViewById(R.id.submitBtn));
        confirm();
        await(() -> "立即预约".equals(text(detail, R.id.submitBtn)));
        assertEquals(0, booked("13800000001"));
    }
}
