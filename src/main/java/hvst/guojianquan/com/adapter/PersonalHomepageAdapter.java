/*
 * Shows a list of CircleTwoEntity posts in a RecyclerView, one row per entity, inflated from
 * item_list_personalhomepage. onCreateViewHolder builds a MyViewHolder whose fields ButterKnife
 * fills. onBindViewHolder then copies the entity at that position into the row: texts, an icon
 * shown or hidden by the isCream flag, and up to three images loaded by Glide. The list is shared
 * by reference through the constructor and setList, and getItemCount reads its size, so a caller
 * that swaps or edits it must notify the adapter for the rows to follow. Taps on the row or on the
 * name text hand ids to static methods on two fragments.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.circletwo.CircleTwoFragment;
import hvst.guojianquan.com.view.main.circletwo.PersonalHomepageFragment;

import java.util.List;

public class PersonalHomepageAdapter extends RecyclerView.Adapter<PersonalHomepageAdapter.MyViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is not reached with
     * it.
     */
    private List<CircleTwoEntity> list;

    public List<CircleTwoEntity> getList() {
        return list;
    }

    /**
     * Only replaces the reference; the adapter is not notified here.
     */
    public void setList(List<CircleTwoEntity> list) {
        this.list = list;
    }

    private Context context;

    public PersonalHomepageAdapter(Context context, List<CircleTwoEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies layout params, but RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_personalhomepage, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Texts go straight from the entity to the row. Title and content pass through
        // StringUnicode.unicodeToString first; the other fields are shown as stored.
        holder.data2.setText(list.get(position).getCreateTime());
        holder.data3.setText(StringUnicode.unicodeToString(list.get(position).getTitle()));
        holder.data4.setText(list.get(position).getClick());
        holder.data5.setText(list.get(position).getComment());
        holder.data6.setText(list.get(position).getDz());
        holder.data7.setText(StringUnicode.unicodeToString(list.get(position).getContent()));
        // Any isCream value other than the exact string "0" shows data8. Both branches set
        // visibility because a recycled holder may still carry the previous row's state.
        if (list.get(position).getIsCream().equals("0")) {
            holder.data8.setVisibility(View.GONE);
        } else {
            holder.data8.setVisibility(View.VISIBLE);
        }
        holder.data9.setText(list.get(position).getName());
        list.get(position).getDarenName();
        // When all three paths are empty, every image slot is removed with GONE, collapsing the
        // image area. Otherwise each slot is handled on its own below.
        if ((list.get(position).getPath0().equals("")) && (list.get(position).getPath1().equals("")) && (list.get(position).getPath2().equals(""))) {
            holder.imageView2.setVisibility(View.GONE);
            holder.imageView3.setVisibility(View.GONE);
            holder.imageView4.setVisibility(View.GONE);
        } else {
            if (!list.get(position).getPath0().equals("")) {
                holder.imageView2.setVisibility(View.VISIBLE);
                // Bitmaps are cached on disk in all forms, and a failed load shows the
                // personal_head image.
                Glide.with(context).load(list.get(position).getPath0())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head)
                        .into(holder.imageView2);
            }else {
                // INVISIBLE rather than GONE keeps the slot's space, so images stay in fixed
                // columns. For example, with path0 "a.jpg" and path1 and path2 empty, imageView2
                // shows and the two slots beside it stay blank but still take up room.
                holder.imageView2.setVisibility(View.INVISIBLE);
            }

            if (!list.get(position).getPath1().equals("")) {
                holder.imageView3.setVisibility(View.VISIBLE);
                Glide.with(context).load(list.get(position).getPath1())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head)
                        .into(holder.imageView3);
            }else {
                holder.imageView3.setVisibility(View.INVISIBLE);
            }

            if (!list.get(position).getPath2().equals("")) {
                holder.imageView4.setVisibility(View.VISIBLE);
                Glide.with(context).load(list.get(position).getPath2())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head)
                        .into(holder.imageView4);
            }else {
                holder.imageView4.setVisibility(View.INVISIBLE);
            }
        }

        //圈子帖子详情跳转
        holder.relativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position is captured at bind time, and the entity is looked up in list again
                // when the tap happens, passing its id and menu id.
                CircleTwoFragment.Qzdetails(list.get(position).getId(), list.get(position).getMenu_id());

            }
        });

        //圈子个人详情跳转
        holder.data9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first argument is the post's menu id. The second comes from SharedUtil for
                // this context, not from the entity.
                PersonalHomepageFragment.Grquanzi(list.get(position).getMenu_id(), SharedUtil.getID(context));

            }
        });

    }

    /**
     * Null-guarded, so a null list yields an empty view instead of an exception.
     */
    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linearLayout1)
        LinearLayout linearLayout1;
        @BindView(R.id.textView2)
        TextView data2;
        @BindView(R.id.textView3)
        TextView data3;
        @BindView(R.id.textView4)
        TextView data4;
        @BindView(R.id.textView5)
        TextView data5;
        @BindView(R.id.textView6)
        TextView data6;
        @BindView(R.id.textView7)
        TextView data7;
        @BindView(R.id.imageView2)
        ImageView imageView2;
        @BindView(R.id.imageView3)
        ImageView imageView3;
        @BindView(R.id.imageView4)
        ImageView imageView4;
        @BindView(R.id.relativeLayout1)
        RelativeLayout relativeLayout1;
        @BindView(R.id.textView8)
        TextView data8;
        @BindView(R.id.textView9)
        TextView data9;

        /**
         * Private, so holders are created only inside PersonalHomepageAdapter, in
         * onCreateViewHolder.
         */
        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
