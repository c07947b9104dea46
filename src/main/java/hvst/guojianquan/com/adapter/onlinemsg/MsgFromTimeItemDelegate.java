/*
 * Binds the time row shown for a received message: item_msg_from_time layout, with the entity's
 * from-time written into textView1.
 */
package hvst.guojianquan.com.adapter.onlinemsg;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.multiitem.ItemViewDelegate;
import hvst.guojianquan.com.adapter.multiitem.ViewHolder;
import hvst.guojianquan.com.request.entity.OnlineMsgEntity;

/**
 * 消息时间
 */
public class MsgFromTimeItemDelegate implements ItemViewDelegate<OnlineMsgEntity> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_msg_from_time;
    }

    @Override
    public int isForViewType(OnlineMsgEntity entity, int position) {
        // Returns the entity's own item type regardless of position; this delegate compares it
        // against no constant of its own.
        return entity.getItemType();
    }

    @Override
    public void convert(ViewHolder holder, OnlineMsgEntity entity, int position) {
        holder.setText(R.id.textView1, entity.getFromTime());
    }

}
