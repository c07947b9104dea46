/*
 * Shows one circle post with its author, stats, body, image and comment list, and lets a logged-in
 * user submit a comment. Post fields come from the fragment arguments (articleId, authorId,
 * termId, position). The view is inflated and the presenter built in onCreateView. The post is
 * requested once the enter animation ends, and the presenter calls back into circleTextSuccess,
 * commentSuccess or requestFailure. On destroy the fragment posts a RefreshCallBackEvent carrying
 * termId and position, so listeners elsewhere can update the list entry this post was opened from.
 */
package hvst.guojianquan.com.view.main.circle;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.CircleViewTieAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.CircleViewTieContract;
import hvst.guojianquan.com.event.RefreshCallBackEvent;
import hvst.guojianquan.com.presenter.CircleViewTiePresenter;
import hvst.guojianquan.com.request.CircleViewTieRequest;
import hvst.guojianquan.com.request.entity.CircleCommentEntity;
import hvst.guojianquan.com.request.entity.CircleViewTieEntity;
import hvst.guojianquan.com.util.DateUtil;
import hvst.guojianquan.com.util.UtilScalePx;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ViewTieFragment extends BaseFragment implements CircleViewTieContract.View {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.imageView1)
    ImageView pic;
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
    /**
     * Bound both as the click target of sendComment and as the view that circleTextSuccess resizes
     * and fills with the post's smeta image.
     */
    @BindView(R.id.imageView2)
    ImageView imageView2;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    @BindView(R.id.editText1)
    EditText content;

    private CircleViewTiePresenter presenter;

    private ImmersionBar immersionBar;

    /**
     * Fragment arguments kept from onCreate; read by refresh, sendComment and onDestroy, so it
     * must be non-null for all three.
     */
    private Bundle bundle;

    public static ViewTieFragment newInstance(Bundle bundle) {
        ViewTieFragment fragment = new ViewTieFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("帖子查看");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("帖子查看");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle_view_tie, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_231));
        titleTv.setTextIsSelectable(true);
        initList();
        // The presenter exists only from here on, and refresh runs after the enter animation, so
        // it is set by the time the request is made.
        presenter = new CircleViewTiePresenter(new CircleViewTieRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        refresh();
    }



    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // keyboardEnable makes the window adjust for the soft keyboard over the comment box;
        // onDestroyView switches back to adjust-pan.
        immersionBar = ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true);
        immersionBar.init();
    }

    private void refresh() {
        presenter.getCircleText(bundle.getString("articleId"), bundle.getString("authorId"));
    }



    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        // Nested scrolling is turned off so the list scrolls with the page around it rather than
        // on its own, and the item count may change, hence no fixed size.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }
        });
        // Both gestures are disabled, so the empty listener callbacks above never fire; the layout
        // is kept only for its scrolling container.
        swipeRefresh.setEnableRefresh(false);
        swipeRefresh.setEnableLoadmore(false);
    }

    public void showList(List<CircleViewTieEntity> list){
        recyclerView.setAdapter(new CircleViewTieAdapter(_mActivity,list));
    }

    @OnClick(R.id.imageView2)
    public void sendComment(){
        // Nothing happens unless the login and card check passes; empty text also returns without
        // a request or a message.
        if(CheckLoginAndBindCard.isLoginBindCard(_mActivity)){
            String cont = content.getText().toString();
            if(TextUtils.isEmpty(cont))
                return;
            HashMap<String, String> params = new HashMap<>();
            params.put("id", bundle.getString("articleId"));
            params.put("term_id", bundle.getString("termId"));
            // post_author is sent only when the arguments carry an authorId; the comment text
            // itself goes under the key comtent.
            if(bundle.getString("authorId") != null)
                params.put("post_author", bundle.getString("authorId"));
            params.put("cardId", SharedUtil.getCardNo(_mActivity));
            params.put("comtent", cont);
            presenter.submitComment(params);
        }
    }

    @OnClick(R.id.title_tv)
    public void back(){
        // Back by title tap and back by the system button both stop pending presenter work before
        // popping; returning true below consumes the back event.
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
    public void onDestroyView() {
        super.onDestroyView();
        hideSoftInput();
        // Restores adjust-pan keyboard mode after the keyboardEnable set in onSupportVisible, once
        // the view is gone.
        ImmersionBar.with(this).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
        // immersionBar stays null if the fragment was never visible, hence the check.
        if(immersionBar != null)
            immersionBar.destroy();
        RefreshCallBackEvent event = new RefreshCallBackEvent();
        // termId must be a decimal integer string here; Integer.parseInt throws
        // NumberFormatException otherwise, and position defaults to 0 when absent.
        event.setValue1(Integer.parseInt(bundle.getString("termId")));
        event.setValue2(bundle.getInt("position"));
        EventBus.getDefault().post(event);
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
    public void circleTextSuccess(CircleViewTieEntity entity) {
        String str = entity.getUser_nicename();
        // Masks the nickname to its first character plus one asterisk per remaining character,
        // e.g. "Alice" becomes "A****"; null or empty names are shown unchanged.
        if(!TextUtils.isEmpty(str)){
            StringBuilder sb = new StringBuilder(str.substring(0,1));
            for(int i=0;i<(str.length()-1);i++){
                sb.append("*");
            }
            str = sb.toString();
        }
        textView1.setText(str);
        textView2.setText(entity.getPost_title());
        textView3.setText(entity.getPost_hits());
        textView4.setText(DateUtil.formatDate(entity.getPost_date()));
        textView5.setText(entity.getPost_content());
        if(!TextUtils.isEmpty(entity.getSmeta())) {
            Glide.with(_mActivity).load(entity.getSmeta()).asBitmap().placeholder(R.color.diy_main_bg).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<Bitmap>(){
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();

                    ViewGroup.LayoutParams lp = imageView2.getLayoutParams();
                    // Width is the screen width minus 20dp and height keeps the bitmap's aspect
                    // ratio, e.g. a 1080px screen at density 3 gives 1080 - 60 = 1020, and a
                    // 500x250 bitmap becomes 1020 x 510.
                    lp.width = UtilScalePx.screenWidth(_mActivity) - UtilScalePx.dp2px(_mActivity, 20.0F);
                    lp.height = (int) (height * ((float) lp.width / width));
                    imageView2.setLayoutParams(lp);

                    imageView2.setImageBitmap(resource);
                }
            });
        }
        Glide.with(_mActivity)
                .load(entity.getAvatar())
                .asBitmap()
                .error(R.mipmap.personal_head)
                .placeholder(R.mipmap.personal_head)
                .override(200, 200)
                .centerCrop()
                .into(pic);
        // A null or empty comment list leaves any adapter already set untouched.
        if(entity.getList() != null && entity.getList().size() > 0){
            showList(entity.getList());
        }
    }

    @Override
    public void commentSuccess(CircleCommentEntity entity) {
        // Only a successful result clears the input and shows a long Snackbar; a false result
        // shows nothing.
        if(entity.getData().getSuccess()){
            content.setText("");
            Snackbar.make(getView(), "评论成功，等待审核", Snackbar.LENGTH_LONG).show();
        }
    }

}
