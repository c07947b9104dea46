/*
 * Collects a contact name, a phone number and a remark, and submits them through
 * LifeBankHsPresenter together with the card number read from shared storage. button1 checks that
 * name and phone are filled, builds the request map and hands it to the presenter. The reply comes
 * back either as LifeBankHsSuccess, which shows the server message in a success dialog and pops
 * the fragment, or as requestFailure. back and onDestroy stop and destroy the presenter.
 */
package hvst.guojianquan.com.view.main.home.lifebank;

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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.LifeBankHsContract;
import hvst.guojianquan.com.presenter.LifeBankHsPresenter;
import hvst.guojianquan.com.request.LifeBankHsRequest;

import java.util.HashMap;

/**
 * 细胞回输申请: sends the card number with a contact name, phone and remark.
 */
public class LifeBankHsFragment extends BaseFragment implements LifeBankHsContract.View {

    private Toolbar mToolbar;
    private TextView titleTv;
    private EditText editText1;
    private EditText editText2;
    private EditText editText3;

    /**
     * Created in onCreateView, and button1, back and onDestroy all assume it is already set.
     */
    private LifeBankHsPresenter presenter;

    public static LifeBankHsFragment newInstance() {
        return new LifeBankHsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_life_bank_hs, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        editText1 = (EditText) view.findViewById(R.id.editText1);
        editText2 = (EditText) view.findViewById(R.id.editText2);
        editText3 = (EditText) view.findViewById(R.id.editText3);
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        view.findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button1();
            }
        });
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("细胞回输");
        // The request gets both this fragment, to call back into, and the activity.
        presenter = new LifeBankHsPresenter(new LifeBankHsRequest(this, _mActivity), this);
        return view;
    }

    public void button1() {
        // Only name and phone are required. isEmpty checks length only, so text made only of
        // spaces passes. An empty remark is sent as an empty string.
        if (TextUtils.isEmpty(editText1.getText().toString()) || TextUtils.isEmpty(editText2.getText().toString())) {
            // The validation message goes through requestFailure, the same path as a failed
            // request, so the user sees both the same way.
            requestFailure("请填写联系人和电话");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The card number is read from shared storage at submit time, not from any field on this
        // screen.
        map.put("cardNo", SharedUtil.getCardNo(_mActivity));
        map.put("name", editText1.getText().toString());
        map.put("phone", editText2.getText().toString());
        map.put("remark", editText3.getText().toString());
        presenter.LifeBankHs(map);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same page name as onResume, so the start and end events pair up.
        MobclickAgent.onPageEnd("生命银行回输");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("生命银行回输");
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
        // Returning true stops the default back handling once back() has stopped the presenter and
        // popped.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String failMessage) {
        super.requestFailure(failMessage);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    /**
     * Only a successful reply gets here; the request drops the others.
     */
    @Override
    public void LifeBankHsSuccess(BaseEntity entity) {
        // The dialog is built on the activity, so it stays showing after pop() removes this
        // fragment.
        new SweetAlertDialog(_mActivity, SweetAlertDialog.SUCCESS_TYPE)
                .setContentText(entity.getMessage())
                .show();
        pop();
    }

    @Override
    public void emptyNotice(int index) {
        // index is a string resource id. It is turned into text and reported like a failure.
        requestFailure(getString(index));
    }
}
