/*
 * Maps each collection entry to two strings, its title and the value of getReplyCount, both
 * unchanged; this class adds no click handling.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.MyCollectionEntity;

import java.util.List;

/**
 * 我的收藏 (old page): title and view count per row.
 */
public class MyCollectionAdapter extends TextRowAdapter<MyCollectionEntity> {

    public MyCollectionAdapter(Context context, List<MyCollectionEntity> list) {
        super(context, list, R.layout.item_my_collection_adapter);
    }

    @Override
    protected String[] texts(MyCollectionEntity item) {
        return new String[]{item.getTitle(), item.getReplyCount()};
    }
}
