/*
 * Dagger component; calling inject fills the @Inject members of a GifShowActivity.
 */
package di;

import com.solroto.clean.tool.gifmaker.activity.GifShowActivity;

import dagger.Component;

/** Injects the screens' presenters. */
@Component
public interface ActivityComponent {
    void inject(GifShowActivity activity);
}
