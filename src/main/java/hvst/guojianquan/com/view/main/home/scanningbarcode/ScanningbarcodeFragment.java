/*
 * Links a scanned code to the logged-in account in two server steps. Tapping scan checks
 * permission, then opens CaptureActivity. The returned string goes to presenter.saomiaocard, and
 * on success the patient fields are kept in static fields and a dialog asks the user to confirm
 * name and phone. Confirming sends bindingcard, and bindingcardSuccess saves those static fields
 * through SharedUtil, posts a refresh event and routes by the returned identity. The "flag"
 * argument picks which hint is shown, and "zhuangtai" decides where the skip button leads.
 */
package hvst.guojianquan.com.view.main.home.scanningbarcode;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.ScanningbarcodeContract;
import hvst.guojianquan.com.event.RefreshCallBackEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.ScanningbarcodePresenter;
import hvst.guojianquan.com.request.ScanningbarcodeRequest;
import hvst.guojianquan.com.request.entity.BangkaEntity;
import hvst.guojianquan.com.request.entity.ScanningbarcodeEntity;
import hvst.guojianquan.com.view.login.IdentitySelectionFragment;
import hvst.guojianquan.com.view.main.MainFragment;
import hvst.guojianquan.com.view.main.newhome.NewHomeFragment;
import hvst.guojianquan.com.view.main.personal.PersonalFragment;
import hvst.guojianquan.com.widget.NoticeDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫描二维码
 */

public class ScanningbarcodeFragment extends BaseFragment implements ScanningbarcodeContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * These values are static, so they are shared by every instance and persist from the last
     * successful scan until bindingcardSuccess saves them.
     */
    private static String CARD_NO;
    private static String NAME;
    private static String SEX;
    private static String AGE;
    private static String phone;
    private static String identity;
    private Bundle bundle;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    private ScanningbarcodeContract.Presenter presenter;

    public static ScanningbarcodeFragment newInstance(Bundle bundle) {
        ScanningbarcodeFragment fragment = new ScanningbarcodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("扫码绑卡");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("扫码绑卡");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scanningbarcode, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_400));
        // Requires arguments holding a "flag" entry: "0" shows textView1 only, and any other value
        // shows textView2 only.
        if (bundle.getString("flag").equals("0")) {
            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.GONE);
        } else {
            textView1.setVisibility(View.GONE);
            textView2.setVisibility(View.VISIBLE);
        }

        presenter = new ScanningbarcodePresenter(new ScanningbarcodeRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }


    @OnClick(R.id.saoyisao)
    public void jumpScanBarCode() {
        // requestPermission comes from the base class; when it returns false nothing is launched
        // here.
        if (requestPermission()) {
            Intent intentScan = new Intent(_mActivity,
                    CaptureActivity.class);
            // Request code 1001 must match the check in onActivityResult or the scan result is
            // ignored.
            startActivityForResult(intentScan, 1001);
        }

    }

    @OnClick(R.id.radioButton3)
    public void tiaoguo() {
        // No "zhuangtai" returns to MainFragment. A non-empty value also clears the two static
        // date flags on NewHomeFragment and PersonalFragment. An empty string opens identity
        // selection with babySum and yQSum both "1".
        if (bundle.getString("zhuangtai") != null) {
            if (!bundle.getString("zhuangtai").equals("")) {//跳过跳到首页
                popTo(MainFragment.class, false);
                NewHomeFragment.cxFlagnewriqi = false;
                PersonalFragment.gerenFlagnewriqi = false;
            } else {
                Bundle b = new Bundle();
                b.putString("babySum", "1");
                b.putString("yQSum", "1");
                EventBus.getDefault().post(
                        new StartBrotherEvent(IdentitySelectionFragment.newInstance(b)));
            }
        } else {
            popTo(MainFragment.class, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //处理扫描结果
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and non-null data are tested; the "result" extra is passed
        // straight to the presenter.
        if (requestCode == 1001 && data != null) {
            String result = data.getStringExtra("result");
            SharedUtil.getUserName(_mActivity);
            presenter.saomiaocard(result);
        }
    }


    private void refreshCallBack() {
        // Posts an event with no payload so any subscriber can reload its data after binding.
        EventBus.getDefault().post(new RefreshCallBackEvent());
    }

    //返回
    @OnClick(R.id.general_iv_back)
    public void back() {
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
    public void bindingcardSuccess(BangkaEntity bangkaEntity) {
        if (bangkaEntity.getSuccess()) {
            // The identity in the bind response replaces the one cached from the scan.
            identity = bangkaEntity.getData();
            // Marks the card as bound ("1") and persists the patient fields cached by the most
            // recent successful scan.
            SharedUtil.saveBindCardStatus(_mActivity, "1");
            SharedUtil.saveCardNo(_mActivity, CARD_NO);
            SharedUtil.saveName(_mActivity, NAME);
            SharedUtil.saveSex(_mActivity, SEX);
            SharedUtil.saveAge(_mActivity, AGE);
            SharedUtil.saveIdentity(_mActivity, identity);
            SharedUtil.saveIdentity1(_mActivity, identity);
            refreshCallBack();
            Snackbar.make(getView(), "绑卡成功", Snackbar.LENGTH_SHORT).show();
            // Identity "1" or "2" returns to MainFragment. Any other value opens identity
            // selection with babySum and yQSum set to "1", the same bundle the skip button uses.
            if (identity.equals("1")) {
                SharedUtil.saveIdentity(_mActivity, "1");
                popTo(MainFragment.class, false);
            } else if (identity.equals("2")) {
                SharedUtil.saveIdentity(_mActivity, "2");
                popTo(MainFragment.class, false);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("babySum", "1");
                bundle.putString("yQSum", "1");
                EventBus.getDefault().post(new StartBrotherEvent(IdentitySelectionFragment.newInstance(bundle)));
            }

        } else {
            // A failed bind shows the server message in a notice dialog whose OK button only
            // dismisses it.
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                }
            });
            noticeDialog.showNoticeDialog(_mActivity, "信息不匹配", bangkaEntity.getMessage());
            // The cancel button is hidden after the dialog is shown, leaving OK as the only
            // choice.
            noticeDialog.cancelBtnVisible(View.GONE);
        }
    }

    @Override
    public void saomiaocardSuccess(ScanningbarcodeEntity saomiaocardEntity) {
        if (saomiaocardEntity.getSuccess()) {
            // Copied into static fields so bindingcardSuccess can save them once the user confirms
            // and the bind succeeds.
            CARD_NO = saomiaocardEntity.getData().getPatMaster().getPATIENT_ID();
            NAME = saomiaocardEntity.getData().getPatMaster().getNAME();
            SEX = saomiaocardEntity.getData().getPatMaster().getSEX();
            AGE = saomiaocardEntity.getData().getPatMaster().getAGE();
            phone = saomiaocardEntity.getData().getPatMaster().getMOBILE_NUM();
            identity = saomiaocardEntity.getData().getIdentity();
            // The bind request is sent only when the user confirms the name and phone shown in
            // this dialog.
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("cardNo", CARD_NO);
                    // The bind uses the logged-in user name as phone; the scanned mobile number is
                    // only displayed for checking.
                    map.put("phone", SharedUtil.getUserName(_mActivity));
                    presenter.bindingcard(map);
                }
            });
            noticeDialog.showHeduiDialog(_mActivity, "核对信息", NAME, phone);
        } else {
            // A failed scan lookup reports the server message through the shared failure handling.
            requestFailure(saomiaocardEntity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int id) {
        // Turns a string resource id into the same failure message path used for server errors.
        requestFailure(getString(id));
    }
}
