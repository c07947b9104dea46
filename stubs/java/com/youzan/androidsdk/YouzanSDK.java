// Stand-in for the Youzan shop SDK: keeps the shop login as web cookies.
package com.youzan.androidsdk;

import android.content.Context;
import android.webkit.CookieManager;

public class YouzanSDK {
    private static YouzanToken token;

    /** No shop service is set up here. */
    public static void init(Context context, String clientId) {
    }

    public static void sync(Context context, YouzanToken t) {
        token = t;
    }

    /** Drops the shop login: the token and the web cookies that carried it. */
    public static void userLogout(Context context) {
        token = null;
        CookieManager.getInstance().removeAllCookie();
    }
}
