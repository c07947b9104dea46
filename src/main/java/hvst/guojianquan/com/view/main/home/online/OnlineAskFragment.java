package hvst.guojianquan.com.view.main.home.online;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.OnlineAskContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.OnlineAskPresenter;
import hvst.guojianquan.com.request.OnLineAskRequest;
import hvst.guojianquan.com.request.entity.OnlineAskEntity;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * My questions after a visit (historyList of the reply); a question opens its conversation in
 * OnlineMsgFragment.
 */
public class OnlineAskFragment extends BaseFragment implements OnlineAskContract.View {

    Toolbar mToolbar;
    ListView listView;

    private OnlineAskContract.Presenter presenter;

    private final ArrayList<String> askIds = new ArrayList<>();

    public static OnlineAskFragment newInstance() {
        return new OnlineAskFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_online_ask, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        listView = (ListView) view.findViewById(R.id.listView);
        ((TextView) view.findViewById(R.id.title_tv)).setText(getString(R.string.msg_139));
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        presenter = new OnlineAskPresenter(new OnLineAskRequest(this, _mActivity), this);
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("askId", askIds.get(position));
                EventBus.getDefault().post(new StartBrotherEvent(OnlineMsgFragment.newInstance(bundle)));
            }
        });
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.requestOnlineAskListInfo(SharedUtil.getUserName(_mActivity));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("诊后问答");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("诊后问答");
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
    public void requestOnlineAskListSuccess(OnlineAskEntity onlineAskEntity) {
        if (!onlineAskEntity.getSuccess()) {
            requestFailure(onlineAskEntity.getMessage());
            return;
        }
        ArrayList<String> rows = new ArrayList<>();
        askIds.clear();
        JsonObject historyList = onlineAskEntity.getData().getHistoryList();
        if (historyList != null) {
            for (Map.Entry<String, JsonElement> entry : historyList.entrySet()) {
                OnlineAskEntity ask = new Gson().fromJson(entry.getValue(), OnlineAskEntity.class);
                askIds.add(ask.getAskId());
                rows.add(ask.getDoctorName() + "  " + ask.getAskDate() + "\n" + ask.getContent());
            }
        }
        listView.setAdapter(new ArrayAdapter<>(_mActivity, android.R.layout.simple_list_item_1, rows));
    }
}
