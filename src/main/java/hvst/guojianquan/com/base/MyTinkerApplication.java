/*
 * Application entry that hands startup to Tinker's loader with every patch type enabled, naming
 * the real application class, MyApplication, by string.
 */
package hvst.guojianquan.com.base;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class MyTinkerApplication extends TinkerApplication {


    public MyTinkerApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "hvst.guojianquan.com.base.MyApplication",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
