/*
 * Implements Kotlin's one-argument function type so Kotlin code can take it as a click lambda. The
 * key is fixed per instance, while the title is read from whichever row view is passed in, so one
 * class serves every row.
 */
package promenu;

import android.content.Intent;
import android.view.View;

import com.ixnovik.magnifier.databinding.MfItemProBinding;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import trackevent.TrackEvent;

/** Records the tap on a tool row under its key and opens the finish screen titled with its label. */
public final class ProItemClickListener implements Function1<View, Unit> {
    private final String key;

    public ProItemClickListener(String key) {
        this.key = key;
    }

    @Override
    public Unit invoke(View view) {
        TrackEvent.INSTANCE.onEvent(key);
        // bind expects the clicked view to be the root of an MfItemProBinding row; its tvAction
        // text becomes the title extra.
        Intent intent = new Intent(view.getContext(), NewCleanFinishPlusActivity.class)
                .putExtra("title", MfItemProBinding.bind(view).tvAction.getText().toString());
        view.getContext().startActivity(intent);
        return Unit.INSTANCE;
    }
}
