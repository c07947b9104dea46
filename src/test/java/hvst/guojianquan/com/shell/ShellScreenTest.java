package hvst.guojianquan.com.shell;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;

import hvst.guojianquan.com.ScreenTest;

import androidx.test.platform.app.InstrumentationRegistry;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of this area's screen tests. */
public abstract class ShellScreenTest extends ScreenTest {

    /** A phone is used by touch, so its windows are in touch mode: focus is not handed round when a screen goes. */
    @Before
    public void touchMode() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /** The class name of the next activity the given one started, or null. */
    protected static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Picks a date in the date dialog the picker stand-in shows. */
    protected static void pickDate(LocalDate date) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps an option in the list dialog the options picker stand-in shows. */
    protected static void pickOption(int index) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        idle();
    }

    /** What the server keeps in one of its tables (read directly, for what no endpoint gives back). */
    protected JsonArray table(String name) {
        return ReflectionHelpers.callInstanceMethod(server, "table", ReflectionHelpers.ClassParameter.from(String.class, name));
    }

    protected Callable<Boolean> onTop(final Class<?> screen) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return screen.isInstance(top());
            }
        };
    }
}
