package f8;

import a8.LanguageCode;

/**
 * Checks language codes against the app's languages.
 */
public class LanguageUtils {

    // Whether code names a LanguageCode constant, so LanguageCode.valueOf(code) works.
    public static boolean isSupported(String code) {
        for (LanguageCode language : LanguageCode.values()) {
            if (language.name().equals(code)) {
                return true;
            }
        }
        return false;
    }
}
