/*
 * Shows the replies under a post as text rows, in the order author nickname, content, date.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.CircleViewTieEntity;

import java.util.List;

/**
 * Replies under a post: author, text and date.
 */
public class CircleViewTieAdapter extends TextRowAdapter<CircleViewTieEntity> {

    public CircleViewTieAdapter(Context context, List<CircleViewTieEntity> list) {
        // No onRowClick is defined, so reply rows have no click action of their own.
        super(context, list, R.layout.item_circle_view_tie_adapter);
    }

    @Override
    protected String[] texts(CircleViewTieEntity item) {
        return new String[]{
                item.getUser_nicename(),
                item.getPost_content(),
                item.getPost_date()
        };
    }
}
