/*
 * Binds a post-detail screen as one RecyclerView list in which every row comes from the same
 * layout. Row 0 also shows the post: author, badges, like and collect counters, up to ten content
 * blocks, and a banner whose pages come from the static XiangQingTwoFragment.list3. Every row
 * shows the comment at its own index in listcx, with at most two of that comment's replies. The
 * post is the first invitation of entity1, and all header click handlers read it, whatever the
 * row. Clicks change no data here: they call static methods on XiangQingTwoFragment or post a
 * StartBrotherEvent carrying a new fragment on the default EventBus. A listcx entry whose grxx is
 * "chenxi" hides the comment area, so such an entry at index 0 yields a row that shows only the
 * post.
 */
package hvst.guojianquan.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.event.AppBannerEvent2;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.CommentNewEntity;
import hvst.guojianquan.com.request.entity.XiangQingEntity2;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.circletwo.PersonalHomepageFragment;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;
import hvst.guojianquan.com.view.main.home.chanjianjihua.ChanJianJiHuaFragment;
import hvst.guojianquan.com.view.main.home.checkresult.CheckResultFragment;
import hvst.guojianquan.com.view.main.home.college.YuYueZhongXinFragment;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;
import hvst.guojianquan.com.view.main.home.jigongsuo.JiGongSuoFragment;
import hvst.guojianquan.com.view.main.home.lifebank.LifeBankFragment;
import hvst.guojianquan.com.view.main.home.memorybox.MemoryOpenFragment;
import hvst.guojianquan.com.view.main.home.memorybox.PreviewChildFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsListFragment;
import hvst.guojianquan.com.view.main.home.shopping.ShopPingFragment;
import hvst.guojianquan.com.view.main.home.shutaidong.ShuTaiDongFragment;
import hvst.guojianquan.com.view.main.home.wenda.DoctorMainFragment;
import hvst.guojianquan.com.view.main.home.wenda.RmWdFragment;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;
import hvst.guojianquan.com.view.main.home.wenda.YsListFragment;
import hvst.guojianquan.com.view.main.home.yuezican.YueZiCanFragment;
import hvst.guojianquan.com.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * There are no view types, and getItemCount counts listcx alone, so the post appears only while
 * listcx holds at least one entry.
 */
public class XiangQingAdapter2 extends RecyclerView.Adapter<XiangQingAdapter2.MyViewHolder> {
    /**
     * Source of the post. onBindViewHolder reads only getInvitation().get(0), so the invitation
     * list must be non-empty whenever any row is bound.
     */
    private XiangQingEntity2 entity1;
    /**
     * One comment per row, with the list index equal to the adapter position. The list is held by
     * reference, so a caller's edits to it show up after the next notify call.
     */
    private List<CommentNewEntity> listcx;
    private Context context;
    /**
     * Overwritten by every onCreateViewHolder call, so it holds only the most recently inflated
     * row.
     */
    private View view;
    /**
     * Banner click callback. After the login check it is called with no null check, so setMlunbo
     * must run before a logged-in user can tap the banner.
     */
    private lunbo mlunbo;

    public lunbo getMlunbo() {
        return mlunbo;
    }

    public void setMlunbo(lunbo mlunbo) {
        this.mlunbo = mlunbo;
    }

    public List<CommentNewEntity> getList() {
        return listcx;
    }

    /**
     * Swaps the comments and the post in one call without notifying the RecyclerView. The caller
     * has to trigger a notify call such as notifyDataSetChanged, or visible rows keep their old
     * bindings until rebound.
     */
    public void setList(List<CommentNewEntity> list, XiangQingEntity2 entity) {
        listcx = list;
        entity1 = entity;
    }

    /**
     * Stores the given references as they are. context serves inflation, Glide, resources and
     * SharedUtil. Several banner types cast it to Activity for CheckLoginAndBindCard, so it should
     * be an Activity.
     */
    public XiangQingAdapter2(Context context, List<CommentNewEntity> listcx, XiangQingEntity2 entity) {
        this.entity1 = entity;
        this.listcx = listcx;
        this.context = context;
    }

    /**
     * Every row uses the same layout, whatever viewType is. onBindViewHolder then decides per
     * position which header and comment parts are visible. Passing attachToRoot false leaves
     * adding the view to RecyclerView itself.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.item_list_xiangqing2, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Binds in three steps. First the header parts, which are shown and filled only at position 0
     * and hidden otherwise. Then the comment part from listcx.get(position). Last, click listeners
     * on every bind. Because holders are recycled, each branch sets visibility explicitly for
     * every view it touches. Each setOnClickListener replaces the listener from an earlier bind,
     * and the handlers capture position and ent as they were at bind time.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Read on every row, because the header click handlers below use it even when the post is
        // drawn only at row 0.
        final XiangQingEntity2 ent = entity1.getInvitation().get(0);

        // This separator pair belongs to the first row. The "chenxi" check near the end can hide
        // both again on row 0.
        if (position == 0) {
            holder.t1.setVisibility(View.VISIBLE);
            holder.v2.setVisibility(View.VISIBLE);
        } else {
            holder.t1.setVisibility(View.GONE);
            holder.v2.setVisibility(View.GONE);
        }
        if (position==0) {
            // Any isTop value other than "0" shows the imageView12 marker, and "0" hides it.
            if (!ent.getIsTop().equals("0")) {
                holder.imageView12.setVisibility(View.VISIBLE);
            } else {
                holder.imageView12.setVisibility(View.GONE);
            }
            // Made visible here, then hidden again further down when list3 is empty.
            holder.banner.setVisibility(View.VISIBLE);
            holder.frameLayout1.setVisibility(View.VISIBLE);
            holder.v1.setVisibility(View.VISIBLE);
            // Nickname, click count and creation time are set exactly as received; only the title
            // goes through a conversion.
            holder.textView11.setText(ent.getNickname());
            // The title, the text of every content block and the comment and reply bodies all pass
            // through StringUnicode.unicodeToString before display.
            holder.textView12.setText(StringUnicode.unicodeToString(ent.getTitle()));
            holder.textView13.setText(ent.getClick());
            holder.textView14.setText(ent.getCreateTime());
            // dzType "0" pairs the diy_date colour with the ndianzan icon, and any other value
            // pairs diy_white with ydianzan. The count text is the same in both branches; only
            // colour and icon change.
            if (ent.getDzType().equals("0")) {
                holder.textView15.setText(ent.getDz());
                holder.textView15.setTextColor(context.getResources().getColor(R.color.diy_date));
                Glide.with(context).load(R.mipmap.ndianzan).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.cximg1);
            } else {
                holder.textView15.setText(ent.getDz());
                holder.textView15.setTextColor(context.getResources().getColor(R.color.diy_white));
                Glide.with(context).load(R.mipmap.ydianzan).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.cximg1);
            }
            // Collecting follows the same rule: "0" selects diy_date with nshouchang, and any
            // other value diy_white with yshouchang. The collect click handler reads this same
            // field to decide which request to send.
            if (ent.getCollectType().equals("0")) {
                holder.textView22.setText(ent.getCollect());
                holder.textView22.setTextColor(context.getResources().getColor(R.color.diy_date));
                Glide.with(context).load(R.mipmap.nshouchang).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.cximg2);
            } else {
                holder.textView22.setText(ent.getCollect());
                holder.textView22.setTextColor(context.getResources().getColor(R.color.diy_white));
                Glide.with(context).load(R.mipmap.yshouchang).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.cximg2);
            }
            // The author avatar is decoded at 200 by 200 pixels and center-cropped. If loading
            // fails, Glide shows personal_head instead.
            Glide.with(context).load(ent.getUserPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).override(200, 200).centerCrop().into(holder.imageView10);
            // Content blocks 0 to 8 map to the pairs textView1/imageView1 through
            // textView9/imageView9. Type "1" shows only the text and "2" only the image, with
            // tiezimorentu on error. Type "3" shows both. A missing block or any other type hides
            // both views. Example: blocks typed 1, 2, 3 show textView1, then imageView2, then
            // textView3 with imageView3, and pairs 4 to 9 are hidden.
            if (ent.getContent().size() > 0 && ent.getContent().get(0).getType().equals("1")) {
                holder.textView1.setVisibility(View.VISIBLE);
                holder.textView1.setText(StringUnicode.unicodeToString(ent.getContent().get(0).getText()));
                holder.imageView1.setVisibility(View.GONE);
            } else if (ent.getContent().size() > 0 && ent.getContent().get(0).getType().equals("2")) {
                holder.textView1.setVisibility(View.GONE);
                holder.imageView1.setVisibility(View.VISIBLE);
                Glide.with(context).load(ent.getContent().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView1);
            } else if (ent.getContent().size() > 0 && ent.getContent().get(0).getType().equals("3")) {
                holder.textView1.setVisibility(View.VISIBLE);
                holder.imageView1.setVisibility(View.VISIBLE);
                holder.textView1.setText(StringUnicode.unicodeToString(ent.getContent().get(0).getText()));
                Glide.with(context).load(ent.getContent().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView1);
            } else {
                holder.textView1.setVisibility(View.GONE);
                holder.imageView1.setVisibility(View.GONE);
            }
            // Same rule for block 1. The size check comes first in every condition, so a shorter
            // content list never reaches get(1); the same holds for each later index.
            if (ent.getContent().size() > 1 && ent.getContent().get(1).getType().equals("1")) {
                holder.textView2.setVisibility(View.VISIBLE);
                holder.textView2.setText(StringUnicode.unicodeToString(ent.getContent().get(1).getText()));
                holder.imageView2.setVisibility(View.GONE);
            } else if (ent.getContent().size() > 1 && ent.getContent().get(1).getType().equals("2")) {
                holder.imageView2.setVisibility(View.VISIBLE);
                holder.textView2.setVisibility(View.GONE);
                Glide.with(context).load(ent.getContent().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView2);
            } else if (ent.getContent().size() > 1 && ent.getContent().get(1).getType().equals("3")) {
                holder.textView2.setVisibility(View.VISIBLE);
                holder.imageView2.setVisibility(View.VISIBLE);
                holder.textView2.setText(StringUnicode.unicodeToString(ent.getContent().get(1).getText()));
                Glide.with(context).load(ent.getContent().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView2);
            } else {
                holder.textView2.setVisibility(View.GONE);
                holder.imageView2.setVisibility(View.GONE);
            }
            if (ent.getContent().size() > 2 && ent.getContent().get(2).getType().equals("1")) {
                holder.textView3.setVisibility(View.VISIBLE);
                holder.textView3.setText(StringUnicode.unicodeToString(ent.getContent().get(2).getText()));
                holder.imageView3.setVisibility(View.GONE);
            } else if (ent.getContent().size() > 2 && ent.getContent().get(2).getType().equals("2")) {
                holder.imageView3.setVisibility(View.VISIBLE);
                holder.textView3.setVisibility(View.GONE);
                Glide.with(context).load(ent.getContent().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView3);
            } else if (ent.getContent().size() > 2 && ent.getContent().get(2).getType().equals("3")) {
                holder.textView3.setVisibility(View.VISIBLE);
                holder.imageView3.setVisibility(View.VISIBLE);
                holder.textView3.setText(StringUnicode.unicodeToString(ent.getContent().get(2).getText()));
                Glide.with(context).load(ent.getContent().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView3);
            } else {
                holder.textView3.setVisibility(View.GONE);
                holder.imageView3.setVisibility(View.GONE);
            }
            if (ent.getContent().size() > 3 && ent.getContent().get(3).getType().equals("1")) {
                holder.textView4.setVisibility(View.VISIBLE);
                holder.textView4.setText(StringUnicode.unicodeToString(ent.getContent().get(3).getText()));
                holder.imageView4.setVisibility(View.GONE);
            } else if (ent.getContent().size() > 3 && ent.getContent().get(3).getType().equals("2")) {
                holder.imageView4.setVisibility(View.VISIBLE);
                holder.textView4.setVisibility(View.GONE);
                Glide.with(context).load(ent.getContent().get(3).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView4);
            } else if (ent.getContent().size() > 3 && ent.getContent().get(3).getType().equals("3")) {
                holder.textView4.setVisibility(View.VISIBLE);
                holder.imageView4.setVisibility(View.VISIBLE);
                holder.textView4.setText(StringUnicode.unicodeToString(ent.getContent().get(3).getText()));
                Glide.with(context).load(ent.getContent().get(3).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView4);
            } else {
                holder.textView4.setVisibility(View.GONE);
                holder.imageView4.setVisibility(View.GONE);
            }
            if (ent.getContent().size() > 4 && ent.getContent().get(4).getType().equals("1")) {
                holder.textView5.setVisibility(View.VISIBLE);
                holder.textView5.setText(StringUnicode.unicodeToString(ent.getContent().get(4).getText()));
                holder.imageView5.setVisibility(View.GONE);
            } else if (ent.getContent().size() > 4 && ent.getContent().get(4).getType().equals("2")) {
                holder.imageView5.setVisibility(View.VISIBLE);
                holder.textView5.setVisibility(View.GONE);
                Glide.with(context).load(ent.getContent().get(4).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView5);
            } else if (ent.getContent().size() > 4 && ent.getContent().get(4).getType().equals("3")) {
                holder.textView5.setVisibility(View.VISIBLE);
                holder.imageView5.setVisibility(View.VISIBLE);
                holder.textView5.setText(StringUnicode.unicodeToString(ent.getContent().get(4).getText()));
                Glide.with(context).load(ent.getContent().get(4).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView5);
            } else {
                holder.textView5.setVisibility(View.GONE);
                holder.imageView5.setVisibility(View.GONE);
            }
            if (ent.getContent().size() > 5 && ent.getContent().get(5).getType().equals("1")) {
                holder.textView6.setVisibility(View.VISIBLE);
                holder.textView6.setText(StringUnicode.unicodeToString(ent.getContent().get(5).getText()));
                holder.imageView6.setVisibility(View.GONE);
            } else if (ent.getContent().size() > 5 && ent.getContent().get(5).getType().equals("2")) {
                holder.imageView6.setVisibility(View.VISIBLE);
                holder.textView6.setVisibility(View.GONE);
                Glide.with(context).load(ent.getContent().get(5).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView6);
            } else if (ent.getContent().size() > 5 && ent.getContent().get(5).getType().equals("3")) {
                holder.textView6.setVisibility(View.VISIBLE);
                holder.imageView6.setVisibility(View.VISIBLE);
                holder.textView6.setText(StringUnicode.unicodeToString(ent.getContent().get(5).getText()));
                Glide.with(context).load(ent.getContent().get(5).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView6);
            } else {
                holder.textView6.setVisibility(View.GONE);
                holder.imageView6.setVisibility(View.GONE);
            }
            if (ent.getContent().size() > 6 && ent.getContent().get(6).getType().equals("1")) {
                holder.textView7.setVisibility(View.VISIBLE);
                holder.textView7.setText(StringUnicode.unicodeToString(ent.getContent().get(6).getText()));
                holder.imageView7.setVisibility(View.GONE);
            } else if (ent.getContent().size() > 6 && ent.getContent().get(6).getType().equals("2")) {
                holder.imageView7.setVisibility(View.VISIBLE);
                holder.textView7.setVisibility(View.GONE);
                Glide.with(context).load(ent.getContent().get(6).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView7);
            } else if (ent.getContent().size() > 6 && ent.getContent().get(6).getType().equals("3")) {
                holder.textView7.setVisibility(View.VISIBLE);
                holder.imageView7.setVisibility(View.VISIBLE);
                holder.textView7.setText(StringUnicode.unicodeToString(ent.getContent().get(6).getText()));
                Glide.with(context).load(ent.getContent().get(6).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView7);
            } else {
                holder.textView7.setVisibility(View.GONE);
                holder.imageView7.setVisibility(View.GONE);
            }
            if (ent.getContent().size() > 7 && ent.getContent().get(7).getType().equals("1")) {
                holder.textView8.setVisibility(View.VISIBLE);
                holder.textView8.setText(StringUnicode.unicodeToString(ent.getContent().get(7).getText()));
                holder.imageView8.setVisibility(View.GONE);
            } else if (ent.getContent().size() > 7 && ent.getContent().get(7).getType().equals("2")) {
                holder.imageView8.setVisibility(View.VISIBLE);
                holder.textView8.setVisibility(View.GONE);
                Glide.with(context).load(ent.getContent().get(7).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView8);
            } else if (ent.getContent().size() > 7 && ent.getContent().get(7).getType().equals("3")) {
                holder.textView8.setVisibility(View.VISIBLE);
                holder.imageView8.setVisibility(View.VISIBLE);
                holder.textView8.setText(StringUnicode.unicodeToString(ent.getContent().get(7).getText()));
                Glide.with(context).load(ent.getContent().get(7).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView8);
            } else {
                holder.textView8.setVisibility(View.GONE);
                holder.imageView8.setVisibility(View.GONE);
            }
            if (ent.getContent().size() > 8 && ent.getContent().get(8).getType().equals("1")) {
                holder.textView9.setVisibility(View.VISIBLE);
                holder.textView9.setText(StringUnicode.unicodeToString(ent.getContent().get(8).getText()));
                holder.imageView9.setVisibility(View.GONE);
            } else if (ent.getContent().size() > 8 && ent.getContent().get(8).getType().equals("2")) {
                holder.imageView9.setVisibility(View.VISIBLE);
                holder.textView9.setVisibility(View.GONE);
                Glide.with(context).load(ent.getContent().get(8).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView9);
            } else if (ent.getContent().size() > 8 && ent.getContent().get(8).getType().equals("3")) {
                holder.textView9.setVisibility(View.VISIBLE);
                holder.imageView9.setVisibility(View.VISIBLE);
                holder.textView9.setText(StringUnicode.unicodeToString(ent.getContent().get(8).getText()));
                Glide.with(context).load(ent.getContent().get(8).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView9);
            } else {
                holder.textView9.setVisibility(View.GONE);
                holder.imageView9.setVisibility(View.GONE);
            }
            // Block 9 has only a text view, so only type "1" shows there. An image or mixed block
            // at this index, and every block past index 9, is not displayed.
            if (ent.getContent().size() > 9 && ent.getContent().get(9).getType().equals("1")) {
                holder.textView10.setVisibility(View.VISIBLE);
                holder.textView10.setText(StringUnicode.unicodeToString(ent.getContent().get(9).getText()));
            } else {
                holder.textView10.setVisibility(View.GONE);
            }
            // Type "0" and "1" pick one of the two follow icons. Any other value hides
            // imageViewGz; it is made visible first because holders are recycled.
            holder.imageViewGz.setVisibility(View.VISIBLE);
            if (ent.getType().equals("0")) {
                Glide.with(context).load(R.mipmap.criclegz).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(holder.imageViewGz);
            } else if (ent.getType().equals("1")) {
                Glide.with(context).load(R.mipmap.cricleygz).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(holder.imageViewGz);
            } else {
                holder.imageViewGz.setVisibility(View.GONE);
            }
            // Badge names for the post author. A non-null, non-empty value colours the nickname
            // diy_red and picks one of several badge layouts. Null or empty restores diy_title and
            // hides every badge view.
            String darenName=ent.getDarenName();
            if(darenName!=null&&!darenName.equals("")){
                holder.textView11.setTextColor(context.getResources().getColor(R.color.diy_red));
                holder.imageViewCxx.setVisibility(View.VISIBLE);
                holder.imageViewCxxH.setVisibility(View.GONE);
                // Drops the last character before looking for commas, so a value like "A,B,"
                // becomes "A,B". The emptiness check above guarantees at least one character to
                // drop.
                String d = darenName.substring(0, darenName.length() - 1);
                if (d.contains(",")) {
                    String[] split = d.split(",");
                    // Three or more names show the first character of the first three in CxView11
                    // to CxView13, and names past the third are ignored. Two names fill CxView11
                    // and CxView12 and hide CxView13. Example: "Ab,Cd,Ef,Gh," is trimmed to
                    // "Ab,Cd,Ef,Gh" and shows A, C and E.
                    if (split.length > 2) {
                        holder.CxView15.setVisibility(View.GONE);
                        holder.CxView10.setVisibility(View.GONE);
                        holder.CxView11.setVisibility(View.VISIBLE);
                        holder.CxView11.setText(split[0].substring(0, 1));
                        holder.CxView12.setVisibility(View.VISIBLE);
                        holder.CxView12.setText(split[1].substring(0, 1));
                        holder.CxView13.setVisibility(View.VISIBLE);
                        holder.CxView13.setText(split[2].substring(0, 1));
                    } else {
                        holder.CxView15.setVisibility(View.GONE);
                        holder.CxView10.setVisibility(View.GONE);
                        holder.CxView11.setVisibility(View.VISIBLE);
                        holder.CxView11.setText(split[0].substring(0, 1));
                        holder.CxView12.setVisibility(View.VISIBLE);
                        holder.CxView12.setText(split[1].substring(0, 1));
                        holder.CxView13.setVisibility(View.GONE);
                    }
                } else {
                    // A single name equal to this literal swaps imageViewCxx for imageViewCxxH and
                    // shows the full text in CxView15, hiding the other badge texts.
                    if (d.equals("管理员")) {
                        holder.imageViewCxx.setVisibility(View.GONE);
                        holder.imageViewCxxH.setVisibility(View.VISIBLE);
                        holder.CxView15.setVisibility(View.VISIBLE);
                        holder.CxView15.setText(d);
                        holder.CxView10.setVisibility(View.GONE);
                        holder.CxView11.setVisibility(View.GONE);
                        holder.CxView12.setVisibility(View.GONE);
                        holder.CxView13.setVisibility(View.GONE);
                    } else {
                        // Any other single name is shown whole in CxView10, with the initials
                        // views hidden.
                        holder.CxView15.setVisibility(View.GONE);
                        holder.CxView10.setVisibility(View.VISIBLE);
                        holder.CxView10.setText(d);
                        holder.CxView11.setVisibility(View.GONE);
                        holder.CxView12.setVisibility(View.GONE);
                        holder.CxView13.setVisibility(View.GONE);
                    }
                }
            }else{
                // Resets the nickname colour and every badge view, since a recycled holder may
                // still show badges from an earlier bind.
                holder.textView11.setTextColor(context.getResources().getColor(R.color.diy_title));
                holder.imageViewCxx.setVisibility(View.GONE);
                holder.imageViewCxxH.setVisibility(View.GONE);
                holder.CxView15.setVisibility(View.GONE);
                holder.CxView10.setVisibility(View.GONE);
                holder.CxView11.setVisibility(View.GONE);
                holder.CxView12.setVisibility(View.GONE);
                holder.CxView13.setVisibility(View.GONE);
            }

            // The banner and its separator v5 show only when list3 holds at least one page. Banner
            // data comes from the fragment's static list, not from this adapter's fields.
            if (XiangQingTwoFragment.list3.size() == 0) {
                holder.banner.setVisibility(View.GONE);
                holder.v5.setVisibility(View.GONE);
            } else {
                holder.banner.setVisibility(View.VISIBLE);
                holder.v5.setVisibility(View.VISIBLE);
                //设置图片集合
                List images = new ArrayList<String>();
                for (int i = 0; i < XiangQingTwoFragment.list3.size(); i++) {
                    images.add(XiangQingTwoFragment.list3.get(i).getPath());
                }
                // The banner is configured again on every bind of row 0: the images, a Glide
                // loader that center-crops each page into its ImageView, and the click handler.
                // start() then begins playback with that configuration.
                holder.banner.setImages(images).setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(context).load(path).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                    }
                }).setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int pos, View v) {
                        // Every banner click first needs the login flag; without it, only reLogin
                        // runs. When logged in, typeId picks the destination. Ids 4, 5, 19, 20, 24
                        // to 26, 28 to 30, and any id not listed run nothing beyond the callback.
                        if (SharedUtil.getLoginFlag(context)) {
                            // Runs before the type dispatch for every id, including those whose
                            // branch is empty.
                            mlunbo.onlunbo(XiangQingTwoFragment.list3.get(pos).getTypeId(), XiangQingTwoFragment.list3.get(pos).getActivityId());
                            // Type "0" opens BrowserFragment with the page's fwimage, a slash and
                            // the user id. For fwimage "X" and id "7" the url is "X/7".
                            if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("0")) {
                                Bundle bundle = new Bundle();
                                //传url
                                if (SharedUtil.getLoginFlag(context)) {
                                    String fw = XiangQingTwoFragment.list3.get(pos).getFwimage();
                                    bundle.putString("param_url", XiangQingTwoFragment.list3.get(pos).getFwimage() + "/" + SharedUtil.getID(context));
                                } else {
                                    bundle.putString("param_url", XiangQingTwoFragment.list3.get(pos).getFwimage() + "/0");
                                }
                                // Type "23" builds the same four extras, with clickTime holding
                                // the moment of the click in milliseconds.
                                bundle.putInt("param_mode", 1);
                                bundle.putInt("title", R.string.msg_539);
                                bundle.putString("fx", "0");
                                bundle.putLong("clickTime", System.currentTimeMillis());

                                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("1")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", XiangQingTwoFragment.list3.get(pos).getReportId());
                                bundle.putString("menuId", XiangQingTwoFragment.list3.get(pos).getMenuId());
                                EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("2")) {
                                // addPhone "1" opens the access path as it is. "0" appends the
                                // user name and "/1": path "P/" with name "u" gives "P/u/1". Any
                                // other value, including null, opens nothing.
                                if ("1".equals(XiangQingTwoFragment.list3.get(pos).getAddPhone())) {
                                    BaseFragment.startBrowserFragment(1, XiangQingTwoFragment.list3.get(pos).getAccessPath(), XiangQingTwoFragment.list3.get(pos).getTitle(), "1", XiangQingTwoFragment.list3.get(pos).getActivityId());
                                } else if ("0".equals(XiangQingTwoFragment.list3.get(pos).getAddPhone())) {
                                    BaseFragment.startBrowserFragment(1, XiangQingTwoFragment.list3.get(pos).getAccessPath() + SharedUtil.getUserName(context) + "/" + 1, XiangQingTwoFragment.list3.get(pos).getTitle(), "1", XiangQingTwoFragment.list3.get(pos).getActivityId());
                                }
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("3")) {
                                // Type "3" passes the page's channelId to MusicsListFragment.
                                Bundle bundle = new Bundle();
                                bundle.putString("channelId", XiangQingTwoFragment.list3.get(pos).getChannelId());
                                EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle)));

                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("4")) {
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("5")) {
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("6")) {
                                // Types "6" and "8" open their fragments with no arguments and no
                                // further check.
                                EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("7")) {
                                // Type "7" continues only when
                                // CheckLoginAndBindCard.isLoginBindCard passes for the context
                                // cast to Activity. The browser path then ends with the user's
                                // card number followed by "/Android".
                                if (CheckLoginAndBindCard.isLoginBindCard((Activity) context)) {
                                    BaseFragment.startBrowserFragment(1, "https://app.example/gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(context) + "/Android", "分娩计划", "0");
                                }
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("8")) {
                                EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("9")) {
                                // Types "9" and "10" also need isLoginBindCard to pass before
                                // their fragment opens.
                                if (CheckLoginAndBindCard.isLoginBindCard((Activity) context)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));

                                }
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("10")) {
                                if (CheckLoginAndBindCard.isLoginBindCard((Activity) context)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));
                                }
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("11")) {
                                // Type "11" opens ChanJianJiHuaFragment with no check beyond the
                                // outer login flag.
                                EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("12")) {
                                // Type "12" opens the shop with an empty url, while types "27" and
                                // "31" pass the page's accessPath under the same key.
                                Bundle bundle = new Bundle();
                                bundle.putString("url", "");
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("13")){
                                // Type "13" passes the page's doctorId to DoctorMainFragment.
                                Bundle bundle = new Bundle();
                                bundle.putString("doctorId", XiangQingTwoFragment.list3.get(pos).getDoctorId());
                                EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("14")){
                                // Type "14" puts the department id under both the department and
                                // departmentId keys.
                                Bundle bundle = new Bundle();
                                bundle.putString("department", XiangQingTwoFragment.list3.get(pos).getDepartmentId());
                                bundle.putString("departmentId", XiangQingTwoFragment.list3.get(pos).getDepartmentId());
                                EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(bundle)));
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("15")){
                                // Type "15" opens RmWdFragment with cx set to "0".
                                Bundle bundle = new Bundle();
                                bundle.putString("cx", "0");
                                EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("16")){
                                // Type "16" passes the problem id under the key proplemId, spelled
                                // as written here, together with flag "0".
                                Bundle bundle = new Bundle();
                                bundle.putString("proplemId", XiangQingTwoFragment.list3.get(pos).getProblemId());
                                bundle.putString("flag", "0");
                                EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("17")){
                                // Type "17" needs isLoginBindCard, like types 7, 9 and 10.
                                if (CheckLoginAndBindCard.isLoginBindCard((Activity) context)) {
                                EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));
                                }
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("18")){
                                // Type "18" opens MemoryOpenFragment once the login flag holds.
                                if(SharedUtil.getLoginFlag(context)){
                                    EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));
                                } else {
                                    CheckLoginAndBindCard.reLogin();
                                }
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("19")){
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("20")){
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("21")){
                                // Type "21" opens a browser page at a fixed path with no user data
                                // appended, titled with the given label.
                                BaseFragment.startBrowserFragment(1, "https://app.example/gj_appinspect/BabyFood/babyfoods", "宝宝辅食", "0");
                            }else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("22")){
                                // Type "22" opens YueZiCanFragment with no arguments.
                                EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("23")){
                                // Type "23" builds the same url and extras as type "0", from the
                                // page's fwimage and the user id.
                                Bundle bundle = new Bundle();
                                //传url
                                if (SharedUtil.getLoginFlag(context)) {
                                    String fw = XiangQingTwoFragment.list3.get(pos).getFwimage();
                                    bundle.putString("param_url", XiangQingTwoFragment.list3.get(pos).getFwimage() + "/" + SharedUtil.getID(context));
                                } else {
                                    bundle.putString("param_url", XiangQingTwoFragment.list3.get(pos).getFwimage() + "/0");
                                }
                                bundle.putInt("param_mode", 1);
                                bundle.putInt("title", R.string.msg_539);
                                bundle.putString("fx", "0");
                                bundle.putLong("clickTime", System.currentTimeMillis());

                                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                            } else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("24")){

                            }else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("25")){

                            }else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("26")){

                            }else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("27")){
                                // Type "27" opens the shop at the page's accessPath, the same as
                                // type "31".
                                Bundle bundle = new Bundle();
                                bundle.putString("url", XiangQingTwoFragment.list3.get(pos).getAccessPath());
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                            }else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("28")){

                            }else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("29")){

                            }else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("30")){

                            }else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("31")){
                                Bundle bundle = new Bundle();
                                bundle.putString("url",XiangQingTwoFragment.list3.get(pos).getAccessPath());
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                            }else if (XiangQingTwoFragment.list3.get(pos).getTypeId().equals("32")){
                                // Type "32" posts an AppBannerEvent2 carrying no data; whatever
                                // subscribes to that event decides what happens.
                                EventBus.getDefault().post(new AppBannerEvent2());
                            }
                        } else {
                            // Not logged in: no callback, no navigation, only reLogin.
                            CheckLoginAndBindCard.reLogin();
                        }
                    }
                }).setIndicatorGravity(6).start();
                // Interval between banner pages in milliseconds, applied on every bind of row 0.
                holder.banner.setDelayTime(4000);
            }
        } else {
            // Rows after the first hide the header containers, the separators and the banner. A
            // recycled holder that last showed row 0 therefore does not carry the post into a
            // comment row.
            holder.frameLayout1.setVisibility(View.GONE);
            holder.v1.setVisibility(View.GONE);
            holder.v5.setVisibility(View.GONE);
            holder.banner.setVisibility(View.GONE);
        }
        // An entry whose grxx equals "chenxi" has no comment to show. The comment layout and the
        // header separators are hidden, which on row 0 leaves just the post.
        if(listcx.get(position).getGrxx().equals("chenxi")){
            holder.relativeLayout2.setVisibility(View.GONE);
            holder.t1.setVisibility(View.GONE);
            holder.v2.setVisibility(View.GONE);
        }else{
            // Shown again for real comments, because a recycled holder may have had it hidden by
            // the marker entry.
            holder.relativeLayout2.setVisibility(View.VISIBLE);
            //评论页
            Glide.with(context).load(listcx.get(position).getCommentUserPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(holder.imageView11);
            holder.textView16.setText(listcx.get(position).getGrxx());
            holder.CxDz.setText(listcx.get(position).getDz());
            // Comment like icon: dzType "0" loads pldianzhan, any other value plwdianzhan. The
            // like count text is set either way.
            if (listcx.get(position).getDzType().equals("0")) {
                Glide.with(context).load(R.mipmap.pldianzhan).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.CxDzTu);
            } else {
                Glide.with(context).load(R.mipmap.plwdianzhan).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.CxDzTu);
            }
            // Same badge rules as for the post author, applied to textView16 and the Cxt badge
            // views.
            String darenName=listcx.get(position).getDarenName();
            if(darenName!=null&&!darenName.equals("")){
                holder.textView16.setTextColor(context.getResources().getColor(R.color.diy_red));
                holder.imageViewCx.setVisibility(View.VISIBLE);
                holder.imageViewCxH.setVisibility(View.GONE);
                // Trailing character removed and the rest split on commas, as for the post author.
                // "Ab,Cd," becomes "Ab,Cd" and shows A and C.
                String d = darenName.substring(0, darenName.length() - 1);
                if (d.contains(",")) {
                    String[] split = d.split(",");
                    if (split.length > 2) {
                        holder.CxtView15.setVisibility(View.GONE);
                        holder.CxtView10.setVisibility(View.GONE);
                        holder.CxtView11.setVisibility(View.VISIBLE);
                        holder.CxtView11.setText(split[0].substring(0, 1));
                        holder.CxtView12.setVisibility(View.VISIBLE);
                        holder.CxtView12.setText(split[1].substring(0, 1));
                        holder.CxtView13.setVisibility(View.VISIBLE);
                        holder.CxtView13.setText(split[2].substring(0, 1));
                    } else {
                        holder.CxtView15.setVisibility(View.GONE);
                        holder.CxtView10.setVisibility(View.GONE);
                        holder.CxtView11.setVisibility(View.VISIBLE);
                        holder.CxtView11.setText(split[0].substring(0, 1));
                        holder.CxtView12.setVisibility(View.VISIBLE);
                        holder.CxtView12.setText(split[1].substring(0, 1));
                        holder.CxtView13.setVisibility(View.GONE);
                    }
                } else {
                    if (d.equals("管理员")) {
                        holder.imageViewCx.setVisibility(View.GONE);
                        holder.imageViewCxH.setVisibility(View.VISIBLE);
                        holder.CxtView15.setVisibility(View.VISIBLE);
                        holder.CxtView15.setText(d);
                        holder.CxtView10.setVisibility(View.GONE);
                        holder.CxtView11.setVisibility(View.GONE);
                        holder.CxtView12.setVisibility(View.GONE);
                        holder.CxtView13.setVisibility(View.GONE);
                    } else {
                        holder.CxtView15.setVisibility(View.GONE);
                        holder.CxtView10.setVisibility(View.VISIBLE);
                        holder.CxtView10.setText(d);
                        holder.CxtView11.setVisibility(View.GONE);
                        holder.CxtView12.setVisibility(View.GONE);
                        holder.CxtView13.setVisibility(View.GONE);
                    }
                }
            }else{
                // Resets the commenter's colour and every badge view for recycled holders.
                holder.textView16.setTextColor(context.getResources().getColor(R.color.diy_title));
                holder.imageViewCx.setVisibility(View.GONE);
                holder.imageViewCxH.setVisibility(View.GONE);
                holder.CxtView15.setVisibility(View.GONE);
                holder.CxtView10.setVisibility(View.GONE);
                holder.CxtView11.setVisibility(View.GONE);
                holder.CxtView12.setVisibility(View.GONE);
                holder.CxtView13.setVisibility(View.GONE);
            }
            // Comment body, converted the same way as the post text.
            holder.textView17.setText(StringUnicode.unicodeToString(listcx.get(position).getContent()));
            // The image row shows when at least one of image0 to image2 is non-null and non-empty.
            // With all three missing, the whole row is gone.
            if ((listcx.get(position).getImage0() != null && !listcx.get(position).getImage0().equals("")) || (listcx.get(position).getImage1() != null && !listcx.get(position).getImage1().equals("")) || (listcx.get(position).getImage2() != null && !listcx.get(position).getImage2().equals(""))) {
                holder.llay1.setVisibility(View.VISIBLE);
                // Each slot is visible only when its path is set. thumbnail(0.1f) lets Glide show
                // a tenth-size version while the full image loads.
                if (listcx.get(position).getImage0() != null && !listcx.get(position).getImage0().equals("")) {
                    holder.Image0.setVisibility(View.VISIBLE);
                    Glide.with(context).load(listcx.get(position).getImage0()).asBitmap().thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.Image0);
                } else {
                    // INVISIBLE rather than GONE keeps the slot's space, so each remaining image
                    // stays in its own column. With only image1 set, the first column stays empty.
                    holder.Image0.setVisibility(View.INVISIBLE);
                }
                if (listcx.get(position).getImage1() != null && !listcx.get(position).getImage1().equals("")) {
                    holder.Image1.setVisibility(View.VISIBLE);
                    Glide.with(context).load(listcx.get(position).getImage1()).asBitmap().thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.Image1);
                } else {
                    holder.Image1.setVisibility(View.INVISIBLE);
                }
                if (listcx.get(position).getImage2() != null && !listcx.get(position).getImage2().equals("")) {
                    holder.Image2.setVisibility(View.VISIBLE);
                    Glide.with(context).load(listcx.get(position).getImage2()).asBitmap().thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.Image2);
                } else {
                    holder.Image2.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.llay1.setVisibility(View.GONE);
            }
            // Creation time of the comment, shown as received.
            holder.textView18.setText(listcx.get(position).getCreateTime());
            // Reset first, and turned on below only when the comment has more than two replies.
            holder.textView21.setVisibility(View.GONE);
            // At most two replies are drawn. The huifu list supplies the entries, while hfcount, a
            // numeric string, chooses between the one-slot and two-slot layouts.
            if (listcx.get(position).getHuifu().size() > 0) {
                int aa = XiangQingTwoFragment.pinglunshuaxin;
                holder.cxlin1.setVisibility(View.VISIBLE);
                holder.cxlin2.setVisibility(View.VISIBLE);
                // hfcount above 1 fills both slots: slot 1 from huifu index 1 and slot 2 from
                // index 0. Above 2, textView21 is also shown, and it opens all replies. Example:
                // "3" with two entries shows both plus textView21, and "1" takes the single-reply
                // branch. The huifu list needs at least two entries whenever hfcount is above 1.
                if (Integer.parseInt(listcx.get(position).getHfcount()) > 1) {
                    if (Integer.parseInt(listcx.get(position).getHfcount()) > 2) {
                        holder.textView21.setVisibility(View.VISIBLE);
                    } else {
                        holder.textView21.setVisibility(View.GONE);
                    }
                    holder.name11.setText(listcx.get(position).getHuifu().get(1).getGrxx());
                    // hftype "0" hides the cxhuifu1 label and the target name, leaving only the
                    // replier. Any other value shows hfname as the user the reply was addressed
                    // to.
                    if (listcx.get(position).getHuifu().get(1).getHftype().equals("0")) {
                        holder.cxhuifu1.setVisibility(View.GONE);
                        holder.name12.setVisibility(View.GONE);
                    } else {
                        holder.cxhuifu1.setVisibility(View.VISIBLE);
                        holder.name12.setVisibility(View.VISIBLE);
                        holder.name12.setText(listcx.get(position).getHuifu().get(1).getHfname());
                    }
                    // measure(0, 0) measures with unspecified size specs, giving the name row's
                    // natural width even though the row is not laid out yet.
                    holder.changdu1.measure(0, 0);
                    int nameWidth = holder.changdu1.getMeasuredWidth();
                    int changdu1 = px2dip(context, nameWidth);
                    // Space padding sized to the name row: one space per 3.2 dp of width, rounded
                    // up by the loop. Example: 100 px at density 2.0 is 50 dp, and 50 / 3.2 =
                    // 15.6, so k runs from 0 to 15 and 16 spaces are added.
                    double changdu2 = (double) changdu1 / 3.2;
                    String cx1 = "";
                    for (int k = 0; k < changdu2; k++) {
                        cx1 += " ";
                    }
                    // The colon follows the padding, then the converted reply content of huifu
                    // index 1.
                    holder.concent1.setText(cx1 + ":" + StringUnicode.unicodeToString(listcx.get(position).getHuifu().get(1).getReplyContent()));
                    // Slot 2 repeats the same steps for huifu index 0, measuring changdu2 instead.
                    holder.name21.setText(listcx.get(position).getHuifu().get(0).getGrxx());
                    if (listcx.get(position).getHuifu().get(0).getHftype().equals("0")) {
                        holder.cxhuifu2.setVisibility(View.GONE);
                        holder.name22.setVisibility(View.GONE);
                    } else {
                        holder.cxhuifu2.setVisibility(View.VISIBLE);
                        holder.name22.setVisibility(View.VISIBLE);
                        holder.name22.setText(listcx.get(position).getHuifu().get(0).getHfname());
                    }
                    holder.changdu2.measure(0, 0);
                    int nameWidth2 = holder.changdu2.getMeasuredWidth();
                    int changdu3 = px2dip(context, nameWidth2);
                    double changdu4 = (double) changdu3 / 3.2;
                    String cx2 = "";
                    for (int k = 0; k < changdu4; k++) {
                        cx2 += " ";
                    }
                    holder.concent2.setText(cx2 + ":" + StringUnicode.unicodeToString(listcx.get(position).getHuifu().get(0).getReplyContent()));

                } else {
                    // A single reply uses slot 2 only, hiding slot 1 and the more link. It reads
                    // huifu index 0 with the same hftype and padding rules.
                    holder.textView21.setVisibility(View.GONE);
                    holder.cxlin1.setVisibility(View.GONE);
                    holder.name21.setText(listcx.get(position).getHuifu().get(0).getGrxx());
                    if (listcx.get(position).getHuifu().get(0).getHftype().equals("0")) {
                        holder.cxhuifu2.setVisibility(View.GONE);
                        holder.name22.setVisibility(View.GONE);
                    } else {
                        holder.cxhuifu2.setVisibility(View.VISIBLE);
                        holder.name22.setVisibility(View.VISIBLE);
                        holder.name22.setText(listcx.get(position).getHuifu().get(0).getHfname());
                    }
                    holder.changdu2.measure(0, 0);
                    int nameWidth3 = holder.changdu2.getMeasuredWidth();
                    int changdu5 = px2dip(context, nameWidth3);
                    double changdu6 = (double) changdu5 / 3.2;
                    String cx3 = "";
                    for (int k2 = 0; k2 < changdu6; k2++) {
                        cx3 += " ";
                    }
                    holder.concent2.setText(cx3 + ":" + StringUnicode.unicodeToString(listcx.get(position).getHuifu().get(0).getReplyContent()));

                }
            } else {
                // No replies: both reply rows are hidden.
                holder.cxlin1.setVisibility(View.GONE);
                holder.cxlin2.setVisibility(View.GONE);
            }
        }
        //点赞
        holder.frameLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Liking the post is handed to the fragment together with the current login flag.
                // The adapter keeps no like state and changes no views itself.
                XiangQingTwoFragment.dianzan2(SharedUtil.getLoginFlag(context));
            }
        });
        //收藏
        holder.frameLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends "1" when the post is not yet collected and "0" when it is, along with the
                // post's reportId. collectType comes from the ent captured at bind time, so the
                // request reflects the state at the last bind.
                if (ent.getCollectType().equals("0")) {
                    XiangQingTwoFragment.shouchang(SharedUtil.getLoginFlag(context), "1", ent.getReportId());
                } else {
                    XiangQingTwoFragment.shouchang(SharedUtil.getLoginFlag(context), "0", ent.getReportId());
                }
            }
        });
        // Starts a reply to the comment itself. It passes the commenter's name and member id, the
        // row position and mode "0".
        holder.textView19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XiangQingTwoFragment.huifu2(listcx.get(position).getGrxx(), position, listcx.get(position).getMember_id(), "0");
            }
        });
        // Name clicks in reply slot 1 reply with mode "1" about huifu index 1. name11 targets the
        // replier by member_id.
        holder.name11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XiangQingTwoFragment.huifu2(listcx.get(position).getHuifu().get(1).getGrxx(), position, listcx.get(position).getHuifu().get(1).getMember_id(), "1");
            }
        });
        // name12 targets the user that reply was addressed to, through hfname and hfuserId.
        holder.name12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XiangQingTwoFragment.huifu2(listcx.get(position).getHuifu().get(1).getHfname(), position, listcx.get(position).getHuifu().get(1).getHfuserId(), "1");
            }
        });
        // The slot 2 name views do the same for huifu index 0.
        holder.name21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XiangQingTwoFragment.huifu2(listcx.get(position).getHuifu().get(0).getGrxx(), position, listcx.get(position).getHuifu().get(0).getMember_id(), "1");
            }
        });
        holder.name22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XiangQingTwoFragment.huifu2(listcx.get(position).getHuifu().get(0).getHfname(), position, listcx.get(position).getHuifu().get(0).getHfuserId(), "1");
            }
        });
        // Passes only the row position to huifugengduo2.
        holder.textView21.setOnClickListener(new View.OnClickListener() {//回复更多
            @Override
            public void onClick(View v) {
                XiangQingTwoFragment.huifugengduo2(position);
            }
        });
        // Post image views 1 to 9 each open PreviewChildFragment with the image path of the
        // matching content block, whose index is one less than the view number.
        holder.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("path", ent.getContent().get(0).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle1)));
            }
        });
        holder.imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("path", ent.getContent().get(1).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle1)));
            }
        });
        holder.imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("path", ent.getContent().get(2).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle1)));
            }
        });
        holder.imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("path", ent.getContent().get(3).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle1)));
            }
        });
        holder.imageView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("path", ent.getContent().get(4).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle1)));
            }
        });
        holder.imageView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("path", ent.getContent().get(5).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle1)));
            }
        });
        holder.imageView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("path", ent.getContent().get(6).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle1)));
            }
        });
        holder.imageView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("path", ent.getContent().get(7).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle1)));
            }
        });
        holder.imageView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("path", ent.getContent().get(8).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle1)));
            }
        });
        // Comment images open the same preview with the comment's own path, read from listcx at
        // the captured position when clicked.
        holder.Image0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("path", listcx.get(position).getImage0());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle1)));
            }
        });
        holder.Image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("path", listcx.get(position).getImage1());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle1)));
            }
        });
        holder.Image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("path", listcx.get(position).getImage2());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle1)));
            }
        });
        // The post avatar opens the author's personal homepage by userId.
        holder.imageView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("userId", ent.getUserId());
                EventBus.getDefault().post(new StartBrotherEvent(PersonalHomepageFragment.newInstance(bundle1)));
            }
        });
        // The commenter avatar opens the commenter's homepage by member_id.
        holder.imageView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("userId", listcx.get(position).getMember_id());
                EventBus.getDefault().post(new StartBrotherEvent(PersonalHomepageFragment.newInstance(bundle1)));
            }
        });
        // Liking a comment passes only its commentId. No local state or view changes here.
        holder.CxDzTu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XiangQingTwoFragment.pldianzhan(listcx.get(position).getCommentId());
            }
        });
        // Toggles by type: "0" sends "1", anything else sends "0", along with the current user's
        // id and the author's id.
        holder.imageViewGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ent.getType().equals("0")){
                    XiangQingTwoFragment.guanzhu2("1",SharedUtil.getID(context),ent.getUserId());
                }else{
                    XiangQingTwoFragment.guanzhu2("0",SharedUtil.getID(context),ent.getUserId());
                }
            }
        });
    }

    /**
     * One row per comment entry. The post has no row of its own and appears on row 0.
     */
    @Override
    public int getItemCount() {
        return listcx.size();
    }

    /**
     * Holds every view of item_list_xiangqing2. ButterKnife fills the annotated fields in the
     * constructor, so each bound id has to exist in that layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Header views follow: author avatar and nickname, the two badge icons, the badge texts
         * CxView10 to CxView15, the follow button, title and counters.
         */
        @BindView(R.id.imageView10)
        CircleImageView imageView10;
        @BindView(R.id.textView11)
        TextView textView11;
        @BindView(R.id.imageViewCxx)
        ImageView imageViewCxx;
        @BindView(R.id.imageViewCxxH)
        ImageView imageViewCxxH;
        @BindView(R.id.CxView15)
        TextView CxView15;
        @BindView(R.id.CxView10)
        TextView CxView10;
        @BindView(R.id.CxView11)
        TextView CxView11;
        @BindView(R.id.CxView12)
        TextView CxView12;
        @BindView(R.id.CxView13)
        TextView CxView13;
        @BindView(R.id.imageViewGz)
        ImageView imageViewGz;
        @BindView(R.id.textView12)
        TextView textView12;
        @BindView(R.id.t1)
        TextView t1;
        @BindView(R.id.textView13)
        TextView textView13;
        @BindView(R.id.cximg1)
        ImageView cximg1;
        @BindView(R.id.textView15)
        TextView textView15;
        @BindView(R.id.cximg2)
        ImageView cximg2;
        @BindView(R.id.textView22)
        TextView textView22;
        /**
         * Container of the comment area, hidden for the chenxi marker entry.
         */
        @BindView(R.id.relativeLayout2)
        RelativeLayout relativeLayout2;
        @BindView(R.id.textView14)
        TextView textView14;
        /**
         * Content block views follow: text views 1 to 10 and image views 1 to 9, one pair per
         * block index.
         */
        @BindView(R.id.textView1)
        TextView textView1;
        @BindView(R.id.imageView1)
        ImageView imageView1;
        @BindView(R.id.imageView2)
        ImageView imageView2;
        @BindView(R.id.textView2)
        TextView textView2;
        @BindView(R.id.imageView3)
        ImageView imageView3;
        @BindView(R.id.textView3)
        TextView textView3;
        @BindView(R.id.imageView4)
        ImageView imageView4;
        @BindView(R.id.textView4)
        TextView textView4;
        @BindView(R.id.imageView5)
        ImageView imageView5;
        @BindView(R.id.textView5)
        TextView textView5;
        @BindView(R.id.imageView6)
        ImageView imageView6;
        @BindView(R.id.textView6)
        TextView textView6;
        @BindView(R.id.imageView7)
        ImageView imageView7;
        @BindView(R.id.textView7)
        TextView textView7;
        @BindView(R.id.imageView8)
        ImageView imageView8;
        @BindView(R.id.textView8)
        TextView textView8;
        @BindView(R.id.imageView9)
        ImageView imageView9;
        @BindView(R.id.textView9)
        TextView textView9;
        @BindView(R.id.textView10)
        TextView textView10;
        /**
         * Header separators. v5 sits with the banner and shares its visibility.
         */
        @BindView(R.id.v1)
        View v1;
        @BindView(R.id.v2)
        View v2;
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.v5)
        View v5;
        @BindView(R.id.frameLayout1)
        FrameLayout frameLayout1;
        @BindView(R.id.frameLayout2)
        FrameLayout frameLayout2;
        @BindView(R.id.frameLayout3)
        FrameLayout frameLayout3;
        /**
         * Comment views follow: avatar, name, badge icons and texts, like count and icon, and
         * body.
         */
        @BindView(R.id.imageView11)
        CircleImageView imageView11;
        @BindView(R.id.textView16)
        TextView textView16;
        @BindView(R.id.imageViewCx)
        ImageView imageViewCx;
        @BindView(R.id.imageViewCxH)
        ImageView imageViewCxH;
        @BindView(R.id.CxtView15)
        TextView CxtView15;
        @BindView(R.id.CxtView10)
        TextView CxtView10;
        @BindView(R.id.CxtView11)
        TextView CxtView11;
        @BindView(R.id.CxtView12)
        TextView CxtView12;
        @BindView(R.id.CxtView13)
        TextView CxtView13;
        @BindView(R.id.CxDz)
        TextView CxDz;
        @BindView(R.id.CxDzTu)
        ImageView CxDzTu;
        @BindView(R.id.textView17)
        TextView textView17;
        /**
         * Comment image row and its three slots.
         */
        @BindView(R.id.llay1)
        LinearLayout llay1;
        @BindView(R.id.Image0)
        ImageView Image0;
        @BindView(R.id.Image1)
        ImageView Image1;
        @BindView(R.id.Image2)
        ImageView Image2;
        @BindView(R.id.textView18)
        TextView textView18;
        @BindView(R.id.imageView12)
        ImageView imageView12;
        @BindView(R.id.textView19)
        TextView textView19;
        /**
         * Reply rows: cxlin1 is slot 1 (huifu index 1) and cxlin2 is slot 2 (huifu index 0).
         */
        @BindView(R.id.cxlin1)
        LinearLayout cxlin1;
        @BindView(R.id.cxlin2)
        LinearLayout cxlin2;
        @BindView(R.id.name11)
        TextView name11;
        @BindView(R.id.cxhuifu1)
        TextView cxhuifu1;
        @BindView(R.id.name12)
        TextView name12;
        @BindView(R.id.concent1)
        TextView concent1;
        @BindView(R.id.name21)
        TextView name21;
        @BindView(R.id.cxhuifu2)
        TextView cxhuifu2;
        @BindView(R.id.name22)
        TextView name22;
        @BindView(R.id.concent2)
        TextView concent2;
        @BindView(R.id.textView21)
        TextView textView21;
        /**
         * Name rows measured in onBindViewHolder to size the space padding in front of each
         * reply's text.
         */
        @BindView(R.id.changdu1)
        LinearLayout changdu1;
        @BindView(R.id.changdu2)
        LinearLayout changdu2;

        /**
         * Private, yet onCreateViewHolder can still call it, because Java lets an outer class use
         * an inner class's private constructor.
         */
        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Converts pixels to density-independent pixels by dividing by the display density and
     * rounding half up. Example: 151 px at density 2.0 gives 75.5 + 0.5 = 76.
     */
    public int px2dip(Context context, double pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(pxValue / scale + 0.5f);
    }

    /**
     * Callback set through setMlunbo. onlunbo receives the banner page's typeId and activityId on
     * each logged-in banner click, before the adapter navigates.
     */
    public interface lunbo {
        void onlunbo(String typeId, String activityId);
    }


}
