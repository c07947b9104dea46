package hvst.guojianquan.com.home;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.ScreenTest;

import java.util.concurrent.Callable;

/** ScreenTest with what the home-tab tests share: a tab fragment inside MainFragment, waiting for a screen on top. */
public abstract class HomeScreenTest extends ScreenTest {

    /** The tab fragment of the given class inside MainFragment. */
    protected <T extends Fragment> T tab(Class<T> type) {
        for (Fragment f : top().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Waits until a screen of the given class is on top and returns it. */
    protected <T extends Fragment> T awaitTop(final Class<T> type) throws Exception {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return type.isInstance(top());
            }
        });
        return type.cast(top());
    }

    /** Waits until the list with this id in the screen holds n rows and returns it. */
    protected RecyclerView awaitRows(final Fragment f, int id, final int n) throws Exception {
        final RecyclerView list = (RecyclerView) f.getView().findViewById(id);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == n;
            }
        });
        return list;
    }

    /** The row view at this position, laying the list out first when it sits in a part not yet drawn. */
    protected static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether a view showing exactly this text is anywhere in the activity's window (e.g. a Snackbar). */
    protected boolean shown(String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static boolean find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
