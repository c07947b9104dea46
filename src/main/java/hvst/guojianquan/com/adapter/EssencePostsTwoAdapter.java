package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.request.entity.SelectCircleByTypeEntity;

import java.util.List;

/**
 * The essence posts of a circle, in the rows of AllPostsTwoAdapter.
 */
public class EssencePostsTwoAdapter extends AllPostsTwoAdapter {

    public EssencePostsTwoAdapter(Context context, List<SelectCircleByTypeEntity> list) {
        super(context, list);
    }
}
