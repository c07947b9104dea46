/*
 * Lists family members by name and, when one is clicked, opens NewCheckResultFragment for that
 * member through a StartBrotherEvent.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;
import hvst.guojianquan.com.view.main.home.checkresult.NewCheckResultFragment;

import java.util.List;

/**
 * 妈妈和宝宝: choosing a person opens that person's check results by card number.
 */
public class MomAndBabyListAdapter extends TextRowAdapter<MomAndBabyListEntity> {

    public MomAndBabyListAdapter(Context context, List<MomAndBabyListEntity> list) {
        super(context, list, R.layout.item_mom_and_baby_list_adapter);
        // clickable is set in the constructor, before any row can be bound, together with the
        // onRowClick override below.
        clickable = true;
    }

    @Override
    protected String[] texts(MomAndBabyListEntity item) {
        return new String[]{
                item.getName()
        };
    }

    @Override
    protected void onRowClick(MomAndBabyListEntity item, int position) {
        Bundle bundle = new Bundle();
        // The card number comes from the clicked item itself and is the only argument passed,
        // under cardNo.
        bundle.putString("cardNo", item.getCardNo());
        EventBus.getDefault().post(new StartBrotherEvent(NewCheckResultFragment.newInstance(bundle)));
    }
}
