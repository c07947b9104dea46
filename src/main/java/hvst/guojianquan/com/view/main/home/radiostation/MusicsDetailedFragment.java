/*
 * Shows the track held by the bound music service, with its channel details, paged comments,
 * recommended channels and a comment box with an emoji popup. onCreateView binds MyService.
 * mServiceConnection then stores its MusicBinder, fills title and cover, sets mMusicsId and starts
 * a Handler loop that refreshes the seek bar and times and calls shuaxin when the binder's track
 * name no longer matches MusicsName. onEnterAnimationEnd fires the first presenter requests, and
 * their results come back through the MusicsDetailedContract.View callbacks, which update views
 * and often request the first comment page again. Comment paging lives in page and the static
 * flag, and the static view, emojiEditText1, PlId and huifuflag let the static musicshuifu switch
 * the comment box into reply mode, which fasong reads.
 */
package hvst.guojianquan.com.view.main.home.radiostation;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OnKeyboardListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;

import hvst.guojianquan.com.MusicsService.GlideRoundTransform;
import hvst.guojianquan.com.MusicsService.MyService;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.MusicsListAdapter;
import hvst.guojianquan.com.adapter.MusicsPlAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.MusicsDetailedContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.MusicsDetailedPresenter;
import hvst.guojianquan.com.request.MusicsDetailedRequest;
import hvst.guojianquan.com.request.entity.GengDuoTuiJianEntity;
import hvst.guojianquan.com.request.entity.MusicsListEntity;
import hvst.guojianquan.com.request.entity.MusicsPlEntity;
import hvst.guojianquan.com.request.entity.PrevNextEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, receiving each request result in a callback below, and as the
 * comment adapter's listener through pldz; the adapter gets this fragment as listener when
 * showOnlineCollectionList first creates it.
 */
public class MusicsDetailedFragment extends BaseFragment implements MusicsDetailedContract.View,MusicsPlAdapter.MyMusicsOnClickListener {



    private Bundle bundle;
    private MusicsPlAdapter adapter;
    /**
     * Static and shared by every instance. A value of 1 tells showOnlineCollectionList to replace
     * the comment list with the next response and reset page. It is set before page 1 is requested
     * after a track change or a successful post, and set back to 0 once the list is replaced.
     */
    private static int flag = 0;
    /**
     * Set in onSupportVisible and destroyed in onDestroy; being static, it holds the bar of
     * whichever instance became visible last.
     */
    private static ImmersionBar immersionBar;

    private com.vanniktech.emoji.EmojiPopup.Builder emojiBuilder;
    private EmojiPopup popup;
    /**
     * Static so the static musicshuifu can reach the comment box; onCreateView and
     * onSupportVisible point it at the current page's field, and onDestroyView clears it.
     */
    public static EmojiEditText emojiEditText1;
    private static View view;


    /**
     * Comment id for reply mode; set by musicshuifu and sent as plId by fasong when huifuflag is
     * not "0".
     */
    private static String PlId;
    private static String NickName;
    /**
     * "0" makes fasong post a new comment on the track and "1" makes it post a reply to PlId;
     * musicshuifu sets "1" and closing the soft keyboard sets it back to "0".
     */
    private static String huifuflag = "0";
    public static int huifushuaxin = 1;//0刷新   1不刷新




    private int YinPinDianZan;


    /**
     * Created in onCreateView with a request bound to this fragment; stopped and destroyed in
     * onDestroy.
     */
    private MusicsDetailedContract.Presenter presenter;

    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    //标题栏
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.textView1)
    TextView textView1;

    @BindView(R.id.textView2)
    TextView textView2;

    @BindView(R.id.music_seekbar)
    SeekBar music_seekbar;

    @BindView(R.id.imageView2)
    ImageView imageView2;

    @BindView(R.id.imageView3)
    ImageView imageView3;

    @BindView(R.id.imageView4)
    ImageView imageView4;

    @BindView(R.id.imageView5)
    ImageView imageView5;

    @BindView(R.id.imageView10)
    ImageView imageView10;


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

    @BindView(R.id.linearLayout1)
    RelativeLayout linearLayout1;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.button1)
    Button button1;

    @BindView(R.id.ima1)
    ImageView ima1;


    @BindView(R.id.gengduoname1)
    TextView gengduoname1;

    @BindView(R.id.gengduoname2)
    TextView gengduoname2;

    @BindView(R.id.gengduoname3)
    TextView gengduoname3;

    @BindView(R.id.gengduottv1)
    TextView gengduottv1;

    @BindView(R.id.gengduottv2)
    TextView gengduottv2;

    @BindView(R.id.gengduottv3)
    TextView gengduottv3;

    @BindView(R.id.imageView6)
    ImageView imageView6;

    @BindView(R.id.imageView7)
    ImageView imageView7;

    @BindView(R.id.imageView8)
    ImageView imageView8;

    @BindView(R.id.imageView9)
    ImageView imageView9;

    @BindView(R.id.wengao)
    ImageView wengao;

    @BindView(R.id.ttv3)
    TextView ttv3;

    @BindView(R.id.vv3)
    View vv3;

    @BindView(R.id.kechengliangdian)
    TextView kechengliangdian;

    @BindView(R.id.kecheng)
    TextView kecheng;

    @BindView(R.id.ttv1)
    TextView ttv1;

    @BindView(R.id.ypdz)
    TextView ypdz;

    @BindView(R.id.ypdz1)
    TextView ypdz1;



    /**
     * Id of the track whose comments are loaded and posted on and which prev/next start from. It
     * comes from the arguments, the service binder, or the entity returned by prev, next or
     * getMusic.
     */
    private String mMusicsId = null;
    /**
     * Channel ids of the three recommendation slots, filled by gengduotuijianSuccess; a slot with
     * no returned entry keeps null, and its click opens the list with a null channelId.
     */
    private String GdchannelId1 = null;
    private String GdchannelId2 = null;
    private String GdchannelId3 = null;

    /**
     * Count of non-empty comment responses since the list was last replaced; musicsplSuccess
     * increments it and onLoadmore derives the next page number from it.
     */
    private int page = 0;

    /**
     * Name of the track this page currently shows; the handler compares it with the binder's name
     * to notice a track change made outside this page.
     */
    private String MusicsName;






    /**
     * onCreate reads the bundle back through getArguments. The code reads the keys "mMusicsId" and
     * "channelId", and "cxmusics", whose presence alone makes the page fetch and start that track.
     */
    public static MusicsDetailedFragment newInstance(Bundle bundle) {
        MusicsDetailedFragment fragment = new MusicsDetailedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for onEnterAnimationEnd, prev/next and the success callbacks that reload the
        // channel list.
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored in the static view so musicshuifu can reach the input method service from a
        // static context.
        view= inflater.inflate(R.layout.fragment_musicsdetailed, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        presenter = new MusicsDetailedPresenter(new MusicsDetailedRequest(this, _mActivity), this);
        emojiEditText1=(EmojiEditText)view.findViewById(R.id.emojiEditText1);
        // BIND_AUTO_CREATE starts the service if it is not running. The binder arrives later in
        // mServiceConnection, so mMyBinder stays null until then; onDestroyView unbinds.
        Intent intent = new Intent(_mActivity, MyService.class);//从Activity通过Binder绑定Service
        _mActivity.bindService(intent, mServiceConnection, Service.BIND_AUTO_CREATE);

        music_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are forwarded, because updateProgress calls setProgress every
                // half second and those calls would otherwise be sent back to seekTo. The progress
                // is in the binder's duration unit, since setMax takes getDuration.
                if(fromUser){
                    mMyBinder.seekTo(progress);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The emoji popup is anchored to linearLayout1; toggleKeyboard builds a new popup from
        // this builder each time it opens one.
        emojiBuilder = EmojiPopup.Builder.fromRootView(linearLayout1);


        initList();

        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

        // Requests wait until the enter animation ends; each result arrives in its matching
        // callback.
        presenter.gengduotuijian();
        // mMusicsId may already hold the binder's track id if the service connected first. The
        // argument fills it only when it is null, "0" or empty.
        if (mMusicsId == null || mMusicsId.equals("0") || mMusicsId.equals("")) {
            mMusicsId = bundle.getString("mMusicsId");
        }
        if (mMusicsId != null) {
            presenter.musicspl(mMusicsId,"1","10");
        }
        // The channel list result fills the track's details, its count texts and the index
        // MusicsListFragment.pflag in musicslistSuccess.
        presenter.musicslist(bundle.getString("channelId"),SharedUtil.getID(_mActivity));

        // When the "cxmusics" key is present, the track named by the argument is fetched and
        // started in getMusicSuccess, even if the binder already plays another.
        if (bundle.getString("cxmusics") != null){
            presenter.getMusic(bundle.getString("mMusicsId"));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name, so Umeng measures the time
        // spent on this page.
        MobclickAgent.onPageEnd("音频信息详情");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("音频信息详情");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the 500 ms progress loop while the page is not visible; onStart restarts it.
        handler.removeCallbacksAndMessages(null);//清除handler中的消息
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start the binder is not connected yet, so the loop starts from
        // onServiceConnected instead.
        if (mMyBinder != null) {
            handler.sendEmptyMessage(0);
        }
    }

    private void initList(){

        //列表
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false) ;
        recyclerView.setHasFixedSize(false) ;

        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number sent is one past the page counter as it stands after the
                // previous response.
                String page_text = Integer.toString(page + 1);
                presenter.musicspl(mMusicsId,page_text,"10");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.musicspl(mMusicsId,"1","10");
                // The refreshed first page replaces the list because swipeRefresh is still
                // refreshing when the response arrives, and that path also resets page to 0.
                huifushuaxin = 0;
            }
        });
        //设置 Header 为经典样式
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        //设置 Footer 为经典样式
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));

    }

    /**
     * 展示数据
     */
    public void showOnlineCollectionList(List<MusicsPlEntity> list) {
        // When the activity is finishing nothing is updated, and a running refresh or load-more
        // animation is not finished here.
        if (_mActivity.isFinishing()) {
            return;
        }

        // The first response creates the adapter with the list as given and registers this
        // fragment for comment callbacks; page is not reset on this path.
        if(adapter==null){
            adapter = new MusicsPlAdapter(_mActivity,list);
            recyclerView.setAdapter(adapter);
            adapter.setListener(this);
        }
        else {
            // Replacing covers both a pull to refresh and a reload marked by flag. page goes to 0,
            // so musicsplSuccess counts the new first page as 1.
            if (swipeRefresh.isRefreshing() || flag == 1) {
                swipeRefresh.finishRefresh();
                adapter.setList(list);
                adapter.notifyDataSetChanged();
                flag = 0;
                page = 0;
            }
            // Load-more responses are appended to the adapter's current list. A response that
            // matches neither branch leaves the list unchanged.
            if (swipeRefresh.isLoading()){
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * This static method reaches the page through the static emojiEditText1 and view. It works
     * only between onCreateView and onDestroyView, and it acts on the view of the page shown last.
     */
    public static void musicshuifu(String id,String Nickname){
        String str = "回复" + Nickname;
        // The hint names the user being replied to, and focus plus the soft keyboard follow so
        // typing can start at once.
        emojiEditText1.setHint(str);
        emojiEditText1.setFocusable(true);
        emojiEditText1.setFocusableInTouchMode(true);//这两句话是使editText自动获取焦点
        emojiEditText1.requestFocus();
        InputMethodManager imhs =(InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 2 is the value of InputMethodManager.SHOW_FORCED.
        imhs.showSoftInput(emojiEditText1, 2);
        // From here on fasong sends a reply to id, until the keyboard closes and the listener set
        // in onSupportVisible puts huifuflag back to "0".
        huifuflag = "1";
        huifushuaxin = 0;
        PlId = id;
        NickName = Nickname;
    }

    /**
     * Opens MusicsHuiFuGengDuoFragment for the comment id and nickname by posting a
     * StartBrotherEvent on the default EventBus. It touches no instance state, so it needs no live
     * page.
     */
    public static void musicshuifugengduo(String id,String Nickname){
        Bundle bundle = new Bundle();
        bundle.putString("nickname", Nickname);
        bundle.putString("plid", id);
        EventBus.getDefault().post(new StartBrotherEvent(MusicsHuiFuGengDuoFragment.newInstance(bundle)));
    }

    /**
     * Sends presenter.musicsplDz for the given comment id with the member id; on success
     * musicsplDzSuccess reloads the first comment page with flag set.
     */
    @Override
    public void pldz(String id) {
        presenter.musicsplDz(SharedUtil.getID(_mActivity),id);
    }

    @OnClick(R.id.wengao)
    public void wengao(){
        // The page address is a fixed prefix plus the current mMusicsId, so it follows prev/next
        // and service track changes; MusicsName is handed to startBrowserFragment with it.
        String path = "https://zxgh.host.example/gj_appinspect/appRadio/getDraftContent/" + mMusicsId;
        startBrowserFragment(1,path,MusicsName,"0");

    }

    /**
     * Each of the three slot handlers resets MusicsListAdapter.musicsitem to -1, then opens
     * MusicsListFragment for its slot's channel id through a StartBrotherEvent.
     */
    @OnClick(R.id.gengduotuijian1)
    public void gengduotuijian1(){
        MusicsListAdapter.musicsitem = -1;
        Bundle bundle = new Bundle();
        bundle.putString("channelId", GdchannelId1);
        MusicsListFragment fragment = MusicsListFragment.newInstance(bundle);
        EventBus.getDefault().post(new StartBrotherEvent(fragment));

    }

    @OnClick(R.id.gengduotuijian2)
    public void gengduotuijian2(){
        MusicsListAdapter.musicsitem = -1;
        Bundle bundle = new Bundle();
        bundle.putString("channelId", GdchannelId2);
        MusicsListFragment fragment = MusicsListFragment.newInstance(bundle);
        EventBus.getDefault().post(new StartBrotherEvent(fragment));

    }

    @OnClick(R.id.gengduotuijian3)
    public void gengduotuijian3(){
        MusicsListAdapter.musicsitem = -1;
        Bundle bundle = new Bundle();
        bundle.putString("channelId", GdchannelId3);
        MusicsListFragment fragment = MusicsListFragment.newInstance(bundle);
        EventBus.getDefault().post(new StartBrotherEvent(fragment));

    }

    @OnClick(R.id.ypdz)
    public void ypdz(){

        // ypdz and ypdz1 carry the same count, and musicslistSuccess shows exactly one of them
        // based on getMusicDzFlag. Both send the same request, and musicsYpDzSuccess reloads
        // comments and the channel list, which refreshes the count and which of the two is shown.
        presenter.musicsYpDz(SharedUtil.getID(_mActivity),mMusicsId);

    }

    @OnClick(R.id.ypdz1)
    public void ypdz1(){

        presenter.musicsYpDz(SharedUtil.getID(_mActivity),mMusicsId);

    }




    //发送
    @OnClick(R.id.button1)
    public void fasong(){
        // The comment box text goes through StringUnicode.stringToUnicode in both modes; only the
        // target differs, musicId for a new comment and plId for a reply.
        if (huifuflag.equals("0")){
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("memberId", SharedUtil.getID(_mActivity));
            hashMap.put("musicId", mMusicsId);
            hashMap.put("content", StringUnicode.stringToUnicode(emojiEditText1.getText().toString()));
            presenter.pinglun(hashMap);
        }
        else {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("memberId", SharedUtil.getID(_mActivity));
            hashMap.put("plId", PlId);
            hashMap.put("content", StringUnicode.stringToUnicode(emojiEditText1.getText().toString()));
            presenter.musicshuifu(hashMap);
        }

    }


    //开始
    @OnClick(R.id.imageView3)
    public void strat(){
        // The play and pause icons swap so only the action that applies is visible; both handlers
        // need mMyBinder to be connected.
        imageView3.setVisibility(View.GONE);
        imageView4.setVisibility(View.VISIBLE);
        mMyBinder.play();
    }

    //暂停
    @OnClick(R.id.imageView4)
    public void end(){
        imageView3.setVisibility(View.VISIBLE);
        imageView4.setVisibility(View.GONE);
        mMyBinder.pause();
    }

    @OnClick(R.id.shangyishou)
    public void shangyishou(){
        // Uses the channel id from the arguments and the current mMusicsId; prevSuccess or
        // nextSuccess starts the returned neighbour track.
        presenter.prev(bundle.getString("channelId"),mMusicsId);
    }
    @OnClick(R.id.xiayishou)
    public void xiayishou(){
        presenter.next(bundle.getString("channelId"),mMusicsId);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The static view and edit text follow the page shown, also when an older one shows again.
        view = getView();
        emojiEditText1 = (EmojiEditText) view.findViewById(R.id.emojiEditText1);
        //状态栏
        immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true);
        // keyboardEnable(true) turns on ImmersionBar's soft keyboard handling, whose open and
        // close events reach the listener set below.
        immersionBar.init();
        immersionBar.setOnKeyboardListener(new OnKeyboardListener(){
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                // Closing the keyboard ends reply mode, restores the default hint and hides the
                // emoji and send buttons.
                if (!isPopup){//false代表键盘关闭
                    huifuflag = "0";
                    emojiEditText1.setHint("爱发言的人运气不会太差");
                    ima1.setVisibility(View.GONE);
                    button1.setVisibility(View.GONE);
                }else {
                    // Opening the keyboard while logged out starts the re-login flow; the send and
                    // emoji buttons are shown in both cases.
                    if (!SharedUtil.getLoginFlag(_mActivity)) {
                        CheckLoginAndBindCard.reLogin();
                    }
                    ima1.setVisibility(View.VISIBLE);
                    button1.setVisibility(View.VISIBLE);
                }
            } });
    }



    public void toggleKeyboard(EmojiEditText editText) {
        // A showing popup is dismissed and the icon returns to the emoji picture. Otherwise a new
        // popup is built for the given field and toggled, and the icon shows the keyboard picture.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            ima1.setImageResource(R.drawable.ic_emotion);
        } else {
            popup = emojiBuilder.build(editText);
            popup.toggle();
            ima1.setImageResource(R.drawable.ic_keyboard);
        }

    }

    @OnClick(R.id.ima1)
    public void addEmoji(){
        toggleKeyboard(emojiEditText1);
    }



    /**
     * 控件点击事件
     */
    @OnClick(R.id.imageView2)
    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // The back button and system back both stop the presenter before pop; returning true marks
        // the system back press as handled here.
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is also stopped here, so this runs however the page is removed; then the
        // presenter and the static immersionBar, if set, are destroyed.
        presenter.stop();
        presenter.destroy();
        if (immersionBar != null)
            immersionBar.destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Puts the window back into adjust-pan soft input mode for the page beneath, since this
        // page turned on ImmersionBar's keyboard handling.
        ImmersionBar.with(this).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        hideSoftInput();
        // Matches the bindService call in onCreateView; mMyBinder keeps its last value after this.
        _mActivity.unbindService(mServiceConnection);
        // An older page's onDestroyView must not clear statics that a newer page now owns, so they
        // are cleared only when they still point at this page's view.
        if (view == getView()) {
            view = null;
            emojiEditText1 = null;
        }
    }

    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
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
    public void prevSuccess(PrevNextEntity entity) {
        // Expects getData() to hold at least one entry; the first entry is the new track.
        if (entity.getSuccess()) {
            // Whatever plays is paused before the binder starts the entry's path, image, name, id
            // and channel id; mMyBinder must already be connected when start runs.
            if (mMyBinder != null&&mMyBinder.isPlaying()){
                mMyBinder.pause();
            }

            mMyBinder.start(entity.getData().get(0).getMusicPath(),entity.getData().get(0).getMusicImage(),entity.getData().get(0).getMusicName(),entity.getData().get(0).getMusicId(),entity.getData().get(0).getChannelId());//播放指定歌曲
            // Restarts the progress loop for the new track.
            handler.sendEmptyMessage(0);

            // Local state follows the entry: mMusicsId for later requests, and MusicsName so that
            // the handler's name check finds no change once the binder reports this name.
            mMusicsId = entity.getData().get(0).getMusicId();
            titleTv.setText(entity.getData().get(0).getMusicName());
            MusicsName = entity.getData().get(0).getMusicName();
            Glide.with(_mActivity).load(entity.getData().get(0).getMusicImage()).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.fang_moren)
                    .transform(new GlideRoundTransform(_mActivity, 10))
                    .into(imageView10);

            // With flag set, the requested first comment page replaces the previous track's list.
            flag = 1;
            huifushuaxin = 0;
            presenter.musicspl(mMusicsId,"1","10");

            Glide.with(_mActivity).load(entity.getData().get(0).getChannelImages()).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.fang_moren)
                    .transform(new GlideRoundTransform(_mActivity, 5))
                    .into(imageView6);
            textView3.setText("专辑:" + entity.getData().get(0).getChannelName());
            textView4.setText("共" + entity.getData().get(0).getMusciNumber() + "个故事");
            textView5.setText(entity.getData().get(0).getBroadcastCount() + "次播放");
            textView6.setText(entity.getData().get(0).getCreateDate());
            textView7.setText(entity.getData().get(0).getMusicIntroduction());
            // The pause icon is shown because the track was just started.
            imageView3.setVisibility(View.GONE);
            imageView4.setVisibility(View.VISIBLE);
        }else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void nextSuccess(PrevNextEntity entity) {
        if (entity.getSuccess()) {
            if (mMyBinder != null&&mMyBinder.isPlaying()){
                mMyBinder.pause();
            }

            // Same steps as prevSuccess, applied to the track the next request returned.
            mMyBinder.start(entity.getData().get(0).getMusicPath(),entity.getData().get(0).getMusicImage(),entity.getData().get(0).getMusicName(),entity.getData().get(0).getMusicId(),entity.getData().get(0).getChannelId());//播放指定歌曲
            handler.sendEmptyMessage(0);

            mMusicsId = entity.getData().get(0).getMusicId();
            titleTv.setText(entity.getData().get(0).getMusicName());
            MusicsName = entity.getData().get(0).getMusicName();
            Glide.with(_mActivity).load(entity.getData().get(0).getMusicImage()).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.fang_moren)
                    .transform(new GlideRoundTransform(_mActivity, 10))
                    .into(imageView10);
            flag = 1;
            huifushuaxin = 0;
            presenter.musicspl(mMusicsId,"1","10");

            Glide.with(_mActivity).load(entity.getData().get(0).getChannelImages()).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.fang_moren)
                    .transform(new GlideRoundTransform(_mActivity, 5))
                    .into(imageView6);
            textView3.setText("专辑:" + entity.getData().get(0).getChannelName());
            textView4.setText("共" + entity.getData().get(0).getMusciNumber() + "个故事");
            textView5.setText(entity.getData().get(0).getBroadcastCount() + "次播放");
            textView6.setText(entity.getData().get(0).getCreateDate());
            textView7.setText(entity.getData().get(0).getMusicIntroduction());
            imageView3.setVisibility(View.GONE);
            imageView4.setVisibility(View.VISIBLE);
        }else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void getMusicSuccess(PrevNextEntity entity) {
        if (entity.getSuccess()) {
            if (mMyBinder != null&&mMyBinder.isPlaying()){
                mMyBinder.pause();
            }

            // Same steps as prevSuccess, except that no comment page is requested here; flag is
            // still set to 1, so the next comment response to arrive replaces the list.
            mMyBinder.start(entity.getData().get(0).getMusicPath(),entity.getData().get(0).getMusicImage(),entity.getData().get(0).getMusicName(),entity.getData().get(0).getMusicId(),entity.getData().get(0).getChannelId());//播放指定歌曲
            handler.sendEmptyMessage(0);

            mMusicsId = entity.getData().get(0).getMusicId();
            titleTv.setText(entity.getData().get(0).getMusicName());
            MusicsName = entity.getData().get(0).getMusicName();
            Glide.with(_mActivity).load(entity.getData().get(0).getMusicImage()).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.fang_moren)
                    .transform(new GlideRoundTransform(_mActivity, 10))
                    .into(imageView10);
            flag = 1;
            huifushuaxin = 0;

            Glide.with(_mActivity).load(entity.getData().get(0).getChannelImages()).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.fang_moren)
                    .transform(new GlideRoundTransform(_mActivity, 5))
                    .into(imageView6);
            textView3.setText("专辑:" + entity.getData().get(0).getChannelName());
            textView4.setText("共" + entity.getData().get(0).getMusciNumber() + "个故事");
            textView5.setText(entity.getData().get(0).getBroadcastCount() + "次播放");
            textView6.setText(entity.getData().get(0).getCreateDate());
            textView7.setText(entity.getData().get(0).getMusicIntroduction());
            imageView3.setVisibility(View.GONE);
            imageView4.setVisibility(View.VISIBLE);
        }else {
            requestFailure(entity.getMessage());
            Log.e("cx6","cx6");
        }
    }

    @Override
    public void gengduotuijianSuccess(GengDuoTuiJianEntity entity) {

        // Fills up to three recommendation slots in order. Entries past the third are ignored, and
        // a slot without an entry keeps its previous contents and channel id; an empty list
        // changes nothing.
        if (entity.getData().size() != 0) {
            Glide.with(_mActivity).load(entity.getData().get(0).getChannelImage()).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.fang_moren)
                    .transform(new GlideRoundTransform(_mActivity, 5))
                    .into(imageView7);
            gengduottv1.setText(entity.getData().get(0).getListenNumber());
            gengduoname1.setText(entity.getData().get(0).getChannelName());
            GdchannelId1 = entity.getData().get(0).getChannelId();
        }
        if (entity.getData().size() > 1) {
            Glide.with(_mActivity).load(entity.getData().get(1).getChannelImage()).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.fang_moren)
                    .transform(new GlideRoundTransform(_mActivity, 5))
                    .into(imageView8);
            gengduottv2.setText(entity.getData().get(1).getListenNumber());
            gengduoname2.setText(entity.getData().get(1).getChannelName());
            GdchannelId2 = entity.getData().get(1).getChannelId();
        }
        if (entity.getData().size() > 2) {
            Glide.with(_mActivity).load(entity.getData().get(2).getChannelImage()).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.fang_moren)
                    .transform(new GlideRoundTransform(_mActivity, 5))
                    .into(imageView9);
            gengduottv3.setText(entity.getData().get(2).getListenNumber());
            gengduoname3.setText(entity.getData().get(2).getChannelName());
            GdchannelId3 = entity.getData().get(2).getChannelId();
        }

    }

    @Override
    public void musicsplSuccess(MusicsPlEntity entity) {
        if (entity.getSuccess()) {
            // A non-empty page shows the comment header, divider and list; an empty page hides
            // them.
            if (entity.getData().size() != 0) {
                ttv3.setVisibility(View.VISIBLE);
                vv3.setVisibility(View.VISIBLE);
                swipeRefresh.setVisibility(View.VISIBLE);
                showOnlineCollectionList(entity.getData());
                // getTotal of the first entry is compared with the page size of 10. With 10 or
                // fewer the list fits in one page, so load-more turns off and page is not
                // incremented.
                if (entity.getData().get(0).getTotal() <= 10) {
                    //没有更多数据了
                    swipeRefresh.setEnableLoadmore(false);
                } else {
                    // page counts successful non-empty responses since the list was last replaced,
                    // and load-more stays enabled while page <= (total - 1) / 10. Example: total 25
                    // gives page_count 2, so load-more stays on after the 1st and 2nd response and
                    // turns off after the 3rd; total 20 gives 1.
                    int page_count = (entity.getData().get(0).getTotal() - 1) / 10;
                    page++;
                    if (page <= page_count) {
                        //还有更多数据
                        swipeRefresh.setEnableLoadmore(true);
                    } else {
                        //没有更多数据了
                        swipeRefresh.setEnableLoadmore(false);
                    }
                }
            } else {
                // The empty list still goes through showOnlineCollectionList, so a flagged reload
                // or a running refresh or load-more is applied and finished before the views are
                // hidden.
                showOnlineCollectionList(entity.getData());
                ttv3.setVisibility(View.GONE);
                vv3.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.GONE);
            }
        } else {
            // On failure both indicators are finished so no spinner stays on screen; flag and page
            // keep their values.
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadmore();
            requestFailure(entity.getMessage());
            Log.e("cx1", "cx1");
        }
    }

    @Override
    public void pinglunSuccess(MusicsPlEntity entity) {
        if (entity.getSuccess()) {
            // A successful post reloads the first comment page with flag set so it replaces the
            // list, reloads the channel list, clears the box and resets the emoji icon.
            // musicshuifuSuccess and musicsplDzSuccess do the same.
            flag = 1;
            huifushuaxin = 0;
            presenter.musicspl(mMusicsId, "1", "10");
            presenter.musicslist(bundle.getString("channelId"),SharedUtil.getID(_mActivity));
            emojiEditText1.setText("");
            ima1.setImageResource(R.drawable.ic_emotion);
        } else {
            requestFailure(entity.getMessage());
            Log.e("cx2","cx2");
        }
    }

    @Override
    public void musicshuifuSuccess(MusicsPlEntity entity) {
        if (entity.getSuccess()) {
            flag = 1;
            huifushuaxin = 0;
            presenter.musicspl(mMusicsId, "1", "10");
            presenter.musicslist(bundle.getString("channelId"),SharedUtil.getID(_mActivity));
            emojiEditText1.setText("");
            ima1.setImageResource(R.drawable.ic_emotion);
        } else {
            requestFailure(entity.getMessage());
            Log.e("cx3","cx3");
        }
    }

    @Override
    public void musicsplDzSuccess(MusicsPlEntity entity) {
        if (entity.getSuccess()) {
            flag = 1;
            huifushuaxin = 0;
            presenter.musicspl(mMusicsId, "1", "10");
            presenter.musicslist(bundle.getString("channelId"),SharedUtil.getID(_mActivity));
            emojiEditText1.setText("");
            ima1.setImageResource(R.drawable.ic_emotion);
        } else {
            requestFailure(entity.getMessage());
            Log.e("cx4","cx4");
        }
    }

    @Override
    public void musicsYpDzSuccess(MusicsPlEntity entity) {
        if (entity.getSuccess()) {
            flag = 1;
            huifushuaxin = 0;
            // Reloads the same data as the post callbacks but leaves the comment box text as
            // typed.
            presenter.musicspl(mMusicsId, "1", "10");
            presenter.musicslist(bundle.getString("channelId"),SharedUtil.getID(_mActivity));
        } else {
            requestFailure(entity.getMessage());
            Log.e("cx5","cx5");
        }
    }

    @Override
    public void musicslistSuccess(MusicsListEntity entity) {
        if (entity.getSuccess()) {

            // The cover comes from the binder, so mMyBinder must be connected when the channel
            // list arrives.
            Glide.with(_mActivity).load(mMyBinder.getImg()).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.fang_moren)
                    .transform(new GlideRoundTransform(_mActivity, 10))
                    .into(imageView10);
            MusicsListFragment.followTrack(entity.getData().get(0).getMusicList(), mMusicsId);

            // Types "1" and "3" take textView7 from getMusicIntroduction and differ only in the
            // wengao button and the ttv1 heading, where "3" matches all other types. Any other
            // type shows wengao and takes textView7 from getTeacherIntroduction; kecheng and
            // kechengliangdian are hidden in every case.
            if (entity.getData().get(0).getMusicType().equals("1")||entity.getData().get(0).getMusicType().equals("3")){
                Glide.with(_mActivity).load(entity.getData().get(0).getChannelImages()).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.fang_moren)
                        .transform(new GlideRoundTransform(_mActivity, 5))
                        .into(imageView6);
                if (entity.getData().get(0).getMusicType().equals("3")){
                    wengao.setVisibility(View.VISIBLE);
                }else {
                    wengao.setVisibility(View.GONE);
                }
                if (entity.getData().get(0).getMusicType().equals("3")){
                    ttv1.setText("老师简介");
                }else {
                    ttv1.setText("声音简介");
                }
                // The entry is picked by MusicsListFragment.pflag, set above from the track shown.
                textView7.setText(entity.getData().get(0).getMusicList().get(MusicsListFragment.pflag).getMusicIntroduction());
                kecheng.setVisibility(View.GONE);
                kechengliangdian.setVisibility(View.GONE);
            }else {
                Glide.with(_mActivity).load(entity.getData().get(0).getChannelImages()).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.fang_moren)
                        .transform(new GlideRoundTransform(_mActivity, 5))
                        .into(imageView6);
                wengao.setVisibility(View.VISIBLE);
                ttv1.setText("老师简介");
                textView7.setText(entity.getData().get(0).getMusicList().get(MusicsListFragment.pflag).getTeacherIntroduction());
                kecheng.setVisibility(View.GONE);
                kechengliangdian.setVisibility(View.GONE);
            }

            // MusicsName is taken from the channel entry's getMusicName, and the handler then
            // compares it with the binder's name.
            MusicsName = entity.getData().get(0).getMusicName();
            textView3.setText("专辑:" + entity.getData().get(0).getChannelName());
            textView4.setText("共" + entity.getData().get(0).getMusciNumber() + "个故事");
            textView5.setText(entity.getData().get(0).getMusicList().get(MusicsListFragment.pflag).getBroadcastCount() + "次播放");
            textView6.setText(entity.getData().get(0).getMusicList().get(MusicsListFragment.pflag).getCreateDate());

            ypdz.setText(entity.getData().get(0).getMusicList().get(MusicsListFragment.pflag).getMusicDzNumber());
            ypdz1.setText(entity.getData().get(0).getMusicList().get(MusicsListFragment.pflag).getMusicDzNumber());
            // getMusicDzFlag "0" shows ypdz1 and any other value shows ypdz; both carry the same
            // count text.
            if (entity.getData().get(0).getMusicList().get(MusicsListFragment.pflag).getMusicDzFlag().equals("0")){
                ypdz.setVisibility(View.GONE);
                ypdz1.setVisibility(View.VISIBLE);
            }else {
                ypdz.setVisibility(View.VISIBLE);
                ypdz1.setVisibility(View.GONE);
            }
            // Integer.parseInt throws NumberFormatException when the count text is not a plain
            // integer, for example empty or null.
            YinPinDianZan = Integer.parseInt(entity.getData().get(0).getMusicList().get(MusicsListFragment.pflag).getMusicDzNumber());

        }
    }

    @Override
    public void emptyNotice(int textId) {
        // Turns the string resource id into text and reports it through the same path as request
        // failures.
        requestFailure(getString(textId));
    }


    /**
     * Null until onServiceConnected.
     */
    private MyService.MusicBinder mMyBinder;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 0 is handled: one progress update, then a check whether the binder's
            // track changed since this page last synced.
            switch (msg.what) {
                case 0:
                    updateProgress();
                    // TextUtils.equals treats two nulls as equal, so a null name on both sides
                    // does not trigger shuaxin. A differing name means the track changed outside
                    // this page, and shuaxin resyncs.
                    if (!TextUtils.equals(MusicsName, mMyBinder.getName())){
                        shuaxin();
                    }
                    break;
            }
        }
    };

    /**
     * 刷新进度条和时间
     */
    private void updateProgress(){
        // Max and progress take the binder's values directly, in milliseconds, as the divisions by
        // 1000 below assume.
        music_seekbar.setMax(mMyBinder.getDuration());
        int current = mMyBinder.getCurrent();
        music_seekbar.setProgress(current);
        // Message 0 re-posts itself every 500 ms, so the seek bar and times keep refreshing while
        // the page is shown. The loop stops only when onStop clears the handler. It restarts only
        // when something sends message 0 again: onStart, the service connection, prev/next/getMusic
        // success, or shuaxin.
        handler.sendEmptyMessageDelayed(0,500);
        // Total time is shown as minutes:seconds, with seconds always two digits and minutes
        // padded to two digits below 600 s. For example, 125000 ms gives 02:05 and 754000 ms gives
        // 12:34.
        int duration = mMyBinder.getDuration() / 1000;
        // These first values are always replaced by one of the branches below.
        String min = "0"+String.valueOf(duration / 60);
        String sec = String.valueOf(duration % 60);
        if(duration>=600){
            min=String.valueOf(duration / 60);
            if (duration % 60 >= 10) {
                sec = String.valueOf(duration % 60);
            }else {
                sec = "0" + String.valueOf(duration % 60);
            }
        }
        else {
            min = "0"+String.valueOf(duration / 60);
            if (duration % 60 >= 10) {
                sec = String.valueOf(duration % 60);
            }else {
                sec = "0" + String.valueOf(duration % 60);
            }
        }

        String min_now;
        // Elapsed time uses the same format: 5 s gives 00:05, 42 s gives 00:42, 75 s gives 01:15,
        // and 612 s gives 10:12.
        int current_now = current/ 1000;
        if(current_now<10){
            min_now = "00:0"+String.valueOf(current_now);
        }else if(current_now>=10&&current_now<60)
        {
            min_now = "00:"+String.valueOf(current_now);
        }else if(current_now>=60&&current_now<600){
            min_now = "0"+current_now/60+":"+(current_now%60<10?"0":"")+current_now%60;
        }else if(current_now>=600){
            min_now = current_now/60+":"+(current_now%60<10?"0":"")+current_now%60;
        }else {
            min_now = "00:00";
        }
        textView1.setText(min_now);
        textView2.setText(min+":"+sec);
    }

    private void shuaxin(){
        // The name is taken first so the handler's next check sees no change. Then, as in
        // onServiceConnected, the icons follow the play state and the cover and mMusicsId come
        // from the binder.
        MusicsName = mMyBinder.getName();
        titleTv.setText(MusicsName);
        if (mMyBinder != null&&mMyBinder.isPlaying()){
            handler.sendEmptyMessage(0);
            imageView3.setVisibility(View.GONE);
            imageView4.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(mMyBinder.getImg()).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.fang_moren)
                    .transform(new GlideRoundTransform(_mActivity, 10))
                    .into(imageView10);
            mMusicsId = mMyBinder.getId();
        }else if (mMyBinder != null){
            handler.sendEmptyMessage(0);
            imageView3.setVisibility(View.VISIBLE);
            imageView4.setVisibility(View.GONE);
            Glide.with(_mActivity).load(mMyBinder.getImg()).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.fang_moren)
                    .transform(new GlideRoundTransform(_mActivity, 10))
                    .into(imageView10);
            mMusicsId = mMyBinder.getId();
        }
        // Unlike onServiceConnected, it also reloads the first comment page with flag set, so the
        // list switches to the new track.
        flag = 1;
        presenter.musicspl(mMusicsId,"1","10");

    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only when the service hands back its MusicBinder object itself, as
            // for a service in the same process.
            mMyBinder = (MyService.MusicBinder) service;
            // The page adopts what the service holds, namely title, play or pause icon, cover and
            // mMusicsId, and starts the progress loop in both branches.
            MusicsName = mMyBinder.getName();
            titleTv.setText(MusicsName);
            if (mMyBinder != null&&mMyBinder.isPlaying()){
                handler.sendEmptyMessage(0);
                imageView3.setVisibility(View.GONE);
                imageView4.setVisibility(View.VISIBLE);
                Glide.with(_mActivity).load(mMyBinder.getImg()).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.fang_moren)
                        .transform(new GlideRoundTransform(_mActivity, 10))
                        .into(imageView10);
                mMusicsId = mMyBinder.getId();

            }else if (mMyBinder != null){
                handler.sendEmptyMessage(0);
                imageView3.setVisibility(View.VISIBLE);
                imageView4.setVisibility(View.GONE);
                Glide.with(_mActivity).load(mMyBinder.getImg()).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.fang_moren)
                        .transform(new GlideRoundTransform(_mActivity, 10))
                        .into(imageView10);
                mMusicsId = mMyBinder.getId();
            }
            Log.d("log-----", "Service与Activity已连接");
        }
        @Override
        public void onBindingDied(ComponentName name) {

        }
        @Override
        public  void onServiceDisconnected(ComponentName name) {

        }
    };
}
