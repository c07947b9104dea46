/*
 * Reads the screen width in pixels and converts dp to pixels from the display metrics.
 */
package hvst.guojianquan.com.util;

import android.content.Context;

/**
 * 屏幕尺寸与 dp/px 换算
 */
public class UtilScalePx {

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds the result: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
