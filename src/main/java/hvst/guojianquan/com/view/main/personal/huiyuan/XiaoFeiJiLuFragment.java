package hvst.guojianquan.com.view.main.personal.huiyuan;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.XfjlContract;
import hvst.guojianquan.com.presenter.XfjlPresenter;
import hvst.guojianquan.com.request.XfjlRequest;
import hvst.guojianquan.com.request.entity.XfjlEntity;

import java.util.ArrayList;

/**
 * Spending and top-up records of the card number passed as "cardNo".
 */
public class XiaoFeiJiLuFragment extends BaseFragment implements XfjlContract.View {

    Toolbar mToolbar;
    ListView listView;

    private XfjlContract.Presenter presenter;

    public static XiaoFeiJiLuFragment newInstance(Bundle args) {
        XiaoFeiJiLuFragment fragment = new XiaoFeiJiLuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_xiao_fei_ji_lu, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        listView = (ListView) view.findViewById(R.id.listView);
        ((TextView) view.findViewById(R.id.title_tv)).setText("消费记录");
        ImmersionBar.setTitleBar(this.getActivity(), mToolbar);
        presenter = new XfjlPresenter(new XfjlRequest(this, _mActivity), this);
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.Xfjl(args.getString("cardNo"));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("消费记录");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("消费记录");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    @Override
    public void emptyNotice(int errorTag) {
        requestFailure(getString(errorTag));
    }

    @Override
    public void XfjlSuccess(XfjlEntity entity) {
        if (entity.getSuccess()) {
            ArrayList<String> rows = new ArrayList<>();
            if (entity.getData() != null && entity.getData().getList() != null) {
                for (XfjlEntity item : entity.getData().getList()) {
                    rows.add(item.getTransactDate() + "  " + item.getTransactType() + "\n消费：" + item.getAmount() + "元  充值：" + item.getMoney() + "元");
                }
            }
            listView.setAdapter(new ArrayAdapter<>(_mActivity, android.R.layout.simple_list_item_1, rows));
        } else {
            requestFailure(entity.getMessage());
        }
    }
}
