// Stand-in for the X5 web view SDK (not served): it keeps the one setting the app makes.
package com.tencent.smtt.sdk;

public final class QbSdk {
    public static boolean sensitiveApiDisabled;

    public static void disableSensitiveApi() {
        sensitiveApiDisabled = true;
    }
}
