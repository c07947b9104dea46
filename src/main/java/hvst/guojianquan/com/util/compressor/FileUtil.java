/*
 * Copies what a Uri points to into a new, uniquely named temp file in the cache directory and
 * returns that file. The name ends in .jpg whatever the content is, and nothing here deletes the
 * file.
 */
package hvst.guojianquan.com.util.compressor;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri转化为File: copies what a content or file Uri points to into a file in the cache.
 */
public class FileUtil {

    public static File from(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        // openInputStream can return null, which is turned into an IOException so callers see a
        // single failure type.
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        File file;
        OutputStream out;
        try {
            file = File.createTempFile("image", ".jpg", context.getCacheDir());
            out = new FileOutputStream(file);
        } catch (IOException e) {
            // Closes the input before rethrowing, so a failure to create the file does not leave
            // the stream open.
            in.close();
            throw e;
        }
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return file;
    }
}
