package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.request.entity.CircleListEntity;

import java.util.List;

/**
 * The pinned posts above a circle's list, in the rows of CircleAdapter.
 */
public class CircleTopAdapter extends CircleAdapter {

    public CircleTopAdapter(Context context, List<CircleListEntity> list, String flag) {
        super(context, list, flag);
    }
}
