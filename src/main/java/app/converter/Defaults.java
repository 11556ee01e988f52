/*
 * Holds DEFAULT_MODE, which the static initializer sets to 0.
 */
package app.converter;

import strings.StringDecoder;

public class Defaults {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        StringDecoder.decode("");
    }
}
