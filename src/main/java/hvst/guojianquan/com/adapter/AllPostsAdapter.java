/*
 * Shows a circle tab's posts as text rows. A click builds a bundle for the chosen post and opens
 * XiangQingFragment by posting a StartBrotherEvent on the default EventBus.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.AllPostsEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.circlenew.XiangQingFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts of a circle tab: title, author and time. A click opens the post.
 */
public class AllPostsAdapter extends TextRowAdapter<AllPostsEntity> {

    public AllPostsAdapter(Context context, List<AllPostsEntity> list) {
        super(context, list, R.layout.item_all_posts_adapter);
        clickable = true;
    }

    @Override
    protected String[] texts(AllPostsEntity item) {
        // Row texts in order: the title passed through StringUnicode.unicodeToString, then the
        // name and creation time unchanged.
        return new String[]{
                StringUnicode.unicodeToString(item.getTitle()),
                item.getName(),
                item.getCreateTime()
        };
    }

    @Override
    protected void onRowClick(AllPostsEntity item, int position) {
        Bundle bundle = new Bundle();
        // The id is read from the adapter's list at the clicked position rather than from the item
        // argument.
        bundle.putString("id", getList().get(position).getId());
        // xiaoxi is fixed at "0" for every open from this list.
        bundle.putString("xiaoxi", "0");
        EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
    }
}
