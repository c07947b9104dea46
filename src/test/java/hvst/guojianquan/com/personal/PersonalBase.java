package hvst.guojianquan.com.personal;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.ScreenTest;
import hvst.guojianquan.com.view.main.personal.PersonalFragment;

/** Helpers of the personal centre's screen tests: the personal tab as MainActivity shows it, its controls, lists. */
public abstract class PersonalBase extends ScreenTest {

    protected PersonalFragment personal() throws Exception {
        startMain();
        final PersonalFragment[] found = new PersonalFragment[1];
        await(() -> (found[0] = find(activity.getSupportFragmentManager().getFragments(), PersonalFragment.class)) != null);
        return found[0];
    }

    /** The first added fragment of the class in the list or its children. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T find(java.util.List<Fragment> list, Class<T> c) {
        for (Fragment f : list) {
            if (c.isInstance(f)) return (T) f;
            T in = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), c) : null;
            if (in != null) return in;
        }
        return null;
    }

    /** Row i of the fragment's recyclerView, laid out so that its holder exists. */
    protected static View row(Fragment f, int i) {
        RecyclerView rv = (RecyclerView) f.getView().findViewById(R.id.recyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
