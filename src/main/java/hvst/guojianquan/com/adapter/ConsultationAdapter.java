package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.ConsultationEntity;
import hvst.guojianquan.com.view.main.home.onlineinquiry.InquiriesFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The user's consultations: question and time. A click opens the conversation.
 */
public class ConsultationAdapter extends RecyclerView.Adapter<ConsultationAdapter.MyViewHolder> {
    private List<ConsultationEntity> list;
    private Context context;

    public List<ConsultationEntity> getList() {
        return list;
    }

    public void setList(List<ConsultationEntity> list) {
        this.list = list;
    }

    public ConsultationAdapter(Context context, List<ConsultationEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_consultation_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView1.setText(list.get(position).getProblemContent());
        holder.textView2.setText(list.get(position).getProblemTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("flag", "1");
                bundle.putSerializable("entity", list.get(position));
                EventBus.getDefault().post(new StartBrotherEvent(InquiriesFragment.newInstance(bundle)));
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

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
        }
    }
}
