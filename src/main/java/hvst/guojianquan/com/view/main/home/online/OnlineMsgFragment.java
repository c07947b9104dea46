/*
 * Shows the message thread for one question, identified by the "askId" argument, and lets the user
 * send follow-ups. After the enter animation the presenter loads the thread.
 * requestOnlineMsgListSuccess reads the ask status, doctor name, visit time and photo URL from a
 * sparse array and installs the adapter. A send posts the text through the presenter and at the
 * same time appends a local item marked pending; requestSendMsgSuccess marks that item sent and
 * takes a new status from the reply. The status string decides whether the send button posts or
 * only shows a notice.
 */
package hvst.guojianquan.com.view.main.home.online;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OnKeyboardListener;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.OnlineMsgAdapter;
import hvst.guojianquan.com.adapter.multiitem.MultiItemTypeAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.OnlineMsgContract;
import hvst.guojianquan.com.presenter.OnlineMsgPresenter;
import hvst.guojianquan.com.request.OnLineMsgRequest;
import hvst.guojianquan.com.request.entity.OnlineCreateQuestEntity;
import hvst.guojianquan.com.request.entity.OnlineMsgEntity;
import hvst.guojianquan.com.widget.CircleImageView;

import java.util.HashMap;
import java.util.List;

/**
 * 问答
 */
public class OnlineMsgFragment extends BaseFragment implements OnlineMsgContract.View{

    /**
     * Read in onCreate and used both to load the thread and to send each message.
     */
    private String askId;
    private String url;
    /**
     * Updated by the keyboard listener: true while the soft keyboard is shown; back uses it.
     */
    private boolean isPopup;
    private OnlineMsgPresenter presenter;
    /**
     * Set together with status in requestOnlineMsgListSuccess. While status is still null,
     * sendMsgClick takes no branch, so the adapter is never used before it exists.
     */
    private OnlineMsgAdapter adapter;
    /**
     * Index of a message being resent. -1 means none is pending, and then the newest item is the
     * one marked as sent.
     */
    private int mPosition = -1;
    /**
     * "overtime", "pass" and "repeat" each show a notice, and only "true" allows sending; null or
     * any other value makes a tap do nothing.
     */
    private String status;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.textView1)
    TextView doctorName;

    @BindView(R.id.imageView1)
    CircleImageView doctorPic;

    @BindView(R.id.textView2)
    TextView visitTime;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.editText1)
    EditText editMsg;

    @BindView(R.id.sendBtn)
    Button sendBtn;

    public static OnlineMsgFragment newInstance(Bundle args) {
        OnlineMsgFragment fragment = new OnlineMsgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("诊后问答问答列表");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("诊后问答问答列表");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Assumes arguments were set through newInstance; a missing bundle would fail here.
        askId = args.getString("askId");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_online_ask_msg, container, false);
        unbinder = ButterKnife.bind(this, view);

        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_139));

        initList();
        presenter = new OnlineMsgPresenter(new OnLineMsgRequest(this, _mActivity),this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {   // 键盘监听回调
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        OnlineMsgFragment.this.isPopup = isPopup;
                    }
                })
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.requestOnlineMsgListInfo(askId);
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        // Stacking from the end keeps the list anchored to the bottom, where the newest messages
        // are.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }

    @OnClick(R.id.sendBtn)
    public void sendMsgClick() {
        // The checks run in a fixed order, and at most one branch acts.
        if ("overtime".equals(status)) {
            Snackbar.make(getView(),getString(R.string.msg_283),Snackbar.LENGTH_LONG).show();
        } else if ("pass".equals(status)) {
            Snackbar.make(getView(),getString(R.string.msg_286),Snackbar.LENGTH_LONG).show();
        } else if ("repeat".equals(status)) {
            Snackbar.make(getView(),getString(R.string.msg_409),Snackbar.LENGTH_LONG).show();
        } else if ("true".equals(status)) {
            String msg = editMsg.getText().toString();
            if (TextUtils.isEmpty(msg)) {
                return;
            }

            // The request goes out first, then the item is shown at once as pending instead of
            // waiting for the reply.
            sendMsg(msg);
            showUIMsg(msg);
            editMsg.setText("");
        }

    }

    private void sendMsg(String msg) {
        HashMap<String, String> data = new HashMap<>();
        data.put("id", askId);
        // The card number and name come from shared storage, not from the loaded thread.
        data.put("cardId", SharedUtil.getCardNo(_mActivity));
        data.put("name", SharedUtil.getName(_mActivity));
        data.put("content", msg);
        presenter.sendMsg(data);
    }

    private void showUIMsg(String msg) {
        OnlineMsgEntity entity = new OnlineMsgEntity();
        entity.setSendText(msg);
        // "1" marks the item as pending; requestSendMsgSuccess changes it to "0".
        entity.setSendState("1");
        entity.setItemType(0);
        // Appended at the old item count, so the new item is the last one and the scroll targets
        // it.
        adapter.addItem(adapter.getItemCount(), entity);
        recyclerView.smoothScrollToPosition(adapter.getItemCount()-1);
        // Re-attached on every send. Tapping an item's child view resends that item's text and
        // records its position. For example, tapping item 3 sets mPosition to 3, so a success
        // marks item 3 as sent.
        adapter.setOnItemChildViewClickListener(new MultiItemTypeAdapter.OnItemChildViewClickListener() {
            @Override
            public void onItemChildViewClick(View view, RecyclerView.ViewHolder holder, int position) {
                mPosition = position;
                sendMsg(adapter.getDatas().get(position).getSendText());
            }
        });
    }


    @OnClick(R.id.left_tv)
    public void back() {
        // With the keyboard open, the first press only hides it, and a second press leaves the
        // screen.
        if (isPopup) {
            hideSoftInput();
            return;
        }

        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // The hardware back path does not check isPopup and always leaves.
        presenter.stop();
        pop();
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
        // Sending is disabled while a request is in progress, which blocks a second send before
        // the first completes.
        sendBtn.setEnabled(false);
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        // sendBtn can be null once the views are unbound, so this check keeps a late dismissal
        // from failing.
        if (sendBtn != null) {
            sendBtn.setEnabled(true);
        }
    }

    @Override
    public void requestOnlineMsgListSuccess(List<OnlineMsgEntity> entities, SparseArray<String> sparseArray) {
        // Keys 0 to 3 hold status, doctor name, visit time and photo URL, in that order.
        status = sparseArray.get(0);
        doctorName.setText(sparseArray.get(1) + "医生");
        visitTime.setText("就诊时间:"+sparseArray.get(2));
        url = sparseArray.get(3);
        // If the photo cannot load, Glide shows the default head image.
        Glide.with(_mActivity).load(url).asBitmap().error( R.mipmap.personal_head).centerCrop().into(doctorPic);
        adapter = new OnlineMsgAdapter(_mActivity, entities);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void requestSendMsgSuccess(OnlineCreateQuestEntity entity) {
        if(entity.getSuccess()) {
            // With no resend pending, the newest item is taken as the one sent. For example, with
            // 5 items the last is at index 4.
            if (mPosition == -1) {
                mPosition = adapter.getItemCount() - 1;
            }
            adapter.getDatas().get(mPosition).setSendState("0");
            adapter.notifyItemChanged(mPosition);
        }
        // Reset even on failure, so the next success defaults to the newest item again.
        mPosition = -1;
        // The status is refreshed from every reply. A change such as "repeat" then blocks further
        // sends in sendMsgClick.
        status = entity.getData().getAskStatus();
    }
}
