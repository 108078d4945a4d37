package jc;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.obravia.photoeditor.collage.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import y3.PremiumStatus;

/**
 * Writes pictures as JPEG files into the app's photo folder, the album the main screen lists.
 */
public class ImageSaver {

    public enum ImageQuality {
        HIGH_QUALITY(100);

        // The JPEG quality, 0 to 100.
        public final int quality;

        ImageQuality(int quality) {
            this.quality = quality;
        }
    }

    // Saves into the album and tells the user whether it worked.
    public static void save(Bitmap bitmap, Activity activity) {
        File file = saveToFile(bitmap, ImageQuality.HIGH_QUALITY);
        Toast.makeText(activity, file != null ? R.string.ai_saved : R.string.ai_save_failed, Toast.LENGTH_SHORT).show();
    }

    // Returns the written file, or null if it could not be written.
    public static File saveToFile(Bitmap bitmap, ImageQuality quality) {
        File folder = new File(PremiumStatus.getPhotoDirectory());
        folder.mkdirs();
        File file = null;
        try {
            file = File.createTempFile("AI_", ".jpg", folder);
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality.quality, out)) {
                    return file;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (file != null) {
            file.delete();
        }
        return null;
    }
}
