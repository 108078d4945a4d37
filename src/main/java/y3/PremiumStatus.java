package y3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;

/**
 * The app's saved settings: premium and remove-ads state and the launch flags, kept in shared
 * preferences. init must run first (the application does it in onCreate).
 */
public class PremiumStatus {
    public static final String KEY_PREMIUM = "KEY_PREMIUM";
    public static final String KEY_REMOVE_ADS = "KEY_REMOVE_ADS";

    public static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("premium_status", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static boolean isPremium() {
        return getBoolean(KEY_PREMIUM, false);
    }

    public static void setPremium(boolean premium, Context context) {
        putBoolean(KEY_PREMIUM, premium);
    }

    public static boolean hasRemoveAds() {
        return getBoolean(KEY_REMOVE_ADS, false);
    }

    public static void setRemoveAds(boolean removeAds) {
        putBoolean(KEY_REMOVE_ADS, removeAds);
    }

    // The album folder: the camera saves there through GPUImage.saveToPictures, and the AI saves
    // and the main screen's recent photos use it too.
    public static String getPhotoDirectory() {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(pictures, "BeautyCameraSelfie4/Album").getAbsolutePath();
    }
}
