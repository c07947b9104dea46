/*
 * Binds a list of comments into a RecyclerView, one row per comment. Row 0 also shows a header for
 * one post, read from the first element of the entity's invitation list: avatar, nickname, title,
 * counters, a pin marker and up to ten content blocks. Each row then shows its comment and its
 * replies, unless the comment's getGrxx value equals "chenxi". Every bind attaches click handlers
 * that either call static methods on XiangQingFragment with the row position, or post a
 * StartBrotherEvent carrying a PreviewChildFragment for an image path. setList swaps the data
 * without calling any notify method, so rows keep their old content until something else triggers
 * a redraw.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.CommentEntity;
import hvst.guojianquan.com.request.entity.XiangQingEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.circlenew.XiangQingFragment;
import hvst.guojianquan.com.view.main.home.memorybox.PreviewChildFragment;
import hvst.guojianquan.com.widget.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XiangQingAdapter extends RecyclerView.Adapter<XiangQingAdapter.MyViewHolder> {
    /**
     * One row per element; getItemCount returns its size, so an empty list shows neither comments
     * nor the post header.
     */
    private List<CommentEntity> commentList;
    private Context context;
    /**
     * Only the first element of its invitation list is read, on every bind of every row.
     */
    private XiangQingEntity entity;
    /**
     * Overwritten by each onCreateViewHolder, so it holds only the most recently inflated item
     * view.
     */
    private View view;

    /**
     * Returns the same list object the adapter binds from, so edits made through it show up on the
     * next bind of the affected rows.
     */
    public List<CommentEntity> getList() {
        return commentList;
    }
    /**
     * Replaces both the comment list and the post entity together, because the header on row 0
     * comes from the entity and the rows come from the list.
     */
    public void setList(List<CommentEntity> list,XiangQingEntity entity ) {
        this.commentList = list;
        this.entity = entity;
    }

    /**
     * Keeps the context for inflating rows, loading images through Glide and reading the login
     * flag in the row click handler.
     */
    public XiangQingAdapter(Context context, List<CommentEntity> list, XiangQingEntity entity) {
        this.entity = entity;
        this.commentList = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so the item's layout params resolve against the RecyclerView, while
        // attachToRoot is false because RecyclerView attaches the view itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_list_xiangqing, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Read even for rows other than 0, whose header is hidden, so the invitation list must
        // hold at least one element whenever any row binds; get(0) on an empty list throws
        // IndexOutOfBoundsException.
        List<XiangQingEntity> XiangQingList = entity.getInvitation();
        final XiangQingEntity xiangQingEntity = XiangQingList.get(0);
        // Both branches set visibility because holders are recycled: a holder that last showed row
        // 0 may be reused for row 5 and would otherwise keep t1 and v2 visible.
        if (position==0){
            holder.t1.setVisibility(View.VISIBLE);
            holder.v2.setVisibility(View.VISIBLE);
        }
        else{
            holder.t1.setVisibility(View.GONE);
            holder.v2.setVisibility(View.GONE);
        }
        if (position == 0) {
            // Any value other than "0", including an empty string, shows the pin marker
            // imageView12; a null value throws here.
            if(!xiangQingEntity.getIsTop().equals("0")){
                holder.imageView12.setVisibility(View.VISIBLE);
            }else{
                holder.imageView12.setVisibility(View.GONE);
            }
            // The header container and divider are shown for row 0 and hidden for all other rows
            // further down, again because recycled holders carry the last row's state.
            holder.frameLayout1.setVisibility(View.VISIBLE);
            holder.v1.setVisibility(View.VISIBLE);
            holder.textView11.setText(xiangQingEntity.getNickname());
            holder.textView12.setText(StringUnicode.unicodeToString(xiangQingEntity.getTitle()));
            holder.textView13.setText(xiangQingEntity.getClick());
            holder.textView14.setText(xiangQingEntity.getCreateTime());
            holder.textView15.setText(xiangQingEntity.getDz());
            // The author avatar is loaded as a bitmap, cached on disk in both original and
            // transformed form, scaled to 200 by 200 and center-cropped, with personal_head shown
            // if loading fails.
            Glide.with(context).load(xiangQingEntity.getUserPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).
                    error(R.mipmap.personal_head)
                    .override(200,200)
                    .centerCrop()
                    .into(holder.imageView10);
            // Content element i drives textView(i+1) and imageView(i+1): type "1" shows only text,
            // "2" only the image, "3" both, and any other type or a missing index hides both. For
            // example, three elements typed "1", "3", "2" give slot 1 text, slot 2 text and image,
            // slot 3 image, and slots 4 to 10 hidden.
            if (xiangQingEntity.getContent().size() > 0 && xiangQingEntity.getContent().get(0).getType().equals("1")) {
                holder.textView1.setVisibility(View.VISIBLE);
                // Text blocks go through StringUnicode.unicodeToString before display, as the
                // title does, so each passes through that conversion before it reaches the view.
                holder.textView1.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(0).getText()));
                holder.imageView1.setVisibility(View.GONE);
            } else if (xiangQingEntity.getContent().size() > 0 && xiangQingEntity.getContent().get(0).getType().equals("2")) {
                holder.textView1.setVisibility(View.GONE);
                holder.imageView1.setVisibility(View.VISIBLE);
                // Image blocks use tiezimorentu as the error picture and are not resized, unlike
                // the avatar.
                Glide.with(context).load(xiangQingEntity.getContent().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView1);
            } else if (xiangQingEntity.getContent().size() > 0 && xiangQingEntity.getContent().get(0).getType().equals("3")) {
                holder.textView1.setVisibility(View.VISIBLE);
                holder.imageView1.setVisibility(View.VISIBLE);
                holder.textView1.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(0).getText()));
                Glide.with(context).load(xiangQingEntity.getContent().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView1);
            } else {
                holder.textView1.setVisibility(View.GONE);
                holder.imageView1.setVisibility(View.GONE);
            }
            // Second content slot; the size check comes first in each condition, so a shorter
            // content list falls through to the final else without reading a missing element.
            if (xiangQingEntity.getContent().size() > 1 && xiangQingEntity.getContent().get(1).getType().equals("1")) {
                holder.textView2.setVisibility(View.VISIBLE);
                holder.textView2.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(1).getText()));
                holder.imageView2.setVisibility(View.GONE);
            } else if (xiangQingEntity.getContent().size() > 1 && xiangQingEntity.getContent().get(1).getType().equals("2")) {
                holder.imageView2.setVisibility(View.VISIBLE);
                holder.textView2.setVisibility(View.GONE);
                Glide.with(context).load(xiangQingEntity.getContent().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView2);
            } else if (xiangQingEntity.getContent().size() > 1 && xiangQingEntity.getContent().get(1).getType().equals("3")) {
                holder.textView2.setVisibility(View.VISIBLE);
                holder.imageView2.setVisibility(View.VISIBLE);
                holder.textView2.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(1).getText()));
                Glide.with(context).load(xiangQingEntity.getContent().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView2);
            } else {
                holder.textView2.setVisibility(View.GONE);
                holder.imageView2.setVisibility(View.GONE);
            }
            // Third slot, same rule as the first: the branch that shows the text also hides the
            // image and the other way round, so a recycled holder never keeps a stale view.
            if (xiangQingEntity.getContent().size() > 2 && xiangQingEntity.getContent().get(2).getType().equals("1")) {
                holder.textView3.setVisibility(View.VISIBLE);
                holder.textView3.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(2).getText()));
                holder.imageView3.setVisibility(View.GONE);
            } else if (xiangQingEntity.getContent().size() > 2 && xiangQingEntity.getContent().get(2).getType().equals("2")) {
                holder.imageView3.setVisibility(View.VISIBLE);
                holder.textView3.setVisibility(View.GONE);
                Glide.with(context).load(xiangQingEntity.getContent().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView3);
            } else if (xiangQingEntity.getContent().size() > 2 && xiangQingEntity.getContent().get(2).getType().equals("3")) {
                holder.textView3.setVisibility(View.VISIBLE);
                holder.imageView3.setVisibility(View.VISIBLE);
                holder.textView3.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(2).getText()));
                Glide.with(context).load(xiangQingEntity.getContent().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView3);
            } else {
                holder.textView3.setVisibility(View.GONE);
                holder.imageView3.setVisibility(View.GONE);
            }
            // Fourth slot; each slot is decided on its own, so a hidden slot between two shown
            // ones is possible, for example when element 3 has an unknown type.
            if (xiangQingEntity.getContent().size() > 3 && xiangQingEntity.getContent().get(3).getType().equals("1")) {
                holder.textView4.setVisibility(View.VISIBLE);
                holder.textView4.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(3).getText()));
                holder.imageView4.setVisibility(View.GONE);
            } else if (xiangQingEntity.getContent().size() > 3 && xiangQingEntity.getContent().get(3).getType().equals("2")) {
                holder.imageView4.setVisibility(View.VISIBLE);
                holder.textView4.setVisibility(View.GONE);
                Glide.with(context).load(xiangQingEntity.getContent().get(3).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView4);
            } else if (xiangQingEntity.getContent().size() > 3 && xiangQingEntity.getContent().get(3).getType().equals("3")) {
                holder.textView4.setVisibility(View.VISIBLE);
                holder.imageView4.setVisibility(View.VISIBLE);
                holder.textView4.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(3).getText()));
                Glide.with(context).load(xiangQingEntity.getContent().get(3).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView4);
            } else {
                holder.textView4.setVisibility(View.GONE);
                holder.imageView4.setVisibility(View.GONE);
            }
            // Fifth slot, same three-way choice on the element's type.
            if (xiangQingEntity.getContent().size() > 4 && xiangQingEntity.getContent().get(4).getType().equals("1")) {
                holder.textView5.setVisibility(View.VISIBLE);
                holder.textView5.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(4).getText()));
                holder.imageView5.setVisibility(View.GONE);
            } else if (xiangQingEntity.getContent().size() > 4 && xiangQingEntity.getContent().get(4).getType().equals("2")) {
                holder.imageView5.setVisibility(View.VISIBLE);
                holder.textView5.setVisibility(View.GONE);
                Glide.with(context).load(xiangQingEntity.getContent().get(4).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView5);
            } else if (xiangQingEntity.getContent().size() > 4 && xiangQingEntity.getContent().get(4).getType().equals("3")) {
                holder.textView5.setVisibility(View.VISIBLE);
                holder.imageView5.setVisibility(View.VISIBLE);
                holder.textView5.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(4).getText()));
                Glide.with(context).load(xiangQingEntity.getContent().get(4).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView5);
            } else {
                holder.textView5.setVisibility(View.GONE);
                holder.imageView5.setVisibility(View.GONE);
            }
            // Sixth slot, same rule.
            if (xiangQingEntity.getContent().size() > 5 && xiangQingEntity.getContent().get(5).getType().equals("1")) {
                holder.textView6.setVisibility(View.VISIBLE);
                holder.textView6.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(5).getText()));
                holder.imageView6.setVisibility(View.GONE);
            } else if (xiangQingEntity.getContent().size() > 5 && xiangQingEntity.getContent().get(5).getType().equals("2")) {
                holder.imageView6.setVisibility(View.VISIBLE);
                holder.textView6.setVisibility(View.GONE);
                Glide.with(context).load(xiangQingEntity.getContent().get(5).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView6);
            } else if (xiangQingEntity.getContent().size() > 5 && xiangQingEntity.getContent().get(5).getType().equals("3")) {
                holder.textView6.setVisibility(View.VISIBLE);
                holder.imageView6.setVisibility(View.VISIBLE);
                holder.textView6.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(5).getText()));
                Glide.with(context).load(xiangQingEntity.getContent().get(5).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView6);
            } else {
                holder.textView6.setVisibility(View.GONE);
                holder.imageView6.setVisibility(View.GONE);
            }
            // Seventh slot, same rule.
            if (xiangQingEntity.getContent().size() > 6 && xiangQingEntity.getContent().get(6).getType().equals("1")) {
                holder.textView7.setVisibility(View.VISIBLE);
                holder.textView7.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(6).getText()));
                holder.imageView7.setVisibility(View.GONE);
            } else if (xiangQingEntity.getContent().size() > 6 && xiangQingEntity.getContent().get(6).getType().equals("2")) {
                holder.imageView7.setVisibility(View.VISIBLE);
                holder.textView7.setVisibility(View.GONE);
                Glide.with(context).load(xiangQingEntity.getContent().get(6).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView7);
            } else if (xiangQingEntity.getContent().size() > 6 && xiangQingEntity.getContent().get(6).getType().equals("3")) {
                holder.textView7.setVisibility(View.VISIBLE);
                holder.imageView7.setVisibility(View.VISIBLE);
                holder.textView7.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(6).getText()));
                Glide.with(context).load(xiangQingEntity.getContent().get(6).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView7);
            } else {
                holder.textView7.setVisibility(View.GONE);
                holder.imageView7.setVisibility(View.GONE);
            }
            // Eighth slot, same rule.
            if (xiangQingEntity.getContent().size() > 7 && xiangQingEntity.getContent().get(7).getType().equals("1")) {
                holder.textView8.setVisibility(View.VISIBLE);
                holder.textView8.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(7).getText()));
                holder.imageView8.setVisibility(View.GONE);
            } else if (xiangQingEntity.getContent().size() > 7 && xiangQingEntity.getContent().get(7).getType().equals("2")) {
                holder.imageView8.setVisibility(View.VISIBLE);
                holder.textView8.setVisibility(View.GONE);
                Glide.with(context).load(xiangQingEntity.getContent().get(7).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView8);
            } else if (xiangQingEntity.getContent().size() > 7 && xiangQingEntity.getContent().get(7).getType().equals("3")) {
                holder.textView8.setVisibility(View.VISIBLE);
                holder.imageView8.setVisibility(View.VISIBLE);
                holder.textView8.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(7).getText()));
                Glide.with(context).load(xiangQingEntity.getContent().get(7).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView8);
            } else {
                holder.textView8.setVisibility(View.GONE);
                holder.imageView8.setVisibility(View.GONE);
            }
            // Ninth slot, the last one that has an ImageView in the holder.
            if (xiangQingEntity.getContent().size() > 8 && xiangQingEntity.getContent().get(8).getType().equals("1")) {
                holder.textView9.setVisibility(View.VISIBLE);
                holder.textView9.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(8).getText()));
                holder.imageView9.setVisibility(View.GONE);
            } else if (xiangQingEntity.getContent().size() > 8 && xiangQingEntity.getContent().get(8).getType().equals("2")) {
                holder.imageView9.setVisibility(View.VISIBLE);
                holder.textView9.setVisibility(View.GONE);
                Glide.with(context).load(xiangQingEntity.getContent().get(8).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView9);
            } else if (xiangQingEntity.getContent().size() > 8 && xiangQingEntity.getContent().get(8).getType().equals("3")) {
                holder.textView9.setVisibility(View.VISIBLE);
                holder.imageView9.setVisibility(View.VISIBLE);
                holder.textView9.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(8).getText()));
                Glide.with(context).load(xiangQingEntity.getContent().get(8).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.tiezimorentu).into(holder.imageView9);
            } else {
                holder.textView9.setVisibility(View.GONE);
                holder.imageView9.setVisibility(View.GONE);
            }
            // The tenth slot has only a TextView, so only type "1" is shown there; any other type,
            // and every content element past index 9, is not displayed.
            if (xiangQingEntity.getContent().size() > 9 && xiangQingEntity.getContent().get(9).getType().equals("1")) {
                holder.textView10.setVisibility(View.VISIBLE);
                holder.textView10.setText(StringUnicode.unicodeToString(xiangQingEntity.getContent().get(9).getText()));
            } else {
                holder.textView10.setVisibility(View.GONE);
            }
        } else {
            // Rows after the first hide the whole post header, so the header and the first comment
            // share row 0.
            holder.frameLayout1.setVisibility(View.GONE);
            holder.v1.setVisibility(View.GONE);
        }
        // The comment block is skipped entirely when getGrxx equals "chenxi"; the avatar, name,
        // text, time and replies are then left unset for that row.
        if(commentList.get(position).getGrxx().equals("chenxi")){
            holder.relativeLayout2.setVisibility(View.GONE);
        }else{
            holder.relativeLayout2.setVisibility(View.VISIBLE);
            // The commenter avatar uses the same caching and personal_head fallback as the author
            // avatar, but without the override or center crop.
            Glide.with(context).load(commentList.get(position).getCommentUserPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(holder.imageView11);
            holder.textView16.setText(commentList.get(position).getGrxx());
            holder.textView17.setText(StringUnicode.unicodeToString(commentList.get(position).getContent()));
            holder.textView18.setText(commentList.get(position).getCreateTime());
            // Hidden by default on each bind and shown again below only when the reply count
            // exceeds two.
            holder.textView21.setVisibility(View.GONE);
            if(commentList.get(position).getHuifu().size() > 0) {
                // Cleared on every bind, since the append calls below add to whatever text the
                // view already holds, perhaps another row's replies.
                holder.textView20.setText("");
                holder.textView20.setVisibility(View.VISIBLE);
                // getHfcount is parsed as an integer, so a null or non-numeric value throws here.
                // With hfcount "5" and two reply entries, both replies are listed and textView21
                // is shown; with "2", the same replies are listed without textView21.
                if (Integer.parseInt(commentList.get(position).getHfcount()) > 2) {
                    holder.textView21.setVisibility(View.VISIBLE);
                    // Both branches build the same reply lines; they differ only in the visibility
                    // set for textView21 before the loop.
                    for (int i = 0; i < commentList.get(position).getHuifu().size(); i++) {
                        // The reply author's name is wrapped in a font color tag so Html.fromHtml
                        // renders it as colored spanned text ahead of the reply.
                        String nameUser = "<font color='#917ef0'>" + commentList.get(position).getHuifu().get(i).getGrxx() + "</font>";
                        String conTent = StringUnicode.unicodeToString(commentList.get(position).getHuifu().get(i).getReplyContent());
                        String html;
                        // The first reply is appended without a break and later ones start with a
                        // br tag, so replies A and B end up as "A: x" on one line and "B: y" on
                        // the next.
                        if (i == 0) {
                            html = nameUser + ": " + conTent;
                            holder.textView20.append(Html.fromHtml(html));
                        } else {
                            html = "<br>" + nameUser + ": " + conTent;
                            holder.textView20.append(Html.fromHtml(html));
                        }
                    }
                } else {
                    holder.textView21.setVisibility(View.GONE);
                    // Same loop as above for a reply count of two or less, building the same
                    // colored name and converted reply text.
                    for (int i = 0; i < commentList.get(position).getHuifu().size(); i++) {
                        String nameUser = "<font color='#917ef0'>" + commentList.get(position).getHuifu().get(i).getGrxx() + "</font>";
                        String conTent = StringUnicode.unicodeToString(commentList.get(position).getHuifu().get(i).getReplyContent());
                        String html;
                        if (i == 0) {
                            html = nameUser + ": " + conTent;
                            holder.textView20.append(Html.fromHtml(html));
                        } else {
                            html = "<br>" + nameUser + ": " + conTent;
                            holder.textView20.append(Html.fromHtml(html));
                        }
                    }
                }
            }else{
                // With no reply entries the reply area is hidden, so stale replies from a recycled
                // holder are not shown.
                holder.textView20.setVisibility(View.GONE);
            }
        }


        // Listeners are set on every bind, replacing those from whatever row the holder showed
        // before; the position and entity each listener captures are the ones current at bind
        // time.
        holder.frameLayout2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passes the login flag that SharedUtil reads for this context to
                // XiangQingFragment.dianzan; the row position is not passed.
                XiangQingFragment.dianzan(SharedUtil.getLoginFlag(context));
            }
        });
        holder.textView19.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hands the bound row position to XiangQingFragment.huifu, so the fragment must
                // index the same comment list this adapter shows.
                XiangQingFragment.huifu(position);
            }
        });
        holder.textView21.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Fires only when textView21 is visible, which on this bind means the row's reply
                // count is above two.
                XiangQingFragment.huifugengduo(position);
            }
        });
        // Each image click opens a preview: the image path of the matching content element goes
        // into a Bundle under the key "path", a PreviewChildFragment is created from it, and a
        // StartBrotherEvent carrying it is posted on the default EventBus. The element is read
        // when the click happens, not when the row binds.
        holder.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("path",xiangQingEntity.getContent().get(0).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle)));
            }
        });
        // Same preview path for content element 1; each of the nine image views maps to the
        // content element one below its number.
        holder.imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("path",xiangQingEntity.getContent().get(1).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle)));
            }
        });
        // Content element 2, shown in imageView3.
        holder.imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("path",xiangQingEntity.getContent().get(2).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle)));
            }
        });
        // Content element 3, shown in imageView4.
        holder.imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("path",xiangQingEntity.getContent().get(3).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle)));
            }
        });
        // Content element 4, shown in imageView5.
        holder.imageView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("path",xiangQingEntity.getContent().get(4).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle)));
            }
        });
        // Content element 5, shown in imageView6.
        holder.imageView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("path",xiangQingEntity.getContent().get(5).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle)));
            }
        });
        // Content element 6, shown in imageView7.
        holder.imageView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("path",xiangQingEntity.getContent().get(6).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle)));
            }
        });
        // Content element 7, shown in imageView8.
        holder.imageView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("path",xiangQingEntity.getContent().get(7).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle)));
            }
        });
        // Last preview handler; the tenth slot has no image view, so content element 9 never opens
        // a preview.
        holder.imageView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("path",xiangQingEntity.getContent().get(8).getImage());
                EventBus.getDefault().post(new StartBrotherEvent(PreviewChildFragment.newInstance(bundle)));
            }
        });

    }

    /**
     * One row per comment; the post header does not add a row of its own but rides on row 0.
     */
    @Override
    public int getItemCount() {
        return commentList.size();
    }


    /**
     * Holds the views of one row, filled by ButterKnife from ids of the same names. textView1 to
     * textView10 and imageView1 to imageView9 are the content slots, textView11 to textView15 the
     * header fields, textView16 to textView18 the comment, and textView20 and textView21 the reply
     * area.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Header container, visible only while the holder shows row 0.
         */
        @BindView(R.id.frameLayout1)
        FrameLayout frameLayout1;
        /**
         * Its click calls XiangQingFragment.dianzan with the login flag.
         */
        @BindView(R.id.frameLayout2)
        FrameLayout frameLayout2;
        /**
         * Shown only on row 0 together with v2.
         */
        @BindView(R.id.t1)
        TextView t1;
        /**
         * Shown and hidden together with frameLayout1 as part of the header.
         */
        @BindView(R.id.v1)
        View v1;
        @BindView(R.id.v2)
        View v2;
        @BindView(R.id.textView1)
        TextView textView1;
        @BindView(R.id.textView2)
        TextView textView2;
        @BindView(R.id.textView3)
        TextView textView3;
        @BindView(R.id.textView4)
        TextView textView4;
        @BindView(R.id.textView5)
        TextView textView5;
        @BindView(R.id.textView6)
        TextView textView6;
        @BindView(R.id.textView7)
        TextView textView7;
        @BindView(R.id.textView8)
        TextView textView8;
        @BindView(R.id.textView9)
        TextView textView9;
        @BindView(R.id.textView10)
        TextView textView10;
        @BindView(R.id.textView11)
        TextView textView11;
        @BindView(R.id.textView12)
        TextView textView12;
        @BindView(R.id.textView13)
        TextView textView13;
        @BindView(R.id.textView14)
        TextView textView14;
        @BindView(R.id.textView15)
        TextView textView15;
        @BindView(R.id.textView16)
        TextView textView16;
        @BindView(R.id.textView17)
        TextView textView17;
        @BindView(R.id.textView18)
        TextView textView18;
        /**
         * Its click passes the row position to XiangQingFragment.huifu; its own text is never set
         * here.
         */
        @BindView(R.id.textView19)
        TextView textView19;
        /**
         * Receives the appended HTML reply lines; cleared before each rebuild.
         */
        @BindView(R.id.textView20)
        TextView textView20;

        /**
         * Shown only when the parsed reply count is greater than two; its click calls
         * XiangQingFragment.huifugengduo.
         */
        @BindView(R.id.textView21)
        TextView textView21;

        @BindView(R.id.imageView1)
        ImageView imageView1;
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
        @BindView(R.id.imageView8)
        ImageView imageView8;
        @BindView(R.id.imageView9)
        ImageView imageView9;
        /**
         * Author avatar in the header, loaded at 200 by 200 with center crop.
         */
        @BindView(R.id.imageView10)
        CircleImageView imageView10;
        /**
         * Commenter avatar in the comment block.
         */
        @BindView(R.id.imageView11)
        CircleImageView imageView11;
        /**
         * Container of the comment block, hidden when the comment's getGrxx equals "chenxi".
         */
        @BindView(R.id.relativeLayout2)
        RelativeLayout relativeLayout2;
        /**
         * Pin marker, shown when the post's isTop value is anything other than "0".
         */
        @BindView(R.id.imageView12)
        ImageView imageView12;

        /**
         * ButterKnife.bind fills every annotated field from the given view and must run before
         * onBindViewHolder touches any of them; the constructor is private but the enclosing
         * adapter can still call it.
         */
        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
