/*
 * Shows a list of JsxxEntity records in a RecyclerView, one item_list_jsxx row per record.
 * onCreateViewHolder inflates the row, and MyViewHolder binds its ten TextViews through
 * ButterKnife. onBindViewHolder then copies the record's string getters into those views by
 * position. The list given to the constructor is kept by reference and must be non-null, since
 * getItemCount reads its size directly.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.JsxxEntity;

import java.util.List;

public class JsxxAdapter extends RecyclerView.Adapter<JsxxAdapter.MyViewHolder>{
    private Context context;
    /**
     * Rows come from this list in index order; the adapter stores the reference and does not copy
     * it.
     */
    private List<JsxxEntity> list;

    public JsxxAdapter(Context context, List<JsxxEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its RecyclerView layout params but
        // leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_jsxx, parent, false);
        return new MyViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // textView10 and textView1 both receive getXM, so the row shows that value twice.
        holder.textView10.setText(list.get(position).getXM());
        holder.textView1.setText(list.get(position).getXM());
        holder.textView2.setText(list.get(position).getNL());
        holder.textView3.setText(list.get(position).getXB());
        holder.textView4.setText(list.get(position).getNATIONNAME());
        holder.textView5.setText(list.get(position).getSR());
        holder.textView6.setText(list.get(position).getDH());
        holder.textView7.setText(list.get(position).getSFZH());
        holder.textView8.setText(list.get(position).getHJDZ());
        holder.textView9.setText(list.get(position).getXZZ());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Holds the ten TextViews of one row; the fields stay package-private so the binding class in
     * this package can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView1)
        TextView textView1;
        @BindView(R.id.textView2)
        TextView textView2;
        @BindView(R.id.textView3)
        TextView textView3;
        @BindView(R.id.textView4)
        TextView textView4;
        @BindView(R.id.textView5)
        TextView textView5;
        @BindView(R.id.textView6)
        TextView textView6;
        @BindView(R.id.textView7)
        TextView textView7;
        @BindView(R.id.textView8)
        TextView textView8;
        @BindView(R.id.textView9)
        TextView textView9;
        @BindView(R.id.textView10)
        TextView textView10;
        private MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills every @BindView field here, before onBindViewHolder first
            // touches them.
            ButterKnife.bind(this, view);
        }
    }
}
