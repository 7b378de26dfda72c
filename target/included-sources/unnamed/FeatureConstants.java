package unnamed;

/**
 * The features NotificationClassifier2.isAllowed checks a detected language for.
 */
public final class FeatureConstants {
    /**
     * Bundles: the language must be in bundleSupportedLanguages, and packages listed in
     * bundleLanguageDetectorExclusions pass whatever their language.
     */
    public static final int LANGUAGE_FEATURE = 1;

    /** The type the package exclusions apply to: the bundle type. */
    public static final int TYPE_DEFAULT = LANGUAGE_FEATURE;

    /** Summaries: the language must be in summariesSupportedLanguages. */
    public static final int SUMMARIZATION = 2;

    private FeatureConstants() {
    }
}
