// Stand-in for the Tencent Sonic web page cache engine: the app side the engine runs on.
package com.tencent.sonic.sdk;

import android.content.Context;

public abstract class SonicRuntime {
    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }
}
