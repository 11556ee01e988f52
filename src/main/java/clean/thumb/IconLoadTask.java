/*
 * Background job that turns a path into an icon bitmap for ThumbnailLoader. A path ending in .apk
 * is read as an archive file, and any other path is looked up as an installed package name. When
 * no icon is found it falls back to the icon_apk resource. It caches the bitmap if the path has no
 * entry yet, then posts the result to the loader's handler, which applies it on that handler's
 * thread.
 */
package clean.thumb;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import com.extend.glasses.R;

import app.AppContextHolder;

public class IconLoadTask implements Runnable {
    public final ThumbnailLoader loader;
    public final String path;
    public final ImageView view;

    public IconLoadTask(ThumbnailLoader loader, String path, ImageView view) {
        this.loader = loader;
        this.path = path;
        this.view = view;
    }

    @Override
    public void run() {
        //////////////加载图片
        AppContextHolder.getContext();
        Drawable icon;
        if (!TextUtils.isEmpty(path)) {
            if (path.endsWith(".apk")) {
                PackageInfo packageArchiveInfo = AppContextHolder.getContext().getPackageManager().getPackageArchiveInfo(path, 1);
                if (packageArchiveInfo != null) {
                    ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                    // Pointing both source paths at the archive lets loadIcon read resources from
                    // the uninstalled file.
                    applicationInfo.sourceDir = path;
                    applicationInfo.publicSourceDir = path;
                    try {
                        icon = applicationInfo.loadIcon(AppContextHolder.getContext().getPackageManager());
                    } catch (Error e) {
                        e.printStackTrace();
                        icon = null;
                    }
                } else {
                    icon = null;
                }
            } else {
                try {
                    PackageManager packageManager = AppContextHolder.getContext().getPackageManager();
                    icon = packageManager.getApplicationInfo(path, 0).loadIcon(packageManager);
                } catch (Exception e) {
                    e.printStackTrace();
                    icon = null;
                }
            }
        } else {
            icon = null;
        }
        Bitmap bitmap;
        // Only BitmapDrawable icons give a bitmap; any other drawable type ends up with the
        // default icon_apk image.
        if (icon != null && icon instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) icon).getBitmap();
        } else {
            bitmap = null;
        }
        if (bitmap == null)
            bitmap = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.mipmap.icon_apk);
        ///////////////缓存
        Bitmap cachedThumbnail = path == null ? null : (Bitmap) loader.cache.get(path);
        // An existing cache entry is kept, not replaced, but the freshly loaded bitmap is still
        // the one sent for display.
        if (cachedThumbnail == null && bitmap != null) {
            loader.cache.put(path, bitmap);
        }
        ///////////////////////显示
        Message message = Message.obtain();
        ThumbnailLoader.ThumbnailMessage thumbnailMessage = new ThumbnailLoader.ThumbnailMessage();
        thumbnailMessage.bitmap = bitmap;
        thumbnailMessage.path = path;
        thumbnailMessage.view = view;
        message.obj = thumbnailMessage;
        loader.handler.sendMessage(message);
    }
}
