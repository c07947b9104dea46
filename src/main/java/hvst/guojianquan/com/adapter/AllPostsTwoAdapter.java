/*
 * Shows a circle's posts as text rows of title, author and time. A click hands the post's id and
 * menu id to the static CircleTwoFragment.Qzdetails, so the adapter holds no fragment reference.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.SelectCircleByTypeEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.circletwo.CircleTwoFragment;

import java.util.List;

/**
 * Posts of a circle: title, author and time. A click opens the post.
 */
public class AllPostsTwoAdapter extends TextRowAdapter<SelectCircleByTypeEntity> {

    public AllPostsTwoAdapter(Context context, List<SelectCircleByTypeEntity> list) {
        super(context, list, R.layout.item_all_posts_two_adapter);
        clickable = true;
    }

    @Override
    protected String[] texts(SelectCircleByTypeEntity item) {
        // Same row order as AllPostsAdapter: the title passed through unicodeToString, then name
        // and creation time.
        return new String[]{
                StringUnicode.unicodeToString(item.getTitle()),
                item.getName(),
                item.getCreateTime()
        };
    }

    @Override
    protected void onRowClick(SelectCircleByTypeEntity item, int position) {
        // Both ids come from the entry at position in the adapter's own list.
        CircleTwoFragment.Qzdetails(getList().get(position).getId(), getList().get(position).getMenu_id());
    }
}
