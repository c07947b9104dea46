/*
 * Shows the coupons for the "phone" argument as text rows. The overrides give BaseListFragment its
 * layout, title and presenter. onEnterAnimationEnd sends the phone number, and YhqSuccess either
 * builds one string per coupon for showRows or passes the message to requestFailure.
 */
package hvst.guojianquan.com.view.main.personal.huiyuan;

import android.os.Bundle;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseListFragment;
import hvst.guojianquan.com.contract.YhqContract;
import hvst.guojianquan.com.presenter.YhqPresenter;
import hvst.guojianquan.com.request.YhqRequest;
import hvst.guojianquan.com.request.entity.YhqEntity;

import java.util.ArrayList;

/**
 * Coupons of the phone passed as "phone".
 */
public class YouHuiQuanFragment extends BaseListFragment<YhqContract.Presenter> implements YhqContract.View {

    public static YouHuiQuanFragment newInstance(Bundle args) {
        YouHuiQuanFragment fragment = new YouHuiQuanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.frag_you_hui_quan;
    }

    @Override
    protected String title() {
        return "优惠券";
    }

    @Override
    protected YhqContract.Presenter createPresenter() {
        return new YhqPresenter(new YhqRequest(this, _mActivity), this);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Keyed by the "phone" argument rather than "cardNo" as the other member screens are, so
        // the caller must put a phone into the Bundle.
        presenter.Yhq(args.getString("phone"));
    }

    @Override
    public void YhqSuccess(YhqEntity entity) {
        if (entity.getSuccess()) {
            ArrayList<String> rows = new ArrayList<>();
            // A null data list still calls showRows, with an empty list.
            if (entity.getData() != null) {
                for (YhqEntity item : entity.getData()) {
                    // Title and value share the first line, separated by two spaces; the end time
                    // follows on the second line after its label.
                    rows.add(item.getTitle() + "  " + item.getValue() + "\n有效期至：" + item.getEndTime());
                }
            }
            showRows(rows);
        } else {
            requestFailure(entity.getMessage());
        }
    }
}
