/*
 * Shows an online consultation chat by registering four item delegates under view types 0 to 3.
 * After the parent binds a row, it wires the icon of each type-0 row to the shared child-view
 * click listener.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.view.View;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.multiitem.MultiItemTypeAdapter;
import hvst.guojianquan.com.adapter.multiitem.ViewHolder;
import hvst.guojianquan.com.adapter.onlinemsg.MsgFromTextItemDelegate;
import hvst.guojianquan.com.adapter.onlinemsg.MsgFromTimeItemDelegate;
import hvst.guojianquan.com.adapter.onlinemsg.MsgSendTextItemDelegate;
import hvst.guojianquan.com.adapter.onlinemsg.MsgSendTimeItemDelegate;
import hvst.guojianquan.com.request.entity.OnlineMsgEntity;

import java.util.List;

/**
 * 在线问诊消息: item types 0 sent text, 1 received text, 2 sent date, 3 received date.
 */
public class OnlineMsgAdapter extends MultiItemTypeAdapter<OnlineMsgEntity> {

    public OnlineMsgAdapter(Context context, List<OnlineMsgEntity> datas) {
        super(context, datas);
        addItemViewDelegate(0, new MsgSendTextItemDelegate());
        addItemViewDelegate(1, new MsgFromTextItemDelegate());
        addItemViewDelegate(2, new MsgSendTimeItemDelegate());
        addItemViewDelegate(3, new MsgFromTimeItemDelegate());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The failed-send icon of a sent text resends it.
        if (getItemViewType(position) == 0) {
            // RecyclerView only reuses a holder for the same view type, so this listener never
            // ends up on a row of another type.
            holder.getView(R.id.imageView1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing while no child-view listener is registered.
                    if (mOnItemChildViewClickListener != null) {
                        // getAdapterPosition gives the position at tap time, which stays right if
                        // messages were inserted after binding.
                        mOnItemChildViewClickListener.onItemChildViewClick(v, holder, holder.getAdapterPosition());
                    }
                }
            });
        }
    }
}
