/*
 * Shows a screen whose data is requested once the fragment's enter animation ends. onCreateView
 * builds the presenter and a reusable progress dialog. The presenter answers through the View
 * callbacks: show or dismiss the dialog, deliver the entity, or report an empty notice. A
 * successful entity fills the text views and keeps two raw week values. Two click handlers send
 * those values, with the shown texts, in a Bundle to a detail fragment via an EventBus
 * StartBrotherEvent.
 */
package hvst.guojianquan.com.view.main.home.fuchajianyi;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.FuChaJianYiContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.FuChaJianYiPresenter;
import hvst.guojianquan.com.request.FuChaJianYiRequest;
import hvst.guojianquan.com.request.entity.FuChaJianYiEntity;

import org.greenrobot.eventbus.EventBus;

public class FuChaJianYiFragment extends BaseFragment implements FuChaJianYiContract.View {

    /**
     * Created in onCreateView and used by onEnterAnimationEnd, back, onBackPressedSupport and
     * onDestroy, so all of them rely on onCreateView having run first.
     */
    private FuChaJianYiContract.Presenter presenter;
    /**
     * Built once in onCreateView and reused by every showProgressDialog and dismissProgressDialog
     * call.
     */
    protected Dialog dia;
    @BindView(R.id.toolbar)
    android.support.v7.widget.Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;

    /**
     * Raw week values from the last successful response, without the characters that
     * fuchajianyiSuccess adds around them for display; null until a response with getSuccess()
     * true arrives.
     */
    private String SyunZhou;
    private String  XyunZhou;

    public static FuChaJianYiFragment newInstance() {
        return new FuChaJianYiFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fuchajianyi, container, false);
        // Binding must precede every use of a bound view below, such as mToolbar and titleTv.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_480));
        // The fragment is passed both to the request and as the presenter's view, so results come
        // back through this class's callbacks.
        presenter = new FuChaJianYiPresenter(new FuChaJianYiRequest(this, _mActivity), this);
        try {
            dia = new Dialog(_mActivity, R.style.edit_AlertDialog_style);
            dia.setContentView(R.layout.activity_start_dialog);
            dia.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            // Any exception from building the dialog is caught here and creation of the view
            // continues.
            e.toString();
        }
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The request is keyed by the user name that SharedUtil returns for this activity.
        presenter.fuchajianyi(SharedUtil.getUserName(_mActivity));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the same page name that onResume starts, so the analytics timing pairs up.
        MobclickAgent.onPageEnd("复查建议");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("复查建议");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Opens the detail for the last visit: ZhongDian gets textView2's point, YunZhou gets
     * textView3's display text, and AYunZhou gets the raw value, so a last week of "12" gives
     * YunZhou the wrapped text and AYunZhou "12".
     */
    @OnClick(R.id.textView2)
    public void ShangCi() {
        Bundle bundle = new Bundle();
        bundle.putString("ZhongDian", textView2.getText().toString());
        bundle.putString("YunZhou", textView3.getText().toString());
        bundle.putString("AYunZhou", SyunZhou);
        EventBus.getDefault().post(new StartBrotherEvent(FuChaJianYiXqFragment.newInstance(bundle)));
    }

    /**
     * Mirrors ShangCi for the next visit, reading textView9 and textView8 and passing XyunZhou.
     */
    @OnClick(R.id.textView9)
    public void XiaCi() {
        Bundle bundle = new Bundle();
        bundle.putString("ZhongDian", textView9.getText().toString());
        bundle.putString("YunZhou", textView8.getText().toString());
        bundle.putString("AYunZhou", XyunZhou);
        EventBus.getDefault().post(new StartBrotherEvent(FuChaJianYiXqFragment.newInstance(bundle)));
    }

    @OnClick(R.id.imageView)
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
        // Stops the presenter before destroying it.
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String VolleyError) {
        super.requestFailure(VolleyError);
    }

    @Override
    public void showProgressDialog() {
        dia.show();
    }

    @Override
    public void dismissProgressDialog() {
        dia.dismiss();
    }

    @Override
    public void fuchajianyiSuccess(FuChaJianYiEntity entity) {
        // Only the success flag picks the layout; when it is false the text views are not reset,
        // so they keep whatever they last showed.
        if (entity.getSuccess()) {
            relativeLayout1.setVisibility(View.VISIBLE);
            imageView1.setVisibility(View.GONE);
            textView10.setVisibility(View.GONE);
            textView1.setText(entity.getData().getLateDate());
            textView2.setText(entity.getData().getLastPoint());
            // Week numbers are wrapped in fixed characters for display, while SyunZhou and
            // XyunZhou below keep them unwrapped for the detail Bundle.
            textView3.setText("孕" + entity.getData().getLastYunzhou() + "周");
            textView4.setText(entity.getData().getNextMonthDay());
            textView5.setText(entity.getData().getNextYear());
            textView6.setText(entity.getData().getNextWeek());
            textView7.setText("孕" + entity.getData().getNowYunzhou() + "周");
            textView8.setText("孕" + entity.getData().getNextYunzhou() + "周");
            textView9.setText(entity.getData().getNextPoint());
            SyunZhou = entity.getData().getLastYunzhou();
            XyunZhou = entity.getData().getNextYunzhou();
        } else {
            relativeLayout1.setVisibility(View.GONE);
            imageView1.setVisibility(View.VISIBLE);
            textView10.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void emptyNotice(int emptyNotice) {
        requestFailure(getString(emptyNotice));
    }
}
