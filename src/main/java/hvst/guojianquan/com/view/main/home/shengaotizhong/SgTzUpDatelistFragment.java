/*
 * Lets the user edit one existing height and weight record for a baby. The arguments Bundle
 * supplies the record's ids, birthday, record date and sex, which are shown read-only, while the
 * user types a new height and weight. The confirm button runs JiaoYan, and only if it passes does
 * it build a parameter map and hand it to the presenter's sgtzupdate. The presenter answers
 * through the Contract.View callbacks: on success the fragment pops itself and posts a
 * ShuaXinEvent on the default EventBus, otherwise the server message goes to requestFailure. The
 * presenter is stopped when leaving by back, and stopped and destroyed in onDestroy.
 */
package hvst.guojianquan.com.view.main.home.shengaotizhong;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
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

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.SgTzUpDatelistContract;
import hvst.guojianquan.com.event.ShuaXinEvent;
import hvst.guojianquan.com.presenter.SgTzUpDatelistPresenter;
import hvst.guojianquan.com.request.SgTzUpDatelistRequest;
import hvst.guojianquan.com.request.entity.SgTzAddListEntity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改身高体重信息
 */
public class SgTzUpDatelistFragment extends BaseFragment implements SgTzUpDatelistContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.editText1)
    EditText editText1;

    @BindView(R.id.editText2)
    EditText editText2;

    @BindView(R.id.editText3)
    EditText editText3;

    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;

    /**
     * Read once in onCreate; onCreateView reads birthday, recordDate and sex from it and button1
     * reads detailId, babyName and babyId, so the caller must pass these through newInstance.
     */
    private Bundle bundle;
    private SgTzUpDatelistContract.Presenter presenter;

    /**
     * Arguments set here survive re-creation of the fragment, unlike constructor parameters.
     */
    public static SgTzUpDatelistFragment newInstance(Bundle bundle) {
        SgTzUpDatelistFragment fragment = new SgTzUpDatelistFragment();
        fragment.setArguments(bundle);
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
        View view = inflater.inflate(R.layout.fragment_sgtzaddlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_481));
        // One presenter per view; its request wraps this fragment and the host activity, and
        // results come back through the View callbacks below.
        presenter = new SgTzUpDatelistPresenter(new SgTzUpDatelistRequest(this, _mActivity),this);

        //宝宝生日
        textView1.setText(bundle.getString("birthday"));
        //填写日期
        textView2.setText(bundle.getString("recordDate"));
        //性别
        String sex="";
        // Only the exact string "0" shows 小王子; any other value, such as "1", shows 小公主.
        if(bundle.getString("sex").equals("0")){
            sex="小王子";
        }else{
            sex="小公主";
        }
        textView3.setText(sex);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume under the same page name, so both strings must change
        // together.
        MobclickAgent.onPageEnd("添加身高体重坐标");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("添加身高体重坐标");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @OnClick(R.id.button1)
    public void button1(){
        if(JiaoYan()==true){
            HashMap<String,String> map= new HashMap<>();
            map.put("detailId",bundle.getString("detailId"));
            // editText3 holds height and editText2 holds weight; the raw text is sent rather than
            // the parsed float, so "12.50" goes out exactly as typed.
            map.put("height",editText3.getText().toString());
            map.put("weight",editText2.getText().toString());
            map.put("babyName",bundle.getString("babyName"));
            map.put("babyId",bundle.getString("babyId"));

            // The reply arrives in sgtzupdateSuccess, or in requestFailure or emptyNotice.
            presenter.sgtzupdate(map);
        }
    }

    /**
     * Validates both inputs and shows at most one Snackbar, checking height before weight and
     * emptiness before range, and returns true only if both values parse and fall in range.
     */
    public boolean JiaoYan(){
        float height=0;
        float weight=0;

        if(!TextUtils.isEmpty(editText3.getText())){
            try {
                height=Float.parseFloat(editText3.getText().toString());
            } catch (NumberFormatException e) {
                // Unparseable text becomes 0, which then fails the range check; for example
                // "1.2.3" gives 0 and shows 请正确填写宝宝身高.
                height=0;
            }
        }
        if(!TextUtils.isEmpty(editText2.getText())){
            try {
                weight=Float.parseFloat(editText2.getText().toString());
            } catch (NumberFormatException e) {
                weight=0;
            }
        }
        // Empty fields skipped parsing and kept 0, so this check reports them as missing before
        // the range check could call them wrong.
        if(TextUtils.isEmpty(editText3.getText())){
            Snackbar.make(getView(), "请填写宝宝身高", Snackbar.LENGTH_LONG).show();
            return false;
        }
        if(TextUtils.isEmpty(editText2.getText())){
            Snackbar.make(getView(), "请填写宝宝体重", Snackbar.LENGTH_LONG).show();
            return false;
        }
        // The bounds are inclusive: 140 is accepted, while 0.5 and 140.1 are rejected.
        if(height<1||height>140){
            Snackbar.make(getView(), "请正确填写宝宝身高", Snackbar.LENGTH_LONG).show();
            return false;
        }
        if(weight<1||weight>40){
            Snackbar.make(getView(), "请正确填写宝宝体重", Snackbar.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    @OnClick(R.id.back_iv)
    public void back() {
        // The presenter is stopped before popping, so a pending request stops before the page goes
        // away.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true tells the host the back press was handled here.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop comes before destroy, ending any running request first.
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
    public void sgtzupdateSuccess(SgTzAddListEntity entity) {
        // A parsed reply can still carry success false; its message is then shown through
        // requestFailure.
        if (entity.getSuccess()) {
            Snackbar.make(getView(), "修改成功", Snackbar.LENGTH_LONG).show();
            pop();
            // Posted after the pop, on the default EventBus, with the argument "0".
            EventBus.getDefault().post(new ShuaXinEvent("0"));
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int resMsg) {
        // The string resource id from the presenter is resolved here and shown like any other
        // failure.
        requestFailure(getString(resMsg));
    }
}
