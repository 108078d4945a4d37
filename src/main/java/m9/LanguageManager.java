package m9;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

/**
 * The app's language: AppCompat keeps the chosen one (the system does from Android 13 on, the
 * manifest's AppLocalesMetadataHolderService before that) and applies it to the app's screens.
 */
public class LanguageManager {

    // The language code of the chosen language, or of the device's when none was chosen.
    public static String getCurrentLanguage() {
        LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();
        Locale locale = locales.isEmpty() ? Locale.getDefault() : locales.get(0);
        // The language tag gives today's code where Locale keeps an old one (id, not in).
        String tag = locale.toLanguageTag();
        int dash = tag.indexOf('-');
        return dash < 0 ? tag : tag.substring(0, dash);
    }

    public static void setLanguage(String code) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code));
    }
}
