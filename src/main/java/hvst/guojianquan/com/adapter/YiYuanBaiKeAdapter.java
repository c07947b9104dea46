/*
 * Lists entries by title alone; onRowClick opens the entry's url, with its title, through
 * BaseFragment.startBrowserFragment.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.request.entity.YiYuanBaiKeEntity;

import java.util.List;

/**
 * 医院百科: a row opens the entry's page.
 */
public class YiYuanBaiKeAdapter extends TextRowAdapter<YiYuanBaiKeEntity> {

    public YiYuanBaiKeAdapter(Context context, List<YiYuanBaiKeEntity> list) {
        super(context, list, R.layout.item_yi_yuan_bai_ke_adapter);
        clickable = true;
    }

    @Override
    protected String[] texts(YiYuanBaiKeEntity item) {
        return new String[]{
                item.getTitle()
        };
    }

    @Override
    protected void onRowClick(YiYuanBaiKeEntity item, int position) {
        // The url and title come straight from the entity; the other two arguments are the same
        // for every row.
        BaseFragment.startBrowserFragment(1, item.getUrl(), item.getTitle(), "0");
    }
}
