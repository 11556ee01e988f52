/*
 * Attached to a ValueAnimator, it rewrites the text on every animation frame.
 */
package listener;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.util.Locale;

/** Shows an animator's current value in a text view, with the given number of decimals. */
public final class TextValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final TextView textView;
    private final int decimals;

    public TextValueUpdateListener(TextView textView, int decimals) {
        this.textView = textView;
        this.decimals = decimals;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must yield Float values, as ofFloat does; an Integer value fails this cast.
        float value = (float) animation.getAnimatedValue();
        // With decimals 1, a value of 3.14159 gives the pattern %.1f and shows 3.1; Locale.US
        // keeps a dot as the separator on any device.
        textView.setText(String.format(Locale.US, "%." + decimals + "f", value));
    }
}
