/*
 * Shows one baby's growth records as text rows and opens a chosen record for editing. The bundle
 * given at construction carries the values shared by every record. Each click copies that bundle
 * and adds the record's own keys before posting a StartBrotherEvent for SgTzUpDatelistFragment.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.BaByListEntity;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzUpDatelistFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Growth records of one baby: date, height and weight. A click opens the record for editing,\nwith the baby's birthday, sex and id from the bundle.
 */
public class BaByListAdapter extends TextRowAdapter<BaByListEntity> {
    /**
     * The caller's bundle. It is only read and copied here, never written to.
     */
    private Bundle bundle;

    public BaByListAdapter(Context context, List<BaByListEntity> list, Bundle bundle) {
        super(context, list, R.layout.item_ba_by_list_adapter);
        this.bundle = bundle;
        clickable = true;
    }

    @Override
    protected String[] texts(BaByListEntity item) {
        // Units are appended as text. For example, height 75.5 and weight 9.8 show as "身高 75.5cm"
        // and "体重 9.8kg".
        return new String[]{
                item.getRecordDate(),
                "身高 " + item.getHeight() + "cm",
                "体重 " + item.getWeight() + "kg"
        };
    }

    @Override
    protected void onRowClick(BaByListEntity item, int position) {
        // Copying keeps detailId, recordDate and babyName of one click out of the shared bundle,
        // so they cannot carry over into a later click.
        Bundle b = new Bundle(bundle);
        b.putString("detailId", getList().get(position).getDetailId());
        b.putString("recordDate", getList().get(position).getRecordDate());
        b.putString("babyName", getList().get(position).getBabyName());
        EventBus.getDefault().post(new StartBrotherEvent(SgTzUpDatelistFragment.newInstance(b)));
    }
}
