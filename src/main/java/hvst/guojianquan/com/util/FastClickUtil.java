package hvst.guojianquan.com.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击
 */
public class FastClickUtil {

    private static final long MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Sets a click listener on view that passes on a click only when the last one passed on is at
     * least a second ago.
     */
    public static void preventRepeatedClick(View view, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = now;
                listener.onClick(v);
            }
        });
    }
}
