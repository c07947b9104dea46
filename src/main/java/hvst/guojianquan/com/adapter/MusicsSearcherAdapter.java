/*
 * Reuses WzSearcherAdapter for search rows and only replaces open, which sends the chosen result
 * to MusicsDetailedFragment through a StartBrotherEvent.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.SearcherListEntity;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsDetailedFragment;

import java.util.List;

/**
 * 搜索结果 (音频): a row opens the track's player page and starts it.
 */
public class MusicsSearcherAdapter extends WzSearcherAdapter {

    public MusicsSearcherAdapter(Context context, List<SearcherListEntity> list, String title) {
        super(context, list, title);
    }

    @Override
    protected void open(SearcherListEntity entity) {
        Bundle bundle = new Bundle();
        // The result's id goes in as mMusicsId along with its channelId, and cxmusics is fixed at
        // "1" for every search hit.
        bundle.putString("mMusicsId", entity.getId());
        bundle.putString("channelId", entity.getChannelId());
        bundle.putString("cxmusics", "1");
        EventBus.getDefault().post(new StartBrotherEvent(MusicsDetailedFragment.newInstance(bundle)));
    }
}
