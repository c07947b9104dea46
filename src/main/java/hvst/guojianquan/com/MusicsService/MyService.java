/*
 * Android service that owns a MediaPlayer and a floating overlay ball; clients drive playback
 * through the MusicBinder returned by onBind. onCreate inflates the overlay, and onStartCommand
 * must then run before any playback, since it builds the player, binder, window parameters and
 * rotation animation. playMusic loads a track and prepares it asynchronously; onPrepared starts
 * it, commits the track metadata, reports to the presenter and spins the ball. On completion,
 * outside single-cycle mode, presenter.sernext is asked for the next track, which arrives in
 * sernextSuccess and goes back into playMusic through the binder.
 */
package hvst.guojianquan.com.MusicsService;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.contract.BoFangNumContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.BoFangNumPresenter;
import hvst.guojianquan.com.request.BoFangNumRequest;
import hvst.guojianquan.com.request.entity.PrevNextEntity;
import hvst.guojianquan.com.view.main.home.PregnantMotherFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsDetailedFragment;
import hvst.guojianquan.com.widget.CircleImageView;
import hvst.guojianquan.com.widget.StartProgressDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Plays one track at a time, shows a draggable spinning ball in an overlay, and asks the presenter
 * for the next track when one ends; in single-loop mode the track that ended plays again.
 */
public class MyService extends Service implements BoFangNumContract.View {
    private static final String TAG = "MyService";

    private MediaPlayer mediaPlayer;// 媒体播放器
    /**
     * Set as soon as setDataSource succeeds, before preparation finishes; while it is false the
     * binder getters return placeholders.
     */
    private boolean isSetData;// 是否已装载数据
    private MusicBinder musicBinder;

    private BoFangNumContract.Presenter presenter;

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams wmParams;
    private LinearLayout mFloatLayout;
    private CircleImageView mFloatView;
    private int screenWidth;
    private int screenHeight;
    private String musicid;
    private String musicname;
    private String musicimg;
    private String mchannelId;
    /**
     * Static and public: cleared when a new track is loaded, on load failure and on destroy, and
     * set once a track is prepared. The ball click and auto-advance both check it.
     */
    public static boolean yinyuecxflag = false;
    private RotateAnimation animation;

    //播放模式
    public final static int SINGLE_CYCLE = 1;
    /**
     * changeMode cycles through these three; completion handling checks only SINGLE_CYCLE, so
     * ALL_CYCLE and RANDOM_PLAY both ask the presenter for the next track.
     */
    public final static int ALL_CYCLE = 2;
    public final static int RANDOM_PLAY = 3;
    private int MODE;

    @Override
    public void onCreate() {
        super.onCreate();
        // The service is both the request's context and the presenter's view, so presenter results
        // come back to requestFailure and sernextSuccess.
        presenter = new BoFangNumPresenter(new BoFangNumRequest(this, this), this);

        // Inflated once; the same layout is added to and removed from the window manager as tracks
        // start, pause and end.
        mFloatLayout = (LinearLayout) LayoutInflater.from(getApplication()).inflate(R.layout.alert_window_menu, null);//alert_window_menu为xml布局文件

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command resets the mode to ALL_CYCLE and replaces the player and binder,
        // releasing any previous player first.
        isSetData = false;
        MODE = ALL_CYCLE;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        musicBinder = new MusicBinder();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;

        // Needs the layout inflated in onCreate to find the ball view.
        createFloatView();

        // Pivots at half the view's width and height, so the ball spins in place.
        animation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        return super.onStartCommand(intent, flags, startId);
    }

    @SuppressLint("InflateParams")
    private void createFloatView() {
        wmParams = new WindowManager.LayoutParams();
        mWindowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        //设置window type
        String version = android.os.Build.VERSION.RELEASE.substring(0, 1);
        // Android 8.0 and later require TYPE_APPLICATION_OVERLAY for app overlays; older releases
        // use TYPE_SYSTEM_ALERT.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0+
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            //悬浮窗类型
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        //设置图片格式，效果为背景透明
        wmParams.format = PixelFormat.RGBA_8888;
        //设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //调整悬浮窗口至右下角
        wmParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // With BOTTOM|RIGHT gravity, x and y are offsets from the right and bottom edges, so the
        // ball starts flush right, 150 px above the bottom.
        wmParams.x = 0;
        wmParams.y = 150;
        //设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        LayoutInflater inflater = LayoutInflater.from(getApplication());

        //获取悬浮球控件
        mFloatView = (CircleImageView) mFloatLayout.findViewById(R.id.alert_window_imagebtn);

        // Measuring with UNSPECIFIED gives the ball a measured width before it is attached; the
        // release snapping uses that width.
        mFloatLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        mFloatView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int paramX, paramY;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) (event.getRawX() - lastX);
                        int dy = (int) (event.getRawY() - lastY);

                        //修正位置悬浮球避免越出左右边界
                        leftDistance = (int) event.getRawX() + mFloatView.getMeasuredWidth() / 2;

                        // Offsets grow leftward and upward, so the finger delta is subtracted:
                        // from x=0, y=150, dragging 50 px left (dx=-50) and 30 px up (dy=-30)
                        // gives x=50, y=180.
                        paramX = wmParams.x - dx;
                        paramY = wmParams.y - dy;
                        wmParams.x = paramX;
                        wmParams.y = paramY;
                        //更新悬浮窗口位置
                        mWindowManager.updateViewLayout(mFloatLayout, wmParams);
                        lastX = event.getRawX();
                        lastY = event.getRawY();

                        break;
                    case MotionEvent.ACTION_UP:
                        // With a 1080 px screen and a 100 px ball, x snaps to 980 if it exceeds
                        // leftDistance, otherwise to 0, flush right.
                        if (wmParams.x > leftDistance) {
                            // Measured from the right edge, this offset puts the ball against the
                            // left edge of the screen.
                            wmParams.x = screenWidth - mFloatView.getMeasuredWidth();
                        } else {
                            wmParams.x = 0;
                        }
                        //更新悬浮窗口位置
                        mWindowManager.updateViewLayout(mFloatLayout, wmParams);

                        break;
                }
                // Returning false lets the view handle the event too, so the click listener still
                // fires.
                return false;
            }

            boolean isClick;
            private int leftDistance;
            private float lastX;
            private float lastY;
        });
        mFloatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only after a track has prepared, so musicid and mchannelId hold the current
                // track; it opens the detail fragment through an EventBus event.
                if (yinyuecxflag == true) {
                    PregnantMotherFragment.cxflagtiaoye = 1;
                    Bundle intent = new Bundle();
                    intent.putString("mMusicsId", musicid);
                    intent.putString("channelId", mchannelId);
                    EventBus.getDefault().post(new StartBrotherEvent(MusicsDetailedFragment.newInstance(intent)));
                }
            }
        });//链接到详情

    }

    /**
     * One turn every 3 s, repeating forever at constant speed; fill-after keeps the last angle
     * when the animation stops. Runs on each prepare and each resume.
     */
    private void indatae() {
        animation.setDuration(3000);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);
        // 使用线行速率插值器
        animation.setInterpolator(new LinearInterpolator());
        mFloatView.startAnimation(animation);
    }

    public class MusicBinder extends Binder {

        public void start(String path, String img, String name, String id, String channelId) {
            playMusic(path, img, name, id, channelId);
        }

        /**
         * @return 是否已设置数据
         */
        public boolean isSetData() {
            return isSetData;
        }

        /**
         * @return 媒体播放器是否正在播放
         */
        public boolean isPlaying() {
            // Has no isSetData check and reads whatever player is current.
            return mediaPlayer.isPlaying();
        }

        /**
         * 开始播放
         *
         * @return 媒体播放器是否正在播放
         */
        public boolean play() {
            // Does nothing unless a track is loaded and paused; the overlay removed by pause is
            // added back, and an already-attached view just throws and is logged.
            if (isSetData) {
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    if (mFloatLayout != null) {
                        try {
                            mWindowManager.addView(mFloatLayout, wmParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    indatae();
                }
            }
            return mediaPlayer.isPlaying();
        }

        /**
         * 暂停播放
         *
         * @return 媒体播放器是否正在播放
         */
        public boolean pause() {
            // Only a loaded, playing track is paused; the ball is hidden and the channel id is
            // reported through presenter.shoutingjianyi.
            if (isSetData) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    if (mFloatLayout != null) {
                        try {
                            mWindowManager.removeView(mFloatLayout);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    presenter.shoutingjianyi(mchannelId);
                }
            }
            return mediaPlayer.isPlaying();
        }

        /**
         * 结束播放
         */
        public void closeMedia() {
            // Stops and releases, then creates a fresh player so a later playMusic has one to
            // reset; its listeners are attached again by playMusic.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                isSetData = false;
                mediaPlayer = new MediaPlayer();
                if (mFloatLayout != null) {
                    try {
                        mWindowManager.removeView(mFloatLayout);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * @return 当前播放的id，未装载数据则返回0
         */
        public String getId() {
            // Metadata is written only in onPrepared, so between loading and preparation this
            // returns the previous track's id, or null before the first one.
            if (isSetData) {
                return musicid;
            }
            return "0";
        }

        public String getName() {
            if (isSetData) {
                return musicname;
            }
            return "0";
        }

        public String getImg() {
            if (isSetData) {
                return musicimg;
            }
            return "0";
        }

        /**
         * @return 获取当前播放进度，未装载数据则返回-1
         */
        public int getCurrent() {
            // Position in milliseconds, or -1 when nothing is loaded.
            if (isSetData) {
                return mediaPlayer.getCurrentPosition();
            }
            return -1;
        }

        /**
         * @return 获取音频文件总进度，未装载数据则返回-1
         */
        public int getDuration() {
            if (isSetData) {
                return mediaPlayer.getDuration();
            }
            return -1;
        }

        /**
         * @param progress 设置起始进度
         */
        public void seekTo(int progress) {
            // Passes milliseconds straight to the player without checking isSetData.
            mediaPlayer.seekTo(progress);
        }

        /**
         * @return 播放模式
         */
        public int getMode() {
            return MODE;
        }

        /**
         * 改变播放模式
         *
         * @return 播放模式
         */
        public int changeMode() {
            // From ALL_CYCLE, three calls return 3, 1, 2 in turn.
            switch (MODE) {
                case SINGLE_CYCLE:
                    MODE = ALL_CYCLE;
                    break;
                case ALL_CYCLE:
                    MODE = RANDOM_PLAY;
                    break;
                case RANDOM_PLAY:
                    MODE = SINGLE_CYCLE;
            }
            return MODE;
        }
    }

    /**
     * Callers pass the cover URL, name, id and channel; these are stored only once preparation
     * succeeds.
     */
    private void playMusic(String path, final String img, final String name, final String id, final String channelId) {
        try {
            // reset returns the player to its idle state so a new data source can be set, even
            // while a track is playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            isSetData = true;
            yinyuecxflag = false;
            // Loads the cover into the ball at 200x200, center-cropped, cached on disk, with a
            // fallback image on error.
            Glide.with(this).load(img).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).override(200, 200).centerCrop().into(mFloatView);
            if (mFloatLayout != null) {
                try {
                    // Adding a view that is already showing throws, which is caught so loading
                    // goes on.
                    mWindowManager.addView(mFloatLayout, wmParams);  //显示悬浮球
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Preparation finishes later on a callback; playback starts only in onPrepared, not
            // here.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {

                    mediaPlayer.start();
                    yinyuecxflag = true;
                    musicname = name;
                    musicimg = img;
                    musicid = id;
                    mchannelId = channelId;
                    //播放加易
                    presenter.bofangjiayi(musicid);
                    //修改时间加易
                    presenter.shoutingjiayi(mchannelId);
                    indatae();
                }
            });
            //自动下一首
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The ended track restarts from the beginning, and the ball stays shown.
                    if (MODE == SINGLE_CYCLE) {
                        mediaPlayer.start();
                        return;
                    }
                    if (mFloatLayout != null) {
                        // Only a track that reached onPrepared triggers the next request; sernext
                        // gets the channel passed to this playMusic call and the current musicid.
                        if (yinyuecxflag == true) {
                            try {
                                mWindowManager.removeView(mFloatLayout);
                                presenter.sernext(channelId,musicid);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the binder getters return placeholders again and the ball click does
            // nothing.
            isSetData = false;
            yinyuecxflag = false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null if a client binds before any start command has created the binder.
        return musicBinder;
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            if (mediaPlayer != null) {
                // stop is called only when a source was set, since stopping an idle player is not
                // a valid MediaPlayer state.
                if (isSetData) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
            isSetData = false;
            yinyuecxflag = false;
            if (mFloatLayout != null) {
                // Removing a view that is not attached throws, which the surrounding catch logs.
                mWindowManager.removeView(mFloatLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requestFailure(String msg) {

    }

    @Override
    public void sernextSuccess(PrevNextEntity data) {
        // Plays the first entry of the returned list through the binder, which goes back into
        // playMusic; an empty list throws IndexOutOfBoundsException here.
        musicBinder.start(data.getData().get(0).getMusicPath(), data.getData().get(0).getMusicImage(), data.getData().get(0).getMusicName(), data.getData().get(0).getMusicId(), data.getData().get(0).getChannelId());
    }

    protected StartProgressDialog progressDialog;


    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

        }

    }
}
