package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.presenter.MyClassRoomPresenter;
import hvst.guojianquan.com.request.entity.ReservationClassEntity;
import hvst.guojianquan.com.view.main.personal.myClassroom.ReservationClass;

import java.util.List;

/**
 * 已预约课程: each row can be cancelled or signed in to by scanning the class code.
 */
public class ReservationClassAdapter extends RecyclerView.Adapter<ReservationClassAdapter.MyViewHolder> {
    private ReservationClass fragment;
    private Context context;
    private MyClassRoomPresenter presenter;
    private List<ReservationClassEntity> list;

    /**
     * Fragment and presenter must be non-null before any button is tapped, since the click
     * listeners call them without a check.
     */
    public ReservationClassAdapter(ReservationClass fragment, Context context, MyClassRoomPresenter presenter, List<ReservationClassEntity> list) {
        this.fragment = fragment;
        this.context = context;
        this.presenter = presenter;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reservation_class_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ReservationClassEntity entity = list.get(position);
        holder.textView1.setText(entity.getACTIVITY_TOPIC());
        // Date and time are joined with one space, so a date D and time T show as "D T".
        holder.textView2.setText(entity.getACTIVITY_START_DATE() + " " + entity.getACTIVITY_START_TIME());
        holder.textView3.setText(entity.getSITE_NAME());
        holder.textView4.setText(entity.getSTATUSDTNAME());
        // Both button labels are set in code on every bind, replacing whatever text the layout
        // gives textView5 and textView6.
        holder.textView5.setText("取消预约");
        holder.textView6.setText("扫码签到");
        holder.textView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity is captured per bind, so a recycled holder cancels the appointment of
                // the row it was bound to last.
                presenter.cancelreservation(entity.getAPPOINTMENT_NO(), entity.getEMPLOYEE_NO());
            }
        });
        holder.textView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No row data goes with the scan request; startScan is called the same way from
                // every row.
                fragment.startScan();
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
        TextView textView4;
        TextView textView5;
        TextView textView6;

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
            textView4 = (TextView) view.findViewById(R.id.textView4);
            textView5 = (TextView) view.findViewById(R.id.textView5);
            textView6 = (TextView) view.findViewById(R.id.textView6);
        }
    }
}
