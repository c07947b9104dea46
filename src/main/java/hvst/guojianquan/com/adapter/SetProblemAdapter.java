package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;

import java.util.List;

/**
 * 常见问题: a row opens the question.
 */
public class SetProblemAdapter extends RecyclerView.Adapter<SetProblemAdapter.MyViewHolder> {
    private List<SetProblemEntity> list;
    private Context context;

    public List<SetProblemEntity> getList() {
        return list;
    }

    public void setList(List<SetProblemEntity> list) {
        this.list = list;
    }

    public SetProblemAdapter(Context context, List<SetProblemEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_set_problem_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final SetProblemEntity entity = list.get(position);
        holder.textView1.setText(entity.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("proplemId", entity.getProblemId());
                bundle.putString("flag", "0");
                EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView1;

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
        }
    }
}
