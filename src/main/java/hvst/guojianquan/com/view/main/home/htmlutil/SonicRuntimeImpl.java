package hvst.guojianquan.com.view.main.home.htmlutil;

import android.content.Context;

import com.tencent.sonic.sdk.SonicRuntime;

/**
 * The app side the Sonic engine runs on.
 */
public class SonicRuntimeImpl extends SonicRuntime {

    public SonicRuntimeImpl(Context context) {
        super(context);
    }
}
