// Stand-in for the JieCao video player: hands playback on to Android's VideoView inside the frame.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

public class JCVideoPlayer extends FrameLayout {
    private static JCVideoPlayer current;
    /** Width:height of the player; 0 leaves the size to the layout. */
    public int widthRatio = 0;
    public int heightRatio = 0;
    private final VideoView videoView;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        videoView.setMediaController(new MediaController(context));
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthRatio > 0 && heightRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * heightRatio / widthRatio, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** objects: optional title, which this player does not show. */
    public void setUp(String url, int screen, Object... objects) {
        videoView.setVideoURI(Uri.parse(url));
    }

    public void startVideo() {
        if (current != this) {
            releaseAllVideos();
        }
        current = this;
        videoView.start();
    }

    /** There is no full-screen mode to leave, so the back press is never taken. */
    public static boolean backPress() {
        return false;
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.videoView.stopPlayback();
            current = null;
        }
    }
}
