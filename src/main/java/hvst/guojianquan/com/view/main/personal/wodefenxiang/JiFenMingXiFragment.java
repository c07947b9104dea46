/*
 * Shows the points total from the "jifen" argument and a list of point records fetched for the
 * saved user name. The request is sent only after the enter animation ends. The success callback
 * turns the earned-points list and then the purchase list into display strings, earned rows first,
 * and hands them to showRows.
 */
package hvst.guojianquan.com.view.main.personal.wodefenxiang;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseListFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.JiFenContract;
import hvst.guojianquan.com.presenter.JiFenPresenter;
import hvst.guojianquan.com.request.JiFenRequest;
import hvst.guojianquan.com.request.entity.JiFenEntity;

import java.util.ArrayList;

/**
 * Points detail: the total passed as "jifen", then the points earned and the purchases of the
 * logged-in phone.
 */
public class JiFenMingXiFragment extends BaseListFragment<JiFenContract.Presenter> implements JiFenContract.View {

    public static JiFenMingXiFragment newInstance(Bundle args) {
        JiFenMingXiFragment fragment = new JiFenMingXiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.frag_ji_fen_ming_xi;
    }

    @Override
    protected String title() {
        return "积分明细";
    }

    @Override
    protected JiFenContract.Presenter createPresenter() {
        return new JiFenPresenter(new JiFenRequest(this, _mActivity), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((TextView) view.findViewById(R.id.textView1)).setText("我的积分：" + args.getString("jifen"));
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.jifen(SharedUtil.getUserName(_mActivity));
    }

    @Override
    public void jifenSuccess(JiFenEntity entity) {
        if (entity.getSuccess()) {
            ArrayList<String> rows = new ArrayList<>();
            // Either list may be absent, and a null list adds no rows. With both lists null, an
            // empty list is still passed on.
            if (entity.getData().getJfList() != null) {
                for (JiFenEntity item : entity.getData().getJfList()) {
                    // A record with date D, type T and integral 5 becomes "D  T  +5", with two
                    // spaces between the parts.
                    rows.add(item.getGetJfDate() + "  " + item.getType() + "  +" + item.getIntegral());
                }
            }
            if (entity.getData().getConsumelist() != null) {
                for (JiFenEntity item : entity.getData().getConsumelist()) {
                    // Purchases read as pay time, then 消费 and the amount with 元. For example,
                    // amount 12 at time P gives "P  消费12元".
                    rows.add(item.getPayTime() + "  消费" + item.getPayMoney() + "元");
                }
            }
            showRows(rows);
        } else {
            requestFailure(entity.getMessage());
        }
    }
}
