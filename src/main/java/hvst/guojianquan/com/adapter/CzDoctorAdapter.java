/*
 * Lists a doctor's schedule days, each row showing work date, weekday, and either a full mark or
 * the price with the remaining count. Rows with numbers left get a click listener that calls the
 * overridable onDateClick; the base version passes weekday and date to
 * OrderDateCzFragment.guahaocx, and a subclass can route the tap elsewhere. The price string is
 * given once in the constructor and shown on every open day.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.CkOrderDateChooseEntity;
import hvst.guojianquan.com.view.main.home.order.OrderDateCzFragment;

import java.util.List;

/**
 * Schedule days of a doctor: date, weekday and remaining numbers. A day with numbers left opens
 * the booking through onDateClick; here that is OrderDateCzFragment.guahaocx.
 */
public class CzDoctorAdapter extends RecyclerView.Adapter<CzDoctorAdapter.MyViewHolder> {
    private List<CkOrderDateChooseEntity> list;
    protected Context context;
    /**
     * Shown as given after ¥; a null value would print as "null".
     */
    protected String money;

    public List<CkOrderDateChooseEntity> getList() {
        return list;
    }

    public CzDoctorAdapter(Context context, List<CkOrderDateChooseEntity> list, String money) {
        this.list = list;
        this.context = context;
        this.money = money;
    }

    /**
     * Hook for subclasses; it is only reached for days whose remainNum is not "0".
     */
    protected void onDateClick(CkOrderDateChooseEntity entity) {
        OrderDateCzFragment.guahaocx(entity.getWeekday(), entity.getWorkDate());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cz_doctor_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final CkOrderDateChooseEntity entity = list.get(position);
        holder.textView1.setText(entity.getWorkDate());
        holder.textView2.setText(entity.getWeekday());
        // remainNum "0" means the day is fully booked.
        if ("0".equals(entity.getRemainNum())) {
            holder.textView3.setText("约满");
            // Clearing the listener matters because rows are recycled: a full day reusing an open
            // day's view would otherwise stay clickable.
            holder.itemView.setOnClickListener(null);
        } else {
            // Example: money "50" and remainNum "3" show "¥50  余号3"; a null remainNum does not
            // equal "0" and so also takes this branch.
            holder.textView3.setText("¥" + money + "  余号" + entity.getRemainNum());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDateClick(entity);
                }
            });
        }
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

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
        }
    }
}
