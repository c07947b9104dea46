package hvst.guojianquan.com.wenda;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.ScreenTest;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of this area's screen tests: list rows, dialogs, texts anywhere on screen. */
public abstract class WenDaScreenTest extends ScreenTest {

    /** The laid-out row of the screen's list at a position. */
    protected static View row(Fragment f, int position) {
        RecyclerView rv = (RecyclerView) f.getView().findViewById(R.id.recyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether a view showing the text is on screen (a Snackbar, a label, the latest dialog...). */
    protected boolean shows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return find(activity.getWindow().getDecorView(), text) || d != null && d.isShowing() && find(d.getWindow().getDecorView(), text);
    }

    private static boolean find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
