/*
 * Each row shows a comment's content and post title decoded by StringUnicode.unicodeToString, plus
 * its creation time as stored. Per bind, the delete view is wired to GPingLunFragment.deletepl
 * with the comment id and the whole row to GPingLunFragment.gxiangqing with the post's id and menu
 * id; the fragment's static methods do the actual work. The list may be null and can be replaced
 * through setList.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.GPingLunEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.personal.mypost.GPingLunFragment;

import java.util.List;

/**
 * The user's comments: comment text, the post it belongs to, and time. A click opens the post; 删除 deletes the row.
 */
public class GPingLunAdapter extends RecyclerView.Adapter<GPingLunAdapter.MyViewHolder> {
    private List<GPingLunEntity> list;
    private Context context;

    public List<GPingLunEntity> getList() {
        return list;
    }

    public void setList(List<GPingLunEntity> list) {
        // Replaces only the reference; a notify call is needed before the rows redraw.
        this.list = list;
    }

    public GPingLunAdapter(Context context, List<GPingLunEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_g_ping_lun_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView1.setText(StringUnicode.unicodeToString(list.get(position).getContent()));
        holder.textView2.setText(StringUnicode.unicodeToString(list.get(position).getTitle()));
        holder.textView3.setText(list.get(position).getCreateTime());
        // textView4 is the delete control; its own listener takes taps on it, so they do not also
        // open the post through the row listener.
        holder.textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind, so the list must keep its order and size
                // until the next rebind, else another comment or an out-of-range index is used.
                GPingLunFragment.deletepl(list.get(position).getCommentId());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the post's id and menu id rather than the comment id, so the post itself
                // opens.
                GPingLunFragment.gxiangqing(list.get(position).getId(), list.get(position).getMenu_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
            textView4 = (TextView) view.findViewById(R.id.textView4);
        }
    }
}
