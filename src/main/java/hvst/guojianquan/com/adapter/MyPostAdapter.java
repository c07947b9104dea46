/*
 * Shows each post's title, creation time and a fixed 删除 label. A row click calls
 * MyPostFragment.gxiangqing with the post id and menu id, and a tap on the textView3 view calls
 * MyPostFragment.deletetz with the post id.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.view.View;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.MyPostEntity;
import hvst.guojianquan.com.view.main.personal.mypost.MyPostFragment;

import java.util.List;

/**
 * 我的帖子: a row opens the post, the delete button removes it.
 */
public class MyPostAdapter extends TextRowAdapter<MyPostEntity> {

    public MyPostAdapter(Context context, List<MyPostEntity> list) {
        super(context, list, R.layout.item_my_post_adapter);
        clickable = true;
    }

    @Override
    protected String[] texts(MyPostEntity item) {
        return new String[]{
                item.getTitle(),
                item.getCreateTime(),
                "删除"
        };
    }

    @Override
    protected void onRowClick(MyPostEntity item, int position) {
        MyPostFragment.gxiangqing(item.getId(), item.getMenuId());
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // super binds the row first; the delete listener is then attached again on every bind,
        // capturing this row's entity, so a recycled view deletes the post it now shows.
        super.onBindViewHolder(holder, position);
        final MyPostEntity entity = getList().get(position);
        holder.itemView.findViewById(R.id.textView3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPostFragment.deletetz(entity.getId());
            }
        });
    }
}
