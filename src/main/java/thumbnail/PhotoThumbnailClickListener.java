/*
 * Runs as a Kotlin click lambda over the binder's shared list: every item's flag is rewritten, so
 * after a tap only the item given at construction is activated, or none if it is not in the list.
 * The whole data set is then reported changed, since any row may have flipped.
 */
package thumbnail;

import android.view.View;

import com.solroto.magnifier.module.photo.PhotoThumbnailBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Makes the tapped thumbnail the activated one; the adapter's observers then show it large. */
public final class PhotoThumbnailClickListener implements Function1<View, Unit> {
    private final PhotoThumbnailBinder binder;
    private final PhotoThumbnailItem item;

    public PhotoThumbnailClickListener(PhotoThumbnailBinder binder, PhotoThumbnailItem item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        for (Object other : binder.getData()) {
            // == compares references, so two items with the same Uri are still told apart.
            if (other instanceof PhotoThumbnailItem) {
                ((PhotoThumbnailItem) other).isActivated = other == item;
            }
        }
        binder.getAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
