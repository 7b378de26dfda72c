package unnamed;

/**
 * The two slots of the multilingual classification models: one model that stays loaded for its
 * languages, and one loaded for the current locale.
 */
public enum ModelScope {
    STAY_RESIDENT,
    LOCALE_DEPENDENT
}
