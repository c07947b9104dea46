/*
 * Full-screen activity that plays the video whose address arrives in the "urlPath" intent extra,
 * using a JCVideoPlayerStandard view. onCreate reads the extra and calls initViews only for a
 * non-empty path, so player stays null otherwise. onBackPressed and onPause check player first and
 * only then touch the library's static playback state.
 */
package hvst.guojianquan.com.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import hvst.guojianquan.com.R;

public class ActivityMyVideo extends AppCompatActivity {

    String urlPath ;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏设置，隐藏窗口的所有装饰
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_video);

        Intent intent = getIntent();

        urlPath = "";
        if(intent != null){
            urlPath = intent.getStringExtra("urlPath");
        }

        // A null or empty path leaves the layout shown with no player set up and nothing playing.
        if(urlPath != null && !urlPath.equals(""))
        initViews(urlPath);
    }


    @Override
    public void onBackPressed() {
        // When the player library handles the back press itself, the activity returns here and is
        // not finished.
        if (player != null && JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // releaseAllVideos is static, so playback stops whenever the activity leaves the
        // foreground.
        if(player != null)
            JCVideoPlayer.releaseAllVideos();
    }

    JCVideoPlayerStandard player ;

    private void initViews(String path){

        player = (JCVideoPlayerStandard)this.findViewById(R.id.player_my_video);


        player.widthRatio = 0;
        player.heightRatio = 0;
        player.setUp(path, 0, "");

        //开启视频播放
        player.startVideo();
    }
}
