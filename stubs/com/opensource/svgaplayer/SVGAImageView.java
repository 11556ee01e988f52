// Stand-in for SVGAPlayer's animated image view (not served): an ImageView that keeps whether its
// animation runs, with the two calls the cache-clean screen makes.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public boolean clearsAfterStop = true;
    public boolean isAnimating;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        // This only sets the flag, whereas SVGAPlayer's own view would play its loaded animation.
        isAnimating = true;
    }

    public void stopAnimation(boolean clear) {
        isAnimating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }
}
