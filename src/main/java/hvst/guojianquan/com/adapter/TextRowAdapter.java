/*
 * Base for adapters whose rows are text only. A subclass supplies the layout id, the texts for an
 * item and, if it sets clickable, what a tap opens in onRowClick. Binding looks up the text views
 * by id on each call, so the holder itself keeps no views.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;

import java.util.List;

/**
 * Rows of one item layout whose text views textView1, textView2, ... show, in order, the texts
 * that texts gives for the row's entity.
 */
public abstract class TextRowAdapter<T> extends RecyclerView.Adapter<TextRowAdapter.MyViewHolder> {
    /**
     * Text index i goes to IDS[i]: texts[0] to textView1 and texts[3] to textView4. A fifth text
     * runs past the array and throws.
     */
    private static final int[] IDS = {R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4};
    private List<T> list;
    private Context context;
    private int layoutId;
    /**
     * Defaults to false. It is read on each bind, so subclasses set it in their constructor.
     */
    protected boolean clickable;

    public List<T> getList() {
        return list;
    }

    /**
     * Only the reference is swapped. The adapter still has to be notified before rows change.
     */
    public void setList(List<T> list) {
        this.list = list;
    }

    public TextRowAdapter(Context context, List<T> list, int layoutId) {
        this.list = list;
        this.context = context;
        this.layoutId = layoutId;
    }

    /**
     * Returns one string per text view, in order. For n strings the layout must contain textView1
     * through textViewn, or findViewById returns null and setText throws.
     */
    protected abstract String[] texts(T item);

    /**
     * What a tap on the row opens; rows get a click listener only where the subclass sets clickable.
     */
    protected void onRowClick(T item, int position) {
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final T item = list.get(position);
        String[] texts = texts(item);
        // TiJianAdapter returns two strings, so textView1 and textView2 are set and textView3 and
        // textView4 are left untouched.
        for (int i = 0; i < texts.length; i++) {
            ((TextView) holder.itemView.findViewById(IDS[i])).setText(texts[i]);
        }
        if (clickable)
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gets the item and position captured at this bind.
                    onRowClick(item, position);
                }
            });
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
    }

    /**
     * Static, because it holds no views and needs no outer instance.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private MyViewHolder(View view) {
            super(view);
        }
    }
}
