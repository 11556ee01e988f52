/*
 * Returns java.util.logging's logger for that name, typed as Object, so callers must cast.
 */
package helper;

import java.util.logging.Logger;

/** Gives the logger of the given name. */
public final class HelperProvider {
    public static Object create(String name) {
        return Logger.getLogger(name);
    }
}
