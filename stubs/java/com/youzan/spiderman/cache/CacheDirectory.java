// Stand-in for the Youzan spiderman cache: the directory cached files live in.
package com.youzan.spiderman.cache;

import java.io.File;

public class CacheDirectory {
    /** Under the process temp directory, which Android sets to the app's cache directory. */
    public static String getFilePath() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "spiderman");
        dir.mkdirs();
        return dir.getPath();
    }
}
