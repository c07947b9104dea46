/*
 * Shows saved articles as rows of title and creation time; onRowClick turns the chosen article
 * into an XiangQingTwoFragment and posts it on the EventBus as a StartBrotherEvent.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.WzXinEntity;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;

import java.util.List;

/**
 * 收藏的文章: a row opens the article.
 */
public class WzAdapter extends TextRowAdapter<WzXinEntity> {

    public WzAdapter(Context context, List<WzXinEntity> list) {
        super(context, list, R.layout.item_wz_adapter);
        clickable = true;
    }

    @Override
    protected String[] texts(WzXinEntity item) {
        // The array order sets the text order: the title comes first, then the creation time.
        return new String[]{
                item.getTitle(),
                item.getCreateTime()
        };
    }

    @Override
    protected void onRowClick(WzXinEntity item, int position) {
        Bundle bundle = new Bundle();
        // Both id and menuId go into the fragment's arguments under these keys.
        bundle.putString("id", item.getId());
        bundle.putString("menuId", item.getMenuId());
        EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
    }
}
