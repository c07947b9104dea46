package hvst.guojianquan.com.tools;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import hvst.guojianquan.com.ScreenTest;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers shared by this area's screen tests. */
abstract class ToolScreenTest extends ScreenTest {

    /** Clicks a view whose click starts an endless animation, and stops the animation so the looper can idle. */
    protected static void tap(View v) {
        v.performClick();
        v.clearAnimation();
        idle();
    }

    protected static View view(android.support.v4.app.Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /** The text of the Snackbar shown in the activity, or null. */
    protected String snackbar() {
        android.view.View t = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return t == null ? null : ((android.widget.TextView) t).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
