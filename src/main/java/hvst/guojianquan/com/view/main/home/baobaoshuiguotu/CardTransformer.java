/*
 * Scales pages according to their distance from the centre. At position 0 a page is scaled by 1.2,
 * the factor shrinks linearly to 1.0 at ±1, and beyond that range it stays 1.0. Pages are also
 * nudged slightly toward the centre.
 */
package hvst.guojianquan.com.view.main.home.baobaoshuiguotu;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CardTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 1.2f;//主卡片放大的倍数

    @Override
    public void transformPage(View page, float position) {
        if (position >= -1 && position <= 1) {
            float absPosition = position > 0 ? position : -position;
            // Example: position 0.5 gives 1.0 + 0.2 × 0.5 = 1.1 for both scales and a translationX
            // of -2.2 px.
            float scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - absPosition);
            page.setScaleX(scale);
            if (position > 0) {
                page.setTranslationX(-scale * 2);
            } else if (position < 0) {
                page.setTranslationX(scale * 2);
            }
            page.setScaleY(scale);
        } else {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
