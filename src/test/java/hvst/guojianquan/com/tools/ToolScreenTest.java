package hvst.guojianquan.com.tools;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import hvst.guojianquan.com.ScreenTest;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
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

    /** Draws a ColorSeekBar and reads where its range marks stand on the bar, as "min~max" on 0–100; it must draw no text. */
    protected static String rangeMarks(View bar) {
        android.graphics.Canvas canvas = new android.graphics.Canvas();
        bar.draw(canvas);
        ShadowLegacyCanvas c = Shadow.extract(canvas);
        org.junit.Assert.assertEquals(0, c.getTextHistoryCount());
        android.graphics.RectF b = c.getDrawnRoundRect(0).rect;
        return Math.round((c.getDrawnLine(0).startX - b.left) * 100 / b.width()) + "~" + Math.round((c.getDrawnLine(1).startX - b.left) * 100 / b.width());
    }
}
