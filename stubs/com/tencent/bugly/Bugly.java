// Stand-in for Tencent Bugly's crash reporting, which reports to its maker's servers: it keeps
// what it is given and sends nothing.
package com.tencent.bugly;

import android.content.Context;

public final class Bugly {
    public static Context context;
    public static String appId;
    public static boolean isDebug;

    public static void init(Context context, String appId, boolean isDebug) {
        // This only stores the arguments, whereas Bugly's init also installs its crash handler.
        Bugly.context = context;
        Bugly.appId = appId;
        Bugly.isDebug = isDebug;
    }
}
