/*
 * Maps each weighing to four strings: creation time, pregnancy week as returned, weight with " kg"
 * appended, and the difference as returned; e.g. a weight of 55.2 gives "55.2 kg".
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.MmBbListEntity;

import java.util.List;

/**
 * 历史记录 妈妈体重: one row per weighing.
 */
public class LsjlmmAdapter extends TextRowAdapter<MmBbListEntity> {

    public LsjlmmAdapter(Context context, List<MmBbListEntity> list) {
        super(context, list, R.layout.item_lsjlmm_adapter);
    }

    @Override
    protected String[] texts(MmBbListEntity item) {
        return new String[]{
                item.getCreateTime(),
                item.getYunZhou(),
                item.getWeight() + " kg",
                item.getDiffer()
        };
    }
}
