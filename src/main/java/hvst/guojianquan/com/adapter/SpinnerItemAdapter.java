/*
 * Lists baby entries as selectable rows, each showing a name, and reports taps through two
 * callbacks. A tap on a row's main area reports a selection through XuanZhong, and a tap on
 * imageView1 reports an edit request through BianJi. Both pass the row position captured at bind
 * time. The last row shows lin2 instead of lin1.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.TwoErBaoLineChartEntity;

import java.util.List;

/**
 * 选择宝贝适配器
 */
public class SpinnerItemAdapter extends RecyclerView.Adapter<SpinnerItemAdapter.MyViewHolder> {

    private List<TwoErBaoLineChartEntity> list;
    private Context context;
    /**
     * Both listeners are dereferenced on tap without a check, so each must be set before rows can
     * be tapped.
     */
    private BianJi mBjListener;

    public BianJi getmBjListener() {
        return mBjListener;
    }

    public void setmBjListener(BianJi mBjListener) {
        this.mBjListener = mBjListener;
    }

    public XuanZhong getmXzListener() {
        return mXzListener;
    }

    public void setmXzListener(XuanZhong mXzListener) {
        this.mXzListener = mXzListener;
    }

    private XuanZhong mXzListener;
    public SpinnerItemAdapter(Context context, List<TwoErBaoLineChartEntity> list) {
        this.list = list;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView1)
        TextView textView1;
        @BindView(R.id.imageView1)
        ImageView imageView1;
        @BindView(R.id.linearLayout1)
        LinearLayout  linearLayout1;
        @BindView(R.id.lin1)
        LinearLayout  lin1;
        @BindView(R.id.lin2)
        LinearLayout  lin2;
        private MyViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_spinner, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder. textView1.setText(list.get(position).getBabyName());
        // lin1 and lin2 are both set on every bind because a recycled holder may previously have
        // been the last row. With three items, only position 2 shows lin2.
        if (list.size()-1==position){
            holder.lin1.setVisibility(View.GONE);
            holder.lin2.setVisibility(View.VISIBLE);
        }else {
            holder.lin2.setVisibility(View.GONE);
            holder.lin1.setVisibility(View.VISIBLE);
        }
        holder. linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, so the adapter must be notified after the
                // list changes for taps to report current indices.
                mXzListener.onXzClick(position);
            }
        });
        holder. imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBjListener.onBzClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list passed to the constructor must not be null.
        return list.size();
    }

/**
 * Receives the index of the row whose main area was tapped.
 */
public interface XuanZhong{
    void onXzClick(int position);
}
    /**
     * Receives the index of the row whose imageView1 was tapped.
     */
    public interface BianJi{
        void onBzClick(int position);
    }
}
