package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.request.entity.MmBabyBhEntity;

import java.util.List;

/**
 * 育儿 weekly cards: the same cards as YqBabyBhAdapter.
 */
public class YrBabyBhAdapter extends YqBabyBhAdapter {

    public YrBabyBhAdapter(Context context, List<MmBabyBhEntity> list) {
        super(context, list);
    }
}
