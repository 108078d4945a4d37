package a8;

import java.util.Locale;

/**
 * The languages the app offers, by their language code, in the order the language list shows them.
 */
public enum LanguageCode {
    en, vi, zh, ko, ja, hi, fr, de, es, ru, ar, pt, id, ur, sw, tr, pa, ms, it, th;

    // The language's name in that language, e.g. "français" for fr.
    public String getDisplayName() {
        Locale locale = Locale.forLanguageTag(name());
        return locale.getDisplayLanguage(locale);
    }
}
