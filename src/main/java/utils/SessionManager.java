package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.HashMap;

import billing.PriceTextHelper;

/**
 * What the main screen's session loaded and keeps beyond one view: the photo thumbnails its lists,
 * grid, album and picker show (decoded once per path), and the photo list it hands to the album.
 * release() lets go of both when the main screen is destroyed.
 */
public class SessionManager {
    private static SessionManager instance;

    public final HashMap<String, Bitmap> thumbnails = new HashMap<>();

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    // The photo at path scaled down by a power of two until its longer side is at most about size
    // pixels; null when the file can't be decoded.
    public synchronized Bitmap getThumbnail(String path, int size) {
        Bitmap bitmap = thumbnails.get(path);
        if (bitmap == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= size) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap != null) {
                thumbnails.put(path, bitmap);
            }
        }
        return bitmap;
    }

    // Views of other screens may still show these bitmaps, so they are dropped, not recycled.
    public synchronized void release() {
        thumbnails.clear();
        PriceTextHelper.selectedPhotoPaths = new ArrayList();
    }
}
