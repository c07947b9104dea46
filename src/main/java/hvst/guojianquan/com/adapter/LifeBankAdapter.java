/*
 * Lists life bank articles by title and creation time, and opens a clicked one in BrowserFragment,
 * posted as a StartBrotherEvent.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.LifeBankListEntity;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Life bank articles: title and date. A click opens the article page.
 */
public class LifeBankAdapter extends TextRowAdapter<LifeBankListEntity> {

    public LifeBankAdapter(Context context, List<LifeBankListEntity> list) {
        super(context, list, R.layout.item_life_bank_adapter);
        clickable = true;
    }

    @Override
    protected String[] texts(LifeBankListEntity item) {
        return new String[]{
                item.getTitle(),
                item.getCreateTime()
        };
    }

    @Override
    protected void onRowClick(LifeBankListEntity item, int position) {
        Bundle bundle = new Bundle();
        // The entry's own URL is loaded as given, with param_mode 1; the title is put as the
        // article's title string, not as a string resource id as JingTuiAdapter does.
        bundle.putString("param_url", getList().get(position).getUrl());
        bundle.putInt("param_mode", 1);
        bundle.putString("title", getList().get(position).getTitle());
        // clickTime is the tap time in epoch milliseconds.
        bundle.putLong("clickTime", System.currentTimeMillis());
        EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
    }
}
