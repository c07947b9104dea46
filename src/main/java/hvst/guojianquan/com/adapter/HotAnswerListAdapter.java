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
import hvst.guojianquan.com.request.entity.HotAnswerListEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Popular answered questions: question, answer, doctor and date. A click opens the question.
 */
public class HotAnswerListAdapter extends RecyclerView.Adapter<HotAnswerListAdapter.MyViewHolder> {
    private List<HotAnswerListEntity> list;
    private Context context;

    public List<HotAnswerListEntity> getList() {
        return list;
    }

    public void setList(List<HotAnswerListEntity> list) {
        this.list = list;
    }

    public HotAnswerListAdapter(Context context, List<HotAnswerListEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_answer_list_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView1.setText(StringUnicode.unicodeToString(list.get(position).getTitle()));
        holder.textView2.setText(StringUnicode.unicodeToString(list.get(position).getAnswerTitle()));
        holder.textView3.setText(list.get(position).getDoctorName());
        holder.textView4.setText(list.get(position).getCreateDate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("proplemId", list.get(position).getProblemId());
                b.putString("flag", "0");
                EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(b)));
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
