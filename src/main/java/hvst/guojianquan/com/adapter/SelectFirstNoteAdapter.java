/*
 * Shows post summaries in a RecyclerView, one inflated row per SelectFirstNoteEntity.
 * onCreateViewHolder inflates the row and binds its views into MyViewHolder. onBindViewHolder
 * copies the entity's text, sets the visibility of the tag badges, the follow icon and up to three
 * post images, and installs three click handlers. Follow taps go to the GuanZhu callback set by
 * the owner, post taps go to CircleTwoFragment.Qzdetails, and avatar taps post a StartBrotherEvent
 * on the default EventBus. Every handler reads the shared list again at click time.
 */
package hvst.guojianquan.com.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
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
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.SelectFirstNoteEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.circletwo.CircleTwoFragment;
import hvst.guojianquan.com.view.main.circletwo.PersonalHomepageFragment;
import hvst.guojianquan.com.widget.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 筛选精品帖子适配器
 */
public class SelectFirstNoteAdapter extends RecyclerView.Adapter<SelectFirstNoteAdapter.MyViewHolder> {

    /**
     * Backing data, read by index both while binding and inside the click handlers. It may be
     * null, which getItemCount reports as zero rows.
     */
    private List<SelectFirstNoteEntity> list;
    private Context context;
    /**
     * Receiver of follow toggles. A tap on the follow icon dereferences it without a check, so it
     * must be set through setmGuanZhu before rows can be tapped.
     */
    private GuanZhu mGuanZhu;
    public GuanZhu getmGuanZhu() {
        return mGuanZhu;
    }

    public void setmGuanZhu(GuanZhu mGuanZhu) {
        this.mGuanZhu = mGuanZhu;
    }
    /**
     * Called when the follow icon is tapped. falg is "1" when the post's type is "0" and "0"
     * otherwise. appUserId is the id read by SharedUtil.getID, and toAppUserId is the post
     * author's app user id.
     */
    public interface GuanZhu{
        void onGuanZhu(String falg,String appUserId,String toAppUserId);
    }

    public List<SelectFirstNoteEntity> getList() {
        return list;
    }

    /**
     * Only swaps the reference. The caller has to notify the adapter afterwards, because neither
     * the row count nor the bound rows update on their own.
     */
    public void setList(List<SelectFirstNoteEntity> list) {
        this.list = list;
    }

    /**
     * The context is used to inflate rows, resolve colors, start Glide loads and read the stored
     * user id.
     */
    public SelectFirstNoteAdapter(Context context, List<SelectFirstNoteEntity> list) {
        this.list = list;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView1)
        TextView  data1;
        @BindView(R.id.textView2)
        TextView  data2;
        @BindView(R.id.textView3)
        TextView  data3;
        @BindView(R.id.textView4)
        TextView  data4;
        @BindView(R.id.textView5)
        TextView  data5;
        @BindView(R.id.textView6)
        TextView  data6;
        @BindView(R.id.textView7)
        TextView  data7;
        @BindView(R.id.textView8)
        TextView  data8;
        @BindView(R.id.textView9)
        TextView  data9;
        @BindView(R.id.textView10)
        TextView  data10;
        @BindView(R.id.textView11)
        TextView data11;
        @BindView(R.id.textView12)
        TextView data12;
        @BindView(R.id.textView13)
        TextView data13;
        @BindView(R.id.textView15)
        TextView data15;

        @BindView(R.id.imageView1)
        CircleImageView imageView1;
        @BindView(R.id.imageView2)
        ImageView imageView2;
        @BindView(R.id.imageView3)
        ImageView imageView3;
        @BindView(R.id.imageView4)
        ImageView imageView4;
        @BindView(R.id.imageView5)
        ImageView imageView5;
        @BindView(R.id.imageView6)
        ImageView imageView6;
        @BindView(R.id.imageView7)
        ImageView imageView7;
        @BindView(R.id.relativeLayout1)
        RelativeLayout relativeLayout1;
        @BindView(R.id.linearLayout1)
        LinearLayout   linearLayout1;

        /**
         * Fills the annotated fields from view through the matching binding class, which throws if
         * the layout lacks any of the ids.
         */
        private MyViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it here; the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_circletwo1, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.data2.setVisibility(View.VISIBLE);
        holder.data1.setText(list.get(position).getNickname());
        holder.data2.setText(list.get(position).getCreateTime());
        holder.data3.setText(StringUnicode.unicodeToString(list.get(position).getTitle()));
        holder.data4.setText(list.get(position).getClick());
        holder.data5.setText(list.get(position).getComment());
        holder.data6.setText(list.get(position).getDz());
        holder.data7.setText(StringUnicode.unicodeToString(list.get(position).getContent()));
        // data8 is shown for any isCream value other than "0". Because equals is called on the
        // value, isCream must not be null.
        if (list.get(position).getIsCream().equals("0")){
            holder.data8.setVisibility(View.GONE);
        }else {
            holder.data8.setVisibility(View.VISIBLE);
        }
        holder.data9.setText(list.get(position).getName());


//           标签展示
        String darenName = list.get(position).getDarenName();
        // Every path below sets the name color and the visibility of imageView6, imageView7,
        // data10 to data13 and data15. This matters because a recycled holder keeps whatever the
        // previous row left visible.
        if (darenName!=null&&!darenName.equals("")){
            holder.data1.setTextColor(context.getResources().getColor(R.color.diy_red));
            holder.imageView6.setVisibility(View.VISIBLE);
            holder.imageView7.setVisibility(View.GONE);
            // The last character is dropped before splitting, so "A,B,C," becomes "A,B,C". An
            // empty or null darenName never reaches this line.
            String s = darenName.substring(0,darenName.length()-1);
            if (s.contains(",")) {
                String[] ss = s.split(",");
                // With three or more names, only the first three are shown, each cut to its first
                // character. For example, "A,B,C,D" splits into four parts and data11 to data13
                // show "A", "B" and "C". With two names, data11 and data12 show them and data13 is
                // hidden.
                if (ss.length>2){
                    holder.data15.setVisibility(View.GONE);
                    holder.data10.setVisibility(View.GONE);
                    holder.data11.setVisibility(View.VISIBLE);
                    holder.data11.setText(ss[0].substring(0,1));
                    holder.data12.setVisibility(View.VISIBLE);
                    holder.data12.setText(ss[1].substring(0,1));
                    holder.data13.setVisibility(View.VISIBLE);
                    holder.data13.setText(ss[2].substring(0,1));
                }else {
                    holder.data15.setVisibility(View.GONE);
                    holder.data10.setVisibility(View.GONE);
                    holder.data11.setVisibility(View.VISIBLE);
                    holder.data11.setText(ss[0].substring(0,1));
                    holder.data12.setVisibility(View.VISIBLE);
                    holder.data12.setText(ss[1].substring(0,1));
                    holder.data13.setVisibility(View.GONE);
                }
            } else {
                // A single name equal to "管理员" is shown in data15 with imageView7 instead of
                // imageView6. Any other single name is shown in full in data10.
                if (s.equals("管理员")){
                    holder.imageView6.setVisibility(View.GONE);
                    holder.imageView7.setVisibility(View.VISIBLE);
                    holder.data15.setVisibility(View.VISIBLE);
                    holder.data15.setText(s);
                    holder.data10.setVisibility(View.GONE);
                    holder.data11.setVisibility(View.GONE);
                    holder.data12.setVisibility(View.GONE);
                    holder.data13.setVisibility(View.GONE);
                }else {
                    holder.data15.setVisibility(View.GONE);
                    holder.data10.setVisibility(View.VISIBLE);
                    holder.data10.setText(s);
                    holder.data11.setVisibility(View.GONE);
                    holder.data12.setVisibility(View.GONE);
                    holder.data13.setVisibility(View.GONE);
                }
            }
        }else {
            // Without tags, the name gets the plain title color and all badge views are hidden.
            holder.data1.setTextColor(context.getResources().getColor(R.color.diy_title));
            holder.imageView6.setVisibility(View.GONE);
            holder.imageView7.setVisibility(View.GONE);
            holder.data15.setVisibility(View.GONE);
            holder.data10.setVisibility(View.GONE);
            holder.data11.setVisibility(View.GONE);
            holder.data12.setVisibility(View.GONE);
            holder.data13.setVisibility(View.GONE);
        }


//        判断关注
//        0-关注
//        1-取消关注
        if (list.get(position).getType().equals("0")){
            // Type "0" and type "1" select two different follow icons; any other type hides
            // imageView5.
            holder.imageView5.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.criclegz).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(holder.imageView5);
        }else if (list.get(position).getType().equals("1")){
            holder.imageView5.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.cricleygz).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(holder.imageView5);
        }else {
            holder.imageView5.setVisibility(View.GONE);
        }
        //头像
        Glide.with(context).load(list.get(position).getUserPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(holder.imageView1);
        // When all three paths are empty, the image strip is hidden with GONE and takes no space.
        // Otherwise each empty slot is set INVISIBLE, so it keeps its space and the filled slots
        // stay in place. For example, with only path1 set, the first slot is blank and the image
        // appears in the second slot.
        if (list.get(position).getPath0().equals("")&&list.get(position).getPath1().equals("")&&list.get(position).getPath2().equals("")){
           holder.imageView2.setVisibility(View.GONE);
           holder.imageView3.setVisibility(View.GONE);
           holder.imageView4.setVisibility(View.GONE);
        }else {
            if (!list.get(position).getPath0().equals("")){
                holder.imageView2.setVisibility(View.VISIBLE);
                // The background image is shown while loading and on failure.
                // DiskCacheStrategy.ALL caches both the source image and the resized result.
                Glide.with(context).load(list.get(position).getPath0()).asBitmap().placeholder(R.mipmap.quanzibeijing).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.quanzibeijing).into(holder.imageView2);
            }else {
                holder.imageView2.setVisibility(View.INVISIBLE);
            }
            if (!list.get(position).getPath1().equals("")){
                holder.imageView3.setVisibility(View.VISIBLE);
                Glide.with(context).load(list.get(position).getPath1()).asBitmap().placeholder(R.mipmap.quanzibeijing).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.quanzibeijing).into(holder.imageView3);
            }else {
                holder.imageView3.setVisibility(View.INVISIBLE);
            }
            if (!list.get(position).getPath2().equals("")){
                holder.imageView4.setVisibility(View.VISIBLE);
                Glide.with(context).load(list.get(position).getPath2()).asBitmap().placeholder(R.mipmap.quanzibeijing).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.quanzibeijing).into(holder.imageView4);
            }else {
                holder.imageView4.setVisibility(View.INVISIBLE);
            }
        }
        //关注
        holder.imageView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag sent is the opposite of the current type: type "0" sends "1", and
                // anything else sends "0". position is the value captured at bind time, so the
                // adapter must be notified whenever the list changes; otherwise a tap acts on
                // another item.
                if (list.get(position).getType().equals("0")) {
                    mGuanZhu.onGuanZhu("1",SharedUtil.getID(context),list.get(position).getAppUserId());
                }else {
                    mGuanZhu.onGuanZhu("0",SharedUtil.getID(context),list.get(position).getAppUserId());
                }
            }
        });

        //帖子详情
        holder.relativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the post's detail through a static method, passing the post's id and its
                // menu id.
                CircleTwoFragment.Qzdetails(list.get(position).getId(),list.get(position).getMenu_id());
            }
        });

        //人物详情
        holder.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The profile fragment receives the author's id under the "userId" key. Navigation
                // happens in whichever EventBus subscriber handles StartBrotherEvent.
                bundle.putString("userId",list.get(position).getAppUserId());
                EventBus.getDefault().post(new StartBrotherEvent(PersonalHomepageFragment.newInstance(bundle)));
            }
        });

    }
    @Override
    public int getItemCount() {
        // A null list shows as an empty RecyclerView instead of failing.
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
