package hvst.guojianquan.com.view.main.personal.hospitalization;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.MyHosptionContract;
import hvst.guojianquan.com.presenter.MyHosptionPresenter;
import hvst.guojianquan.com.request.MyHosptionRequest;
import hvst.guojianquan.com.request.entity.MyHosptionEntity;

import java.util.ArrayList;

/**
 * Hospital stays of the bound card. The header shows the name, phone, pregnancy week and avatar
 * passed by PersonalFragment.
 */
public class MyHospitalizationFragment extends BaseFragment implements MyHosptionContract.View {

    Toolbar mToolbar;
    ListView listView;

    private MyHosptionContract.Presenter presenter;

    public static MyHospitalizationFragment newInstance(Bundle args) {
        MyHospitalizationFragment fragment = new MyHospitalizationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_my_hospitalization, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        listView = (ListView) view.findViewById(R.id.listView);
        ((TextView) view.findViewById(R.id.title_tv)).setText("我的住院");
        ((TextView) view.findViewById(R.id.textView1)).setText(args.getString("NAME") + "  " + args.getString("phone"));
        ((TextView) view.findViewById(R.id.textView2)).setText(args.getString("yunzhou"));
        Glide.with(_mActivity).load(args.getString("touxiang")).error(R.mipmap.personal_head).into((ImageView) view.findViewById(R.id.imageView1));
        ImmersionBar.setTitleBar(this.getActivity(), mToolbar);
        presenter = new MyHosptionPresenter(new MyHosptionRequest(this, _mActivity), this);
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
        presenter.hosption(SharedUtil.getCardNo(_mActivity));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的住院");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("我的住院");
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
    public void emptyNotice(int empty) {
        requestFailure(getString(empty));
    }

    @Override
    public void hosptionSuccess(MyHosptionEntity entity) {
        if (entity.getSuccess()) {
            ArrayList<String> rows = new ArrayList<>();
            if (entity.getData() != null) {
                for (MyHosptionEntity item : entity.getData()) {
                    rows.add("住院号：" + item.getINP_NO() + "\n入院时间：" + item.getADMISSION_DATE_TIME()
                            + "\n住院日期：" + item.getZhuyuanDate() + "\n" + item.getBD_DESCRIBE() + "\n合计：" + item.getTOTAL());
                }
            }
            listView.setAdapter(new ArrayAdapter<>(_mActivity, android.R.layout.simple_list_item_1, rows));
        } else {
            requestFailure(entity.getMessage());
        }
    }
}
