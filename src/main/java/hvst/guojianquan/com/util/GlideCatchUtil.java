/*
 * Measures the space Glide's disk cache takes by walking its directory recursively, then formats
 * the byte total for display.
 */
package hvst.guojianquan.com.util;

import android.content.Context;
import android.text.format.Formatter;

import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * Glide 图片缓存大小
 */
public class GlideCatchUtil {

    private static GlideCatchUtil instance;

    /**
     * Created on the first call under the class lock; the object holds no state.
     */
    public static synchronized GlideCatchUtil getInstance() {
        if (instance == null) {
            instance = new GlideCatchUtil();
        }
        return instance;
    }

    /**
     * Size of Glide's internal disk cache, formatted for display, e.g. "2.31 MB".
     */
    public String getCacheSize(Context context) {
        File dir = new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
        return Formatter.formatFileSize(context, getFolderSize(dir));
    }

    /**
     * A plain file counts its own length and a directory sums its children. A missing directory
     * makes listFiles return null and length return 0, so the result is 0 bytes.
     */
    private long getFolderSize(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }
}
