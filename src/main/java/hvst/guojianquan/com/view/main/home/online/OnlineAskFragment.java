/*
 * Lists the questions returned for the logged-in user name and opens a tapped one in
 * OnlineMsgFragment. The reply's historyList is a JSON object, and each of its values is parsed
 * into an OnlineAskEntity. Every value yields one text row and one ask id. The same loop fills
 * askIds and the rows, so a row's position is also the index of its ask id, which the click
 * handler puts under "askId".
 */
package hvst.guojianquan.com.view.main.home.online;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseListFragment;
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
public class OnlineAskFragment extends BaseListFragment<OnlineAskContract.Presenter> implements OnlineAskContract.View {

    /**
     * Runs parallel to the rows shown: index i holds the ask id of row i. It is cleared and
     * refilled on each reply whose success flag is true.
     */
    private final ArrayList<String> askIds = new ArrayList<>();

    public static OnlineAskFragment newInstance() {
        return new OnlineAskFragment();
    }

    @Override
    protected int layoutId() {
        return R.layout.frag_online_ask;
    }

    @Override
    protected String title() {
        return getString(R.string.msg_139);
    }

    @Override
    protected String pageName() {
        return "诊后问答";
    }

    @Override
    protected OnlineAskContract.Presenter createPresenter() {
        return new OnlineAskPresenter(new OnLineAskRequest(this, _mActivity), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Bundle bundle = new Bundle();
                // Depends on askIds matching the rows passed to showRows position for position.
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
    public void requestOnlineAskListSuccess(OnlineAskEntity onlineAskEntity) {
        // A false success flag shows the message and leaves askIds as it was.
        if (!onlineAskEntity.getSuccess()) {
            requestFailure(onlineAskEntity.getMessage());
            return;
        }
        ArrayList<String> rows = new ArrayList<>();
        askIds.clear();
        JsonObject historyList = onlineAskEntity.getData().getHistoryList();
        // A missing historyList gives an empty rows list and no ids.
        if (historyList != null) {
            for (Map.Entry<String, JsonElement> entry : historyList.entrySet()) {
                // Each value of historyList is read as one OnlineAskEntity; the object's keys are
                // not used.
                OnlineAskEntity ask = new Gson().fromJson(entry.getValue(), OnlineAskEntity.class);
                askIds.add(ask.getAskId());
                // Example: doctor "D", date "T" and content "C" give the row "D  T\nC", two lines
                // in one item.
                rows.add(ask.getDoctorName() + "  " + ask.getAskDate() + "\n" + ask.getContent());
            }
        }
        showRows(rows);
    }
}
