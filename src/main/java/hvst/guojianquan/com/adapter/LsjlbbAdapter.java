package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.MmBbListEntity;

import java.util.List;

/**
 * Baby growth records of the pregnancy: date, week, and the BPD, AC and FL measures.
 */
public class LsjlbbAdapter extends TextRowAdapter<MmBbListEntity> {

    public LsjlbbAdapter(Context context, List<MmBbListEntity> list) {
        super(context, list, R.layout.item_lsjlbb_adapter);
    }

    @Override
    protected String[] texts(MmBbListEntity item) {
        return new String[]{
                item.getCreateTime(),
                "孕" + item.getYunZhou() + "周",
                "BPD " + item.getG_T_BI_BPD() + "  AC " + item.getG_T_BI_AC() + "  FL " + item.getG_T_BI_FL()
        };
    }
}
