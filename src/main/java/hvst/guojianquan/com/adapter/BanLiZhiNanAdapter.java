/*
 * Lists guides by title. A click opens the guide's URL in BrowserFragment through a
 * StartBrotherEvent on the default EventBus.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.BanLiZhiNanEntity;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Guides: title. A click opens the guide page.
 */
public class BanLiZhiNanAdapter extends TextRowAdapter<BanLiZhiNanEntity> {

    public BanLiZhiNanAdapter(Context context, List<BanLiZhiNanEntity> list) {
        super(context, list, R.layout.item_ban_li_zhi_nan_adapter);
        clickable = true;
    }

    @Override
    protected String[] texts(BanLiZhiNanEntity item) {
        // One text per row: the title only.
        return new String[]{
                item.getTitle()
        };
    }

    @Override
    protected void onRowClick(BanLiZhiNanEntity item, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("param_url", getList().get(position).getUrl());
        // param_mode 1 is the same mode CaiChaoListAdapter passes when it opens a report.
        bundle.putInt("param_mode", 1);
        bundle.putString("title", getList().get(position).getTitle());
        // clickTime is the wall-clock time of the click in milliseconds, so each open carries a
        // fresh value.
        bundle.putLong("clickTime", System.currentTimeMillis());
        EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
    }
}
