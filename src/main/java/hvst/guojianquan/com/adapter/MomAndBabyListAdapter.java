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
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;
import hvst.guojianquan.com.view.main.home.checkresult.NewCheckResultFragment;

import java.util.List;

/**
 * 妈妈和宝宝: choosing a person opens that person's check results by card number.
 */
public class MomAndBabyListAdapter extends RecyclerView.Adapter<MomAndBabyListAdapter.MyViewHolder> {
    private List<MomAndBabyListEntity> list;
    private Context context;

    public MomAndBabyListAdapter(Context context, List<MomAndBabyListEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mom_and_baby_list_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MomAndBabyListEntity entity = list.get(position);
        holder.textView1.setText(entity.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("cardNo", entity.getCardNo());
                EventBus.getDefault().post(new StartBrotherEvent(NewCheckResultFragment.newInstance(bundle)));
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
