/*
 * Form that adds another height and weight record for a baby who already exists. The Bundle passed
 * to newInstance supplies the birthday, sex and babyName shown in the fixed fields, and the babyId
 * that goes into the request. When the enter animation ends, the record date is set to today.
 * button1 runs JiaoYan and, if it passes, sends a string map to the presenter's sgtzadd. The
 * presenter answers through sgtzaddSuccess, which on success pops the form and calls
 * SgQuXianFragment.shuaxin and TzQuXianFragment.tzshuaxin.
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
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.SgTzAddListContract;
import hvst.guojianquan.com.presenter.SgTzAddListPresenter;
import hvst.guojianquan.com.request.SgTzAddListRequest;
import hvst.guojianquan.com.request.entity.SgTzAddListEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class SgTzAddlistFragment extends BaseFragment implements SgTzAddListContract.View  {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.textView1)
    TextView textView1;

    @BindView(R.id.textView2)
    TextView textView2;

    @BindView(R.id.editText1)
    EditText editText1;

    @BindView(R.id.editText2)
    EditText editText2;

    @BindView(R.id.editText3)
    EditText editText3;

    @BindView(R.id.textView3)
    TextView textView3;


    /**
     * Built in onCreateView, so button1, back and onDestroy all expect the view to have been
     * created first.
     */
    private SgTzAddListContract.Presenter presenter;

    public static SgTzAddlistFragment newInstance(Bundle bundle) {
        SgTzAddlistFragment fragment = new SgTzAddlistFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private Bundle bundle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are the arguments set by newInstance; onCreateView and button1 read the keys
        // birthday, sex, babyName and babyId from them.
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sgtzaddlist, container, false);
        unbinder = ButterKnife.bind(this, root);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_481));
        // The request gets both this fragment and the activity, and the presenter reports back
        // through the SgTzAddListContract.View methods below.
        presenter = new SgTzAddListPresenter(new SgTzAddListRequest(this, _mActivity), this);

        // Birthday and sex sit in text views that the user does not edit here, so the request
        // sends back exactly the values that were passed in.
        textView1.setText(bundle.getString("birthday"));
        textView3.setText(bundle.getString("sex"));
        editText1.setText(bundle.getString("babyName"));
        return root;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {


        /* 取得目前系统时间 */
        Date date = new Date(System.currentTimeMillis());
        /* 指定时间格式 */
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The date is zero padded as year-month-day in the device's time zone, and button1 sends
        // this text unchanged as recordDate.
        String str1 = sdf.format(date);
        textView2.setText(str1);


    }

    @Override
    public void onPause() {
        super.onPause();
        // The name must match the one given to onPageStart in onResume, so analytics can pair the
        // start and end of the visit.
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
    public void button1() {
        // JiaoYan has already shown its own Snackbar when it fails, so a failed check just sends
        // nothing.
        if (JiaoYan()) {
           HashMap<String,String> map = new HashMap<>();
            SharedUtil.getID(_mActivity);
            map.put("momId",SharedUtil.getID(_mActivity));
            map.put("babyId",bundle.getString("babyId"));
            map.put("birthday",textView1.getText().toString());
            map.put("babyName",editText1.getText().toString());
            map.put("sex",textView3.getText().toString());
            // Height comes from editText3 and weight from editText2, the same fields JiaoYan
            // checked.
            map.put("height",editText3.getText().toString());
            map.put("weight",editText2.getText().toString());
            map.put("recordDate",textView2.getText().toString());
           presenter.sgtzadd(map);
        }
    }


    /**
     * Returns true only if every check passes. The checks run in this order: birthday, name,
     * height filled, weight filled, height range, weight range. The first failure shows its
     * Snackbar and returns. Example: height "85" and weight "12.5" parse to 85 and 12.5 and pass,
     * while height "150" fails the 1 to 140 cm check.
     */
    public boolean JiaoYan() {
        float shengao = 0, tizhong = 0;

        try {
            if (!TextUtils.isEmpty(editText3.getText())) {
                shengao = Float.parseFloat(editText3.getText().toString());
            }
            if (!TextUtils.isEmpty(editText2.getText())) {
                tizhong = Float.parseFloat(editText2.getText().toString());
            }
        } catch (NumberFormatException e) {
            // Text that is not a number leaves its value at 0, so the range checks below reject it.
        }


        if (TextUtils.isEmpty(textView1.getText())) {
            Snackbar.make(getView(), "请填写宝宝生日", Snackbar.LENGTH_LONG).show();
            return false;
        }
        if (TextUtils.isEmpty(editText1.getText())) {
            Snackbar.make(getView(), "请填写宝宝昵称", Snackbar.LENGTH_LONG).show();
            return false;
        }


        if (TextUtils.isEmpty(editText3.getText())) {
            Snackbar.make(getView(), "请填写宝宝身高", Snackbar.LENGTH_LONG).show();
            return false;
        }
        if (TextUtils.isEmpty(editText2.getText())) {
            Snackbar.make(getView(), "请填写宝宝体重", Snackbar.LENGTH_LONG).show();
            return false;
        }


        // Both bounds are inclusive: 1 and 140 pass, and 0.9 fails.
        if (shengao < 1 || shengao > 140) {
            Snackbar.make(getView(), "亲，1-3岁的宝宝身高范围不能超出1-140cm咯", Snackbar.LENGTH_LONG).show();
            return false;
        }
        if (tizhong < 1 || tizhong > 40) {
            Snackbar.make(getView(), "亲，1-3岁的宝宝体重范围不能超出1-40kg咯", Snackbar.LENGTH_LONG).show();
            return false;
        }


        return true;
    }


    @OnClick(R.id.back)
    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // The back button and system back take the same steps; returning true marks the back press
        // as handled.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped before it is destroyed.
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
    public void sgtzaddSuccess(SgTzAddListEntity entity) {
        // If the response reports no success, nothing happens here and the form stays open with
        // its input.
        if(entity.getSuccess()){
            Snackbar.make(getView(), "添加成功", Snackbar.LENGTH_LONG).show();
            pop();
            // These refresh hooks are static, so they are called on the class even though this
            // fragment has just been popped.
            SgQuXianFragment.shuaxin();
            TzQuXianFragment.tzshuaxin();
        }
    }

    @Override
    public void emptyNotice(int tipMsgRst) {
        requestFailure(getString(tipMsgRst));
    }


}
