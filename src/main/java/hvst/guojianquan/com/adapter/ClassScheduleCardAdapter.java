/*
 * Binds a RecyclerView of class cards for ClassScheduleCardFragment. Each bind fills topic, start,
 * teacher and status and sets two listeners. The button books or cancels depending on whether
 * APPOINTMENT_NO is empty and passes the row position to the fragment. The row opens
 * ClassScheduleDetailFragment through a StartBrotherEvent. customerId is set separately through
 * setCustomerId; until then the detail bundle carries null.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.ClassScheduleCardEntity;
import hvst.guojianquan.com.view.main.home.college.ClassScheduleCardFragment;
import hvst.guojianquan.com.view.main.home.college.ClassScheduleDetailFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Classes: topic, start, teacher and status. The button books the class, or cancels it when the
 * user already holds an appointment number; both go through the owning fragment. A row click
 * opens ClassScheduleDetailFragment, which reports a change back by row position.
 */
public class ClassScheduleCardAdapter extends RecyclerView.Adapter<ClassScheduleCardAdapter.MyViewHolder> {
    private ClassScheduleCardFragment fragment;
    private Context context;
    private List<ClassScheduleCardEntity> list;
    /**
     * Set through setCustomerId and read only inside the row click, so each click uses the latest
     * value.
     */
    private String customerId;

    public ClassScheduleCardAdapter(ClassScheduleCardFragment fragment, Context context, List<ClassScheduleCardEntity> list) {
        this.fragment = fragment;
        this.context = context;
        this.list = list;
    }

    public List<ClassScheduleCardEntity> getList() {
        return list;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_schedule_card_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ClassScheduleCardEntity entity = list.get(position);
        holder.textView1.setText(entity.getACTIVITY_TOPIC());
        holder.textView2.setText(entity.getACTIVITY_START_DATE() + " " + entity.getACTIVITY_START_TIME());
        holder.textView3.setText(entity.getEMPLOYEE_NAME());
        holder.textView4.setText(entity.getSTATUS());
        // TextUtils.isEmpty treats null and "" alike: either one shows 预约, and a click books.
        holder.textView5.setText(TextUtils.isEmpty(entity.getAPPOINTMENT_NO()) ? "预约" : "取消预约");
        holder.textView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecked at click time on the same entity object. If the owner has filled or
                // cleared APPOINTMENT_NO since the bind, the click follows the current value even
                // before the label is redrawn.
                if (TextUtils.isEmpty(entity.getAPPOINTMENT_NO())) {
                    fragment.classOrder(entity, position);
                } else {
                    // Cancelling passes the appointment number and the teacher's employee number,
                    // plus the position so the fragment knows which row made the call.
                    fragment.classCancel(entity.getAPPOINTMENT_NO(), entity.getEMPLOYEE_NO(), position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // id and activityId both carry ACTIVITY_ID.
                bundle.putString("id", entity.getACTIVITY_ID());
                bundle.putString("appointmentNo", entity.getAPPOINTMENT_NO());
                bundle.putString("status", entity.getSTATUS());
                bundle.putString("appointmentActivityDate", entity.getACTIVITY_START_DATE());
                bundle.putString("appointmentType", entity.getACTIVITY_TYPE());
                bundle.putString("activitySiteId", entity.getACTIVITY_SITE_ID());
                bundle.putString("activityId", entity.getACTIVITY_ID());
                bundle.putString("customerId", customerId);
                bundle.putString("employeeNo", entity.getEMPLOYEE_NO());
                // The bind-time position, captured as a final parameter.
                bundle.putInt("position", position);
                EventBus.getDefault().post(new StartBrotherEvent(ClassScheduleDetailFragment.newInstance(bundle)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        if (list != null)
            return list.size();
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
            textView4 = (TextView) view.findViewById(R.id.textView4);
            textView5 = (TextView) view.findViewById(R.id.textView5);
        }
    }
}
