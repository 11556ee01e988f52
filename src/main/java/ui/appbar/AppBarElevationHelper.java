/*
 * Gives a view a StateListAnimator that animates its elevation according to its enabled, liftable
 * and lifted states. Both animated transitions share a duration read from a resource.
 */
package ui.appbar;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.extend.glasses.R;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class AppBarElevationHelper {

  public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[] {android.R.attr.stateListAnimator};

  public static void applyElevationAnimator(@NonNull View view, float elevation) {
    int duration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
    // StateListAnimator uses the first entry whose state set matches, in the order added, so the
    // liftable-but-not-lifted entry must come before the plain enabled one, and the empty
    // catch-all comes last.
    StateListAnimator stateListAnimator = new StateListAnimator();
    // No elevation when enabled, liftable and not lifted
    stateListAnimator.addState(
        new int[] {android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted},
        ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(duration))
        ;
    // Animate to the given elevation when enabled
    stateListAnimator.addState(
        new int[] {android.R.attr.state_enabled},
        ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(duration)
    );
    // Any other state, e.g. disabled
    stateListAnimator.addState(
        new int[] {},
        ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(0)
    );
    view.setStateListAnimator(stateListAnimator);
  }
}
