/*
 * Collects an applicant's name, phone, email, an optional note and a yes/no choice, and submits
 * them through the presenter for the job whose "id" came in the fragment arguments. The arguments
 * are captured in onCreate, the presenter is built in onCreateView, and the click handlers bound
 * there read the form. Submission checks name, phone and email in that order and stops at the
 * first empty one with a Snackbar prompt. The presenter answers through xinxitjSuccess, which
 * closes the page on success or routes the server message to requestFailure.
 */
package hvst.guojianquan.com.view.main.home.gohometowork;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.FillininforContract;
import hvst.guojianquan.com.presenter.FillininforPresenter;
import hvst.guojianquan.com.request.FillininforRequest;
import hvst.guojianquan.com.request.entity.FillininforEntity;

import java.util.HashMap;

public class FillininformationFragment extends BaseFragment implements FillininforContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Built in onCreateView, stopped before every pop, and stopped then destroyed in onDestroy, so
     * no method here may use it before the view exists.
     */
    private FillininforContract.Presenter presenter;
    /**
     * Argument bundle captured in onCreate; tijiao reads its "id" entry, so the fragment must be
     * created through newInstance with that key present.
     */
    private Bundle bundle;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.editText2)
    EditText editText2;
    @BindView(R.id.editText3)
    EditText editText3;
    @BindView(R.id.editText5)
    EditText editText5;
    @BindView(R.id.checkBox1)
    CheckBox checkBox1;
    @BindView(R.id.checkBox2)
    CheckBox checkBox2;
    /**
     * Sent as the "types" field: "1" only while checkBox1 is checked, otherwise the default "0".
     */
    String types = "0";

    public static FillininformationFragment newInstance(Bundle args) {
        FillininformationFragment fragment = new FillininformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fillininformation, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_375));
        presenter = new FillininforPresenter(new FillininforRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @OnClick(R.id.checkBox1)
    public void xuanshi() {
        // The two boxes act as a single choice: ticking checkBox1 clears checkBox2, and unticking
        // it again drops types back to "0".
        checkBox2.setChecked(false);
        types = checkBox1.isChecked() ? "1" : "0";
    }

    @OnClick(R.id.checkBox2)
    public void xuanfou() {
        // A click on checkBox2 always yields "0" whether it ends up checked or not, since only
        // checkBox1 can produce "1".
        checkBox1.setChecked(false);
        types = "0";
    }

    @OnClick(R.id.button1)
    public void tijiao() {
        // Builds the request map step by step, so a field is added only after every earlier field
        // passed; for example, an empty phone shows the phone prompt and nothing is sent even when
        // email is filled.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", bundle.get("id").toString());
        if (!TextUtils.isEmpty(editText1.getText())) {
            hashMap.put("name", editText1.getText().toString());
            if (!TextUtils.isEmpty(editText2.getText())) {
                hashMap.put("phone", editText2.getText().toString());
                if (!TextUtils.isEmpty(editText3.getText())) {
                    hashMap.put("email", editText3.getText().toString());
                    hashMap.put("types", types);
                    // Fixed value sent with every submission; no control on this form sets it.
                    hashMap.put("sex", "1");
                    if (!TextUtils.isEmpty(editText5.getText())) {
                        hashMap.put("quest", editText5.getText().toString());
                    } else {
                        // An empty note is sent as two spaces instead of an empty value, so
                        // "quest" is always present in the map.
                        hashMap.put("quest", "  ");
                    }
                    presenter.xinxitj(hashMap);
                } else {
                    Snackbar.make(getView(), "请填写邮箱", Snackbar.LENGTH_SHORT).show();
                }
            } else {
                Snackbar.make(getView(), "请填写电话", Snackbar.LENGTH_SHORT).show();
            }
        } else {
            Snackbar.make(getView(), "请填写姓名", Snackbar.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.left_tv)
    public void back() {
        // Stop the presenter before popping so a pending request cannot report back to a fragment
        // that is leaving.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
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
    public void requestFailure(String info) {
        super.requestFailure(info);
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
    public void emptyNotice(int resId) {
        // Turns the string resource into text and reuses the common failure display.
        requestFailure(getString(resId));
    }

    @Override
    public void xinxitjSuccess(FillininforEntity entity) {
        // Only a successful response closes the form; a failure leaves the entered data in place
        // and shows the server's message.
        if (entity.getSuccess()) {
            Snackbar.make(getView(), "个人信息上传成功", Snackbar.LENGTH_SHORT).show();
            pop();
        } else {
            requestFailure(entity.getMessage());
        }
    }
}
