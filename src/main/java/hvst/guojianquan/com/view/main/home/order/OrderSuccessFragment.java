/*
 * Shows the details of a completed registration. Once the enter animation ends, the presenter is
 * asked for the registration of the stored user name, and requestSuccess copies the answer into
 * the text views. Only an answer whose getLastDandH is "2" is shown. Its fields are read from the
 * nested getReturnjsons object, or, when that is null, from the entity itself one field at a time.
 * Leaving the screen stops the presenter, and onDestroy also pops back past OrderRegisterFragment.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.OrderRegisterContract;
import hvst.guojianquan.com.presenter.OrderRegisterPresenter;
import hvst.guojianquan.com.request.OrderRegisterRequest;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.OrderGuaHaoXinXiEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;

import java.util.List;

public class OrderSuccessFragment extends BaseFragment implements OrderRegisterContract.View{

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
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
    @BindView(R.id.lin1)
    LinearLayout lin1;
    /**
     * Created in onCreateView. It is used for the single request in onEnterAnimationEnd and is
     * stopped on every exit path.
     */
    private OrderRegisterPresenter presenter;


    public OrderSuccessFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments. All shown data comes from the presenter's answer and SharedUtil.
     */
    public static OrderSuccessFragment newInstance() {
        OrderSuccessFragment fragment = new OrderSuccessFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_success, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_364));
        presenter = new OrderRegisterPresenter(new OrderRegisterRequest(this, _mActivity), this);
        return view;
    }

    /**
     * The request waits until the enter animation has finished, and it is keyed by the stored user
     * name.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.requestOrderRegister(SharedUtil.getUserName(_mActivity));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                .init();
    }

    @OnClick(R.id.imgv_back)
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
        // After the presenter is destroyed, the stack is unwound back to OrderRegisterFragment.
        dealWithFinish(OrderRegisterFragment.class);
    }

    private void dealWithFinish(Class where) {
        // The true flag removes the target fragment as well, so OrderRegisterFragment itself is
        // popped too.
        popTo(where, true);
    }



    @Override
    public void OrderGuahaoXinxiSuccess(OrderGuaHaoXinXiEntity orderGuaHaoXinXiEntity) {

    }

    @Override
    public void requestSuccess(OrderRegisterEntity orderRegisterEntity) {
        if("2".equals(orderRegisterEntity.getLastDandH())) {
            if(orderRegisterEntity.getReturnjsons()!=null) {
                textView9.setText(orderRegisterEntity.getReturnjsons().getTRADENO());
                // The doctor row is hidden when the doctor name is null or "", and shown again
                // otherwise.
                if (orderRegisterEntity.getReturnjsons().getREG_DOCTOR_NAME() == null || orderRegisterEntity.getReturnjsons().getREG_DOCTOR_NAME().equals("")) {
                    lin1.setVisibility(View.GONE);
                } else {
                    lin1.setVisibility(View.VISIBLE);
                }
                textView2.setText(orderRegisterEntity.getReturnjsons().getREG_DOCTOR_NAME());
                textView3.setText(orderRegisterEntity.getReturnjsons().getREG_DEPT_NAME());
                textView4.setText(SharedUtil.getName(_mActivity));
                textView5.setText(orderRegisterEntity.getReturnjsons().getOUTP_NO());
                textView6.setText(orderRegisterEntity.getAddress());
                // Builds the visit notice from the datetime, FLAG, hospital name and the kefu
                // text. Any null part is concatenated as the word null.
                textView7.setText("请您于" + orderRegisterEntity.getReturnjsons().getREG_DATETIME() + " " + orderRegisterEntity.getFLAG() + "到示例诊所（" + orderRegisterEntity.getHosName() + "）就诊，请您凭本条信息到医院排诊处进行排诊。" + orderRegisterEntity.getKefu());
                textView8.setText(orderRegisterEntity.getVisit());
            }else {
                // Flat fallback: each field is written only when non-null, so a missing value
                // keeps the view's current text. lin1 keeps its visibility. The notice is built
                // only when REG_DATETIME is present.
                if(orderRegisterEntity.getTRADENO()!=null) {
                    textView9.setText(orderRegisterEntity.getTRADENO());
                }
                if(orderRegisterEntity.getREG_DOCTOR_NAME()!=null) {
                    textView2.setText(orderRegisterEntity.getREG_DOCTOR_NAME());
                }
                if(orderRegisterEntity.getREG_DEPT_NAME()!=null) {
                    textView3.setText(orderRegisterEntity.getREG_DEPT_NAME());
                }
                // The patient name always comes from SharedUtil, in both branches.
                textView4.setText(SharedUtil.getName(_mActivity));
                if(orderRegisterEntity.getOUTP_NO()!=null) {
                    textView5.setText(orderRegisterEntity.getOUTP_NO());
                }
                if(orderRegisterEntity.getAddress()!=null) {
                    textView6.setText(orderRegisterEntity.getAddress());
                }
                if(orderRegisterEntity.getREG_DATETIME()!=null) {
                    textView7.setText("请您于" + orderRegisterEntity.getREG_DATETIME() + " " + orderRegisterEntity.getFLAG() + "到示例诊所（" + orderRegisterEntity.getHosName() + "）就诊，请您凭本条信息到医院排诊处进行排诊。" + orderRegisterEntity.getKefu());
                }
                if(orderRegisterEntity.getVisit()!=null) {
                    textView8.setText(orderRegisterEntity.getVisit());
                }
            }
        }
    }

    @Override
    public void requestFailure(String string) {
        super.requestFailure(string);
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
    public void wheelPicSuccess(List<HomeBannerEntity> result) {

    }
}
