package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.CkOrderDateChooseEntity;

import java.util.List;

/**
 * 修改日期 (GXCK): a chosen slot is written into args, then Gb closes the screen.
 */
public class XiugaiRiqiAdapter1 extends RecyclerView.Adapter<XiugaiRiqiAdapter1.MyViewHolder> {
    private static final String[] START = {"08:00", "10:00", "12:30", "14:30"};
    private static final String[] END = {"10:00", "12:00", "14:30", "16:00"};
    private List<CkOrderDateChooseEntity> list;
    private Context context;
    private Bundle args;
    private Gb mXXListener;

    public void setmXXListener(Gb mXXListener) {
        this.mXXListener = mXXListener;
    }

    public XiugaiRiqiAdapter1(Context context, List<CkOrderDateChooseEntity> list, Bundle args) {
        this.list = list;
        this.context = context;
        this.args = args;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ck_doctor_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CkOrderDateChooseEntity entity = list.get(position);
        holder.textView1.setText(entity.getWorkDate() + "  " + entity.getWeekday());
        List<CkOrderDateChooseEntity> slots = entity.getJsonArray();
        for (int i = 0; i < holder.slots.length; i++) {
            TextView slot = holder.slots[i];
            if (slots == null || i >= slots.size()) {
                slot.setVisibility(View.GONE);
                continue;
            }
            slot.setVisibility(View.VISIBLE);
            if ("0".equals(slots.get(i).getRemainNum())) {
                slot.setText(slots.get(i).getTimeName() + "  约满");
                slot.setOnClickListener(null);
            } else {
                slot.setText(slots.get(i).getTimeName() + "  余号" + slots.get(i).getRemainNum());
                final int index = i;
                slot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        args.putString("dateWeek", entity.getWorkDate() + " " + entity.getWeekday());
                        args.putString("date", entity.getWorkDate());
                        args.putString("cxtime", " " + START[index]);
                        args.putString("startDate", START[index]);
                        args.putString("endDate", END[index]);
                        args.putString("amOrPm", index < 2 ? "0" : "1");
                        mXXListener.onGb();
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView1;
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

    public interface Gb {
        void onGb();
    }
}
