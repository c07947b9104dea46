/*
 * Edits the user's nickname. The save click sends the text in editText1, together with the stored
 * user name, to presenter.NicknameModification. When the response reports success,
 * NicknameModificationSuccess pops this fragment and posts a NiChengEvent with the same text, and
 * MymodifyFragment uses it to update its label. A response without success leaves the screen open.
 * The presenter is created in onCreateView, stopped on back and destroyed in onDestroy.
 */
package hvst.guojianquan.com.view.main.personal.mymodify;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.PersonalContract;
import hvst.guojianquan.com.event.NiChengEvent;
import hvst.guojianquan.com.presenter.PersonalPresenter;
import hvst.guojianquan.com.request.PersonalRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.HuiyuanEntity;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;
import hvst.guojianquan.com.request.entity.NicknameModificationEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.PersonalEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:个人信息 修改昵称
 */

public class NicknameFragment extends BaseFragment implements PersonalContract.View {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView righttv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.editText1)
    EditText editText1;
    /**
     * Created in onCreateView; it sends the save request and delivers the result to
     * NicknameModificationSuccess.
     */
    private PersonalContract.Presenter presenter;
    private Bundle bundle;

    public NicknameFragment() {
        // Required empty public constructor
    }

    public static NicknameFragment newInstance(Bundle bundle) {
        NicknameFragment Fragment = new NicknameFragment();
        Fragment.setArguments(bundle);
        return Fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the arguments given to newInstance, which MymodifyFragment fills with the current
        // "NickName".
        this.bundle =getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_nickname, container, false);

        unbinder = ButterKnife.bind(this, rootView);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // This fragment is also the presenter's view, so the save result comes back through
        // NicknameModificationSuccess.
        presenter = new PersonalPresenter(new PersonalRequest(this, _mActivity), this);
        titleTv.setText(getString(R.string.msg_421));
        // The toolbar's right text is hidden by default in the layout's usage here and is made
        // visible as the save label.
        righttv.setVisibility(View.VISIBLE);
        righttv.setText("保存");
        return rootView;
    }

    // 保存昵称
    @OnClick(R.id.preserve)
    public void baocun(){
        // The text is sent as typed; this method does no trimming, length or empty check.
        presenter.NicknameModification(editText1.getText().toString(), SharedUtil.getUserName( _mActivity));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume to time this page.
        MobclickAgent.onPageEnd("个人信息");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("个人信息");
    }


    //设置状态栏深色字体
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }


    @OnClick(R.id.left_iv)
    public void back() {
        // The same stop-then-pop order is used for system back below.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true marks the back press as handled.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        // The presenter is stopped before it is destroyed.
        presenter.destroy();
    }

    @Override
    public void AppBannerSuccess(AppBannerEntity appBannerEntity) {

    }

    @Override
    public void MomAndBabyListSuccess(MomAndBabyListEntity momAndBabyListEntity) {

    }

    @Override
    public void NicknameModificationSuccess(NicknameModificationEntity entity) {
          // Only a response with getSuccess() true pops the screen; otherwise it stays open with
          // the text kept.
          if(entity.getSuccess()){
              // 更改成功回调
              pop();
              // The event carries the edit box's current text, which is the nickname just sent, to
              // MymodifyFragment.onNiChengEvent.
              EventBus.getDefault().post(new NiChengEvent(editText1.getText().toString()));
          }
    }

    @Override
    public void ShangchengSuccess(ShangChengEntity shangChengEntity) {

    }

    @Override
    public void ShangPinDjSuccess(ShangPinDjEntity shangPinDjEntity) {

    }

    @Override
    public void getpersonalSuccess(PersonalEntity personalEntity) {

    }

    @Override
    public void updateBabySelectSuccess(QieZhuangTaiEntity qieZhuangTaiEntity) {

    }

    @Override
    public void numSuccess(NumEntity numEntity) {

    }

    @Override
    public void huiyuanSuccess(HuiyuanEntity huiyuanEntity) {

    }

    @Override
    public void picUploadSuccess(UploadPicEntity entity) {

    }

    @Override
    public void requestFailure(String v) {
        super.requestFailure(v);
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
        // Resolves the string resource and shows it the same way as a request failure.
        requestFailure(getString(id));
    }
}
