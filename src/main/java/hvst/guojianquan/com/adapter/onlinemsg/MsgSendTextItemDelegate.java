/*
 * Binds a sent text message row using item_msg_send_text, filling textView1 with the sent text and
 * toggling a status image from the entity's send state.
 */
package hvst.guojianquan.com.adapter.onlinemsg;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.multiitem.ItemViewDelegate;
import hvst.guojianquan.com.adapter.multiitem.ViewHolder;
import hvst.guojianquan.com.request.entity.OnlineMsgEntity;

/**
 * 发送消息
 */
public class MsgSendTextItemDelegate implements ItemViewDelegate<OnlineMsgEntity> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_msg_send_text;
    }

    @Override
    public int isForViewType(OnlineMsgEntity entity, int position) {
        return entity.getItemType();
    }

    @Override
    public void convert(ViewHolder holder, OnlineMsgEntity entity, int position) {
        // After the text is set, imageView1 is shown only when the send state equals the string
        // "1". A null state or any other value hides it. Because the literal is the receiver of
        // equals, a null state does not throw.
        holder.setText(R.id.textView1, entity.getSendText());

        // 消息状态
        if ("1".equals(entity.getSendState())) {
            holder.setVisible(R.id.imageView1, true);
        } else {
            holder.setVisible(R.id.imageView1, false);
        }
    }

}
