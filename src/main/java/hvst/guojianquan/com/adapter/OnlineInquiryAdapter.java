/*
 * Shows hot consultation entries with the doctor's photo and name, hospital and department, and
 * remark. A tap opens the doctor's page by posting a StartBrotherEvent that wraps a
 * DoctorMainFragment built from a bundle holding the doctor id. Navigation goes through the
 * default EventBus, so the adapter never touches a fragment manager.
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
import hvst.guojianquan.com.request.entity.HotIssuesEntity;
import hvst.guojianquan.com.view.main.home.wenda.DoctorMainFragment;

import java.util.List;

/**
 * 热门问诊: doctor, hospital and department with the question; a row opens the doctor's page.
 */
public class OnlineInquiryAdapter extends RecyclerView.Adapter<OnlineInquiryAdapter.MyViewHolder> {
    private List<HotIssuesEntity> list;
    private Context context;

    public List<HotIssuesEntity> getList() {
        return list;
    }

    /**
     * Replaces the list reference without notifying the adapter; the caller must refresh after
     * setting it.
     */
    public void setList(List<HotIssuesEntity> list) {
        this.list = list;
    }

    public OnlineInquiryAdapter(Context context, List<HotIssuesEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_online_inquiry_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // final so the click listener keeps this row's entry.
        final HotIssuesEntity entity = list.get(position);
        // Loaded as a bitmap; when the path fails to load, personal_head is shown instead, so a
        // missing photo still leaves a placeholder.
        Glide.with(context).load(entity.getImagePath()).asBitmap().error(R.mipmap.personal_head).into(holder.imageView1);
        holder.textView1.setText(entity.getName());
        // Hospital and department share one line, joined by two spaces.
        holder.textView2.setText(entity.getHospitalName() + "  " + entity.getDepartmentName());
        holder.textView3.setText(entity.getRemark());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Only the doctor id is passed; the opened page gets no other field of the entry.
                bundle.putString("doctorId", entity.getDoctorId());
                EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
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
