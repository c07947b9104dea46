/*
 * Shows the life-bank screen: a title bar with a details link, a flipping notice banner, user text
 * and a list of stored cells. When the enter animation ends, it asks the presenter for the card's
 * bank data and push notices. The view callbacks LifeBankDateSuccess and LifeBankPushSuccess then
 * fill the texts, the list, the contract number, the end dates and the banner. Clicks post
 * StartBrotherEvent on EventBus to open other fragments. Two of them forward the stored contract
 * number and dates, so what they send depends on the date response having arrived first.
 */
package hvst.guojianquan.com.view.main.home.lifebank;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.LifeBankYcAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.LifeBankContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.LifeBankPresenter;
import hvst.guojianquan.com.request.LifeBankRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.LifeBankDateEntity;
import hvst.guojianquan.com.request.entity.LifeBankEntity;
import hvst.guojianquan.com.request.entity.LifeBankListEntity;
import hvst.guojianquan.com.request.entity.LifeBankPushEntity;
import hvst.guojianquan.com.request.entity.OrderStatusEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 生命银行
 */
public class LifeBankYcFragment extends BaseFragment implements LifeBankContract.View {

    /**
     * Created in onCreateView with a request object that holds this fragment and the host
     * activity. It starts both loads in onEnterAnimationEnd.
     */
    private LifeBankPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.marquee_view)
    ViewFlipper marquee_view;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.xiaoxi)
    ImageView xiaoxi;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Stays null until the first cell list arrives. LifeBankList creates it once and ignores every
     * later list.
     */
    private LifeBankYcAdapter adapter;

    /**
     * Root view kept from onCreateView. The local variable in xiaoxi(entity) shadows this name.
     */
    private View view;
    //合同号
    private String contractNO=null;
    //脐带截止日期
    private String QdendDate=null;
    //其他细胞截止日期
    private String TpendDate=null;


    /**
     * Takes no arguments. The fragment reads nothing from its arguments bundle.
     */
    public static LifeBankYcFragment newInstance() {
        return new LifeBankYcFragment();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves adding the view to the container to the fragment system; the view
        // is returned below.
        view = inflater.inflate(R.layout.fragment_lifebankyc, container, false);

        // Must run before any bound field is touched. The returned unbinder goes into the
        // inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        // Pads the toolbar so it sits below the status bar instead of under it.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        presenter = new LifeBankPresenter(new LifeBankRequest(this,_mActivity),this);



        titleTv.setText("生命银行");
        // The right text view becomes the details link; clicks on it open LifeBankMxFragment
        // through mingxi.
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setText("明细");


        initList();
        return view;
    }


    /**
     * Adds one notice view to the flipper for each push item, then starts flipping. A click reads
     * the item at the flipper's currently displayed child, not the loop index, so child i must
     * match data item i. For example, while the third notice shows, getDisplayedChild is 2, so the
     * third item's title, content and date go into the bundle for PushDFragment.
     */
    private void xiaoxi(LifeBankPushEntity entity){
        for(int i= 0; i < entity.getData().size(); i++){
            // Inflated with no parent, so the flipper supplies the layout params when the view is
            // added.
            View view =_mActivity.getLayoutInflater().inflate(R.layout.noticelayout, null);
            TextView textView = (TextView) view.findViewById(R.id.tongzhi);
            textView.setText(entity.getData().get(i).getTitle());
            marquee_view.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle=new Bundle();
                    bundle.putString("title",entity.getData().get(marquee_view.getDisplayedChild()).getTitle());
                    bundle.putString("content",entity.getData().get(marquee_view.getDisplayedChild()).getContent());
                    bundle.putString("date",entity.getData().get(marquee_view.getDisplayedChild()).getDate());
                    EventBus.getDefault().post(new StartBrotherEvent(PushDFragment.newInstance(bundle)));
                }
            });
        }
        marquee_view.startFlipping();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

        // Both requests use the card number saved in SharedUtil, and the push request also passes
        // "1". Loading here instead of in onCreateView waits until the enter transition has
        // finished.
        presenter.LifeBankDate(SharedUtil.getCardNo(_mActivity));

        presenter.LifeBankPush(SharedUtil.getCardNo(_mActivity),"1");
    }


    @Override
    public void onPause() {
        super.onPause();
        // Umeng page tracking: the page name must match the one in onResume so that start and end
        // pair up.
        MobclickAgent.onPageEnd("生命银行");
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("生命银行");
    }
    //初始化日期列表
    private void initList(){
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity,DividerItemDecoration.VERTICAL));
        // Turns off nested scrolling for the list. setHasFixedSize(false) lets the list's size
        // follow its item count.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Dark status-bar icons are applied each time the fragment becomes visible, not only once
        // at creation.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    private void LifeBankListadd(LifeBankDateEntity lifebankdate){


        // Sends the response's cell list and the bound list to LifeBankList.
        LifeBankList(lifebankdate.getData().getCellList(),recyclerView);
    }

    public void LifeBankList(List<LifeBankDateEntity>  lifeBankEntities, RecyclerView recyclerView) {
        // Skips all work while the host activity is finishing.
        if (_mActivity.isFinishing()) {
            return;
        }
        // The adapter is set only on the first call; later calls with new data leave the first
        // list on screen.
        if (adapter == null) {
            adapter = new LifeBankYcAdapter(_mActivity,lifeBankEntities);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     关闭
     */
    @OnClick(R.id.guanbi)
    public void guanbi() {

        // Hides the lin1 container. Nothing in this class shows it again.
        lin1.setVisibility(View.GONE);
    }

    /**
     消息
     */
    @OnClick(R.id.xiaoxi)
    public void xiaoxi() {
        // Opens the full push-notice list fragment.
        EventBus.getDefault().post(new StartBrotherEvent(LifeBankPushListFragment.newInstance()));
    }
    /**
     明细查看
     */
    @OnClick(R.id.right_tv)
    public void mingxi() {
        EventBus.getDefault().post(new StartBrotherEvent(LifeBankMxFragment.newInstance()));

    }

    @OnClick(R.id.button2)
    public void button2() {
        // Opens LifeBankHsFragment with no arguments.
        EventBus.getDefault().post(new StartBrotherEvent(LifeBankHsFragment.newInstance()));

    }

    @OnClick(R.id.button3)
    public void button3() {
        // Sends the contract number and both end dates as they are at click time. Each is null if
        // the date response has not arrived or had no matching cell.
        Bundle bundle=new Bundle();
        bundle.putString("contractNO",contractNO);
        bundle.putString("QdendDate",QdendDate);
        bundle.putString("TpendDate",TpendDate);
        EventBus.getDefault().post(new StartBrotherEvent(LifeBankZfFragment.newInstance(bundle)));
    }

    @OnClick(R.id.button1)
    public void button1() {
        // Builds the same bundle and opens the same fragment as button3.
        Bundle bundle=new Bundle();
        bundle.putString("contractNO",contractNO);
        bundle.putString("QdendDate",QdendDate);
        bundle.putString("TpendDate",TpendDate);
        EventBus.getDefault().post(new StartBrotherEvent(LifeBankZfFragment.newInstance(bundle)));
    }

    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the back press as handled after popping this fragment.
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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

    @Override
    public void LifeBankDateSuccess(LifeBankDateEntity msg) {

        if(msg.getSuccess()){
            // Name, predetermined state and due date come straight from the response data. The
            // contract code is kept for button1 and button3.
            textView1.setText(msg.getData().getUserName());
            textView2.setText(msg.getData().getPredeterminedState());
            textView3.setText("预产期:"+msg.getData().getYuchanqi());
            contractNO=msg.getData().getContractCode();

                    if(msg.getSuccess()){
                        // With two or more cells, only the first two are read. Each end date goes
                        // to QdendDate when the cell name equals "脐带" and to TpendDate otherwise.
                        // For example, cells [脐带, other] set QdendDate from index 0 and TpendDate
                        // from index 1, while two cells not named "脐带" leave TpendDate with the
                        // second one's date.
                        if(msg.getData().getCellList().size() > 1){
                            LifeBankListadd(msg);
                            if(msg.getData().getCellList().get(0).getCellName().equals("脐带")){
                                QdendDate= msg.getData().getCellList().get(0).getEndDate();
                            }else{
                                TpendDate= msg.getData().getCellList().get(0).getEndDate();
                            }
                            if(msg.getData().getCellList().get(1).getCellName().equals("脐带")){
                                QdendDate=msg.getData().getCellList().get(1).getEndDate();
                            }else{
                                TpendDate=msg.getData().getCellList().get(1).getEndDate();
                            }
                        }else if(msg.getData().getCellList().size() >0){
                            LifeBankListadd(msg);
                            if(msg.getData().getCellList().get(0).getCellName().equals("脐带")){
                                QdendDate=msg.getData().getCellList().get(0).getEndDate();
                            }else{
                                TpendDate=msg.getData().getCellList().get(0).getEndDate();
                            }
                        }
                    }else{
                        requestFailure(msg.getMessage());
                    }
        }else{
            // An unsuccessful response shows its message through the base class's failure
            // handling.
            requestFailure(msg.getMessage());
        }

    }

    /**
     * No-op here; this fragment does not use this callback.
     */
    @Override
    public void LifeBankListSuccess(LifeBankListEntity msg) {

    }

    @Override
    public void AppBannerSuccess(AppBannerEntity msg) {

    }

    @Override
    public void OrderStatusSuccess(OrderStatusEntity msg) {

    }

    @Override
    public void lifebanklbSuccess(List<LifeBankEntity> msg) {

    }

    @Override
    public void LifeBankPushSuccess(LifeBankPushEntity msg) {
        if(msg.getSuccess()){
            // Fills the notice banner only when the response reports success.
            xiaoxi(msg);
        }else{
            requestFailure(msg.getMessage());
        }
    }

    @Override
    public void emptyNotice(int emptyResId) {
        // Turns the resource id into text and shows it through the same failure path.
        requestFailure(getString(emptyResId));
    }


}
