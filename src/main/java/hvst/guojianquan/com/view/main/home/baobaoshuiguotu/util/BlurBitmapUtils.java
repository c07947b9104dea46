/*
 * Produces a blurred, downscaled copy of a bitmap. getBlurBitmap shrinks it to one eighth and then
 * has boxBlur average the pixels horizontally, then vertically.
 */
package hvst.guojianquan.com.view.main.home.baobaoshuiguotu.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 模糊背景图：先缩小再做横竖两遍均值模糊
 */
public class BlurBitmapUtils {

    private static final float BITMAP_SCALE = 0.125f;//缩小到 1/8

    public static Bitmap getBlurBitmap(Context context, Bitmap image, int blurRadius) {
        // max(1, ...) keeps each side at least 1 pixel. For example, 1080x1920 becomes 135x240,
        // and 5x5 becomes 1x1.
        int width = Math.max(1, Math.round(image.getWidth() * BITMAP_SCALE));
        int height = Math.max(1, Math.round(image.getHeight() * BITMAP_SCALE));
        // copy() yields a mutable ARGB_8888 bitmap, so setPixels works and the input image is not
        // written.
        Bitmap bitmap = Bitmap.createScaledBitmap(image, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        // The horizontal pass writes into temp; the vertical pass, with step width, reads temp and
        // writes back into pixels.
        boxBlur(pixels, temp, width, height, blurRadius, 1, width);
        boxBlur(temp, pixels, height, width, blurRadius, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 沿一个方向求 2r+1 个像素的均值：lines 条线，每条 length 个像素，
     * step 为线内相邻像素的下标差，lineStep 为相邻两条线起点的下标差
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, count = 0;
                // The window is clamped at the edges, so count shrinks there: with r = 2, i = 0
                // averages 3 pixels. r must be non-negative, or count stays 0 and the division
                // throws.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = in[start + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    green += (c >> 8) & 0xff;
                    blue += c & 0xff;
                    count++;
                }
                out[start + i * step] = (a / count) << 24 | (red / count) << 16 | (green / count) << 8 | (blue / count);
            }
        }
    }
}
