/*
 * Collects a family member's details and submits them through JianDangPresenter. Sex, relation and
 * certificate type come from item dialogs, and the birthday comes from a date picker; each writes
 * its choice into a TextView. right_tv checks the required fields, builds a string map with the
 * stored user id, and passes it to the presenter. JianDangSuccess either confirms and pops, or
 * shows the reply's message. Analytics page start and end are paired in onResume and onPause.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.JianDangContract;
import hvst.guojianquan.com.presenter.JianDangPresenter;
import hvst.guojianquan.com.request.JianDangRequest;
import hvst.guojianquan.com.request.entity.JianDangEntity;

import java.util.Calendar;
import java.util.HashMap;

/**
 * 添加家人 / 建档 form. textView1-4 are chosen (sex, birthday, relation, certificate type);
 * editText1-4 are typed (name, certificate number, phone, address). right_tv submits.
 */
public class JianDangFragment extends BaseFragment implements JianDangContract.View {

    /**
     * The views below are filled by ButterKnife.bind in onCreateView and are null before that
     * call.
     */
    TextView titleTv;
    Toolbar mToolbar;
    TextView textView1;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    EditText editText1;
    EditText editText2;
    EditText editText3;
    EditText editText4;

    /**
     * Created in onCreateView; back and onDestroy both assume it exists.
     */
    private JianDangPresenter presenter;

    public static JianDangFragment newInstance() {
        return new JianDangFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_jian_dang, container, false);
        // Must run before titleTv and mToolbar are used on the next lines; the Unbinder is kept in
        // the base class's unbinder field.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("添加家人");
        // right_tv is shown and labelled here in code.
        TextView right_tv = (TextView) view.findViewById(R.id.right_tv);
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setText("提交");
        presenter = new JianDangPresenter(new JianDangRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one in onPause so the start and end are paired.
        MobclickAgent.onPageStart("添加家人");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("添加家人");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * Shows items as a tappable list; the chosen entry's text replaces textView's text. Dismissing
     * the dialog leaves the old text.
     */
    private void choose(final TextView textView, final String[] items) {
        new AlertDialog.Builder(_mActivity)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        textView.setText(items[which]);
                    }
                })
                .show();
    }

    public void relativeLayout2() {
        // Writes the chosen sex into textView1, which right_tv requires.
        choose(textView1, new String[]{"男", "女"});
    }

    public void relativeLayout3() {
        // The picker opens on the current day.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(_mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePickerDialog months start at 0, hence month + 1. For example, year 1990,
                // month index 0 and day 7 format as 1990-01-07.
                textView2.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void relativeLayout4() {
        // Writes the chosen relation into textView3; it is optional at submit.
        choose(textView3, new String[]{"本人", "配偶", "子女", "父母", "其他"});
    }

    public void relativeLayout7() {
        // Writes the chosen certificate type into textView4; it is also optional.
        choose(textView4, new String[]{"身份证", "护照", "其他"});
    }

    public void right_tv() {
        // Only name, sex, birthday and phone are required. Relation, certificate type, certificate
        // number and address may be empty and are sent as empty strings.
        if (TextUtils.isEmpty(editText1.getText().toString()) || TextUtils.isEmpty(textView1.getText().toString())
                || TextUtils.isEmpty(textView2.getText().toString()) || TextUtils.isEmpty(editText3.getText().toString())) {
            requestFailure("请填写完整信息");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The user id comes from SharedUtil, not from the form.
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("name", editText1.getText().toString());
        map.put("sex", textView1.getText().toString());
        map.put("birthday", textView2.getText().toString());
        map.put("relation", textView3.getText().toString());
        map.put("cardType", textView4.getText().toString());
        map.put("idCard", editText2.getText().toString());
        map.put("phone", editText3.getText().toString());
        map.put("address", editText4.getText().toString());
        // The map keys are the names the request expects.
        presenter.JianDang(map);
    }

    public void back() {
        // Stops the presenter before popping. System back is routed here as well.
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
        // Released after super.onDestroy, once the fragment is finished.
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
    public void JianDangSuccess(JianDangEntity entity) {
        // getSuccess decides the path. Success shows the message in a dialog owned by the
        // activity, so it stays visible after pop removes this fragment. Failure keeps the form
        // open with the message.
        if (entity.getSuccess()) {
            new SweetAlertDialog(_mActivity, SweetAlertDialog.SUCCESS_TYPE)
                    .setContentText(entity.getMessage())
                    .show();
            pop();
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int index) {
        // index is treated as a string resource id; its text is shown through requestFailure.
        requestFailure(getString(index));
    }
}
