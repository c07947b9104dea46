/*
 * Shows each message category as a text row of its title and count, and on a tap opens that
 * category's messages by posting a StartBrotherEvent that carries a new PushMessageFragment.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.PushListEntity;
import hvst.guojianquan.com.view.main.home.pushmessage.PushMessageFragment;

import java.util.List;

/**
 * 消息中心 categories with their unread counts; a row opens the messages of that type.
 */
public class MyPushListAdapter extends TextRowAdapter<PushListEntity> {

    public MyPushListAdapter(Context context, List<PushListEntity> list) {
        super(context, list, R.layout.item_my_push_list_adapter);
        clickable = true;
    }

    @Override
    protected String[] texts(PushListEntity item) {
        return new String[]{
                item.getTitle(),
                item.getNum()
        };
    }

    @Override
    protected void onRowClick(PushListEntity item, int position) {
        Bundle bundle = new Bundle();
        // The category's type and title reach PushMessageFragment.newInstance only through this
        // bundle.
        bundle.putString("type", item.getType());
        bundle.putString("title", item.getTitle());
        // The event goes to the default EventBus, so whichever subscriber handles
        // StartBrotherEvent does the navigation and the adapter holds no fragment reference.
        EventBus.getDefault().post(new StartBrotherEvent(PushMessageFragment.newInstance(bundle)));
    }
}
