package hvst.guojianquan.com.view.main.personal.wodefenxiang;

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
public class JiFenMingXiFragment extends BaseFragment implements JiFenContract.View {

    Toolbar mToolbar;
    ListView listView;

    private JiFenContract.Presenter presenter;

    public static JiFenMingXiFragment newInstance(Bundle args) {
        JiFenMingXiFragment fragment = new JiFenMingXiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_ji_fen_ming_xi, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        listView = (ListView) view.findViewById(R.id.listView);
        ((TextView) view.findViewById(R.id.title_tv)).setText("积分明细");
        ((TextView) view.findViewById(R.id.textView1)).setText("我的积分：" + args.getString("jifen"));
        ImmersionBar.setTitleBar(this.getActivity(), mToolbar);
        presenter = new JiFenPresenter(new JiFenRequest(this, _mActivity), this);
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
        presenter.jifen(SharedUtil.getUserName(_mActivity));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("积分明细");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("积分明细");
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
    public void emptyNotice(int index) {
        requestFailure(getString(index));
    }

    @Override
    public void jifenSuccess(JiFenEntity entity) {
        if (entity.getSuccess()) {
            ArrayList<String> rows = new ArrayList<>();
            if (entity.getData().getJfList() != null) {
                for (JiFenEntity item : entity.getData().getJfList()) {
                    rows.add(item.getGetJfDate() + "  " + item.getType() + "  +" + item.getIntegral());
                }
            }
            if (entity.getData().getConsumelist() != null) {
                for (JiFenEntity item : entity.getData().getConsumelist()) {
                    rows.add(item.getPayTime() + "  消费" + item.getPayMoney() + "元");
                }
            }
            listView.setAdapter(new ArrayAdapter<>(_mActivity, android.R.layout.simple_list_item_1, rows));
        } else {
            requestFailure(entity.getMessage());
        }
    }
}
