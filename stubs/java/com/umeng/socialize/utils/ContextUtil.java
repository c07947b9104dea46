// Stand-in for the Umeng share SDK: the application context the SDK was set up with.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    private static Context context;

    public static void setContext(Context c) {
        context = c.getApplicationContext();
    }

    public static String getPackageName() {
        return context.getPackageName();
    }
}
