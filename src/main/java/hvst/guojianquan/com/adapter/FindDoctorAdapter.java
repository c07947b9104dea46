/*
 * Binds doctor entities to rows from item_find_doctor_adapter, joining name with title and
 * hospital with department by two spaces. The flag given at construction picks which fragment's
 * static wenyisheng method handles a tap, and each receives the user id from SharedUtil.getID plus
 * the tapped entity. The list can be swapped with setList, and getItemCount treats null as empty.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.request.entity.FindDoctorEntity;
import hvst.guojianquan.com.view.main.home.onlineinquiry.DepartmentDoctorFragment;
import hvst.guojianquan.com.view.main.home.onlineinquiry.FindDoctorFragment;
import hvst.guojianquan.com.view.main.home.onlineinquiry.HospitalDoctorFragment;

import java.util.List;

/**
 * Doctors: picture, name with title, hospital and department, and the remark. A click asks the
 * doctor through the list that shows it: flag "0" FindDoctorFragment, "2" DepartmentDoctorFragment,
 * any other HospitalDoctorFragment.
 */
public class FindDoctorAdapter extends RecyclerView.Adapter<FindDoctorAdapter.MyViewHolder> {
    private List<FindDoctorEntity> list;
    private Context context;
    /**
     * Compared with equals on each click, so a null flag throws there rather than at construction.
     */
    private String flag;

    public List<FindDoctorEntity> getList() {
        return list;
    }

    public void setList(List<FindDoctorEntity> list) {
        // Only the reference is replaced; the RecyclerView is not told, so callers need a notify
        // call afterwards for the rows to change.
        this.list = list;
    }

    public FindDoctorAdapter(Context context, List<FindDoctorEntity> list, String flag) {
        this.list = list;
        this.context = context;
        this.flag = flag;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_doctor_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final FindDoctorEntity entity = list.get(position);
        // error shows the mipmap yishengmorentu in place of the picture when loading fails.
        Glide.with(context).load(entity.getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.yishengmorentu).into(holder.imageView1);
        // Example: name A and title B show as "A  B"; a null getter is printed as "null".
        holder.textView1.setText(entity.getNAME() + "  " + entity.getBUSINESS_NAME());
        holder.textView2.setText(entity.getHOSPITAL_NAME() + "  " + entity.getDEPARTMENT_NAME());
        holder.textView3.setText(entity.getRemark());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time: "0" and "2" have their own branches, and any other value,
                // "1" included, goes to HospitalDoctorFragment.
                if (flag.equals("0")) {
                    FindDoctorFragment.wenyisheng(SharedUtil.getID(context), entity);
                } else if (flag.equals("2")) {
                    DepartmentDoctorFragment.wenyisheng2(SharedUtil.getID(context), entity);
                } else {
                    HospitalDoctorFragment.wenyisheng1(SharedUtil.getID(context), entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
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
