/*
 * Pairs a fixed picture Uri with a mutable activated flag that the thumbnail click listener
 * rewrites on every tap.
 */
package thumbnail;

import android.net.Uri;

/** One picture of the thumbnail strip; the activated one is shown large. */
public final class PhotoThumbnailItem {
    public final Uri uri;
    public boolean isActivated;

    public PhotoThumbnailItem(Uri uri, boolean isActivated) {
        this.uri = uri;
        this.isActivated = isActivated;
    }
}
