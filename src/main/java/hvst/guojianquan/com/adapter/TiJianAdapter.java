/*
 * Shows health-check reports by date and number through TextRowAdapter. A tap opens the report's
 * PDF URL through BaseFragment.startBrowserFragment with the title 体检报告.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.request.entity.TiJianEntity;

import java.util.List;

/**
 * 体检报告: a row opens the report's PDF page.
 */
public class TiJianAdapter extends TextRowAdapter<TiJianEntity> {

    public TiJianAdapter(Context context, List<TiJianEntity> list) {
        super(context, list, R.layout.item_ti_jian_adapter);
        clickable = true;
    }

    @Override
    protected String[] texts(TiJianEntity item) {
        // The two labelled strings fill textView1 and textView2 of item_ti_jian_adapter.
        return new String[]{
                "体检日期: " + item.getTJRQ(),
                "体检号: " + item.getTJNO()
        };
    }

    @Override
    protected void onRowClick(TiJianEntity item, int position) {
        BaseFragment.startBrowserFragment(1, item.getPDFURL(), "体检报告", "0");
    }
}
