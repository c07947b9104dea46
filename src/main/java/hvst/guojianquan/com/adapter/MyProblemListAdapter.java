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
import hvst.guojianquan.com.request.entity.MyProblemListEntity;
import hvst.guojianquan.com.view.main.home.wenda.MyProblemListFragment;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;

import java.util.List;

/**
 * 我的提问: a row opens the question, the delete button removes it.
 */
public class MyProblemListAdapter extends RecyclerView.Adapter<MyProblemListAdapter.MyViewHolder> {
    private List<MyProblemListEntity> list;
    private Context context;

    public List<MyProblemListEntity> getList() {
        return list;
    }

    public void setList(List<MyProblemListEntity> list) {
        this.list = list;
    }

    public MyProblemListAdapter(Context context, List<MyProblemListEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_problem_list_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MyProblemListEntity entity = list.get(position);
        holder.textView1.setText(entity.getTitle());
        holder.textView2.setText(entity.getCreateTime());
        holder.textView3.setText("删除");
        holder.textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyProblemListFragment.delete(entity.getProblemId());
            }
        });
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
        TextView textView2;
        TextView textView3;

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
        }
    }
}
