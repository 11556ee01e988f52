/*
 * Locale.US keeps a dot as the separator, so parse can read format's output back. For example,
 * 2.04 formats to "2.0", and unreadable text parses to 0.
 */
package clean.thumb;

import java.util.Locale;

/** The number part of a size text: one decimal when shown, a float when read. */
public final class SizeFormatter {
    public static String format(double size) {
        return String.format(Locale.US, "%.1f", size);
    }

    public static float parse(String number) {
        try {
            return Float.parseFloat(number);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
