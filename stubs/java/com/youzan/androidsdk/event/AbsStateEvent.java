// Stand-in for the Youzan shop SDK: called when the shop page has loaded.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsStateEvent {
    public abstract void call(Context context);
}
