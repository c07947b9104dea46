/*
 * Lets several delegates share one RecyclerView adapter. Each delegate is stored under a view type
 * key, and a row's type comes from isForViewType. onCreateViewHolder inflates that delegate's
 * layout into a plain ViewHolder, and onBindViewHolder hands the holder and item to its convert.
 */
package hvst.guojianquan.com.adapter.multiitem;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter whose rows are drawn by ItemViewDelegates registered per view type. The view type of a
 * row is the value the delegates' isForViewType gives for its item.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private SparseArray<ItemViewDelegate<T>> delegates = new SparseArray<>();
    protected OnItemChildViewClickListener mOnItemChildViewClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * A second delegate under the same viewType replaces the first; the adapter is returned for
     * chaining.
     */
    public MultiItemTypeAdapter<T> addItemViewDelegate(int viewType, ItemViewDelegate<T> delegate) {
        delegates.put(viewType, delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the delegate at index 0, the one with the smallest key, is asked; its answer must
        // be a registered key, or the lookups below get null.
        return delegates.valueAt(0).isForViewType(mDatas.get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(delegates.get(viewType).getItemViewLayoutId(), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The type is computed again here rather than read from the holder.
        delegates.get(getItemViewType(position)).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void addItem(int position, T item) {
        // mDatas must be a mutable, non-null list; notifyItemInserted adds only the new row.
        mDatas.add(position, item);
        notifyItemInserted(position);
    }

    public void setOnItemChildViewClickListener(OnItemChildViewClickListener listener) {
        mOnItemChildViewClickListener = listener;
    }

    public interface OnItemChildViewClickListener {
        void onItemChildViewClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
