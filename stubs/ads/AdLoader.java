// Stand-in for the ad network, which is not rebuilt: it shows no ad and leaves the container
// empty.
package ads;

import android.widget.FrameLayout;

public final class AdLoader {
    public static void loadAd(FrameLayout container, int adIdRes) {
        container.removeAllViews();
    }
}
