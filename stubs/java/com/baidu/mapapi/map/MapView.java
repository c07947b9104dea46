// Stand-in for the Baidu map SDK: map rendering is a host service that is not here; the view
// lists the markers put on the map (icon and position).
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final LinearLayout markers;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markers = new LinearLayout(context);
        markers.setOrientation(LinearLayout.VERTICAL);
        addView(markers, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public BaiduMap getMap() {
        return map;
    }

    void showMarker(MarkerOptions options) {
        TextView marker = new TextView(getContext());
        marker.setGravity(Gravity.CENTER);
        if (options.icon != null) {
            marker.setCompoundDrawablesWithIntrinsicBounds(0, options.icon.resourceId, 0, 0);
        }
        if (options.position != null) {
            marker.setText(options.position.latitude + ", " + options.position.longitude);
        }
        markers.addView(marker);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
