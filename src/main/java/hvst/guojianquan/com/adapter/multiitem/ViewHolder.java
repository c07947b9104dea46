/*
 * Caches a row's child views by id so repeated binds skip findViewById; setText and setVisible
 * return the holder for chaining.
 */
package hvst.guojianquan.com.adapter.multiitem;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Row holder for MultiItemTypeAdapter; child views are looked up once and kept by id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = mViews.get(viewId);
        // A missing id is searched again on every call, since the stored null looks like a cache
        // miss.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    public ViewHolder setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // GONE, not INVISIBLE, so a hidden view takes no space.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
