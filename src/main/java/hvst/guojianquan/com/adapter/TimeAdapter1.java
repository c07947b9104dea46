/*
 * Adapter for one day's appointment time slots, one row per TimeEntity showing its time name, with
 * the same booking flow as TimeAdapter. A tap on a slot whose start is still ahead of the current
 * minute fills the caller's Bundle and posts a StartBrotherEvent with a fresh
 * OrderSubmitInfoFragment; any other tap shows a Snackbar. It also stores an optional Gb callback
 * through setmXXListener. The caller's Bundle needs "time" in yyyy-MM-dd form before any tap.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.TimeEntity;
import hvst.guojianquan.com.view.main.home.order.OrderSubmitInfoFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约管理数据
 */

public class TimeAdapter1 extends RecyclerView.Adapter<TimeAdapter1.MyViewHolder> {

    private List<TimeEntity> list;
    private Context context;
    /**
     * Shared with the caller and reused for every tap; each accepted tap overwrites dateWeek,
     * startDate, endDate, amOrPm and cxtime.
     */
    private Bundle bundle;
    private String Money;

    public Gb getmXXListener() {
        return mXXListener;
    }

    public void setmXXListener(Gb mXXListener) {
        this.mXXListener = mXXListener;
    }

    /**
     * Null until setmXXListener is called; the getter returns whatever was last set.
     */
    private Gb mXXListener;

    public interface Gb {
        void onGb();
    }

    public TimeAdapter1(Context context, List<TimeEntity> list, String Money, Bundle bundle) {
        this.list = list;
        this.context = context;
        this.Money = Money;
        this.bundle = bundle;
    }

    public List<TimeEntity> getList() {
        return list;
    }

    public void setList(List<TimeEntity> list) {
        // The RecyclerView is not told about the new list; call a notify method after setting it.
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_time, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Gives the zero-based month (January is 0) of a yyyy-MM-dd string, or -1 with a printed stack
     * trace if parsing fails.
     */
    private int yuefen(String time2) {
        int men = -1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date n = sdf.parse(time2);
            men = n.getMonth();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return men;
    }

    /**
     * @param system_time 系统时间
     * @param onTime      预约时间
     */
    public static int timecx(String system_time, String onTime) {
        // Defaults to 1, so unparsable input counts as already passed; 0 comes only from an onTime
        // later than system_time. Example: 16:00 against a current 15:59 on the same day gives
        // compareTo > 0, hence 0; 15:59 against 15:59 gives 1.
        int i = 1;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date now;
        try {
            now = df.parse(system_time);
            Date date = df.parse(onTime);
            int j = date.compareTo(now);
            if (j == 0) {//系统时间等预约时间
                i = 1;
            } else if (j < 0) {//系统时间大
                i = 1;
            } else if (j > 0) {
                i = 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView1.setText(list.get(position).getTimeName());
        holder.LinearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取当前时间
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date curDate = new Date();
                // Formatting to minute precision drops the seconds, so a slot starting in the
                // current minute compares equal and is refused.
                String strDate = simpleDateFormat.format(curDate);
                if (timecx(strDate, bundle.getString("time") + " " + list.get(position).getStartDate()) == 0) {
                    bundle.putString("dateWeek", bundle.getString("time") + " " + list.get(position).getTimeName());
                    bundle.putString("startDate", list.get(position).getStartDate());
                    bundle.putString("endDate", list.get(position).getEndDate());
                    // The hour is taken from the first two characters of startDate, which must be
                    // digits: 11:30 yields 11 and amOrPm 0, and 12:00 yields 12 and amOrPm 1.
                    if (Integer.parseInt(list.get(position).getStartDate().substring(0, 2)) < 12) {
                        bundle.putString("amOrPm", "0");
                    } else {
                        bundle.putString("amOrPm", "1");
                    }
                    bundle.putString("cxtime", list.get(position).getStartDate());
                    EventBus.getDefault().post(new StartBrotherEvent(OrderSubmitInfoFragment.newInstance(bundle)));
                }else {
                    Snackbar.make(view, "超过了挂号时间", Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        //预约时间
        @BindView(R.id.textView1)
        TextView textView1;
        //按钮一
        @BindView(R.id.LinearLayout1)
        LinearLayout LinearLayout1;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
