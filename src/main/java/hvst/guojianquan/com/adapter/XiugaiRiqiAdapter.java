/*
 * Lists schedule days; each row shows the work date and weekday plus up to four time slots taken
 * from the day's jsonArray. A slot whose remainNum is "0" shows 约满 and gets no click. Any other
 * slot shows its remaining count and, when tapped, calls onSlotClick with the day and the slot
 * index. onSlotClick maps indexes 0 to 3 onto the four Xiugai callbacks, so setmXXListener must
 * have been called before a bookable slot is tapped.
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

import java.util.List;

/**
 * 修改日期: schedule days with their four slots (08:00, 10:00, 12:30, 14:30); a slot with numbers
 * left reports the day through Xiugai.
 */
public class XiugaiRiqiAdapter extends RecyclerView.Adapter<XiugaiRiqiAdapter.MyViewHolder> {
    private List<CkOrderDateChooseEntity> list;
    private Context context;
    /**
     * Only this class's onSlotClick reads it; a subclass that overrides onSlotClick never calls
     * it.
     */
    private Xiugai mXXListener;

    public void setmXXListener(Xiugai mXXListener) {
        this.mXXListener = mXXListener;
    }

    public XiugaiRiqiAdapter(Context context, List<CkOrderDateChooseEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ck_doctor_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CkOrderDateChooseEntity entity = list.get(position);
        // Two spaces separate the date and the weekday here, while onSlotClick joins them with
        // one.
        holder.textView1.setText(entity.getWorkDate() + "  " + entity.getWeekday());
        List<CkOrderDateChooseEntity> slots = entity.getJsonArray();
        for (int i = 0; i < holder.slots.length; i++) {
            TextView slot = holder.slots[i];
            // Missing slots are hidden: with a null jsonArray all four views are GONE, and with
            // two entries only the first two show.
            if (slots == null || i >= slots.size()) {
                slot.setVisibility(View.GONE);
                continue;
            }
            // Visibility is reset because a recycled holder may still carry GONE from an earlier
            // day.
            slot.setVisibility(View.VISIBLE);
            if ("0".equals(slots.get(i).getRemainNum())) {
                slot.setText(slots.get(i).getTimeName() + "  约满");
                // Clearing the listener matters for the same reason: a recycled view could still
                // hold the click of a bookable slot from another day.
                slot.setOnClickListener(null);
            } else {
                slot.setText(slots.get(i).getTimeName() + "  余号" + slots.get(i).getRemainNum());
                final int index = i;
                slot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSlotClick(entity, index);
                    }
                });
            }
        }
    }

    protected void onSlotClick(CkOrderDateChooseEntity entity, int index) {
        String date = entity.getWorkDate() + " " + entity.getWeekday();
        // Index 3, and anything higher, falls through to onXiugai4Click.
        if (index == 0) {
            mXXListener.onXiugai1Click(date, entity.getWorkDate());
        } else if (index == 1) {
            mXXListener.onXiugai2Click(date, entity.getWorkDate());
        } else if (index == 2) {
            mXXListener.onXiugai3Click(date, entity.getWorkDate());
        } else {
            mXXListener.onXiugai4Click(date, entity.getWorkDate());
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView1;
        /**
         * Slot views are kept in an array so bind can walk them by index; slot i is the view
         * textView(i+2).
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

    public interface Xiugai {
        void onXiugai1Click(String date, String dateShow);

        void onXiugai2Click(String date, String dateShow);

        void onXiugai3Click(String date, String dateShow);

        void onXiugai4Click(String date, String dateShow);
    }
}
