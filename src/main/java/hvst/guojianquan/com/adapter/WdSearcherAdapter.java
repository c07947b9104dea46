/*
 * Search results for questions. It reuses WzSearcherAdapter's rows and overrides open to post a
 * StartBrotherEvent with a WenTiXiangQingFragment on the default EventBus.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.SearcherListEntity;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;

import java.util.List;

/**
 * 搜索结果 (问答): a row opens the question.
 */
public class WdSearcherAdapter extends WzSearcherAdapter {

    public WdSearcherAdapter(Context context, List<SearcherListEntity> list, String title) {
        super(context, list, title);
    }

    @Override
    protected void open(SearcherListEntity entity) {
        Bundle bundle = new Bundle();
        // The result's id goes under "proplemId" with flag "0", matching what SetProblemAdapter
        // sends, so both open the question page the same way.
        bundle.putString("proplemId", entity.getId());
        bundle.putString("flag", "0");
        EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));
    }
}
