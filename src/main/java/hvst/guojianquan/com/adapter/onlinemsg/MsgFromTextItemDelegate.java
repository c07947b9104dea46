/*
 * Binds a received text message row: uses the item_msg_from_text layout and writes the entity's
 * from-text into textView1.
 */
package hvst.guojianquan.com.adapter.onlinemsg;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.multiitem.ItemViewDelegate;
import hvst.guojianquan.com.adapter.multiitem.ViewHolder;
import hvst.guojianquan.com.request.entity.OnlineMsgEntity;

public class MsgFromTextItemDelegate implements ItemViewDelegate<OnlineMsgEntity> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_msg_from_text;
    }

    @Override
    public int isForViewType(OnlineMsgEntity entity, int position) {
        // Returns whatever type the entity carries, ignoring position, rather than comparing
        // against a fixed value of its own.
        return entity.getItemType();
    }

    @Override
    public void convert(ViewHolder holder, OnlineMsgEntity entity, int position) {
        holder.setText(R.id.textView1, entity.getFromText());
    }

}
