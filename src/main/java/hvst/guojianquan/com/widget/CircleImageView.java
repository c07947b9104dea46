/*
 * Rebuilds the circle path on every draw from the current size and clips the canvas to it.
 * ImageView then draws inside the circle, and the canvas is restored so later drawing is not
 * clipped.
 */
package hvst.guojianquan.com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像：ImageView 的内容裁成以控件中心为圆心、短边一半为半径的圆
 */
public class CircleImageView extends ImageView {

    private Path mPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        // For a 200 by 120 view the circle is centred at (100, 60) with radius 60.
        mPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
