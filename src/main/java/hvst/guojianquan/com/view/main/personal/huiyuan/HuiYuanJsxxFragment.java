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
import hvst.guojianquan.com.contract.JsxxContract;
import hvst.guojianquan.com.presenter.JsxxPresenter;
import hvst.guojianquan.com.request.JsxxRequest;
import hvst.guojianquan.com.request.entity.JsxxEntity;

import java.util.ArrayList;

/**
 * Family members linked to the card number passed as "cardNo".
 */
public class HuiYuanJsxxFragment extends BaseFragment implements JsxxContract.View {

    Toolbar mToolbar;
    ListView listView;

    private JsxxContract.Presenter presenter;

    public static HuiYuanJsxxFragment newInstance(Bundle args) {
        HuiYuanJsxxFragment fragment = new HuiYuanJsxxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_hui_yuan_jsxx, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        listView = (ListView) view.findViewById(R.id.listView);
        ((TextView) view.findViewById(R.id.title_tv)).setText("关联家人");
        ImmersionBar.setTitleBar(this.getActivity(), mToolbar);
        presenter = new JsxxPresenter(new JsxxRequest(this, _mActivity), this);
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
        presenter.Jsxx(args.getString("cardNo"));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("关联家人");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("关联家人");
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
    public void JsxxSuccess(JsxxEntity entity) {
        if (entity.getSuccess()) {
            ArrayList<String> rows = new ArrayList<>();
            if (entity.getData() != null) {
                for (JsxxEntity item : entity.getData()) {
                    rows.add(item.getXM() + "  " + item.getXB() + "  " + item.getNL() + item.getNLDW() + "\n" + item.getDH());
                }
            }
            listView.setAdapter(new ArrayAdapter<>(_mActivity, android.R.layout.simple_list_item_1, rows));
        } else {
            requestFailure(entity.getMessage());
        }
    }
}
