/*
 * Shows doctors for booking with photo, name and title, department and notes. On a tap it builds
 * one bundle of the doctor's and hospital's details and posts a StartBrotherEvent for one of three
 * date screens. The screen and the CK_FK value are chosen from cx alone, so every other bundle key
 * is the same whichever screen opens.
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
import hvst.guojianquan.com.request.entity.OrderDoctorEntity;
import hvst.guojianquan.com.view.main.home.order.OrderDateChooseFragment;
import hvst.guojianquan.com.view.main.home.order.OrderDateCkFragment;
import hvst.guojianquan.com.view.main.home.order.OrderDateGxCkFragment;

import java.util.List;

/**
 * 预约医生: a doctor row opens the date choice: the calendar (FK) for other departments, and for the 产科 list (cx set) the
 * schedule screen of that hospital, GXCK when cx is "0". CK_FK names the path for OrderSubmitInfoFragment; address is the hospital's name.
 */
public class OrderDoctorAdapter extends RecyclerView.Adapter<OrderDoctorAdapter.MyViewHolder> {
    private List<OrderDoctorEntity> list;
    private Context context;

    public List<OrderDoctorEntity> getList() {
        return list;
    }

    /**
     * Replaces the list reference only; the caller must notify the adapter afterwards.
     */
    public void setList(List<OrderDoctorEntity> list) {
        this.list = list;
    }

    public OrderDoctorAdapter(Context context, List<OrderDoctorEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_doctor_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // final so the click listener keeps this row's entity.
        final OrderDoctorEntity entity = list.get(position);
        // Loaded as a bitmap, with personal_head as the fallback when the image fails.
        Glide.with(context).load(entity.getNAMEURL()).asBitmap().error(R.mipmap.personal_head).into(holder.imageView1);
        holder.textView1.setText(entity.getNAME() + "  " + entity.getTITLE());
        holder.textView2.setText(entity.getDEPT_NAME());
        holder.textView3.setText(entity.getMEMOS());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new bundle is made for each tap, so values from an earlier tap never carry
                // over.
                Bundle bundle = new Bundle();
                // The doctor code goes in under both docId and code, as the department name does
                // under dept and DEPT_NAME, so a screen reading either key finds the value.
                bundle.putString("docId", entity.getCODE());
                bundle.putString("code", entity.getCODE());
                bundle.putString("DEPT_CODE", entity.getDEPT_CODE());
                bundle.putString("name", entity.getNAME());
                bundle.putString("title", entity.getTITLE());
                bundle.putString("dept", entity.getDEPT_NAME());
                bundle.putString("DEPT_NAME", entity.getDEPT_NAME());
                bundle.putString("url", entity.getNAMEURL());
                bundle.putString("hosId", entity.getHosId());
                bundle.putString("firstMoney", entity.getFIRST_MORY());
                // Latitude and longitude are passed as the strings the entity returns.
                bundle.putString("lat", entity.getLatitude());
                bundle.putString("lon", entity.getLongitude());
                bundle.putString("address", entity.getHospitalName());
                // The null test must come first. cx null gives FK and OrderDateChooseFragment, cx
                // "0" gives GXCK and OrderDateGxCkFragment, and any other value, such as "1",
                // gives CK and OrderDateCkFragment.
                if (entity.getCx() == null) {
                    bundle.putString("CK_FK", "FK");
                    EventBus.getDefault().post(new StartBrotherEvent(OrderDateChooseFragment.newInstance(bundle)));
                } else if (entity.getCx().equals("0")) {
                    bundle.putString("CK_FK", "GXCK");
                    EventBus.getDefault().post(new StartBrotherEvent(OrderDateGxCkFragment.newInstance(bundle)));
                } else {
                    bundle.putString("CK_FK", "CK");
                    EventBus.getDefault().post(new StartBrotherEvent(OrderDateCkFragment.newInstance(bundle)));
                }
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
