/*
 * Shows only the title of each weekly report and, on a row click, opens
 * TiZhongGuanLiZhouBaoFragment through a StartBrotherEvent.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.LiShiZhouBaoEntity;
import hvst.guojianquan.com.view.main.home.tizhongguanli.TiZhongGuanLiZhouBaoFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Past weekly weight reports. A click opens the report of that week.
 */
public class LiShiZhouBaoAdapter extends TextRowAdapter<LiShiZhouBaoEntity> {

    public LiShiZhouBaoAdapter(Context context, List<LiShiZhouBaoEntity> list) {
        super(context, list, R.layout.item_li_shi_zhou_bao_adapter);
        clickable = true;
    }

    @Override
    protected String[] texts(LiShiZhouBaoEntity item) {
        // A one-element array, because the title is the only text of the row.
        return new String[]{
                item.getTitle()
        };
    }

    @Override
    protected void onRowClick(LiShiZhouBaoEntity item, int position) {
        Bundle bundle = new Bundle();
        // The report id, week sum and last menstrual date are read from getList() at the clicked
        // position and passed as strings under tzglId, zhouSum and lastMenstrual.
        bundle.putString("tzglId", getList().get(position).getTzglId());
        bundle.putString("zhouSum", getList().get(position).getZhouSum());
        bundle.putString("lastMenstrual", getList().get(position).getLastMenstrual());
        EventBus.getDefault().post(new StartBrotherEvent(TiZhongGuanLiZhouBaoFragment.newInstance(bundle)));
    }
}
