/*
 * Lists the twenty interface languages. getAll returns a new array with the same entries in
 * declaration order on each call, so a caller may change its copy without affecting other callers.
 */
package app.language;

public enum Language {
    LANGUAGE_EN,
    LANGUAGE_VI,
    LANGUAGE_CN,
    LANGUAGE_KO,
    LANGUAGE_JA,
    LANGUAGE_HI,
    LANGUAGE_FR,
    LANGUAGE_DE,
    LANGUAGE_ES,
    LANGUAGE_RU,
    LANGUAGE_AR,
    LANGUAGE_PT,
    LANGUAGE_ID,
    LANGUAGE_UR,
    LANGUAGE_SW,
    LANGUAGE_TR,
    LANGUAGE_PA,
    LANGUAGE_MS,
    LANGUAGE_IT,
    LANGUAGE_TH;

    public static Language[] getAll() {
        return new Language[]{LANGUAGE_EN, LANGUAGE_VI, LANGUAGE_CN, LANGUAGE_KO, LANGUAGE_JA, LANGUAGE_HI, LANGUAGE_FR, LANGUAGE_DE, LANGUAGE_ES, LANGUAGE_RU, LANGUAGE_AR, LANGUAGE_PT, LANGUAGE_ID, LANGUAGE_UR, LANGUAGE_SW, LANGUAGE_TR, LANGUAGE_PA, LANGUAGE_MS, LANGUAGE_IT, LANGUAGE_TH};
    }
}
