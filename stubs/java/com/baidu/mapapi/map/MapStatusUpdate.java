// Stand-in for the Baidu map SDK: a change of the map's centre or zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final LatLng center;
    final float zoom;

    MapStatusUpdate(LatLng center, float zoom) {
        this.center = center;
        this.zoom = zoom;
    }
}
