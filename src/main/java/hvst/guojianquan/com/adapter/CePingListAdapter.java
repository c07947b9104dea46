package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.CePingListEntity;
import hvst.guojianquan.com.view.main.home.ceping.CePingXqFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Past tests: kind (typeId "0" is the allergy test, any other the growth test), age and date.
 * A click opens CePingXqFragment, which fetches the result by checkId.
 */
public class CePingListAdapter extends TextRowAdapter<CePingListEntity> {

    public CePingListAdapter(Context context, List<CePingListEntity> list) {
        super(context, list, R.layout.item_ce_ping_list_adapter);
        clickable = true;
    }

    @Override
    protected String[] texts(CePingListEntity item) {
        return new String[]{
                item.getTypeId().equals("0") ? "过敏测试" : "宝宝生长发育评测",
                item.getAge(),
                item.getCreatetime()
        };
    }

    @Override
    protected void onRowClick(CePingListEntity item, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("typeId", getList().get(position).getTypeId());
        bundle.putString("checkId", getList().get(position).getCheckId());
        EventBus.getDefault().post(new StartBrotherEvent(CePingXqFragment.newInstance(bundle)));
    }
}
