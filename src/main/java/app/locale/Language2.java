package app.locale;

/**
 * Available languages for the app
 */
public enum Language2 {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    ENGLISH_US,
    ENGLISH_UK,
    SPANISH,
    FRENCH,
    GERMAN,
    RUSSIAN,
    CZECH,
    POLISH
}
