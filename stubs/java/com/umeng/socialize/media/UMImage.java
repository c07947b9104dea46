// Stand-in for the Umeng share SDK: an image to share (a url or a resource id).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final Object source;

    public UMImage(Context context, Object source) {
        this.source = source;
    }
}
