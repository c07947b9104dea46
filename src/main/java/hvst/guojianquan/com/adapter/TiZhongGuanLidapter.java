/*
 * Shows one card per pregnancy week with the week, the weight followed by " kg" and the weight
 * status, and reports a tapped card's position to a dianji listener. The list can be swapped with
 * setList. The listener must be set through setmDianjiListener before any card is tapped, because
 * the click handler calls it without a null check.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.TiZhongGuanLiEntity;

import java.util.List;

/**
 * 体重管理 week cards: tapping a card reports its position through dianji.
 */
public class TiZhongGuanLidapter extends RecyclerView.Adapter<TiZhongGuanLidapter.MyViewHolder> {
    private List<TiZhongGuanLiEntity> list;
    private Context context;
    private dianji mDianjiListener;

    /**
     * Only the reference is swapped. The adapter still has to be notified before cards change.
     */
    public void setList(List<TiZhongGuanLiEntity> list) {
        this.list = list;
    }

    public void setmDianjiListener(dianji mDianjiListener) {
        this.mDianjiListener = mDianjiListener;
    }

    public TiZhongGuanLidapter(Context context, List<TiZhongGuanLiEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ti_zhong_guan_lidapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        TiZhongGuanLiEntity entity = list.get(position);
        holder.textView1.setText(entity.getYunZhou());
        // Plain string concatenation: a weight of "55.2" shows as "55.2 kg", and a null weight as
        // "null kg".
        holder.textView2.setText(entity.getWeight() + " kg");
        holder.textView3.setText(entity.getWeightStatus());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at this bind, which is the card's index in list.
                mDianjiListener.ondianjiClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards instead of throwing.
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

    /**
     * pos is the index in list of the tapped card.
     */
    public interface dianji {
        void ondianjiClick(int pos);
    }
}
