package hvst.guojianquan.com.view.main.home.chanjianjihua;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.ChanJianJiHuaContract;
import hvst.guojianquan.com.contract.ChanJianJiHuaXqContract;
import hvst.guojianquan.com.presenter.ChanJianJiHuaPresenter;
import hvst.guojianquan.com.presenter.ChanJianJiHuaXqPresenter;
import hvst.guojianquan.com.request.ChanJianJiHuaRequest;
import hvst.guojianquan.com.request.ChanJianJiHuaXqRequest;
import hvst.guojianquan.com.request.entity.ChanJianJiHuaEntity;
import hvst.guojianquan.com.request.entity.ChanJianJiHuaXqEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 产检计划. Lists the plan; tapping a visit loads its detail by productionId and
 * shows it in a dialog.
 */
public class ChanJianJiHuaFragment extends BaseFragment implements ChanJianJiHuaContract.View, ChanJianJiHuaXqContract.View {

    private Toolbar mToolbar;
    private TextView titleTv;
    private ListView listView;

    private ChanJianJiHuaPresenter presenter;
    private ChanJianJiHuaXqPresenter xqPresenter;

    public static ChanJianJiHuaFragment newInstance() {
        return new ChanJianJiHuaFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("产检计划");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("产检计划");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_chan_jian_ji_hua, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        listView = (ListView) view.findViewById(R.id.listView);
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("产检计划");
        presenter = new ChanJianJiHuaPresenter(new ChanJianJiHuaRequest(this, _mActivity), this);
        xqPresenter = new ChanJianJiHuaXqPresenter(new ChanJianJiHuaXqRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.chanjianjihua();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public void back() {
        presenter.stop();
        xqPresenter.stop();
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
        presenter.destroy();
        xqPresenter.destroy();
    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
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
    public void chanjianjihuaSuccess(ChanJianJiHuaEntity entity) {
        if (!entity.getSuccess() || entity.getData() == null) {
            requestFailure(entity.getMessage());
            return;
        }
        final List<ChanJianJiHuaEntity> list = entity.getData().getProductionList();
        if (list == null || _mActivity.isFinishing()) {
            return;
        }
        List<HashMap<String, String>> rows = new ArrayList<>();
        for (ChanJianJiHuaEntity item : list) {
            HashMap<String, String> row = new HashMap<>();
            row.put("name", item.getProduClassName() + "  " + item.getProductionName());
            row.put("objective", item.getObjective());
            rows.add(row);
        }
        listView.setAdapter(new SimpleAdapter(_mActivity, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "objective"}, new int[]{android.R.id.text1, android.R.id.text2}));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                xqPresenter.chanjianjihuaxq(list.get(position).getProductionId());
            }
        });
    }

    @Override
    public void chanjianjihuaxqSuccess(ChanJianJiHuaXqEntity entity) {
        if (!entity.getSuccess() || entity.getData() == null) {
            requestFailure(entity.getMessage());
            return;
        }
        ChanJianJiHuaXqEntity data = entity.getData();
        new AlertDialog.Builder(_mActivity)
                .setTitle(data.getProductionName())
                .setMessage("产检目的：" + data.getObjective()
                        + "\n\n检查项目：" + data.getItem()
                        + "\n\n产检准备：" + data.getPrepare()
                        + "\n\n温馨提示：" + data.getReminder())
                .setPositiveButton("知道了", null)
                .show();
    }

    @Override
    public void emptyNotice(int type) {
        requestFailure(getString(type));
    }
}
