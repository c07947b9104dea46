/*
 * Shows one radio channel's track list with a mini player bar, and drives playback through a
 * MyService binder. After the enter animation the presenter loads the channel, and
 * musicslistSuccess fills the list and header. kaishi and nextradioSuccess start tracks on the
 * binder. A Handler message loop polls the binder every 500 ms to move the seek bar and clock, and
 * to refresh the bar when the service has switched track on its own. The loop starts whenever a
 * track is set and stops in onStop. The static pflag and mMusicsIdstatic, together with the
 * adapter's static musicsitem, carry the playing row and track id beyond this instance.
 */
package hvst.guojianquan.com.view.main.home.radiostation;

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
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.MusicsService.MyService;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.MusicsListAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.MusicsListContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.MusicsListPresenter;
import hvst.guojianquan.com.request.MusicsListRequest;
import hvst.guojianquan.com.request.entity.MusicsListEntity;
import hvst.guojianquan.com.request.entity.PrevNextEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the contract's view for the presenter's callbacks and as the adapter's click listener,
 * registered through adapter.setListener in showOnlineCollectionList.
 */
public class MusicsListFragment extends BaseFragment implements MusicsListContract.View,MusicsListAdapter.MyOnClickListener{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;

    @BindView(R.id.musicsname)
    TextView musicsname;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imgLaoShi)
    ImageView imgLaoShi;
    @BindView(R.id.LaoShiView)
    View LaoShiView;
    @BindView(R.id.musicsimg)
    ImageView musicsimg;
    @BindView(R.id.music_seekbar)
    SeekBar music_seekbar;
    @BindView(R.id.jindustrat)
    ImageView jindustrat;
    @BindView(R.id.jinduend)
    ImageView jinduend;
    @BindView(R.id.xiayishou)
    ImageView xiayishou;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.progressLayout)
    RelativeLayout progressLayout;

    private MusicsListContract.Presenter presenter;
    private Bundle bundle;
    private MusicsListAdapter adapter;
    /**
     * Last successful list reply, stored at the end of musicslistSuccess.
     */
    private MusicsListEntity mentity;
    /**
     * Id of the track shown in the player bar, written by kaishi, nextradioSuccess, shuaxin and
     * the service connection. It is the reference for next-track requests, for the detail screen
     * and for finding the playing row.
     */
    private String mMusicsId;
    /**
     * Channel id copied from the arguments in onCreateView and handed on to the detail screen.
     */
    public String MchannelId;
    /**
     * Tracks of the loaded channel, kept so shuaxin and nextradioSuccess can rebuild the list when
     * the playing track changes; null until musicslistSuccess runs.
     */
    private List<MusicsListEntity> musicslist;
    /**
     * Static row index of the playing or last tapped track, shared by every instance; followTrack
     * and item taps write it.
     */
    public static   int pflag  = 0;
    /**
     * Static copy of mMusicsId, holding "0" until a track id is known.
     */
    public static String mMusicsIdstatic = "0";

    /**
     * The arguments must carry "channelId", which onCreateView, onEnterAnimationEnd and the track
     * requests read back.
     */
    public static MusicsListFragment newInstance(Bundle args) {
        MusicsListFragment fragment = new MusicsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so channelId can be read again by later requests.
        bundle = getArguments();
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_musicslist, container, false);
        // Binding must come before any use of the annotated views further down this method.
        unbinder = ButterKnife.bind(this, view);
        // The presenter reports back through this fragment's contract methods, such as
        // musicslistSuccess and nextradioSuccess.
        presenter = new MusicsListPresenter(new MusicsListRequest(this, _mActivity), this);
        // 绑定服务
        Intent intent = new Intent(_mActivity,MyService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. The binding is released in
        // onDestroyView, so each created view binds once and unbinds once. mMyBinder stays null
        // until onServiceConnected runs.
        _mActivity.bindService(intent,mServiceConnection,Context.BIND_AUTO_CREATE);
        //给进度条绑定事件
        music_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Only drags by the user seek. The setProgress calls in updateProgress
                        // report fromUser as false, so the poll loop never seeks the service back
                        // to the position it just read.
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
        // The bar starts in the paused state with the marker image hidden until a track is known.
        jindustrat.setVisibility(View.VISIBLE);
        jinduend.setVisibility(View.GONE);
        image1.setVisibility(View.GONE);
        MchannelId =  bundle.getString("channelId");
        initList();
        return view;
    }
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Requests the channel's tracks once the enter transition has ended, passing the value
        // SharedUtil.getID returns; the reply arrives in musicslistSuccess.
        String channelId = bundle.getString("channelId");
        presenter.musicslist(bundle.getString("channelId"),SharedUtil.getID(_mActivity));
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));    //设置分割线样式、方向
        recyclerView.setItemAnimator(new DefaultItemAnimator());                     //增删数据时的动画
    }

    /** Points pflag at the row of the track musicId in list. */
    static void followTrack(List<MusicsListEntity> list, String musicId) {
        // The null check lets callers pass musicslist before it has loaded, in which case pflag is
        // left unchanged.
        for (int i = 0; list != null && i < list.size(); i++) {
            // Every row is checked without breaking, so with duplicate ids the last match wins; if
            // no row matches, or musicId is null, pflag keeps its previous value.
            if (list.get(i).getMusicId().equals(musicId)) {
                pflag = i;
            }
        }
    }

    /**
     * Builds a fresh adapter on every call, so any change of the playing track is shown by a full
     * rebuild of the list.
     */
    public void showOnlineCollectionList(List<MusicsListEntity> list) {
       adapter  = new MusicsListAdapter(_mActivity,list);
       // pflag follows the playing track, also after 下一首 and the service's next track.
       followTrack(list, mMusicsId);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
       adapter.setRecyclerItemClickListener(new MusicsListAdapter.MusicsRecyclerItemClickListener() {
           @Override
           public void onItemClickListener(int musicsitem) {
               adapter.notifyDataSetChanged();
               MusicsListAdapter.musicsitem = musicsitem;
               pflag = musicsitem;
           }

           @Override
           public void onItemLongClickListener(int musicsitem) {

           }
       });

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Before the service connects there is no playback state to read, so the play button is
        // shown.
        if (mMyBinder == null){
            jindustrat.setVisibility(View.VISIBLE);
            jinduend.setVisibility(View.GONE);
        }else{
            if (mMyBinder.isPlaying()) {
                jindustrat.setVisibility(View.GONE);
                jinduend.setVisibility(View.VISIBLE);
            } else {
                jindustrat.setVisibility(View.VISIBLE);
                jinduend.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same page name as onResume so the analytics start and end calls pair up.
        MobclickAgent.onPageEnd("乐音列表");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("乐音列表");
    }

    @OnClick(R.id.musicsimg)
    public void progressLayout() {
            // The detail screen opens only while the service's yinyuecxflag is set, and receives
            // the current track id and channel id.
            if (MyService.yinyuecxflag){
                Bundle newBundle = new Bundle();
                newBundle.putString("mMusicsId", mMusicsId);
                newBundle.putString("channelId", MchannelId);
                EventBus.getDefault().post(new StartBrotherEvent(MusicsDetailedFragment.newInstance(newBundle)));
            }

    }


    @OnClick(R.id.jindustrat)
    public void jindustrat() {

        // Switches the bar to the playing state first. If something is already playing it is
        // paused, and then play is called in both cases.
        jindustrat.setVisibility(View.GONE);
        jinduend.setVisibility(View.VISIBLE);
        if (mMyBinder.isPlaying()) {
            mMyBinder.pause();
        }
        mMyBinder.play();
    }

    @OnClick(R.id.jinduend)
    public void jinduend() {
        jindustrat.setVisibility(View.VISIBLE);
        jinduend.setVisibility(View.GONE);
        // Pause needs a connected binder, like the other player buttons.
        mMyBinder.pause();
    }

    @OnClick(R.id.xiayishou)
    public void xiayishou() {
        // Asks for the track that follows mMusicsId in this channel; the answer is handled in
        // nextradioSuccess.
        presenter.nextradio(bundle.getString("channelId"), mMusicsId);
    }

    @Override
    public void kaishi(String musicPath,String musicImage,String musicId,String musicName) {
        //创建数据
        if (mMyBinder != null && mMyBinder.isPlaying()){
            mMyBinder.pause();
        }
        mMyBinder.start(musicPath,musicImage,musicName,musicId,bundle.getString("channelId"));
        // Starts the poll loop that moves the seek bar and clock.
        handler.sendEmptyMessage(0);

        jindustrat.setVisibility(View.GONE);
        jinduend.setVisibility(View.VISIBLE);
        // Recording the id here makes the next-track request and the detail screen use the new
        // track.
        mMusicsId = musicId;
        musicsname.setText(musicName);
        textView2.setText(musicName);
        image1.setVisibility(View.VISIBLE);

        Glide.with(_mActivity)
                .load(musicImage)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.morentup)
                .into(musicsimg);
    }

    //更新SeekBar的进度
    private void updateProgress(){
        // The max is reset on every tick so a new track's duration is picked up without extra
        // code.
        music_seekbar.setMax(mMyBinder.getDuration());
        int current = mMyBinder.getCurrent();
        music_seekbar.setProgress(current);
        // This delayed message keeps the loop alive; onStop removes it.
        handler.sendEmptyMessageDelayed(0,500);
        int n = current/1000;
        String total = "00:00";
        if(n<10){
            total = "00:0"+String.valueOf(n);
        }else if(n>=10&&n<60){
            total = "00:"+String.valueOf(n);
        }else if(n>=60&&n<600){
            // The leading "0" pads minutes below ten to two digits, and the ternary pads the
            // seconds.
            total = (0)+""+n/60 + ":"+(n%60<10?"0":"")+n%60 ;
        }else if (n>=600){
            total = n/60 + ":"+(n%60<10?"0":"")+n%60 ;
        }
        total_tv.setText(total);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _mActivity.unbindService(mServiceConnection);
    }

    /**
     * Uses the looper of the thread that constructs the fragment. Message 0 is the only one
     * handled, and each handling reschedules it through updateProgress.
     */
    private Handler handler= new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    // When the shown name differs from the service's current name, the service has
                    // changed track without this fragment, so the bar and list are refreshed
                    // before the progress update.
                    if (musicsname.getText().toString().equals(mMyBinder.getName())){

                    }else {
                        shuaxin();
                    }
                    updateProgress();
                    break;
            }
        }
    };

    //刷新当前播放信息
    private void shuaxin() {
        // There is nothing to show until the binder exists and holds a track.
        if (mMyBinder == null || !mMyBinder.isSetData()) {
            return;
        }
        handler.sendEmptyMessage(0);
        if (mMyBinder.isPlaying()){
            jindustrat.setVisibility(View.GONE);
            jinduend.setVisibility(View.VISIBLE);
        }else {
            jindustrat.setVisibility(View.VISIBLE);
            jinduend.setVisibility(View.GONE);
        }
        textView2.setText(mMyBinder.getName());
        image1.setVisibility(View.VISIBLE);

        musicsname.setText(mMyBinder.getName());
        Glide.with(_mActivity)
                .load(mMyBinder.getImg())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.morentup)
                .into(musicsimg);
        mMusicsId = mMyBinder.getId();
        mMusicsIdstatic = mMusicsId;
        // Clears the adapter's tapped row so the rebuilt list relies on pflag, which
        // showOnlineCollectionList recomputes from the new mMusicsId.
        MusicsListAdapter.musicsitem = -1;
        showOnlineCollectionList(musicslist);

    }
    /**
     * Null until onServiceConnected. The player buttons and the seek listener call it without a
     * null check, so they depend on the connection having been made.
     */
    private MyService.MusicBinder mMyBinder;
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        //成功连接
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Restores the bar from a track the service already holds, as shuaxin does, but
            // without rebuilding the list. With no track the bar keeps its initial paused state
            // and no poll loop starts.
            mMyBinder = (MyService.MusicBinder) iBinder;

            if (mMyBinder != null && mMyBinder.isSetData()){
                handler.sendEmptyMessage(0);
                if (mMyBinder.isPlaying()){
                    jindustrat.setVisibility(View.GONE);
                    jinduend.setVisibility(View.VISIBLE);
                }else {
                    jindustrat.setVisibility(View.VISIBLE);
                    jinduend.setVisibility(View.GONE);
                }
                textView2.setText(mMyBinder.getName());
                image1.setVisibility(View.VISIBLE);
                musicsname.setText(mMyBinder.getName());
                Glide.with(_mActivity)
                        .load(mMyBinder.getImg())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.morentup)
                        .into(musicsimg);
                mMusicsId = mMyBinder.getId();
                mMusicsIdstatic = mMusicsId;
            }
            Log.d("log-----", "Service与Activity已连接");
        }
        @Override
        public void onBindingDied(ComponentName componentName) {

        }
        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the progress loop ended in onStop when the service already holds a track.
        if (mMyBinder != null && mMyBinder.isSetData()) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops every pending message, which stops the 500 ms poll loop while the fragment is not
        // visible.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the back press as handled after pop() is called.
        pop();
        return true;
    }

    @Override
    public void requestFailure(String errorMsg) {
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
    public void musicslistSuccess(MusicsListEntity entity) {
        // Only the first entry of data is used, for the track list, channel name, count and
        // images.
        if (entity.getSuccess()) {
            musicslist = entity.getData().get(0).getMusicList();
            showOnlineCollectionList(entity.getData().get(0).getMusicList());
            textView1.setText(entity.getData().get(0).getChannelName());
            textView3.setText("共" + entity.getData().get(0).getMusicList().size() + "首");
            // Types "1" and "3" hide the teacher views and show the channel image. Type "2" shows
            // them and puts the teacher image in both image views. Any other type leaves these
            // views unchanged.
            if (entity.getData().get(0).getMusicType().equals("1") || entity.getData().get(0).getMusicType().equals("3")){
                imgLaoShi.setVisibility(View.GONE);
                LaoShiView.setVisibility(View.GONE);
                Glide.with(_mActivity).load(entity.getData().get(0).getChannelImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(imageView1);
            }else if (entity.getData().get(0).getMusicType().equals("2")){
                imgLaoShi.setVisibility(View.VISIBLE);
                LaoShiView.setVisibility(View.VISIBLE);
                Glide.with(_mActivity).load(entity.getData().get(0).getTeacherImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(imageView1);
                Glide.with(_mActivity).load(entity.getData().get(0).getTeacherImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(imgLaoShi);
            }

            mentity = entity;
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void nextradioSuccess(PrevNextEntity entity) {
        // A failed reply is reported. An empty data list is ignored and the current track keeps
        // playing.
        if (!entity.getSuccess()) {
            requestFailure(entity.getMessage());
            return;
        }
        if (entity.getData() == null || entity.getData().isEmpty()) {
            return;
        }
        if (mMyBinder != null && mMyBinder.isPlaying()){
            mMyBinder.pause();
        }
        // Starts the first returned track; the name comes before the id in start's arguments.
        mMyBinder.start(entity.getData().get(0).getMusicPath(),entity.getData().get(0).getMusicImage(),entity.getData().get(0).getMusicName(),entity.getData().get(0).getMusicId(),bundle.getString("channelId"));
        handler.sendEmptyMessage(0);
        mMusicsId = entity.getData().get(0).getMusicId();
        mMusicsIdstatic = entity.getData().get(0).getMusicId();
        musicsname.setText(entity.getData().get(0).getMusicName());
        textView2.setText(entity.getData().get(0).getMusicName());
        image1.setVisibility(View.VISIBLE);

        Glide.with(_mActivity).load(entity.getData().get(0).getMusicImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.morentup).into(musicsimg);
        jindustrat.setVisibility(View.GONE);
        jinduend.setVisibility(View.VISIBLE);
        // Rebuilding after mMusicsId has changed moves pflag to the new track's row, and the
        // adapter's tapped row is cleared afterwards.
        showOnlineCollectionList(musicslist);

        MusicsListAdapter.musicsitem = -1;
    }


    @Override
    public void emptyNotice(int resid) {
        // Resolves the string resource and reports it the same way as a failed request.
        requestFailure(getString(resid));
    }


}
