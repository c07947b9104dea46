/*
 * Shows the doctors found for one department code with photo, name and title, department and
 * notes. A tap posts a StartBrotherEvent for OrderDateCzFragment with a bundle of the doctor's
 * details. The department code comes from the constructor and is the same for every row, while the
 * other bundle values come from the tapped entity.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.findDoctorByCodeEntity;
import hvst.guojianquan.com.view.main.home.order.OrderDateCzFragment;

import java.util.List;

/**
 * 预约医生 found by department code: a row opens the 产科 re-visit schedule of the doctor.
 */
public class OrderDoctorCzAdapter extends RecyclerView.Adapter<OrderDoctorCzAdapter.MyViewHolder> {
    private List<findDoctorByCodeEntity> list;
    private Context context;
    /**
     * Set once in the constructor; setList replaces the doctors but keeps this code.
     */
    private String deptCode;

    public List<findDoctorByCodeEntity> getList() {
        return list;
    }

    public void setList(List<findDoctorByCodeEntity> list) {
        // Replaces the list reference without notifying the adapter; refresh it after calling
        // this.
        this.list = list;
    }

    public OrderDoctorCzAdapter(Context context, List<findDoctorByCodeEntity> list, String deptCode) {
        this.list = list;
        this.context = context;
        this.deptCode = deptCode;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_doctor_cz_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // final so the click listener keeps this row's entity.
        final findDoctorByCodeEntity entity = list.get(position);
        // Loaded as a bitmap, with personal_head shown when the image fails.
        Glide.with(context).load(entity.getNAMEURL()).asBitmap().error(R.mipmap.personal_head).into(holder.imageView1);
        holder.textView1.setText(entity.getNAME() + "  " + entity.getTITLE());
        holder.textView2.setText(entity.getDEPT_NAME());
        holder.textView3.setText(entity.getMEMOS());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // DEPT_CODE is the adapter's deptCode, not a field of the entity, so every row
                // opens the schedule under the same department.
                bundle.putString("DEPT_CODE", deptCode);
                bundle.putString("name", entity.getNAME());
                bundle.putString("title", entity.getTITLE());
                bundle.putString("dept", entity.getDEPT_NAME());
                // Unlike OrderDoctorAdapter, this bundle carries no doctor code, CK_FK, location
                // or hospital name.
                bundle.putString("url", entity.getNAMEURL());
                bundle.putString("hosId", entity.getHosId());
                bundle.putString("firstMoney", entity.getFIRST_MORY());
                EventBus.getDefault().post(new StartBrotherEvent(OrderDateCzFragment.newInstance(bundle)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView1;
        TextView textView1;
        TextView textView2;
        TextView textView3;

        private MyViewHolder(View view) {
            super(view);
            imageView1 = (ImageView) view.findViewById(R.id.imageView1);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
        }
    }
}
