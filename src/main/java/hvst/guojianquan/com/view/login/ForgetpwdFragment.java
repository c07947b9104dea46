/*
 * Password-reset screen. Tapping button1 checks the phone field and calls presenter.miyao;
 * miyaoSuccess turns the returned data and phone into a secretCode and calls presenter.vercode1,
 * whose success starts a 60-second countdown on button1. Tapping button2 sends phone and code to
 * presenter.checkyzm; checkyzmSuccess then sends phone and new password to presenter.resetpwd1.
 * The phone field is shown as groups of 3-4-4 digits, and spaces are stripped before every
 * request. The presenter is stopped when leaving and destroyed in onDestroy.
 */
package hvst.guojianquan.com.view.login;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.RegisterContract;
import hvst.guojianquan.com.presenter.RegisterPresenter;
import hvst.guojianquan.com.request.RegisterRequest;
import hvst.guojianquan.com.request.entity.MiYaoEntity;
import hvst.guojianquan.com.request.entity.RegisterEntity;
import hvst.guojianquan.com.widget.NoticeDialog;

import java.util.HashMap;

public class ForgetpwdFragment extends BaseFragment implements RegisterContract.View{

    /**
     * Built in onCreateView; server results come back through the RegisterContract.View callbacks
     * below.
     */
    private RegisterContract.Presenter presenter;


    @BindView(R.id.editText1)
    EditText userName;
    @BindView(R.id.editText3)
    EditText verificationCode;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.editText2)
    EditText password;

    @BindView(R.id.button1)
    Button button1;


    /**
     * Null until a code has been sent successfully; cancelled in onDestroyView.
     */
    private TimeCount time;


    public static ForgetpwdFragment newInstance() {
        ForgetpwdFragment fragment = new ForgetpwdFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_forgetpwd, container, false);
        unbinder = ButterKnife.bind(this,view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // The request object gets both this fragment and the host activity, and the presenter must
        // exist before any click handler runs.
        presenter = new RegisterPresenter(new RegisterRequest(this, _mActivity), this);
        titleTv.setText(getString(R.string.msg_271));

        initTextChangedListener();

        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**初始化用户名输入框文本监听器*/
    private void initTextChangedListener() {
        //设置手机号，实现3-4-4样式
        userName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 用户选中的光标位置
                int index = start + 1;

                // An empty field is left alone, so clearing the text is not rewritten.
                if(s == null || s.length() == 0) return;
                StringBuilder sb = new StringBuilder();
                // 去掉所有空格
                for (int i = 0; i < s.length(); i++) {
                    // Positions 3 and 8 are where separators belong, so the character there is
                    // kept even if it is a space; spaces anywhere else are dropped.
                    if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                        sb.append(s.charAt(i));
                        // Length 4 or 9 means a group just filled and a digit spilled over, so a
                        // space goes in before it. Typing "1381" builds "138" and then "1381",
                        // which becomes "138 1".
                        if ((sb.length() == 4 || sb.length() == 9)
                                && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }

                // 新字符串与原始字符串不一致，则更新
                if (!sb.toString().equals(s.toString())) {
                    // Moves the cursor past an inserted separator. For "1381", start is 3 and
                    // before is 0, so index goes from 4 to 5, the end of "138 1". A
                    // single-character delete (before == 1) moves it back one.
                    if (sb.charAt(start) == ' ') {
                        if (before == 0)
                            index++;
                        else
                            index--;
                    } else if (before == 1) {
                        index--;
                    }

                    // setText calls this watcher again with text that is already formatted, which
                    // then equals its own rebuild, so the recursion stops.
                    userName.setText(sb.toString());
                    // 光标定位到正确位置
                    userName.setSelection(index);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**验证码*/
    @OnClick(R.id.button1)
    public void vercode(){

        // Spaces are removed first so a field holding only separators counts as empty.
        if(TextUtils.isEmpty(userName.getText().toString().replace(" ",""))){
            Snackbar.make(getView(),"请输入手机号",Snackbar.LENGTH_LONG).show();
        }else{
            // Only the miyao step starts here; the code request itself is sent from miyaoSuccess.
            presenter.miyao();
        }

    }
    /**确定*/
    @OnClick(R.id.button2)
    public void register(){
            // Only phone and code go out here; the new password is sent only after
            // checkyzmSuccess.
            presenter.checkyzm(userName.getText().toString().replace(" ",""),verificationCode.getText().toString()
            );
    }
    /**返回*/
    @OnClick(R.id.left_tv)
    public void back() {
        // Stops pending presenter work before leaving the screen.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true tells the fragment framework the back press is handled here.
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so its callbacks no longer change button1 once the view is gone.
        if (time != null)
            time.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop runs before destroy, the same order used when leaving by the back button.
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
    public void emptyNotice(@StringRes  int resId) {
        // Resource messages are turned into text and shown like any other failure.
        requestFailure(getString(resId));
    }

    @Override
    public void registerSuccess(RegisterEntity registerEntity) {

    }

    @Override
    public void resetpwdSuccess(RegisterEntity registerEntity) {

        // On success, shows a notice with only an OK button, which dismisses it and pops back to
        // the previous screen. On failure, the server's message goes through requestFailure.
        if(registerEntity.getSuccess()){

            final NoticeDialog noticeDialog = new NoticeDialog();

            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noticeDialog.dismiss();
                    pop();
                }
            });
            noticeDialog.showNoticeDialog(_mActivity, "用户提醒", "密码重置成功");
            // The cancel button is hidden after the dialog is shown, leaving only OK.
            noticeDialog.cancelBtnVisible(View.GONE);
        }else{
            requestFailure(registerEntity.getMessage());
        }
    }

    @Override
    public void resetpwdSuccess1(RegisterEntity registerEntity) {
        // Same handling as resetpwdSuccess.
        if(registerEntity.getSuccess()){

            final NoticeDialog noticeDialog = new NoticeDialog();

            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noticeDialog.dismiss();
                    pop();
                }
            });
            noticeDialog.showNoticeDialog(_mActivity, "用户提醒", "密码重置成功");
            noticeDialog.cancelBtnVisible(View.GONE);
        }else{
            requestFailure(registerEntity.getMessage());
        }
    }

    @Override
    public void vercodeSuccess(RegisterEntity loginResultEntity) {
        if(loginResultEntity.getSuccess()){
            Snackbar.make(getView(),"已向您的手机发送验证码", Snackbar.LENGTH_SHORT).show();
            // 60000 ms in 1000 ms steps. While the countdown runs, button1 shows the retry text
            // plus whole seconds left, so 59999 ms left shows 59.
            time = new TimeCount(60000, 1000);
            time.start();
        }else{
            requestFailure(loginResultEntity.getMessage());
        }
    }

    @Override
    public void vercode1Success(RegisterEntity loginResultEntity) {

        if(loginResultEntity.getSuccess()){
            // Same countdown handling as vercodeSuccess.
            Snackbar.make(getView(),"已向您的手机发送验证码", Snackbar.LENGTH_SHORT).show();
            time = new TimeCount(60000, 1000);
            time.start();
        }else{
            requestFailure(loginResultEntity.getMessage());
        }
    }

    @Override
    public void checkyzmSuccess(RegisterEntity loginResultEntity) {
        if(loginResultEntity.getSuccess()){

            HashMap<String,String> map = new HashMap<>();
            // Same space-stripped phone as was used when requesting the code.
            map.put("phone",userName.getText().toString().replace(" ",""));
            map.put("password",password.getText().toString());
            presenter.resetpwd1(map);
        }else{
            requestFailure(loginResultEntity.getMessage());
        }
    }

    @Override
    public void miyaoSuccess(MiYaoEntity loginResultEntity) {
        if(loginResultEntity.getSuccess()){
            // Md5jiami.CxMiYao takes the data returned by miyao and the stripped phone number.
            String secretCode = Md5jiami.CxMiYao(loginResultEntity.getData(),userName.getText().toString().replace(" ",""));
            HashMap<String,String> map = new HashMap<>();
            map.put("phone",userName.getText().toString().replace(" ",""));
            map.put("secretCode",secretCode);


            // Its success, in vercode1Success, shows the sent message and starts the countdown.
            presenter.vercode1(map);

        }else{
            requestFailure(loginResultEntity.getMessage());
        }
    }

    /**
     * Inner class so it can change button1 of the enclosing fragment.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount( long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onFinish() {
            button1.setText("重新获取");
            // Makes the button clickable again only when the countdown ends.
            button1.setClickable(true);
            button1.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bk));
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick so button1 stays unclickable for the whole countdown.
            button1.setClickable(false);
            button1.setText("重新获取"+millisUntilFinished / 1000);
        }
    }

}
