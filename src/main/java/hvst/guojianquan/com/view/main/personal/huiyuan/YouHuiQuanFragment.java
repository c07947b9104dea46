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
import hvst.guojianquan.com.contract.YhqContract;
import hvst.guojianquan.com.presenter.YhqPresenter;
import hvst.guojianquan.com.request.YhqRequest;
import hvst.guojianquan.com.request.entity.YhqEntity;

import java.util.ArrayList;

/**
 * Coupons of the phone passed as "phone".
 */
public class YouHuiQuanFragment extends BaseFragment implements YhqContract.View {

    Toolbar mToolbar;
    ListView listView;

    private YhqContract.Presenter presenter;

    public static YouHuiQuanFragment newInstance(Bundle args) {
        YouHuiQuanFragment fragment = new YouHuiQuanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_you_hui_quan, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        listView = (ListView) view.findViewById(R.id.listView);
        ((TextView) view.findViewById(R.id.title_tv)).setText("优惠券");
        ImmersionBar.setTitleBar(this.getActivity(), mToolbar);
        presenter = new YhqPresenter(new YhqRequest(this, _mActivity), this);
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
        presenter.Yhq(args.getString("phone"));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("优惠券");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("优惠券");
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
    public void emptyNotice(int flag) {
        requestFailure(getString(flag));
    }

    @Override
    public void YhqSuccess(YhqEntity entity) {
        if (entity.getSuccess()) {
            ArrayList<String> rows = new ArrayList<>();
            if (entity.getData() != null) {
                for (YhqEntity item : entity.getData()) {
                    rows.add(item.getTitle() + "  " + item.getValue() + "\n有效期至：" + item.getEndTime());
                }
            }
            listView.setAdapter(new ArrayAdapter<>(_mActivity, android.R.layout.simple_list_item_1, rows));
        } else {
            requestFailure(entity.getMessage());
        }
    }
}
