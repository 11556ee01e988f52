/*
 * Injectable presenter whose rotation animator never ends by itself: the caller keeps the returned
 * animator and must cancel it, or the view goes on turning.
 */
package presenter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import javax.inject.Inject;

/** Drives the scan screen's animations. */
public class ScanPresenter {
    @Inject
    public ScanPresenter() {
    }

    /** Starts turning the view round, once a second, until the animator is cancelled. */
    public ObjectAnimator startRotateAnim(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f);
        animator.setDuration(1000);
        // Even speed throughout, so the joins between repeats show no easing pause.
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }
}
