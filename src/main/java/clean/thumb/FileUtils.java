/*
 * Static helpers for a storage-cleaning screen: they age-check and delete files, format byte
 * counts and device storage, query the package manager about apps, total up junk under a directory
 * tree into a SecondJunkInfo, and choose a list icon for a file. collectJunkFiles relies on
 * isOlderThanDays, and toUnitSize reads the public UNITS array. setFileTypeIcon clears the view
 * tag that ThumbnailLoader uses to match async results, so an icon still loading for that view is
 * dropped.
 */
package clean.thumb;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.widget.ImageView;

import com.extend.glasses.R;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;

import app.AppContextHolder;
import exceptions.StorageException;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FileUtils {
    /**
     * Only its length matters to toUnitSize, which divides once per entry after the first: four
     * entries mean three divisions, bytes to gigabytes.
     */
    public static String[] UNITS = {"B", "KB", "MB", "GB"};

    /**
     * True only when the file exists, was modified in the current calendar year, and its day of
     * year is more than days before today's. Example: today is day 100 and days is 7; day 90 gives
     * 90 - 100 = -10 < -7, so true, while day 93 gives -7, so false. A file from an earlier year
     * is never reported old, and any exception yields false.
     */
    public static boolean isOlderThanDays(File f, int days) {
        boolean result = false;
        if (!f.exists()) {
            return false;
        }
        try {
            long lastModified = f.lastModified();
            int flag = DateUtils.flag;
            Calendar now = Calendar.getInstance();
            now.setTime(new Date(System.currentTimeMillis()));
            Calendar lastTime = Calendar.getInstance();
            lastTime.setTime(new Date(lastModified));
            if (lastTime.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                    && lastTime.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR) < 0 - days) {
                result = true;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Children are deleted depth-first because File.delete fails on a non-empty directory. Child
     * results are ignored; the return value only says whether the given path itself was removed. A
     * null path gives false, and a missing path counts as already deleted.
     */
    public static boolean deleteRecursively(File pathToBeDeleted) {
        if (pathToBeDeleted == null)
            return false;
        if (!pathToBeDeleted.exists()) return true;
        if (pathToBeDeleted.isDirectory()) {
            File[] innerFiles = pathToBeDeleted.listFiles();
            if (innerFiles != null && innerFiles.length > 0) {
                for (File innerFile : innerFiles) {
                    deleteRecursively(innerFile);
                }
            }
        }
        return pathToBeDeleted.delete();
    }

    /**
     * The unit index is the floor of log base 1024 of the size. Example: 1536 gives
     * log10(1536)/log10(1024) ≈ 1.06, so i = 1, and 1536/1024 prints "1.5 KB". Zero or negative
     * sizes print "0" with no unit.
     */
    public static String formatSize(long digit) {
        if (digit <= 0) return "0";
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int i = (int) (Math.log10(digit) / Math.log10(1024));
        DecimalFormat df = new DecimalFormat("#0.0"); // 保留一位小数
        // An exact tie rounds down, so 1.25 becomes 1.2.
        df.setRoundingMode(RoundingMode.HALF_DOWN);
        String result = df.format(digit / Math.pow(1024, i)) + " "
                + units[i];
        return result;
    }

    /**
     * 获取剩余空间大小
     */
    public static String getFreeSpaceGb() {
        // Any failure, such as an unreadable storage path, leaves "" as the result.
        String res = "";
        try {
            android.os.StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());

            float freeBytes = stat.getFreeBytes();  //unit byte
            // Divides by 1024^3 with two decimals; 5368709120 bytes gives "5.00".
            res = new DecimalFormat("0.00").format(freeBytes / (1024 * 1024 * 1024));
        } catch (Exception e) {
        }

        return res;
    }


    /**
     * 获取总空间大小
     */
    public static String getTotalSpaceGb() {
        String res = "";
        // Only StorageException is caught here; any other exception from StatFs reaches the
        // caller.
        try {
            android.os.StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            float totalBytes = stat.getTotalBytes();  //unit byte
            res = new DecimalFormat("0.00").format(totalBytes / (1024 * 1024 * 1024));
        } catch (StorageException e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * 格式化已用容量
     */
    public static String toUnitSize(float size) {
        for (int i = 1; i < UNITS.length; i++) {
            size = size / 1024;
        }
        return String.format(Locale.ENGLISH, " %.1f", size);
    }

    /**
     * 判断应用是否已安装
     */
    public static boolean isPackageInstalled(String packagename) {
        PackageInfo packageInfo;
        try {
            packageInfo = AppContextHolder.getContext().getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 是否在隐藏文件夹中
     *
     * @param file 文件
     */

    public static boolean isInHiddenDir(File file) {
        if (file.getParent() == null) {
            return false;
        }
        File parent = new File(file.getParent());
        if (parent.isHidden()) {
            return true;
        }
        return isInHiddenDir(parent);


    }


    /**
     * 检查该应用，是否是系统应用
     *
     * @return true 系统应用
     */
    public static boolean isSystemApp(String packageName) {

        int flag = -1;
        try {
            ApplicationInfo appInfo = AppContextHolder.getContext().
                    getPackageManager().getPackageInfo(packageName, 0).applicationInfo;

            flag = appInfo.flags & ApplicationInfo.FLAG_SYSTEM;
        } catch (Exception e) {
            return true;
        }

        return flag > 0 ? true : false;
    }


    /**
     * 收集垃圾文件夹
     */

    public static void collectJunkFiles(SecondJunkInfo info, File root) {

        File[] files = root.listFiles();
        if (files == null) return;
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            // Every branch recurses, so all subdirectories are walked whatever their name or age;
            // the case-sensitive name tests and isOlderThanDays calls only choose which branch
            // runs.
            if (file.isDirectory()) {
                if (file.getName().contains("image") && FileUtils.isOlderThanDays(file, 7)) {
                    collectJunkFiles(info, file);
                } else if (file.getName().contains("video") && FileUtils.isOlderThanDays(file, 7)) {
                    collectJunkFiles(info, file);
                } else if (file.getName().contains("audio") && FileUtils.isOlderThanDays(file, 3)) {
                    collectJunkFiles(info, file);
                } else if (file.getName().contains("download") && FileUtils.isOlderThanDays(file, 7)) {
                    collectJunkFiles(info, file);
                } else {
                    try {
                        collectJunkFiles(info, file);
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else {
                info.setFilesCount(info.getFilesCount() + 1);
                info.setGarbageSize(info.getGarbageSize() + file.length());
            }
        }

    }


    /**
     * 根据文件类型设置图标
     */
    public static void setFileTypeIcon(ImageView fileIcon, File file) {
        if (fileIcon == null || file == null) {
            return;
        }
        if (androidx.activity.result.a_2.h(file, ".mp3") || androidx.activity.result.a_2.h(file, ".ape")
                || androidx.activity.result.a_2.h(file, ".flac") || androidx.activity.result.a_2.h(file, ".wav")
                || androidx.activity.result.a_2.h(file, ".wma") || androidx.activity.result.a_2.h(file, ".amr")
                || androidx.activity.result.a_2.h(file, ".rm") || androidx.activity.result.a_2.h(file, ".mwv")
                || androidx.activity.result.a_2.h(file, ".amv")) {

            fileIcon.setImageResource(R.mipmap.icon_clean_music);
        } else if (androidx.activity.result.a_2.h(file, ".doc") || androidx.activity.result.a_2.h(file, ".docx")) {
            fileIcon.setImageResource(R.drawable.clean_icon_doc);
        } else if (androidx.activity.result.a_2.h(file, ".pdf")) {
            fileIcon.setImageResource(R.drawable.clean_icon_pdf);
        } else if (androidx.activity.result.a_2.h(file, ".ppt") || androidx.activity.result.a_2.h(file, ".pptx")) {
            fileIcon.setImageResource(R.drawable.clean_icon_ppt);
        } else if (androidx.activity.result.a_2.h(file, ".xls") || androidx.activity.result.a_2.h(file, ".xlsx")) {
            fileIcon.setImageResource(R.drawable.clean_icon_xls);
        } else if (androidx.activity.result.a_2.h(file, ".txt") || androidx.activity.result.a_2.h(file, ".text")) {
            fileIcon.setImageResource(R.drawable.clean_icon_txt);
        } else if (androidx.activity.result.a_2.h(file, ".zip") || androidx.activity.result.a_2.h(file, ".rar")
                || androidx.activity.result.a_2.h(file, ".7z") || androidx.activity.result.a_2.h(file, ".iso")) {
            fileIcon.setImageResource(R.mipmap.icon_clean_zip);
        } else if (androidx.activity.result.a_2.h(file, ".png") || androidx.activity.result.a_2.h(file, ".jpg")
                || androidx.activity.result.a_2.h(file, ".jpeg") || androidx.activity.result.a_2.h(file, ".gif")
                || androidx.activity.result.a_2.h(file, ".svg") || androidx.activity.result.a_2.h(file, ".psd")
                || androidx.activity.result.a_2.h(file, ".raw") || androidx.activity.result.a_2.h(file, ".webp")
                || androidx.activity.result.a_2.h(file, ".bmp") || androidx.activity.result.a_2.h(file, ".tiff")
                || androidx.activity.result.a_2.h(file, ".tga") || androidx.activity.result.a_2.h(file, ".wmf")) {
            // ThumbnailLoader's handler only applies a result whose path equals the tag, so a null
            // tag discards any icon it is still loading for this view.
            fileIcon.setTag(null);
            com.bumptech.glide.b_2.f(AppContextHolder.getContext())
                    .m(android.support.v4.media.session.a_2.f("file://").append(file.getAbsolutePath()).toString())
                    .b(((z1.f) new z1.f().f().k(R.drawable.clean_icon_pic))
                            .g(R.drawable.clean_icon_pic))
                    .z(fileIcon);


        } else {

            fileIcon.setTag(null);
            com.bumptech.glide.b_2.f(AppContextHolder.getContext())
                    .m(android.support.v4.media.session.a_2.f("file://").append(file.getAbsolutePath()).toString())
                    .b(((z1.f) new z1.f().f().k(R.drawable.clean_icon_others))
                            .g(R.drawable.clean_icon_others))
                    .z(fileIcon);
        }
    }
}
