/*
 * Reuses the rows and click handling of QuanZiAdapter and only redirects join and leave requests
 * to MyQzFragment.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.request.entity.QuanZiEntity;
import hvst.guojianquan.com.view.main.circletwo.MyQzFragment;

import java.util.List;

/**
 * 我的圈子: the rows of QuanZiAdapter, joining and leaving through MyQzFragment.
 */
public class MyQzAdapter extends QuanZiAdapter {

    public MyQzAdapter(Context context, List<QuanZiEntity> list) {
        super(context, list);
    }

    @Override
    protected void join(String circleId, String type) {
        // type is "1" to join and "0" to leave, as QuanZiAdapter chooses it from isJoin.
        MyQzFragment.JoinCircle(SharedUtil.getID(context), type, circleId);
    }
}
