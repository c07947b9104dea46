/*
 * Binds a list of department entities to grid cells inflated from item_consult_list_adapter,
 * loading each picture with Glide and setting the name underneath. Clicking a cell builds a Bundle
 * with the department name and id and posts a StartBrotherEvent carrying a new YsListFragment on
 * the default EventBus, so whichever subscriber handles that event does the navigation. The list
 * is held by reference and may be null, which gives an empty grid.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.ConsultListEntity;
import hvst.guojianquan.com.view.main.home.wenda.YsListFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Department grid of the consult page: picture and name. A click opens the department's doctor
 * list.
 */
public class ConsultListAdapter extends RecyclerView.Adapter<ConsultListAdapter.MyViewHolder> {
    /**
     * Held by reference from the caller; null is allowed and counts as zero items.
     */
    private List<ConsultListEntity> list;
    private Context context;

    public ConsultListAdapter(Context context, List<ConsultListEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the cell the parent's layout
        // params while leaving the RecyclerView to add the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_consult_list_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // DiskCacheStrategy.ALL keeps both the fetched and the resized bitmap on disk, so a cell
        // rebound after scrolling need not fetch the picture again.
        Glide.with(context).load(list.get(position).getDepartImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView1);
        holder.textView1.setText(list.get(position).getDepartment());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The entity is read from the list at tap time, using the position captured at
                // bind; the keys department and departmentId are what YsListFragment.newInstance
                // is given.
                bundle.putString("department", list.get(position).getDepartment());
                bundle.putString("departmentId", list.get(position).getDepartmentId());
                EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(bundle)));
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

        private MyViewHolder(View view) {
            super(view);
            imageView1 = (ImageView) view.findViewById(R.id.imageView1);
            textView1 = (TextView) view.findViewById(R.id.textView1);
        }
    }
}
