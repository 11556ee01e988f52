/*
 * Callers pass constants through decode, which hands back its argument unchanged, null as null.
 */
package strings;

/**
 * The app's hidden constants pass through here. It decodes nothing: each constant is returned as
 * it is given.
 */
public final class StringDecoder {
    public static String decode(String encoded) {
        return encoded;
    }
}
