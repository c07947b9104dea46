package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.request.entity.TiJianEntity;

import java.util.List;

/**
 * 体检报告: a row opens the report's PDF page.
 */
public class TiJianAdapter extends RecyclerView.Adapter<TiJianAdapter.MyViewHolder> {
    private List<TiJianEntity> list;
    private Context context;

    public TiJianAdapter(Context context, List<TiJianEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ti_jian_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final TiJianEntity entity = list.get(position);
        holder.textView1.setText("体检日期: " + entity.getTJRQ());
        holder.textView2.setText("体检号: " + entity.getTJNO());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseFragment.startBrowserFragment(1, entity.getPDFURL(), "体检报告", "0");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView1;
        TextView textView2;

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
        }
    }
}
