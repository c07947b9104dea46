package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;

import java.util.List;

/**
 * 常见问题: a row opens the question.
 */
public class SetProblemAdapter extends TextRowAdapter<SetProblemEntity> {

    public SetProblemAdapter(Context context, List<SetProblemEntity> list) {
        super(context, list, R.layout.item_set_problem_adapter);
        // Without this flag the base class attaches no click listener, and onRowClick is never
        // reached.
        clickable = true;
    }

    @Override
    protected String[] texts(SetProblemEntity item) {
        return new String[]{
                item.getTitle()
        };
    }

    @Override
    protected void onRowClick(SetProblemEntity item, int position) {
        Bundle bundle = new Bundle();
        // The id goes under the key "proplemId" with flag "0", the same pair WdSearcherAdapter
        // sends, so both lists open the question page alike.
        bundle.putString("proplemId", item.getProblemId());
        bundle.putString("flag", "0");
        EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));
    }
}
