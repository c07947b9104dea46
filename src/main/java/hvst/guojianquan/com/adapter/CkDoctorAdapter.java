/*
 * Binds a RecyclerView of a doctor's schedule days. Each holder keeps a header view and four slot
 * views. onBindViewHolder fills the header with date, weekday and the fixed fee. It then walks the
 * four slot views against the day's slot list: views past the list are hidden, full slots are
 * marked, and the rest are wired to OrderDateCkFragment.paiban1 to paiban4 by slot index. getList
 * hands the owner the live list.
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
import hvst.guojianquan.com.view.main.home.order.OrderDateCkFragment;

import java.util.List;

/**
 * Schedule days of a doctor: date and weekday, then the day's four slots from getJsonArray in
 * order (08:00, 10:00, 12:30, 14:30). A slot with numbers left opens OrderDateCkFragment.paibanN.
 */
public class CkDoctorAdapter extends RecyclerView.Adapter<CkDoctorAdapter.MyViewHolder> {
    private List<CkOrderDateChooseEntity> list;
    private Context context;
    /**
     * The fee shown on every day. For example, money "20" gives a header of date, two spaces,
     * weekday, two spaces, "¥20".
     */
    private String money;

    public List<CkOrderDateChooseEntity> getList() {
        return list;
    }

    public CkDoctorAdapter(Context context, List<CkOrderDateChooseEntity> list, String money) {
        this.list = list;
        this.context = context;
        this.money = money;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ck_doctor_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CkOrderDateChooseEntity entity = list.get(position);
        holder.textView1.setText(entity.getWorkDate() + "  " + entity.getWeekday() + "  ¥" + money);
        // The day's slots use the same entity type, each with its own time name and remaining
        // count.
        List<CkOrderDateChooseEntity> slots = entity.getJsonArray();
        for (int i = 0; i < holder.slots.length; i++) {
            TextView slot = holder.slots[i];
            // A null or shorter list hides the extra views; two slots leave views 3 and 4 GONE.
            // Slots past the fourth are never shown.
            if (slots == null || i >= slots.size()) {
                slot.setVisibility(View.GONE);
                continue;
            }
            // Set visible explicitly, because a recycled holder may have hidden this view for an
            // earlier, shorter day.
            slot.setVisibility(View.VISIBLE);
            // remainNum "0" means the slot is fully booked.
            if ("0".equals(slots.get(i).getRemainNum())) {
                slot.setText(slots.get(i).getTimeName() + "  约满");
                // Clears any listener left from an earlier bind of this recycled view, so a full
                // slot does nothing when tapped.
                slot.setOnClickListener(null);
            } else {
                slot.setText(slots.get(i).getTimeName() + "  余号" + slots.get(i).getRemainNum());
                // A copy of i that the listener can capture, since it needs an effectively final
                // value.
                final int index = i;
                slot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index picks the method: 0, 1 and 2 map to paiban1 to paiban3. The
                        // else branch receives only index 3, because i stays below the four slot
                        // views.
                        if (index == 0) {
                            OrderDateCkFragment.paiban1(entity.getWeekday(), entity.getWorkDate());
                        } else if (index == 1) {
                            OrderDateCkFragment.paiban2(entity.getWeekday(), entity.getWorkDate());
                        } else if (index == 2) {
                            OrderDateCkFragment.paiban3(entity.getWeekday(), entity.getWorkDate());
                        } else {
                            OrderDateCkFragment.paiban4(entity.getWeekday(), entity.getWorkDate());
                        }
                    }
                });
            }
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
        /**
         * Always four views, one per paiban method.
         */
        TextView[] slots = new TextView[4];

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            slots[0] = (TextView) view.findViewById(R.id.textView2);
            slots[1] = (TextView) view.findViewById(R.id.textView3);
            slots[2] = (TextView) view.findViewById(R.id.textView4);
            slots[3] = (TextView) view.findViewById(R.id.textView5);
        }
    }
}
