/*
 * Holds a helper created lazily through HelperFactory on first access to LAZY_HELPER, together
 * with small string helpers.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import strings.StringDecoder;

public final class StringUtils {

    public static final Lazy LAZY_HELPER;

    static {
        StringDecoder.decode("");
        LAZY_HELPER = LazyKt.lazy(HelperFactory.INSTANCE);
    }

    /**
     * Null, empty and whitespace-only input all give null; other input such as " a " is returned
     * unchanged.
     */
    public static String nullIfBlank(String value) {
        return value == null || StringsKt.isBlank(value) ? null : value;
    }

    public static void logMessage(String tag, String message) {
        StringDecoder.decode("");
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
    }
}
