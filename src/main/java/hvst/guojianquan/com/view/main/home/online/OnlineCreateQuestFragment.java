/*
 * Lets the user write a question about a past visit and submit it. After the enter animation ends,
 * the presenter loads the visit record for the stored card number. requestOrderSuccess keeps that
 * record in entity and fills in the doctor name, photo and visit time. Tapping the right toolbar
 * text builds a map from entity and the typed text and hands it to the presenter. createSuccess
 * then pops this screen and posts an event carrying a new OnlineAskFragment; entity stays null
 * until a successful record arrives, so a tap before that sends nothing.
 */
package hvst.guojianquan.com.view.main.home.online;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.CreateQuestContract;
import hvst.guojianquan.com.event.StartPopBrotherEvent;
import hvst.guojianquan.com.presenter.CreateQuestPresenter;
import hvst.guojianquan.com.request.CreateQuestRequest;
import hvst.guojianquan.com.request.entity.OnlineCreateQuestEntity;
import hvst.guojianquan.com.widget.CircleImageView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建问题
 */
public class OnlineCreateQuestFragment extends BaseFragment implements CreateQuestContract.View {

    /**
     * Captured in onCreate; it is read again only for the "docUrl" key when the doctor photo is
     * loaded.
     */
    private Bundle bundle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.right_tv)
    TextView rightTv;

    @BindView(R.id.textView1)
    TextView doctorName;

    @BindView(R.id.imageView1)
    CircleImageView doctorPic;

    @BindView(R.id.textView2)
    TextView visitTime;

    @BindView(R.id.editText2)
    EditText describe;

    /**
     * Created in onCreateView, then stopped and destroyed in onDestroy; onEnterAnimationEnd and
     * submitQuestion both call it, and both run after the view exists.
     */
    private CreateQuestPresenter presenter;
    /**
     * Visit record from the last successful requestOrderSuccess. A failed reply leaves the earlier
     * value in place.
     */
    private OnlineCreateQuestEntity entity;
    /**
     * The arguments are expected to carry the doctor photo URL under "docUrl".
     */
    public static  OnlineCreateQuestFragment newInstance(Bundle args) {
        OnlineCreateQuestFragment fragment = new OnlineCreateQuestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the page is counted under this name only while the
        // fragment is resumed.
        MobclickAgent.onPageStart("诊后问答创建问题");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("诊后问答创建问题");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_online_ask_create_quest, container, false);
        // The bound views below are null until this call, so it must come before the toolbar and
        // text setup.
        unbinder = ButterKnife.bind(this, view);

        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_119));
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText(getString(R.string.msg_282));

        // The request gets both this view and the activity; results come back through
        // requestOrderSuccess, createSuccess and the progress and failure callbacks.
        presenter = new CreateQuestPresenter(new CreateQuestRequest(this, _mActivity),this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Loading starts only after the enter animation rather than in onCreateView; the card
        // number comes from shared storage.
        presenter.requestOrderInfo(SharedUtil.getCardNo(_mActivity));
    }

    @OnClick(R.id.right_tv)
    public void submitQuestion(){
        // Both conditions must hold, otherwise the tap is silently ignored. For example, text
        // typed before the record arrives sends nothing.
        if (entity != null && !TextUtils.isEmpty(describe.getText().toString())) {
            HashMap<String ,String > data = new HashMap<>();
            data.put("docName",entity.getData().getREG_DOCTOR_NAME());
            data.put("lastDate",entity.getData().getREG_DATETIME());
            data.put("docId",entity.getData().getREG_DOCTOR_ID());
            data.put("optpno",entity.getData().getOUTP_NO());
            data.put("cardId",entity.getData().getCardId());
            data.put("name",entity.getData().getNAME());
            // The same typed text is sent as both title and content.
            data.put("title",describe.getText().toString());
            data.put("content",describe.getText().toString());
            // The outcome arrives in createSuccess.
            presenter.createQuest(data);
        }
    }

    @Override
    public void requestOrderSuccess(OnlineCreateQuestEntity entity) {
        if (entity.getSuccess()) {
            this.entity = entity;
            // The photo URL comes from the arguments, not from the record; if loading fails, Glide
            // shows the default head image.
            Glide.with(_mActivity).load(bundle.getString("docUrl")).asBitmap().error(R.mipmap.personal_head).centerCrop().into(doctorPic);
            doctorName.setText(entity.getData().getREG_DOCTOR_NAME());
            visitTime.setText("就诊时间:"+entity.getData().getREG_DATETIME());
        } else {
            // A reply with success false is shown through the shared failure display, and entity
            // is not replaced.
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void createSuccess(OnlineCreateQuestEntity entity) {
        if (entity.getSuccess()) {
            // This screen is removed first, and then the event carrying a fresh OnlineAskFragment
            // is posted.
            pop();
            EventBus.getDefault().post(new StartPopBrotherEvent(OnlineAskFragment.newInstance()));
        } else {
            requestFailure(entity.getMessage());
        }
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
    public void emptyNotice(int id) {
        // Turns the string resource id into text and reuses the failure display.
        requestFailure(getString(id));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped before it is destroyed.
        presenter.stop();
        presenter.destroy();
    }

    @OnClick(R.id.left_tv)
    public void back() {
        // Stops the presenter before popping, the same as onBackPressedSupport does.
        presenter.stop();
        pop();
    }
    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true marks the back press as handled here.
        return true;
    }
}
