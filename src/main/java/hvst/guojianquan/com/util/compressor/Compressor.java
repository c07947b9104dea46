/*
 * Shrinks an image in two stages: a cheap power-of-two subsample at decode time, then an exact
 * scale so the result fits within 612x816. The output is written as JPEG at quality 80 into
 * cache/images under the source file's name. For example, a 3264x2448 photo decodes at 1632x1224
 * and is saved at 612x459.
 */
package hvst.guojianquan.com.util.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩: scales an image down to about 612x816 and writes it as JPEG into the cache.
 */
public class Compressor {

    private static final int MAX_WIDTH = 612;
    private static final int MAX_HEIGHT = 816;
    private static final int QUALITY = 80;

    private File destinationDirectory;

    public Compressor(Context context) {
        destinationDirectory = new File(context.getCacheDir(), "images");
    }

    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // The largest power-of-two step that keeps both sides at least the wanted size.
        options.inSampleSize = 1;
        // Doubles the step while the halved size still covers both limits. For 3264x2448 it stops
        // at 2 (1632x1224), because 2448/4 = 612 is below 816.
        while (options.outWidth / (options.inSampleSize * 2) >= MAX_WIDTH
                && options.outHeight / (options.inSampleSize * 2) >= MAX_HEIGHT) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // A file that cannot be decoded leaves bitmap null and is reported as an IOException.
        if (bitmap == null) {
            throw new IOException("Not an image: " + imageFile);
        }
        // Never enlarges. For 1632x1224 this is min(1, 0.375, 0.667) = 0.375, giving 612x459.
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        destinationDirectory.mkdirs();
        // An output with the same name from an earlier call is overwritten.
        File compressed = new File(destinationDirectory, imageFile.getName());
        FileOutputStream out = new FileOutputStream(compressed);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            // Runs even if compress throws, so the stream is closed and the bitmap's pixels are
            // freed either way.
            out.close();
            bitmap.recycle();
        }
        return compressed;
    }
}
