package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.request.entity.CircleTwoEntity;

import java.util.List;

/**
 * The circle post list is the same list as TzAdapter's.
 */
public class CircleTwoAdapter extends TzAdapter {

    public CircleTwoAdapter(Context context, List<CircleTwoEntity> list) {
        super(context, list);
    }
}
