/*
 * Cross-fades an ImageView from its current drawable to a new bitmap over 1000 ms, using a
 * two-layer TransitionDrawable.
 */
package hvst.guojianquan.com.view.main.home.baobaoshuiguotu.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

/**
 * 背景图切换：旧图淡出、新图淡入
 */
public class ViewSwitchUtils {

    public static void startSwitchBackgroundAnim(ImageView view, Bitmap bitmap) {
        Drawable oldDrawable = view.getDrawable();
        Drawable oldBitmapDrawable;
        // After an earlier call the view holds a TransitionDrawable. Its layer 1, the last new
        // image, becomes the old layer, so transitions do not nest. A null drawable fades in from
        // transparent.
        if (oldDrawable instanceof TransitionDrawable) {
            oldBitmapDrawable = ((TransitionDrawable) oldDrawable).getDrawable(1);
        } else if (oldDrawable != null) {
            oldBitmapDrawable = oldDrawable;
        } else {
            oldBitmapDrawable = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{oldBitmapDrawable, new BitmapDrawable(view.getResources(), bitmap)});
        view.setImageDrawable(transitionDrawable);
        transitionDrawable.startTransition(1000);
    }
}
