/*
 * Lists circle posts (CircleTwoEntity) in a RecyclerView, filling each row with time, title, view
 * and like counts, content, author and up to three images. Title and content pass through
 * StringUnicode.unicodeToString before display. Tapping the row body calls
 * CircleTwoFragment.Qzdetails with the post's id and menu_id. Tapping the author name calls
 * PersonalHomepageFragment.Grquanzi with the menu_id and the id read through SharedUtil. The list
 * reference is shared with the caller through getList and setList.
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

public class TzAdapter extends RecyclerView.Adapter<TzAdapter.MyViewHolder> {

    private List<CircleTwoEntity> list;
    private Context context;


    public List<CircleTwoEntity> getList() {
        return list;
    }

    /**
     * Replacing the list does not notify RecyclerView; the caller must request a refresh.
     */
    public void setList(List<CircleTwoEntity> list) {
        this.list = list;
    }

    public TzAdapter(Context context, List<CircleTwoEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_tz, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.data2.setText(list.get(position).getCreateTime());
        holder.data3.setText(StringUnicode.unicodeToString(list.get(position).getTitle()));
        holder.data4.setText(list.get(position).getClick());
        holder.data6.setText(list.get(position).getDz());
        holder.data7.setText(StringUnicode.unicodeToString(list.get(position).getContent()));
        // data8 is hidden only when isCream is exactly "0" and is shown for any other value. A
        // null isCream throws, because equals is called on it.
        if (list.get(position).getIsCream().equals("0")) {
            holder.data8.setVisibility(View.GONE);
        } else {
            holder.data8.setVisibility(View.VISIBLE);
        }
        holder.data9.setText(list.get(position).getName());
        list.get(position).getDarenName();
        String ts = "";
        // When all three paths equal the empty string, the images are set to GONE so the row
        // reserves no space for them. A null path does not match and falls into the loading
        // branch.
        if (ts.equals(list.get(position).getPath0()) && ts.equals(list.get(position).getPath1()) && ts.equals(list.get(position).getPath2())) {
            holder.imageView2.setVisibility(View.GONE);
            holder.imageView3.setVisibility(View.GONE);
            holder.imageView4.setVisibility(View.GONE);
        } else {
            // When at least one image exists, empty slots become INVISIBLE rather than GONE so the
            // remaining images keep their positions. For example, paths a, empty and c show images
            // in the first and third slots with a gap in the middle.
            if (!ts.equals(list.get(position).getPath0())) {
                holder.imageView2.setVisibility(View.VISIBLE);
                // Glide decodes the image as a Bitmap, caches both source and result on disk
                // (DiskCacheStrategy.ALL) and shows personal_head if the load fails.
                Glide.with(context).load(list.get(position).getPath0()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(holder.imageView2);
            } else {
                holder.imageView2.setVisibility(View.INVISIBLE);
            }
            if (!ts.equals(list.get(position).getPath1())) {
                holder.imageView3.setVisibility(View.VISIBLE);
                Glide.with(context).load(list.get(position).getPath1()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(holder.imageView3);
            } else {
                holder.imageView3.setVisibility(View.INVISIBLE);
            }
            if (!ts.equals(list.get(position).getPath2())) {
                holder.imageView4.setVisibility(View.VISIBLE);
                Glide.with(context).load(list.get(position).getPath2()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(holder.imageView4);
            } else {
                holder.imageView4.setVisibility(View.INVISIBLE);
            }
        }
        holder.relativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound, so the click reads
                // whichever entry sits at that index in list at click time.
                CircleTwoFragment.Qzdetails(list.get(position).getId(), list.get(position).getMenu_id());
            }
        });
        holder.data9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //作者名，跳转到个人主页
                PersonalHomepageFragment.Grquanzi(list.get(position).getMenu_id(), SharedUtil.getID(context));
            }
        });


    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        if (list != null)
            return list.size();
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        //发表时间
        @BindView(R.id.textView2)
        TextView data2;
        //发表标题
        @BindView(R.id.textView3)
        TextView data3;
        //浏览次数
        @BindView(R.id.textView4)
        TextView data4;
        //点赞数
        @BindView(R.id.textView6)
        TextView data6;
        //发表内容
        @BindView(R.id.textView7)
        TextView data7;
        //精华
        @BindView(R.id.textView8)
        TextView data8;
        //作者
        @BindView(R.id.textView9)
        TextView data9;

        //图片1
        @BindView(R.id.imageView2)
        ImageView imageView2;
        //图片2
        @BindView(R.id.imageView3)
        ImageView imageView3;
        //图片3
        @BindView(R.id.imageView4)
        ImageView imageView4;
        /**
         * Tap target that triggers Qzdetails in onBindViewHolder.
         */
        @BindView(R.id.relativeLayout1)
        RelativeLayout relativeLayout1;
        @BindView(R.id.linearLayout1)
        LinearLayout linearLayout1;

        private MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills all twelve annotated fields through the matching
            // TzAdapter$MyViewHolder_ViewBinding class, which throws if item_list_tz lacks any of
            // their ids.
            ButterKnife.bind(this, view);
        }
    }
}
