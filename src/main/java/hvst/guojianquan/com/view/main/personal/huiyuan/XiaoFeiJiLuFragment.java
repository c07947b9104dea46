/*
 * Shows the spending and top-up records for the "cardNo" argument as text rows. BaseListFragment
 * gets its layout, title and presenter from the three overrides. The request starts in
 * onEnterAnimationEnd. XfjlSuccess either turns the reply into strings for showRows or calls
 * requestFailure with its message.
 */
package hvst.guojianquan.com.view.main.personal.huiyuan;

import android.os.Bundle;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseListFragment;
import hvst.guojianquan.com.contract.XfjlContract;
import hvst.guojianquan.com.presenter.XfjlPresenter;
import hvst.guojianquan.com.request.XfjlRequest;
import hvst.guojianquan.com.request.entity.XfjlEntity;

import java.util.ArrayList;

/**
 * Spending and top-up records of the card number passed as "cardNo".
 */
public class XiaoFeiJiLuFragment extends BaseListFragment<XfjlContract.Presenter> implements XfjlContract.View {

    public static XiaoFeiJiLuFragment newInstance(Bundle args) {
        XiaoFeiJiLuFragment fragment = new XiaoFeiJiLuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.frag_xiao_fei_ji_lu;
    }

    @Override
    protected String title() {
        return "消费记录";
    }

    @Override
    protected XfjlContract.Presenter createPresenter() {
        return new XfjlPresenter(new XfjlRequest(this, _mActivity), this);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Each time this callback fires, a new request is sent for the same card number.
        presenter.Xfjl(args.getString("cardNo"));
    }

    @Override
    public void XfjlSuccess(XfjlEntity entity) {
        if (entity.getSuccess()) {
            ArrayList<String> rows = new ArrayList<>();
            // The records sit two levels down, in getData().getList(). A null at either level
            // still calls showRows, with an empty list.
            if (entity.getData() != null && entity.getData().getList() != null) {
                for (XfjlEntity item : entity.getData().getList()) {
                    // Each row puts date and type on the first line. The second line shows amount
                    // after 消费 and money after 充值, each followed by 元.
                    rows.add(item.getTransactDate() + "  " + item.getTransactType() + "\n消费：" + item.getAmount() + "元  充值：" + item.getMoney() + "元");
                }
            }
            showRows(rows);
        } else {
            requestFailure(entity.getMessage());
        }
    }
}
