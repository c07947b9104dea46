// Stand-in for the Baidu map SDK: map rendering is a host service that is not here. The map keeps
// its centre, zoom and markers, and its view shows each marker's icon and position.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView view;
    private final List<MarkerOptions> overlays = new ArrayList<MarkerOptions>();
    private LatLng center;
    private float zoom;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.center != null) {
            center = update.center;
        } else {
            zoom = update.zoom;
        }
    }

    public void addOverlay(MarkerOptions options) {
        overlays.add(options);
        view.showMarker(options);
    }
}
