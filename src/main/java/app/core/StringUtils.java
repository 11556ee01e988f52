package app.core;

import cc.l_2;

import strings.StringDecoder;

public final class StringUtils {

    public static final kb.d LAZY_HELPER;

    static {
        StringDecoder.decode("");
        LAZY_HELPER = o4.a_2.e(HelperFactory.INSTANCE);
    }

    public static String nullIfBlank(String value) {
        return value == null || l_2.D(value) ? null : value;
    }

    public static void logMessage(String tag, String message) {
        StringDecoder.decode("");
        z0.a_2.j(message, StringDecoder.decode(""));
    }
}
