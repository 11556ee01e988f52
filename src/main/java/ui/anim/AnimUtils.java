/*
 * Static helper: highlight only switches the typeface to bold, leaving size and colour as they
 * were.
 */
package ui.anim;

import android.graphics.Typeface;
import android.widget.TextView;

public final class AnimUtils {
    /** Sets the text in bold, for the figures the animations count up. */
    public static void highlight(TextView textView) {
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
