/*
 * Shows the detail of one evaluation in one of two panels. linear1 holds up to three title and
 * content pairs when typeId is "0"; otherwise linear2 shows a CpChart and three more title and
 * content pairs. When the arguments carry checkId "0", every value comes from the Bundle and is
 * drawn in onEnterAnimationEnd. Any other checkId is sent with typeId to CePingPresenter, and
 * CePingXqSuccess draws the same panels from the response. An empty text hides its view instead of
 * being set. Back navigation also depends on checkId.
 */
package hvst.guojianquan.com.view.main.home.ceping;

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
import hvst.guojianquan.com.contract.CePingContract;
import hvst.guojianquan.com.presenter.CePingPresenter;
import hvst.guojianquan.com.request.CePingRequest;
import hvst.guojianquan.com.request.entity.CePingListEntity;
import hvst.guojianquan.com.request.entity.CePingXqEntity;
import hvst.guojianquan.com.view.main.home.erbao.ErBaoFragment;
import hvst.guojianquan.com.view.main.home.quxiantu.CpChart;
import hvst.guojianquan.com.view.main.home.quxiantu.CxBean;

import java.util.ArrayList;
import java.util.List;

public class CePingXqFragment extends BaseFragment implements CePingContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bar_chart_view)
    CpChart bar_chart_view;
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
    @BindView(R.id.ttv1)
    TextView ttv1;
    @BindView(R.id.ttv2)
    TextView ttv2;
    @BindView(R.id.ttv3)
    TextView ttv3;
    @BindView(R.id.ttv4)
    TextView ttv4;
    @BindView(R.id.ttv5)
    TextView ttv5;
    @BindView(R.id.ttv6)
    TextView ttv6;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.linear2)
    LinearLayout linear2;

    /**
     * Kept from onCreate. Every later method reads typeId and checkId from it and calls equals on
     * the result, so both keys must be present or those calls throw a NullPointerException.
     */
    private Bundle bundle;
    private CePingPresenter presenter;

    public static CePingXqFragment newInstance(Bundle args) {
        CePingXqFragment fragment = new CePingXqFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before onCreateView, which already needs typeId to pick the title.
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_cepingxq, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        // Only used on the fetch path, when checkId is not "0".
        presenter = new CePingPresenter(new CePingRequest(this, _mActivity), this);

        // The title follows the Bundle's typeId, even on the fetch path where the panel is chosen
        // later by the response's typeId.
        if (bundle.getString("typeId").equals("0")) {
            titleTv.setText("过敏测试");
        } else {
            titleTv.setText("宝宝生长发育评测");
        }
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // checkId "0" means the caller placed the whole result in the Bundle; any other value is
        // an id to fetch.
        if (bundle.getString("checkId").equals("0")) {
            if (bundle.getString("typeId").equals("0")) {
                // Both visibilities are set, so the shown panel does not depend on how the layout
                // starts.
                linear1.setVisibility(View.VISIBLE);
                linear2.setVisibility(View.GONE);
                // Each text key is read with equals, so a missing key throws; an empty string
                // hides the matching TextView, and any other value becomes its text.
                if (bundle.getString("title1").equals("")) {
                    textView1.setVisibility(View.GONE);
                } else {
                    textView1.setText(bundle.getString("title1"));
                }

                if (bundle.getString("content1").equals("")) {
                    textView2.setVisibility(View.GONE);
                } else {
                    textView2.setText(bundle.getString("content1"));
                }

                if (bundle.getString("title2").equals("")) {
                    textView3.setVisibility(View.GONE);
                } else {
                    textView3.setText(bundle.getString("title2"));
                }

                if (bundle.getString("content2").equals("")) {
                    textView4.setVisibility(View.GONE);
                } else {
                    textView4.setText(bundle.getString("content2"));
                }

                if (bundle.getString("title3").equals("")) {
                    textView5.setVisibility(View.GONE);
                } else {
                    textView5.setText(bundle.getString("title3"));
                }

                if (bundle.getString("content3").equals("")) {
                    textView6.setVisibility(View.GONE);
                } else {
                    textView6.setText(bundle.getString("content3"));
                }
            } else {
                linear1.setVisibility(View.GONE);
                linear2.setVisibility(View.VISIBLE);
                CxBean cxBean = new CxBean();
                List<String> listx = new ArrayList<>();

                List<String> listy = new ArrayList<>();
                List<String> listz = new ArrayList<>();
                // Copied from the Bundle's serializable list; a null list would throw at size().
                List<String> listxData = (List<String>) bundle.getSerializable("listx");
                // copy the x values and append a trailing "0"
                for(int i = 0; i <= listxData.size(); i++){
                    // The loop runs size + 1 times and the extra pass adds "0", so ["1","2","3"]
                    // becomes ["1","2","3","0"].
                    if(i != listxData.size()){
                        listx.add(listxData.get(i));
                    }else{
                        listx.add("0");
                    }
                }
                // listy and listz are used as read from the Bundle, so x ends up with one more
                // entry than it was given while y and z keep their length.
                listy = (List<String>) bundle.getSerializable("listy");
                listz = (List<String>) bundle.getSerializable("listz");

                cxBean.setXdate(listx);
                cxBean.setYdate(listy);
                cxBean.setZdate(listz);
                cxBean.setYydate(listy);
                cxBean.setZzdate(listy);

                cxBean.setYSum(60f);
                cxBean.setZSum(60f);


                bar_chart_view.setyLableText("哈哈");
                bar_chart_view.setyLableText1("哈哈");
                bar_chart_view.setData(cxBean);

                // The chart panel's six text views follow the same rule as the text panel: empty
                // hides the view, anything else is shown.
                if (bundle.getString("attenTitle").equals("")) {
                    ttv1.setVisibility(View.GONE);
                } else {
                    ttv1.setText(bundle.getString("attenTitle"));
                }

                if (bundle.getString("attenContent").equals("")) {
                    ttv2.setVisibility(View.GONE);
                } else {
                    ttv2.setText(bundle.getString("attenContent"));
                }

                if (bundle.getString("lookTitle").equals("")) {
                    ttv3.setVisibility(View.GONE);
                } else {
                    ttv3.setText(bundle.getString("lookTitle"));
                }

                if (bundle.getString("lookContent").equals("")) {
                    ttv4.setVisibility(View.GONE);
                } else {
                    ttv4.setText(bundle.getString("lookContent"));
                }

                if (bundle.getString("goodTitle").equals("")) {
                    ttv5.setVisibility(View.GONE);
                } else {
                    ttv5.setText(bundle.getString("goodTitle"));
                }

                if (bundle.getString("goodContent").equals("")) {
                    ttv6.setVisibility(View.GONE);
                } else {
                    ttv6.setText(bundle.getString("goodContent"));
                }
            }
        } else {
            // Fetches the detail by checkId and typeId; the result arrives in CePingXqSuccess,
            // which fills the same views.
            presenter.CePingXq(bundle.getString("checkId"), bundle.getString("typeId"));
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @OnClick(R.id.left_tv)
    public void back() {
        // Bundle-fed pages return straight to ErBaoFragment and keep it on the stack (false);
        // fetched pages pop only themselves.
        if (bundle.getString("checkId").equals("0")) {
            popTo(ErBaoFragment.class, false);
        } else {
            pop();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Follows the same rule as the toolbar back button and returns true, so the event counts
        // as handled here.
        if (bundle.getString("checkId").equals("0")) {
            popTo(ErBaoFragment.class, false);
        } else {
            pop();
        }
        return true;
    }

    @Override
    public void requestFailure(String errorMsg) {
        // Adds nothing to the base failure handling; unlike the list fragment, there is no refresh
        // animation to stop here.
        super.requestFailure(errorMsg);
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
    public void emptyNotice(int message) {

    }

    @Override
    public void CePingSuccess(CePingXqEntity entity) {

    }

    @Override
    public void CePingListSuccess(CePingListEntity entity) {

    }

    /**
     * On success the panel is chosen by the response's typeId, not the Bundle's. Each text getter
     * is compared with equals, so a null field in the response throws. On failure the message goes
     * to requestFailure.
     */
    @Override
    public void CePingXqSuccess(CePingXqEntity entity) {
        if (entity.getSuccess()) {

            if (entity.getData().getTypeId().equals("0")) {
                linear1.setVisibility(View.VISIBLE);
                linear2.setVisibility(View.GONE);

                if (entity.getData().getFirstTitle().equals("")) {
                    textView1.setVisibility(View.GONE);
                } else {
                    textView1.setText(entity.getData().getFirstTitle());
                }

                if (entity.getData().getFirstContent().equals("")) {
                    textView2.setVisibility(View.GONE);
                } else {
                    textView2.setText(entity.getData().getFirstContent());
                }

                if (entity.getData().getTwoTitle().equals("")) {
                    textView3.setVisibility(View.GONE);
                } else {
                    textView3.setText(entity.getData().getTwoTitle());
                }

                if (entity.getData().getTwoContent().equals("")) {
                    textView4.setVisibility(View.GONE);
                } else {
                    textView4.setText(entity.getData().getTwoContent());
                }

                if (entity.getData().getThreeTitle().equals("")) {
                    textView5.setVisibility(View.GONE);
                } else {
                    textView5.setText(entity.getData().getThreeTitle());
                }

                if (entity.getData().getThreeContent().equals("")) {
                    textView6.setVisibility(View.GONE);
                } else {
                    textView6.setText(entity.getData().getThreeContent());
                }
            } else {
                linear1.setVisibility(View.GONE);
                linear2.setVisibility(View.VISIBLE);
                CxBean cxBean = new CxBean();
                List<String> listx = new ArrayList<>();

                List<String> listy = new ArrayList<>();
                List<String> listz = new ArrayList<>();
                // copy the x values and append a trailing "0"
                for(int i = 0; i <= entity.getData().getxList().size(); i++){
                    // This is the same copy as on the Bundle path: an xList of size 2 gives three
                    // x entries, the last being "0".
                    if(i != entity.getData().getxList().size()){
                        listx.add(entity.getData().getxList().get(i));
                    }else{
                        listx.add("0");
                    }
                }
                listy = entity.getData().getyList();
                listz = entity.getData().getzList();

                cxBean.setXdate(listx);
                cxBean.setYdate(listy);
                cxBean.setZdate(listz);
                cxBean.setYydate(entity.getData().getyList());
                cxBean.setZzdate(entity.getData().getyList());

                cxBean.setYSum(60f);
                cxBean.setZSum(60f);


                bar_chart_view.setyLableText("哈哈");
                bar_chart_view.setyLableText1("哈哈");
                bar_chart_view.setData(cxBean);

                if (entity.getData().getAttenTitle().equals("")) {
                    ttv1.setVisibility(View.GONE);
                } else {
                    ttv1.setText(entity.getData().getAttenTitle());
                }

                if (entity.getData().getAttenContent().equals("")) {
                    ttv2.setVisibility(View.GONE);
                } else {
                    ttv2.setText(entity.getData().getAttenContent());
                }

                if (entity.getData().getLookTitle().equals("")) {
                    ttv3.setVisibility(View.GONE);
                } else {
                    ttv3.setText(entity.getData().getLookTitle());
                }

                if (entity.getData().getLookContent().equals("")) {
                    ttv4.setVisibility(View.GONE);
                } else {
                    ttv4.setText(entity.getData().getLookContent());
                }

                if (entity.getData().getGoodTitle().equals("")) {
                    ttv5.setVisibility(View.GONE);
                } else {
                    ttv5.setText(entity.getData().getGoodTitle());
                }

                if (entity.getData().getGoodContent().equals("")) {
                    ttv6.setVisibility(View.GONE);
                } else {
                    ttv6.setText(entity.getData().getGoodContent());
                }
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }
}
