/*
 * Shows a patient's queue status for the card number stored in SharedUtil. The presenter is asked
 * for data when the enter animation ends, when the refresh button is tapped and when either tab is
 * tapped, and it answers through paizhenSuccess, requestFailure or emptyNotice. paizhenSuccess
 * picks one of the two lists in the response, fills the header text views from that list's first
 * entry and hands the whole list to a new PaiZhenAdapter. The tab handlers and paizhenSuccess
 * share the yn field, which in one branch decides which list is shown. A modal dialog built in
 * onCreateView is the progress indicator, and the presenter is stopped on back navigation and both
 * stopped and destroyed in onDestroy.
 */
package hvst.guojianquan.com.view.main.home.paizhen;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.PaiZhenAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.PaiZhenContract;
import hvst.guojianquan.com.presenter.PaiZhenPresenter;
import hvst.guojianquan.com.request.PaiZhenRequest;
import hvst.guojianquan.com.request.entity.PaiZhenEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PaiZhenFragment extends BaseFragment implements PaiZhenContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Assigned in onCreateView, so every click handler and lifecycle callback below expects the
     * view to have been built before it runs.
     */
    private PaiZhenContract.Presenter presenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rla1)
    RelativeLayout rla1;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tvw1)
    TextView tvw1;
    @BindView(R.id.tvw2)
    TextView tvw2;
    @BindView(R.id.llayt1)
    LinearLayout llayt1;
    @BindView(R.id.llayt2)
    LinearLayout llayt2;
    @BindView(R.id.ttv1)
    TextView ttv1;
    @BindView(R.id.ttv4)
    TextView ttv4;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.linear3)
    FrameLayout linear3;
    @BindView(R.id.aaa)
    TextView aaa;
    /**
     * Tab selector: llayt1 writes 0 and llayt2 writes 1. paizhenSuccess reads it only when the
     * first fenzhen entry's hospital code is not "ly"; there, 0 shows the fenzhen list and 1 shows
     * the result list.
     */
    private int yn=0;

    public static PaiZhenFragment newInstance() {
        return new PaiZhenFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("排诊");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("排诊");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paizhen, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // The request gets this view and the host activity, and the presenter reports back through
        // the PaiZhenContract.View callbacks further down.
        presenter = new PaiZhenPresenter(new PaiZhenRequest(this, _mActivity), this);
        // One dialog is built here and reused for every request by showProgressDialog and
        // dismissProgressDialog; a touch outside it does not close it.
        try {
            dia=new Dialog(_mActivity,R.style.edit_AlertDialog_style);
            dia.setContentView(R.layout.activity_start_dialog);
            dia.setCanceledOnTouchOutside(false);
        }catch (Exception e) {
            e.toString();
        }
        aaa.setSelected(true);//设置Falshing效果
        initList();
        titleTv.setText("排队叫号");
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first load waits until the enter animation has finished, and the card number is read
        // again from SharedUtil on each request.
        presenter.paizhen(SharedUtil.getCardNo(_mActivity));
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setNestedScrollingEnabled(false);//滑动惯性，开启
        recyclerView.setHasFixedSize(false);//item大小固定，增加，关闭
    }
    /**
     * Progress dialog shared by showProgressDialog and dismissProgressDialog. It is assigned in
     * onCreateView.
     */
    protected Dialog dia;

    /**
     * Builds a new PaiZhenAdapter on each call instead of updating the old one, so each response
     * replaces every row on screen.
     */
    public void Listset(List<PaiZhenEntity> adapter) {
        recyclerView.setAdapter(new PaiZhenAdapter(_mActivity, adapter));
    }

    /**
     * Highlights the first tab, dims the second, sets yn to 0 and reloads. The displayed list
     * changes only when the new response arrives.
     */
    @OnClick(R.id.llayt1)
    public void llayt1() {
        llayt1.setBackgroundResource(R.drawable.btn_40dp_lan);
        tvw1.setTextColor(getResources().getColor(R.color.diy_white));
        llayt2.setBackgroundResource(R.drawable.btn_30dp_bk);
        tvw2.setTextColor(getResources().getColor(R.color.diy_purple));
        yn=0;
        presenter.paizhen(SharedUtil.getCardNo(_mActivity));
    }
    /**
     * Mirror of llayt1: it highlights the second tab and sets yn to 1 before reloading.
     */
    @OnClick(R.id.llayt2)
    public void llayt2() {
        llayt1.setBackgroundResource(R.drawable.btn_30dp_bk);
        tvw1.setTextColor(getResources().getColor(R.color.diy_purple));
        llayt2.setBackgroundResource(R.drawable.btn_40dp_lan);
        tvw2.setTextColor(getResources().getColor(R.color.diy_white));
        yn=1;
        presenter.paizhen(SharedUtil.getCardNo(_mActivity));
    }

    /**
     * Reloads without touching yn, so the selected tab stays in effect.
     */
    @OnClick(R.id.right_tv)
    public void right_tv() {
        presenter.paizhen(SharedUtil.getCardNo(_mActivity));
    }

    @OnClick(R.id.back)
    public void back() {
        presenter.stop();
        pop();
    }

    /**
     * Runs the same stop-and-pop as the toolbar back button, and returning true marks the back
     * press as handled here.
     */
    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped before it is destroyed, the same stop call the back paths make.
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestFailure(String error) {
        super.requestFailure(error);
    }

    @Override
    public void showProgressDialog() {
        dia.show();
    }

    @Override
    public void dismissProgressDialog() {
        dia.dismiss();
    }

    /**
     * If neither list has entries, rla1 is swapped for the empty-state ll1. Otherwise the first
     * fenzhen entry's hospital code picks the layout. With fenzhen non-empty and code "ly",
     * fenzhen is shown in linear2 whatever yn is. With any other code, linear3 is shown and yn
     * picks the list. With fenzhen empty, results is shown in linear2.
     */
    @Override
    public void paizhenSuccess(PaiZhenEntity result) {
        if (result.getSuccess()) {
            List<PaiZhenEntity> fenzhen=result.getData().getFenzhenList();
            List<PaiZhenEntity> results=result.getData().getResultList();
            if (fenzhen.size()==0&&results.size()==0) {
                rla1.setVisibility(View.GONE);
                ll1.setVisibility(View.VISIBLE);
            }else {
                rla1.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.GONE);
                if (fenzhen.size()>0) {
                    // Only entry 0's code is compared; later entries never change the layout.
                    if (fenzhen.get(0).getHOSPITAL().equals("ly")) {

                        if (fenzhen.size()>0) {
                            linear2.setVisibility(View.VISIBLE);
                            linear3.setVisibility(View.GONE);
                            ttv1.setText(fenzhen.get(0).getHOSPITAL_NAME());
                            // An empty doctor name leaves the room alone; otherwise the doctor is
                            // appended in parentheses, e.g. room "R1" and doctor "D" give "R1(D)".
                            if (fenzhen.get(0).getDR_NAME().equals("")){
                                ttv4.setText(fenzhen.get(0).getROOM_NAME());
                            }else {
                                ttv4.setText(fenzhen.get(0).getROOM_NAME()+"("+fenzhen.get(0).getDR_NAME()+")");
                            }
                            Listset(fenzhen);
                            // Built from entry 0's patient name, room name and patient ID, the
                            // same entry that fills the header.
                            textView9.setText("请<" + fenzhen.get(0).getPATIENT_NAME() + ">到<" + fenzhen.get(0).getROOM_NAME() + ">就诊(" + fenzhen.get(0).getPATIENT_ID() + ")");
                        }
                    }else {
                        if (fenzhen.size()>0||results.size()>0) {
                            linear2.setVisibility(View.GONE);
                            linear3.setVisibility(View.VISIBLE);
                            // With yn 0 the fenzhen list is shown even when results also holds
                            // entries; with yn 1 the header is filled from results, or cleared if
                            // results is empty.
                            if (yn==0) {
                                ttv1.setText(fenzhen.get(0).getHOSPITAL_NAME());
                                if (fenzhen.get(0).getDR_NAME().equals("")){
                                    ttv4.setText(fenzhen.get(0).getROOM_NAME());
                                }else {
                                    ttv4.setText(fenzhen.get(0).getROOM_NAME()+"("+fenzhen.get(0).getDR_NAME()+")");
                                }
                                Listset(fenzhen);
                                textView9.setText("请<" + fenzhen.get(0).getPATIENT_NAME() + ">到<" + fenzhen.get(0).getROOM_NAME() + ">就诊(" + fenzhen.get(0).getPATIENT_ID() + ")");
                            }else if (results.size()>0) {
                                ttv1.setText(results.get(0).getHOSPITAL_NAME());
                                if (results.get(0).getDR_NAME().equals("")){
                                    ttv4.setText(results.get(0).getROOM_NAME());
                                }else {
                                    ttv4.setText(results.get(0).getROOM_NAME()+"("+results.get(0).getDR_NAME()+")");
                                }
                                Listset(results);
                                textView9.setText("请<" + results.get(0).getPATIENT_NAME() + ">到<" + results.get(0).getROOM_NAME() + ">就诊(" + results.get(0).getPATIENT_ID() + ")");
                            }else {
                                // Clears the header and binds the empty results list, so rows left
                                // from an earlier response disappear.
                                ttv1.setText("");
                                ttv4.setText("");
                                textView9.setText("");
                                Listset(results);
                            }

                        }
                    }
                }else {
                    // Reached only when fenzhen is empty. Because the both-empty case was handled
                    // above, results has at least one entry in the else branch, so results.get(0)
                    // has an element.
                    if (fenzhen.size()>0) {
                        linear2.setVisibility(View.VISIBLE);
                        linear3.setVisibility(View.GONE);
                        ttv1.setText(fenzhen.get(0).getHOSPITAL_NAME());
                        if (fenzhen.get(0).getDR_NAME().equals("")){
                            ttv4.setText(fenzhen.get(0).getROOM_NAME());
                        }else {
                            ttv4.setText(fenzhen.get(0).getROOM_NAME()+"("+fenzhen.get(0).getDR_NAME()+")");
                        }
                        Listset(fenzhen);
                        textView9.setText("请<" + fenzhen.get(0).getPATIENT_NAME() + ">到<" + fenzhen.get(0).getROOM_NAME() + ">就诊(" + fenzhen.get(0).getPATIENT_ID() + ")");
                    }else {
                        // This case uses the linear2 layout even when the second tab is selected.
                        linear2.setVisibility(View.VISIBLE);
                        linear3.setVisibility(View.GONE);
                        ttv1.setText(results.get(0).getHOSPITAL_NAME());
                        if (results.get(0).getDR_NAME().equals("")){
                            ttv4.setText(results.get(0).getROOM_NAME());
                        }else {
                            ttv4.setText(results.get(0).getROOM_NAME()+"("+results.get(0).getDR_NAME()+")");
                        }
                        Listset(results);
                        textView9.setText("请<" + results.get(0).getPATIENT_NAME() + ">到<" + results.get(0).getROOM_NAME() + ">就诊(" + results.get(0).getPATIENT_ID() + ")");
                    }
                }
            }
        } else {
            // A response flagged unsuccessful shows its own message through the shared failure
            // path.
            requestFailure(result.getMessage());
        }
    }
    @Override
    public void emptyNotice(int type) {
        // The int is used as a string resource ID and resolved to text before it is reported as a
        // failure.
        requestFailure(getString(type));
    }
}
