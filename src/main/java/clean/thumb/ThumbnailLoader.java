/*
 * Process-wide loader that shows app or APK icons in ImageViews. Cache hits are shown at once, and
 * misses are handed to IconLoadTask through TaskExecutor. Each view is tagged with its requested
 * path, and the handler drops any result whose path no longer matches, so a reused view does not
 * show a stale icon.
 */
package clean.thumb;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.extend.glasses.R;

public class ThumbnailLoader {

    public static ThumbnailLoader instance;

    public static ThumbnailLoader getInstance() {
        if (instance == null) {
            synchronized (ThumbnailLoader.class) {
                if (instance == null)
                    instance = new ThumbnailLoader();
            }
        }
        return instance;
    }

    public Handler handler;
    public LruCache<Object, Object> cache;

    ///////////////////加载apk中图层//////////////////////
    public void loadThumbnail(String path, final ImageView view) {
        if (cache == null) {
            // LruCache counts entries here, since sizeOf is not overridden, so it holds at most 50
            // bitmaps.
            cache = new LruCache<>(50);
        }
        if (TextUtils.isEmpty(path)) {
            view.setTag(null);
            view.setImageResource(R.drawable.clean_icon_apk);
            return;
        }

        view.setTag(path);
        // The no-argument Handler binds to the calling thread's Looper, so the first call must
        // come from a thread that has one, normally the main thread.
        if (handler == null) handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                ThumbnailMessage message = (ThumbnailMessage) msg.obj;
                Bitmap bitmap = message.bitmap;
                ImageView view = message.view;
                String path = message.path;

                if (view.getTag() == null || !view.getTag().toString().equals(path)) return;
                if (bitmap != null)
                    view.setImageBitmap(bitmap);
                else
                    view.setImageResource(R.drawable.clean_icon_apk);

            }
        };

        Bitmap bitmap = path == null ? null : (Bitmap) cache.get(path);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            TaskExecutor.execute(new IconLoadTask(this, path, view));
        }
    }

    public static class ThumbnailMessage {
        public Bitmap bitmap;
        public ImageView view;
        public String path;

        public ThumbnailMessage() {
        }
    }
}
