/*
 * Closes the activity it was built with on any click, whichever view it is attached to, so one
 * instance can serve several views of that activity.
 */
package listener;

import android.app.Activity;
import android.view.View;

/** Finishes the activity on a click. The id names the screen that made it. */
public final class FinishClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int id;

    public FinishClickListener(Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
