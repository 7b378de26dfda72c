/*
 * Holds one immutable snapshot of settings for notification bundling, classification and
 * summaries: on/off flags, word and string-length limits, delays and timeouts, and lists and maps
 * of category rules. Static DEFAULT_ constants supply the defaults for the collection fields,
 * while the defaults for the scalar fields are written inline in the long constructor. That
 * constructor takes every value followed by three bitmasks, and each set bit discards the matching
 * argument and stores the default instead. The no-argument constructor sets every bit. equals,
 * hashCode and toString walk the fields in one fixed order, and isEnabled reports enableMdd2 to
 * PeriodicTasksSettings callers.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.collect.ImmutableList;
import kotlin.Pair;
import kotlin.collections.SetsKt;

/**
 * Every field is final and is assigned exactly once in the long constructor, so an instance never
 * changes after construction. The sets, maps and lists it holds are the very objects the caller
 * passed in or the shared static defaults, with no copy taken here.
 */
public final class SmartNotificationConfig2 implements PeriodicTasksSettings {

    /**
     * Static fields initialize in textual order, so this builder is created before
     * DEFAULT_SUPPORTED_CATEGORIES, DEFAULT_EXCLUDED_PACKAGES and every constant assigned in the
     * static block below. Any code run inside its constructor that reads those constants would
     * still see null.
     */
    public static final ConfigBuilder2 DEFAULTS_FACTORY = new ConfigBuilder2(null);

    /**
     * Most boolean flags from here on default to false when their mask bit is set.
     * enableNotificationClassifierMdd and enableNotificationSummariesMdd are the only two whose
     * set bit forces true instead.
     */
    public final boolean enableNotificationBundle;
    public final boolean enableNotificationSummaries;
    /**
     * Defaults to the six lower-case names in DEFAULT_SUPPORTED_CATEGORIES.
     */
    public final Set supportedNotificationCategories;
    public final Set excludedPackages;
    public final boolean runHighPriorityThread;
    /**
     * Private, so outside this class the value is reachable only through isEnabled. Inside the
     * class, equals, hashCode and toString also read it.
     */
    private final boolean enableMdd2;

    /** The MDD module schedules its periodic tasks when enableMdd2 is on. */
    @Override
    public boolean isEnabled() {
        // Returns the stored flag unchanged. A config built by the no-argument constructor
        // therefore reports false, because bit 0x20 of mask1 is set there and forces the field
        // off.
        return enableMdd2;
    }

    /**
     * Milliseconds. The default of 1000 is one second.
     */
    public final long wakeLockTimeoutMillis;
    public final boolean enableNotificationClassifierMdd;
    /**
     * Both manifest-config fields default to the very same CategoryState.DEFAULT_INSTANCE object,
     * because DEFAULT_SUMMARIES_MANIFEST_CONFIG is assigned from
     * DEFAULT_CLASSIFIER_MANIFEST_CONFIG.
     */
    public final CategoryState notificationClassifierManifestConfig;
    public final boolean enableNotificationSummariesMdd;
    public final CategoryState notificationSummariesManifestConfig;
    /**
     * Each entry is one rule string of key=value clauses joined by " && ", in the shape of
     * DEFAULT_APPLICATION_CHANNEL_VERIFY_RULES. This class stores the strings without parsing or
     * checking them.
     */
    public final ImmutableList<String> applicationChannelVerifyRules;
    public final ImmutableList<String> modelVerifyRules;
    public final boolean enableLanguageDetector;
    /**
     * Lower-case language codes. The default list holds only "en".
     */
    public final ImmutableList bundleSupportedLanguages;
    /**
     * Upper-case two-letter country codes. The default list is AU, CA, GB and US.
     */
    public final ImmutableList bundleSupportedCountries;
    /**
     * A word count, not a character count. The character limits are the minStringLength and
     * maxStringLength fields further down.
     */
    public final int minWordCountForSummary;
    /**
     * Milliseconds. The default of 180000 is three minutes.
     */
    public final long summaryDelayMillis;
    public final int maximumRetainedMessages;
    public final boolean supportNonMessageStyleSummary;
    public final int dailySummaryCountLimit;
    /**
     * Milliseconds. The default of 172800000 is 48 hours, that is 172800000 / 3600000.
     */
    public final long messageExpireMillis;
    public final long screenOnSummaryDelayMillis;
    public final boolean noCooldownWhenCharging;
    /**
     * Compared with Float.compare in equals and hashed with Float.floatToIntBits, so NaN equals
     * NaN and 0.0F differs from -0.0F for both methods alike.
     */
    public final float sensitiveProbabilityThreshold;
    public final boolean enableODIManager;
    /**
     * Milliseconds. The default of 20000 is twenty seconds.
     */
    public final long summaryInferenceTimeoutMillis;
    /**
     * The private-summary word minimum defaults to 40, above the 25 of minWordCountForSummary. The
     * private string minimum below likewise defaults to 80 against 50.
     */
    public final int minWordCountForPrivateSummary;
    public final boolean supportUnknownLanguageSummary;
    public final int maxWordCountForSummary;
    public final boolean enableSummaryDebugMode;
    public final boolean enableSummaryI18nModel;
    /**
     * The three model-download timings are in milliseconds. Their defaults are 9000000 (2.5
     * hours), 1200000 (20 minutes) and 21600000 (6 hours).
     */
    public final long summaryModelDownloadWhenUnavailableMillis;
    public final long summaryModelDownloadWhenDownloadableMillis;
    public final long summaryModelDownloadScheduleMillis;
    /**
     * Defaults to the shared Kotlin empty set, the same instance that blockWordsForSummary
     * defaults to.
     */
    public final Set excludedPackagesForSummary;
    public final boolean enableFeedbackManager;
    public final Set blockWordsForSummary;
    /**
     * Maps a category key string to a list of bundle names. The default maps for this field and
     * the next two are built in the static block.
     */
    public final Map playStoreCategoryToDefaultBundle;
    public final Map appCategoryToDefaultBundle;
    public final Map defaultBundleAppOverrides;
    public final boolean enableDefaultBundleFeature;
    /**
     * Both desired model versions default to 0 when their mask bits are set.
     */
    public final int desiredSummaryModelVersion;
    public final int desiredSummaryI18nModelVersion;
    /**
     * Character lengths. The defaults are 50 for the minimum, 80 for the private minimum and 400
     * for the maximum.
     */
    public final int minStringLengthForSummary;
    public final int minStringLengthForPrivateSummary;
    public final int maxStringLengthForSummary;
    public final ImmutableList summariesSupportedLanguages;
    public final ImmutableList applicationChannelClassifierRules;
    public final boolean enableSummaryAutoTestMode;
    public final boolean enableMessageStyleNotificationsAsExemption;
    public final boolean bundleWorkProfileMessageNotifications;
    public final boolean enableDuplicateNotificationAsExemption;
    /**
     * Measured in minutes, unlike the millisecond and hour fields. The default of 180 minutes is
     * three hours.
     */
    public final long reclassificationExemptionTimeoutMinutes;
    public final int memoryTestOccupiedSize;
    /**
     * The general limit and the Japanese limit both default to 130.
     */
    public final int summaryStringLengthLimit;
    public final int summaryStringLengthLimitJapanese;
    public final ImmutableList ignoredSensitiveCategories;
    /**
     * The default list holds AppCategory values rather than strings, so entries supplied in place
     * of the default should use the same element type for lookups to match.
     */
    public final ImmutableList playStoreCategoriesToSkipConversationRule;
    public final boolean enableFilterOutUrlByRegex;
    public final ImmutableList contentConfirmedSensitiveCategories;
    public final ImmutableList summaryUncertainSensitiveCategories;
    public final boolean enablePwmAffinityDetector;
    public final int pwmAffinityLimitPeopleNumber;
    /**
     * Both worker intervals are in hours. The defaults are 6 and 24.
     */
    public final long pwmUpdateDataWorkerIntervalHours;
    public final long playStoreCategoryUpdateWorkerIntervalHours;
    public final Set excludedPlayStoreCategories;
    public final Map appSpecificSupportedCategories;
    public final boolean enablePqrnnClassifier;
    public final Set ignoreInlineReplyCheckPackages;
    public final boolean feedbackDonationDataV2Enabled;
    /**
     * Defaults to a list with the single code "ja".
     */
    public final ImmutableList noSpaceLanguages;
    public final ImmutableList bundleLanguageDetectorExclusions;
    public final boolean allowFeedbackDonationData;
    /**
     * Both logging flags are private, and this class reads them only in equals, hashCode and
     * toString.
     */
    private final boolean logBrellaMetricsByPrivateLogger;
    private final boolean logBrellaMetricsByClassicApi;
    public final boolean allowNotificationDelegateByShell;

    public static final CategoryState DEFAULT_CLASSIFIER_MANIFEST_CONFIG;
    public static final CategoryState DEFAULT_SUMMARIES_MANIFEST_CONFIG;
    public static final ImmutableList DEFAULT_APPLICATION_CHANNEL_VERIFY_RULES;
    public static final ImmutableList DEFAULT_MODEL_VERIFY_RULES;
    public static final ImmutableList DEFAULT_BUNDLE_SUPPORTED_LANGUAGES;
    public static final ImmutableList DEFAULT_BUNDLE_SUPPORTED_COUNTRIES;
    public static final Map DEFAULT_PLAY_STORE_CATEGORY_TO_BUNDLE;
    public static final Map DEFAULT_APP_CATEGORY_TO_BUNDLE;
    public static final Map DEFAULT_BUNDLE_APP_OVERRIDES;
    public static final ImmutableList DEFAULT_SUMMARIES_SUPPORTED_LANGUAGES;
    public static final ImmutableList DEFAULT_APPLICATION_CHANNEL_CLASSIFIER_RULES;
    public static final ImmutableList DEFAULT_IGNORED_SENSITIVE_CATEGORIES;
    public static final ImmutableList DEFAULT_PLAY_STORE_CATEGORIES_TO_SKIP;
    public static final ImmutableList DEFAULT_CONTENT_CONFIRMED_SENSITIVE_CATEGORIES;
    public static final ImmutableList DEFAULT_SUMMARY_UNCERTAIN_SENSITIVE_CATEGORIES;
    public static final Map DEFAULT_APP_SPECIFIC_SUPPORTED_CATEGORIES;
    public static final Set DEFAULT_IGNORE_INLINE_REPLY_CHECK_PACKAGES;
    public static final ImmutableList DEFAULT_NO_SPACE_LANGUAGES;
    public static final ImmutableList DEFAULT_BUNDLE_LANGUAGE_DETECTOR_EXCLUSIONS;
    /**
     * Six lower-case category names.
     */
    public static final Set DEFAULT_SUPPORTED_CATEGORIES = SetsKt.setOf(
            new String[]{"msg", "email", "promo", "social", "recommendation", "workout"});
    /**
     * Five package names, one of which is the bare "android". Set membership, not position, is
     * what any lookup sees.
     */
    public static final Set DEFAULT_EXCLUDED_PACKAGES = SetsKt.setOf(new String[]{"com.google.android.nas",
            "android", "com.android.systemui", "com.android.ramdump", "com.google.android.bluetooth"});
    /**
     * Kotlin's shared empty-set singleton, so by default no category is excluded.
     */
    public static final Set DEFAULT_EXCLUDED_PLAY_STORE_CATEGORIES = EmptySet.INSTANCE;
    public static final Set DEFAULT_EXCLUDED_PACKAGES_FOR_SUMMARY;
    public static final Set DEFAULT_BLOCK_WORDS_FOR_SUMMARY;

    static {
        // Taken from CategoryState rather than built here, so both manifest defaults follow
        // whatever that instance holds.
        DEFAULT_CLASSIFIER_MANIFEST_CONFIG = CategoryState.DEFAULT_INSTANCE;
        // Reuses the classifier default, which makes the two manifest defaults the same object and
        // equal by reference.
        DEFAULT_SUMMARIES_MANIFEST_CONFIG = DEFAULT_CLASSIFIER_MANIFEST_CONFIG;
        // Four rules, each of key=value clauses joined by " && " that name a package, a list of
        // channel ids, the categories to check and a verified category. The first two rules use a
        // channelIdSuffixList key, the third a plain channelIds value, and the last brace groups
        // of the form {id, MODE}.
        DEFAULT_APPLICATION_CHANNEL_VERIFY_RULES = ImmutableList.of(
                "packageName=com.twitter.android && channelIdSuffixList=recommendations_high_priority_2, tweet_notifications_silent && categories=category news, category unknown, category promotion, category recommendation && verifiedCategory=category social",
                "packageName=com.twitter.android && channelIdSuffixList=dms && categories=category social && verifiedCategory=category unknown",
                "packageName=com.instagram.android && channelIds=ig_direct && categories=category social && verifiedCategory=category unknown",
                "packageName=com.instagram.android && channelIds={ig_direct, EXTACT}{ig_test, PREFIX} && categories=category social && verifiedCategory=category unknown");
        // One rule made of two comma-separated key=value pairs, naming the app result to verify
        // and the model result to correct.
        DEFAULT_MODEL_VERIFY_RULES = ImmutableList.of(
                "appResultToVerifyWithModel=category game, modelResultToCorrect=category promotion");
        DEFAULT_BUNDLE_SUPPORTED_LANGUAGES = ImmutableList.of("en");
        DEFAULT_BUNDLE_SUPPORTED_COUNTRIES = ImmutableList.of("AU", "CA", "GB", "US");
        // The summary package exclusions and, on the next line, the block words both take this one
        // empty set, so the two defaults are the same object.
        DEFAULT_EXCLUDED_PACKAGES_FOR_SUMMARY = EmptySet.INSTANCE;
        DEFAULT_BLOCK_WORDS_FOR_SUMMARY = DEFAULT_EXCLUDED_PACKAGES_FOR_SUMMARY;

        // Thirty-two pairs filled by index from 0 to 31. The array length must equal the number of
        // filled slots, because a slot left null would make mapOf fail while the class is
        // initializing.
        Pair[] playStoreEntries = new Pair[32];
        // Each value is a one-element ImmutableList, so callers read the bundle name as the first
        // list element rather than as a bare string.
        playStoreEntries[0] = new Pair("AUTO_AND_VEHICLES", ImmutableList.of("Unknown"));
        playStoreEntries[1] = new Pair("BEAUTY", ImmutableList.of("Recommendation"));
        playStoreEntries[2] = new Pair("BOOKS_AND_REFERENCE", ImmutableList.of("Recommendation"));
        playStoreEntries[3] = new Pair("BUSINESS", ImmutableList.of("Unknown"));
        playStoreEntries[4] = new Pair("COMICS", ImmutableList.of("Recommendation"));
        playStoreEntries[5] = new Pair("COMMUNICATION", ImmutableList.of("Unknown"));
        playStoreEntries[6] = new Pair("DATING", ImmutableList.of("Social"));
        playStoreEntries[7] = new Pair("EDUCATION", ImmutableList.of("Unknown"));
        playStoreEntries[8] = new Pair("ENTERTAINMENT", ImmutableList.of("Recommendation"));
        playStoreEntries[9] = new Pair("EVENTS", ImmutableList.of("Promo"));
        playStoreEntries[10] = new Pair("FINANCE", ImmutableList.of("Unknown"));
        playStoreEntries[11] = new Pair("FOOD_AND_DRINK", ImmutableList.of("Promo"));
        playStoreEntries[12] = new Pair("GAME", ImmutableList.of("Recommendation"));
        playStoreEntries[13] = new Pair("HEALTH_AND_FITNESS", ImmutableList.of("Recommendation"));
        playStoreEntries[14] = new Pair("HOUSE_AND_HOME", ImmutableList.of("Unknown"));
        playStoreEntries[15] = new Pair("LIFESTYLE", ImmutableList.of("Unknown"));
        playStoreEntries[16] = new Pair("MAPS_AND_NAVIGATION", ImmutableList.of("Unknown"));
        playStoreEntries[17] = new Pair("MEDICAL", ImmutableList.of("Unknown"));
        playStoreEntries[18] = new Pair("MUSIC_AND_AUDIO", ImmutableList.of("Recommendation"));
        playStoreEntries[19] = new Pair("NEWS_AND_MAGAZINES", ImmutableList.of("News"));
        playStoreEntries[20] = new Pair("OTHER", ImmutableList.of("Unknown"));
        playStoreEntries[21] = new Pair("PARENTING", ImmutableList.of("Unknown"));
        playStoreEntries[22] = new Pair("PERSONALIZATION", ImmutableList.of("Recommendation"));
        playStoreEntries[23] = new Pair("PHOTOGRAPHY", ImmutableList.of("Recommendation"));
        playStoreEntries[24] = new Pair("PRODUCTIVITY", ImmutableList.of("Unknown"));
        playStoreEntries[25] = new Pair("SHOPPING", ImmutableList.of("Promo"));
        playStoreEntries[26] = new Pair("SOCIAL", ImmutableList.of("Social"));
        playStoreEntries[27] = new Pair("SPORTS", ImmutableList.of("News"));
        playStoreEntries[28] = new Pair("TOOLS", ImmutableList.of("Unknown"));
        playStoreEntries[29] = new Pair("TRAVEL_AND_LOCAL", ImmutableList.of("Recommendation"));
        playStoreEntries[30] = new Pair("VIDEO_PLAYERS", ImmutableList.of("Recommendation"));
        playStoreEntries[31] = new Pair("WEATHER", ImmutableList.of("News"));
        // Kotlin mapOf keeps insertion order, and a repeated key keeps the last value given. The
        // 32 keys here are distinct, so the map has 32 entries.
        DEFAULT_PLAY_STORE_CATEGORY_TO_BUNDLE = MapsKt.mapOf(playStoreEntries);

        // Six pairs keyed by CATEGORY_ names, a separate key space from the store-category map
        // above.
        Pair[] appCategoryEntries = new Pair[6];
        appCategoryEntries[0] = new Pair("CATEGORY_IMAGE", ImmutableList.of("Unknown"));
        // CATEGORY_GAME maps to Promo, while GAME in the store-category map maps to
        // Recommendation, so the two maps need not agree for similar keys.
        appCategoryEntries[1] = new Pair("CATEGORY_GAME", ImmutableList.of("Promo"));
        appCategoryEntries[2] = new Pair("CATEGORY_MAPS", ImmutableList.of("Unknown"));
        appCategoryEntries[3] = new Pair("CATEGORY_NEWS", ImmutableList.of("News"));
        appCategoryEntries[4] = new Pair("CATEGORY_PRODUCTIVITY", ImmutableList.of("Unknown"));
        appCategoryEntries[5] = new Pair("CATEGORY_SOCIAL", ImmutableList.of("Social"));
        DEFAULT_APP_CATEGORY_TO_BUNDLE = MapsKt.mapOf(appCategoryEntries);

        // Seven per-package overrides, keyed by package name and holding the same one-element-list
        // value shape as the category maps.
        Pair[] appOverrideEntries = new Pair[7];
        appOverrideEntries[0] = new Pair("com.android.chrome", ImmutableList.of("Recommendation"));
        appOverrideEntries[1] = new Pair("com.duolingo", ImmutableList.of("Recommendation"));
        // This list has one element, a single string that contains a comma, not two separate
        // elements.
        appOverrideEntries[2] = new Pair("com.google.android.googlequicksearchbox",
                ImmutableList.of("Recommendation, News"));
        appOverrideEntries[3] = new Pair("com.linkedin.android", ImmutableList.of("Recommendation"));
        appOverrideEntries[4] = new Pair("com.pinterest", ImmutableList.of("Recommendation"));
        appOverrideEntries[5] = new Pair("com.reddit.frontpage", ImmutableList.of("Recommendation"));
        appOverrideEntries[6] = new Pair("com.substack.app", ImmutableList.of("Recommendation"));
        DEFAULT_BUNDLE_APP_OVERRIDES = MapsKt.mapOf(appOverrideEntries);

        DEFAULT_SUMMARIES_SUPPORTED_LANGUAGES = ImmutableList.of("en");
        // Four rules, each naming a package, one or more {channelId, MODE} groups with MODE EXACT
        // or SUFFIX, and a targetCategory clause written as "category <name>".
        DEFAULT_APPLICATION_CHANNEL_CLASSIFIER_RULES = ImmutableList.of(
                "packageName=com.twitter.android && channelIds={recommendations_high_priority_2, SUFFIX}{tweet_notifications_silent, SUFFIX} && targetCategory=category social",
                "packageName=com.instagram.android && channelIds={ig_new_followers, EXACT}{ig_private_user_follow_request, EXACT}{ig_heads_up_reminders_with_vibrations, EXACT} && targetCategory=category social",
                "packageName=com.instagram.android && channelIds={ig_posting_status, EXACT} && targetCategory=category unknown",
                "packageName=com.google.android.apps.photos && channelIds={new_memories, EXACT}{assistant, EXACT} && targetCategory=category recommendation");
        // Empty by default, so no sensitive category is ignored unless a caller supplies one.
        DEFAULT_IGNORED_SENSITIVE_CATEGORIES = ImmutableList.of();
        // The only default list here built from AppCategory values instead of strings.
        DEFAULT_PLAY_STORE_CATEGORIES_TO_SKIP = ImmutableList.of(AppCategory.NEWS,
                AppCategory.NEWS_AND_MAGAZINES, AppCategory.SPORTS);
        // Labels for content already confirmed sensitive, kept apart from the uncertain labels on
        // the next assignment.
        DEFAULT_CONTENT_CONFIRMED_SENSITIVE_CATEGORIES = ImmutableList.of("ADULT", "VIOLENCE_ABUSE",
                "SENSITIVE_SUBJECTS_VIOLENCE_ABUSE");
        DEFAULT_SUMMARY_UNCERTAIN_SENSITIVE_CATEGORIES = ImmutableList.of("VULGAR", "MEDICAL_ADVICE",
                "IDENTITY_ETHNICITY", "EXPANDER_VULGAR", "PEOPLE_SOCIETY_ETHNIC_IDENTITY_GROUPS");
        // A single package mapped to the one extra category "event", a name not found in
        // DEFAULT_SUPPORTED_CATEGORIES.
        DEFAULT_APP_SPECIFIC_SUPPORTED_CATEGORIES = MapsKt.mapOf(
                new Pair("com.nbaimd.gametime.nba2011", ImmutableList.of("event")));
        // Empty set, so by default no package is exempt from the inline-reply check.
        DEFAULT_IGNORE_INLINE_REPLY_CHECK_PACKAGES = EmptySet.INSTANCE;
        DEFAULT_NO_SPACE_LANGUAGES = ImmutableList.of("ja");
        DEFAULT_BUNDLE_LANGUAGE_DETECTOR_EXCLUSIONS = ImmutableList.of();
    }

    /**
     * Produces the all-defaults configuration by calling the long constructor with placeholder
     * arguments and every mask bit set.
     */
    public SmartNotificationConfig2() {
        // mask1 and mask2 are -1, which sets all 32 bits of each, and 0x1fff is 8191, or 2^13 - 1,
        // which sets the 13 bits that cover the 13 arguments after the 64th. Every placeholder is
        // therefore replaced, and editing one has no effect while the masks stay full.
        this(
                false,
                false,
                null,
                null,
                false,
                false,
                0L,
                false,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                null,
                0,
                0L,
                0,
                false,
                0,
                0L,
                0L,
                false,
                0.0F,
                false,
                0L,
                0,
                false,
                0,
                false,
                false,
                0L,
                0L,
                0L,
                null,
                false,
                null,
                null,
                null,
                null,
                false,
                0,
                0,
                0,
                0,
                0,
                null,
                null,
                false,
                false,
                false,
                false,
                0L,
                0,
                0,
                0,
                null,
                null,
                false,
                null,
                null,
                false,
                0,
                0L,
                0L,
                null,
                null,
                false,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                -1,
                -1,
                0x1fff
        );
    }

    /**
     * Takes 77 values and then three masks. The k-th value (counting from 1) maps to mask1 bit k-1
     * for k up to 32, to mask2 bit k-33 for k from 33 to 64, and to mask3 bit k-65 above that. For
     * example, minWordCountForSummary is the 17th value, so its bit is 1 << 16, or 0x10000.
     * Inserting a parameter shifts every later bit.
     */
    public SmartNotificationConfig2(
            final boolean enableNotificationBundle,
            final boolean enableNotificationSummaries,
            final Set supportedNotificationCategories,
            final Set excludedPackages,
            final boolean runHighPriorityThread,
            final boolean enableMdd2,
            final long wakeLockTimeoutMillis,
            final boolean enableNotificationClassifierMdd,
            final CategoryState notificationClassifierManifestConfig,
            final boolean enableNotificationSummariesMdd,
            final CategoryState notificationSummariesManifestConfig,
            final ImmutableList applicationChannelVerifyRules,
            final ImmutableList modelVerifyRules,
            final boolean enableLanguageDetector,
            final ImmutableList bundleSupportedLanguages,
            final ImmutableList bundleSupportedCountries,
            final int minWordCountForSummary,
            final long summaryDelayMillis,
            final int maximumRetainedMessages,
            final boolean supportNonMessageStyleSummary,
            final int dailySummaryCountLimit,
            final long messageExpireMillis,
            final long screenOnSummaryDelayMillis,
            final boolean noCooldownWhenCharging,
            final float sensitiveProbabilityThreshold,
            final boolean enableODIManager,
            final long summaryInferenceTimeoutMillis,
            final int minWordCountForPrivateSummary,
            final boolean supportUnknownLanguageSummary,
            final int maxWordCountForSummary,
            final boolean enableSummaryDebugMode,
            final boolean enableSummaryI18nModel,
            final long summaryModelDownloadWhenUnavailableMillis,
            final long summaryModelDownloadWhenDownloadableMillis,
            final long summaryModelDownloadScheduleMillis,
            final Set excludedPackagesForSummary,
            final boolean enableFeedbackManager,
            final Set blockWordsForSummary,
            final Map playStoreCategoryToDefaultBundle,
            final Map appCategoryToDefaultBundle,
            final Map defaultBundleAppOverrides,
            final boolean enableDefaultBundleFeature,
            final int desiredSummaryModelVersion,
            final int desiredSummaryI18nModelVersion,
            final int minStringLengthForSummary,
            final int minStringLengthForPrivateSummary,
            final int maxStringLengthForSummary,
            final ImmutableList summariesSupportedLanguages,
            final ImmutableList applicationChannelClassifierRules,
            final boolean enableSummaryAutoTestMode,
            final boolean enableMessageStyleNotificationsAsExemption,
            final boolean bundleWorkProfileMessageNotifications,
            final boolean enableDuplicateNotificationAsExemption,
            final long reclassificationExemptionTimeoutMinutes,
            final int memoryTestOccupiedSize,
            final int summaryStringLengthLimit,
            final int summaryStringLengthLimitJapanese,
            final ImmutableList ignoredSensitiveCategories,
            final ImmutableList playStoreCategoriesToSkipConversationRule,
            final boolean enableFilterOutUrlByRegex,
            final ImmutableList contentConfirmedSensitiveCategories,
            final ImmutableList summaryUncertainSensitiveCategories,
            final boolean enablePwmAffinityDetector,
            final int pwmAffinityLimitPeopleNumber,
            final long pwmUpdateDataWorkerIntervalHours,
            final long playStoreCategoryUpdateWorkerIntervalHours,
            final Set excludedPlayStoreCategories,
            final Map appSpecificSupportedCategories,
            final boolean enablePqrnnClassifier,
            final Set ignoreInlineReplyCheckPackages,
            final boolean feedbackDonationDataV2Enabled,
            final ImmutableList noSpaceLanguages,
            final ImmutableList bundleLanguageDetectorExclusions,
            final boolean allowFeedbackDonationData,
            final boolean logBrellaMetricsByPrivateLogger,
            final boolean logBrellaMetricsByClassicApi,
            final boolean allowNotificationDelegateByShell,
            final int mask1,
            final int mask2,
            final int mask3
    ) {
        // A set bit in mask1, mask2 or mask3 replaces the matching argument with its default value.
        Set supportedNotificationCategories1 = (mask1 & 4) != 0
                ? DEFAULT_SUPPORTED_CATEGORIES
                : supportedNotificationCategories;
        // When a bit is clear the argument is stored exactly as given, including null, because no
        // null check is done here.
        Set excludedPackages1 = (mask1 & 8) != 0 ? DEFAULT_EXCLUDED_PACKAGES : excludedPackages;
        // This default and the one on the next assignment resolve to the same CategoryState
        // object.
        CategoryState notificationClassifierManifestConfig1 = (mask1 & 0x100) != 0
                ? DEFAULT_CLASSIFIER_MANIFEST_CONFIG
                : notificationClassifierManifestConfig;
        CategoryState notificationSummariesManifestConfig1 = (mask1 & 0x400) != 0
                ? DEFAULT_SUMMARIES_MANIFEST_CONFIG
                : notificationSummariesManifestConfig;
        ImmutableList applicationChannelVerifyRules1 = (mask1 & 0x800) != 0
                ? DEFAULT_APPLICATION_CHANNEL_VERIFY_RULES
                : applicationChannelVerifyRules;
        ImmutableList modelVerifyRules1 = (mask1 & 0x1000) != 0 ? DEFAULT_MODEL_VERIFY_RULES : modelVerifyRules;
        ImmutableList bundleSupportedLanguages1 = (mask1 & 0x4000) != 0
                ? DEFAULT_BUNDLE_SUPPORTED_LANGUAGES
                : bundleSupportedLanguages;
        ImmutableList bundleSupportedCountries1 = (mask1 & 0x8000) != 0
                ? DEFAULT_BUNDLE_SUPPORTED_COUNTRIES
                : bundleSupportedCountries;
        // Both this and blockWordsForSummary1 fall back to the same empty set instance.
        Set excludedPackagesForSummary1 = (mask2 & 8) != 0
                ? DEFAULT_EXCLUDED_PACKAGES_FOR_SUMMARY
                : excludedPackagesForSummary;
        Set blockWordsForSummary1 = (mask2 & 0x20) != 0
                ? DEFAULT_BLOCK_WORDS_FOR_SUMMARY
                : blockWordsForSummary;
        // Collection defaults for mask2 begin at bit 0x8 because bits 0x1, 0x2 and 0x4 belong to
        // the three scalar download timings.
        Map playStoreCategoryToDefaultBundle1 = (mask2 & 0x40) != 0
                ? DEFAULT_PLAY_STORE_CATEGORY_TO_BUNDLE
                : playStoreCategoryToDefaultBundle;
        Map appCategoryToDefaultBundle1 = (mask2 & 0x80) != 0
                ? DEFAULT_APP_CATEGORY_TO_BUNDLE
                : appCategoryToDefaultBundle;
        Map defaultBundleAppOverrides1 = (mask2 & 0x100) != 0
                ? DEFAULT_BUNDLE_APP_OVERRIDES
                : defaultBundleAppOverrides;
        ImmutableList summariesSupportedLanguages1 = (mask2 & 0x8000) != 0
                ? DEFAULT_SUMMARIES_SUPPORTED_LANGUAGES
                : summariesSupportedLanguages;
        ImmutableList applicationChannelClassifierRules1 = (mask2 & 0x10000) != 0
                ? DEFAULT_APPLICATION_CHANNEL_CLASSIFIER_RULES
                : applicationChannelClassifierRules;
        ImmutableList ignoredSensitiveCategories1 = (mask2 & 0x2000000) != 0
                ? DEFAULT_IGNORED_SENSITIVE_CATEGORIES
                : ignoredSensitiveCategories;
        ImmutableList playStoreCategoriesToSkipConversationRule1 = (mask2 & 0x4000000) != 0
                ? DEFAULT_PLAY_STORE_CATEGORIES_TO_SKIP
                : playStoreCategoriesToSkipConversationRule;
        ImmutableList contentConfirmedSensitiveCategories1 = (mask2 & 0x10000000) != 0
                ? DEFAULT_CONTENT_CONFIRMED_SENSITIVE_CATEGORIES
                : contentConfirmedSensitiveCategories;
        ImmutableList summaryUncertainSensitiveCategories1 = (mask2 & 0x20000000) != 0
                ? DEFAULT_SUMMARY_UNCERTAIN_SENSITIVE_CATEGORIES
                : summaryUncertainSensitiveCategories;
        // mask3 starts again at bit 0x1 with the 65th value, so bit 0x4 here is the 67th
        // constructor value.
        Set excludedPlayStoreCategories1 = (mask3 & 4) != 0
                ? DEFAULT_EXCLUDED_PLAY_STORE_CATEGORIES
                : excludedPlayStoreCategories;
        Map appSpecificSupportedCategories1 = (mask3 & 8) != 0
                ? DEFAULT_APP_SPECIFIC_SUPPORTED_CATEGORIES
                : appSpecificSupportedCategories;
        Set ignoreInlineReplyCheckPackages1 = (mask3 & 0x20) != 0
                ? DEFAULT_IGNORE_INLINE_REPLY_CHECK_PACKAGES
                : ignoreInlineReplyCheckPackages;
        // With bit 0x80 set, the field holds DEFAULT_NO_SPACE_LANGUAGES, a list containing only
        // "ja".
        ImmutableList noSpaceLanguages1 = (mask3 & 0x80) != 0 ? DEFAULT_NO_SPACE_LANGUAGES : noSpaceLanguages;
        ImmutableList bundleLanguageDetectorExclusions1 = (mask3 & 0x100) != 0
                ? DEFAULT_BUNDLE_LANGUAGE_DETECTOR_EXCLUSIONS
                : bundleLanguageDetectorExclusions;

        // (mask1 & 1) ^ 1 is 1 only when the bit is clear, and that result is ANDed with the
        // argument. For example, with the bit set and true passed in, (1 ^ 1) & 1 = 0, which gives
        // false, the same outcome as the plain masked-AND form on the next line.
        this.enableNotificationBundle = 1 == (((mask1 & 1) ^ 1) & (enableNotificationBundle ? 1 : 0));
        // A set bit yields false whatever is passed, and a clear bit passes the argument through.
        // The non-short-circuit & evaluates both sides but cannot change the result.
        this.enableNotificationSummaries = (mask1 & 2) == 0 & enableNotificationSummaries;
        this.supportedNotificationCategories = supportedNotificationCategories1;
        this.excludedPackages = excludedPackages1;
        this.runHighPriorityThread = (mask1 & 0x10) == 0 & runHighPriorityThread;
        this.enableMdd2 = (mask1 & 0x20) == 0 & enableMdd2;
        // The default is 1000 ms.
        this.wakeLockTimeoutMillis = (mask1 & 0x40) != 0 ? 1000L : wakeLockTimeoutMillis;
        // Uses OR instead of AND, so a set bit 0x80 forces true even when false is passed. This is
        // why the no-argument constructor enables classifier MDD.
        this.enableNotificationClassifierMdd = (mask1 & 0x80) != 0 | enableNotificationClassifierMdd;
        this.notificationClassifierManifestConfig = notificationClassifierManifestConfig1;
        // Same OR form as the classifier flag: bit 0x200 forces true.
        this.enableNotificationSummariesMdd = (mask1 & 0x200) != 0 | enableNotificationSummariesMdd;
        this.notificationSummariesManifestConfig = notificationSummariesManifestConfig1;
        this.applicationChannelVerifyRules = applicationChannelVerifyRules1;
        this.modelVerifyRules = modelVerifyRules1;
        this.enableLanguageDetector = (mask1 & 0x2000) == 0 & enableLanguageDetector;
        this.bundleSupportedLanguages = bundleSupportedLanguages1;
        this.bundleSupportedCountries = bundleSupportedCountries1;
        // The default is 25 words.
        this.minWordCountForSummary = (mask1 & 0x10000) != 0 ? 25 : minWordCountForSummary;
        // The default is 180000 ms, which is 3 minutes.
        this.summaryDelayMillis = (mask1 & 0x20000) != 0 ? 180000L : summaryDelayMillis;
        this.maximumRetainedMessages = (mask1 & 0x40000) != 0 ? 25 : maximumRetainedMessages;
        this.supportNonMessageStyleSummary = (mask1 & 0x80000) == 0 & supportNonMessageStyleSummary;
        // The default daily limit is 50.
        this.dailySummaryCountLimit = (mask1 & 0x100000) != 0 ? 50 : dailySummaryCountLimit;
        // The default is 172800000 ms, which is 48 hours.
        this.messageExpireMillis = (mask1 & 0x200000) != 0 ? 172800000L : messageExpireMillis;
        // The default is zero, so there is no extra delay while the screen is on.
        this.screenOnSummaryDelayMillis = (mask1 & 0x400000) != 0 ? 0L : screenOnSummaryDelayMillis;
        this.noCooldownWhenCharging = (mask1 & 0x800000) == 0 & noCooldownWhenCharging;
        // The default threshold is 0.5F.
        this.sensitiveProbabilityThreshold = (mask1 & 0x1000000) != 0 ? 0.5F : sensitiveProbabilityThreshold;
        this.enableODIManager = (mask1 & 0x2000000) == 0 & enableODIManager;
        // The default is 20000 ms, which is 20 seconds.
        this.summaryInferenceTimeoutMillis = (mask1 & 0x4000000) != 0 ? 20000L : summaryInferenceTimeoutMillis;
        this.minWordCountForPrivateSummary = (mask1 & 0x8000000) != 0 ? 40 : minWordCountForPrivateSummary;
        this.supportUnknownLanguageSummary = (mask1 & 0x10000000) == 0 & supportUnknownLanguageSummary;
        // The default is 200 words, against the 25-word minimum.
        this.maxWordCountForSummary = (mask1 & 0x20000000) != 0 ? 200 : maxWordCountForSummary;
        this.enableSummaryDebugMode = (mask1 & 0x40000000) == 0 & enableSummaryDebugMode;
        // 0x80000000 is the int sign bit. Testing with == 0 still works, because the AND result is
        // either 0 or Integer.MIN_VALUE.
        this.enableSummaryI18nModel = (mask1 & 0x80000000) == 0 & enableSummaryI18nModel;
        // 1 != (mask2 & 1) is simply a test that bit 0 is clear. The default of 9000000 ms is 150
        // minutes.
        this.summaryModelDownloadWhenUnavailableMillis = 1 != (mask2 & 1)
                ? summaryModelDownloadWhenUnavailableMillis
                : 9000000L;
        // The default is 1200000 ms, which is 20 minutes.
        this.summaryModelDownloadWhenDownloadableMillis = (mask2 & 2) != 0
                ? 1200000L
                : summaryModelDownloadWhenDownloadableMillis;
        // The default is 21600000 ms, which is 6 hours.
        this.summaryModelDownloadScheduleMillis = (mask2 & 4) != 0 ? 21600000L : summaryModelDownloadScheduleMillis;
        this.excludedPackagesForSummary = excludedPackagesForSummary1;
        this.enableFeedbackManager = (mask2 & 0x10) == 0 & enableFeedbackManager;
        this.blockWordsForSummary = blockWordsForSummary1;
        this.playStoreCategoryToDefaultBundle = playStoreCategoryToDefaultBundle1;
        this.appCategoryToDefaultBundle = appCategoryToDefaultBundle1;
        this.defaultBundleAppOverrides = defaultBundleAppOverrides1;
        this.enableDefaultBundleFeature = (mask2 & 0x200) == 0 & enableDefaultBundleFeature;
        // Both desired model versions default to 0.
        this.desiredSummaryModelVersion = (mask2 & 0x400) != 0 ? 0 : desiredSummaryModelVersion;
        this.desiredSummaryI18nModelVersion = (mask2 & 0x800) != 0 ? 0 : desiredSummaryI18nModelVersion;
        // The defaults are 50, 80 and 400 characters across this line and the next two.
        this.minStringLengthForSummary = (mask2 & 0x1000) != 0 ? 50 : minStringLengthForSummary;
        this.minStringLengthForPrivateSummary = (mask2 & 0x2000) != 0 ? 80 : minStringLengthForPrivateSummary;
        this.maxStringLengthForSummary = (mask2 & 0x4000) != 0 ? 400 : maxStringLengthForSummary;
        this.summariesSupportedLanguages = summariesSupportedLanguages1;
        this.applicationChannelClassifierRules = applicationChannelClassifierRules1;
        this.enableSummaryAutoTestMode = (mask2 & 0x20000) == 0 & enableSummaryAutoTestMode;
        this.enableMessageStyleNotificationsAsExemption = (mask2 & 0x40000) == 0
                & enableMessageStyleNotificationsAsExemption;
        this.bundleWorkProfileMessageNotifications = (mask2 & 0x80000) == 0 & bundleWorkProfileMessageNotifications;
        this.enableDuplicateNotificationAsExemption = (mask2 & 0x100000) == 0 & enableDuplicateNotificationAsExemption;
        // The default is 180, in minutes.
        this.reclassificationExemptionTimeoutMinutes = (mask2 & 0x200000) != 0
                ? 180L
                : reclassificationExemptionTimeoutMinutes;
        // The default is 0.
        this.memoryTestOccupiedSize = (mask2 & 0x400000) != 0 ? 0 : memoryTestOccupiedSize;
        // The general limit and the Japanese limit share the default of 130.
        this.summaryStringLengthLimit = (mask2 & 0x800000) != 0 ? 130 : summaryStringLengthLimit;
        this.summaryStringLengthLimitJapanese = (mask2 & 0x1000000) != 0 ? 130 : summaryStringLengthLimitJapanese;
        this.ignoredSensitiveCategories = ignoredSensitiveCategories1;
        this.playStoreCategoriesToSkipConversationRule = playStoreCategoriesToSkipConversationRule1;
        this.enableFilterOutUrlByRegex = (mask2 & 0x8000000) == 0 & enableFilterOutUrlByRegex;
        this.contentConfirmedSensitiveCategories = contentConfirmedSensitiveCategories1;
        this.summaryUncertainSensitiveCategories = summaryUncertainSensitiveCategories1;
        this.enablePwmAffinityDetector = (mask2 & 0x40000000) == 0 & enablePwmAffinityDetector;
        // Another sign-bit test, on mask2. The default is 500 people.
        this.pwmAffinityLimitPeopleNumber = (mask2 & 0x80000000) != 0 ? 500 : pwmAffinityLimitPeopleNumber;
        // Same test-for-clear form as the mask2 bit 0 line. The default is 6 hours.
        this.pwmUpdateDataWorkerIntervalHours = 1 != (mask3 & 1) ? pwmUpdateDataWorkerIntervalHours : 6L;
        // The default is 24 hours.
        this.playStoreCategoryUpdateWorkerIntervalHours = (mask3 & 2) != 0
                ? 24L
                : playStoreCategoryUpdateWorkerIntervalHours;
        this.excludedPlayStoreCategories = excludedPlayStoreCategories1;
        this.appSpecificSupportedCategories = appSpecificSupportedCategories1;
        this.enablePqrnnClassifier = (mask3 & 0x10) == 0 & enablePqrnnClassifier;
        this.ignoreInlineReplyCheckPackages = ignoreInlineReplyCheckPackages1;
        this.feedbackDonationDataV2Enabled = (mask3 & 0x40) == 0 & feedbackDonationDataV2Enabled;
        this.noSpaceLanguages = noSpaceLanguages1;
        this.bundleLanguageDetectorExclusions = bundleLanguageDetectorExclusions1;
        // The last four flags use mask3 bits 0x200 through 0x1000, the highest bits that the
        // no-argument constructor's 0x1fff sets.
        this.allowFeedbackDonationData = (mask3 & 0x200) == 0 & allowFeedbackDonationData;
        this.logBrellaMetricsByPrivateLogger = (mask3 & 0x400) == 0 & logBrellaMetricsByPrivateLogger;
        this.logBrellaMetricsByClassicApi = (mask3 & 0x800) == 0 & logBrellaMetricsByClassicApi;
        this.allowNotificationDelegateByShell = (mask3 & 0x1000) == 0 & allowNotificationDelegateByShell;
    }

    /**
     * Value equality over the fields, so two configs built from equal inputs compare equal even
     * when they are different objects.
     */
    @Override
    public final boolean equals(Object other) {
        // Starts true, and any difference found below flips it to false.
        boolean result = true;
        if (this == other) {
            return result;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so the
        // check cannot admit a subclass with extra state.
        if (!(other instanceof SmartNotificationConfig2)) {
            return false;
        }
        // The cast is safe here because the instanceof check above already returned for anything
        // else.
        SmartNotificationConfig2 that = (SmartNotificationConfig2) other;
        // Stops at the first differing field. Primitives are compared with != or Float.compare,
        // and references with Intrinsics.areEqual, which treats two nulls as equal. Sets, maps and
        // lists are compared by content under their equals contracts. A field added to the class
        // must be added here and in hashCode so that equal objects keep equal hashes.
        if (this.enableNotificationBundle != that.enableNotificationBundle
                || this.enableNotificationSummaries != that.enableNotificationSummaries
                || !Intrinsics.areEqual(this.supportedNotificationCategories, that.supportedNotificationCategories)
                || !Intrinsics.areEqual(this.excludedPackages, that.excludedPackages)
                || this.runHighPriorityThread != that.runHighPriorityThread
                || this.enableMdd2 != that.enableMdd2
                || this.wakeLockTimeoutMillis != that.wakeLockTimeoutMillis
                || this.enableNotificationClassifierMdd != that.enableNotificationClassifierMdd
                || !Intrinsics.areEqual(this.notificationClassifierManifestConfig, that.notificationClassifierManifestConfig)
                || this.enableNotificationSummariesMdd != that.enableNotificationSummariesMdd
                || !Intrinsics.areEqual(this.notificationSummariesManifestConfig, that.notificationSummariesManifestConfig)
                || !Intrinsics.areEqual(this.applicationChannelVerifyRules, that.applicationChannelVerifyRules)
                || !Intrinsics.areEqual(this.modelVerifyRules, that.modelVerifyRules)
                || this.enableLanguageDetector != that.enableLanguageDetector
                || !Intrinsics.areEqual(this.bundleSupportedLanguages, that.bundleSupportedLanguages)
                || !Intrinsics.areEqual(this.bundleSupportedCountries, that.bundleSupportedCountries)
                || this.minWordCountForSummary != that.minWordCountForSummary
                || this.summaryDelayMillis != that.summaryDelayMillis
                || this.maximumRetainedMessages != that.maximumRetainedMessages
                || this.supportNonMessageStyleSummary != that.supportNonMessageStyleSummary
                || this.dailySummaryCountLimit != that.dailySummaryCountLimit
                || this.messageExpireMillis != that.messageExpireMillis
                || this.screenOnSummaryDelayMillis != that.screenOnSummaryDelayMillis
                || this.noCooldownWhenCharging != that.noCooldownWhenCharging
                || Float.compare(this.sensitiveProbabilityThreshold, that.sensitiveProbabilityThreshold) != 0
                || this.enableODIManager != that.enableODIManager
                || this.summaryInferenceTimeoutMillis != that.summaryInferenceTimeoutMillis
                || this.minWordCountForPrivateSummary != that.minWordCountForPrivateSummary
                || this.supportUnknownLanguageSummary != that.supportUnknownLanguageSummary
                || this.maxWordCountForSummary != that.maxWordCountForSummary
                || this.enableSummaryDebugMode != that.enableSummaryDebugMode
                || this.enableSummaryI18nModel != that.enableSummaryI18nModel
                || this.summaryModelDownloadWhenUnavailableMillis != that.summaryModelDownloadWhenUnavailableMillis
                || this.summaryModelDownloadWhenDownloadableMillis != that.summaryModelDownloadWhenDownloadableMillis
                || this.summaryModelDownloadScheduleMillis != that.summaryModelDownloadScheduleMillis
                || !Intrinsics.areEqual(this.excludedPackagesForSummary, that.excludedPackagesForSummary)
                || this.enableFeedbackManager != that.enableFeedbackManager
                || !Intrinsics.areEqual(this.blockWordsForSummary, that.blockWordsForSummary)
                || !Intrinsics.areEqual(this.playStoreCategoryToDefaultBundle, that.playStoreCategoryToDefaultBundle)
                || !Intrinsics.areEqual(this.appCategoryToDefaultBundle, that.appCategoryToDefaultBundle)
                || !Intrinsics.areEqual(this.defaultBundleAppOverrides, that.defaultBundleAppOverrides)
                || this.enableDefaultBundleFeature != that.enableDefaultBundleFeature
                || this.desiredSummaryModelVersion != that.desiredSummaryModelVersion
                || this.desiredSummaryI18nModelVersion != that.desiredSummaryI18nModelVersion
                || this.minStringLengthForSummary != that.minStringLengthForSummary
                || this.minStringLengthForPrivateSummary != that.minStringLengthForPrivateSummary
                || this.maxStringLengthForSummary != that.maxStringLengthForSummary
                || !Intrinsics.areEqual(this.summariesSupportedLanguages, that.summariesSupportedLanguages)
                || !Intrinsics.areEqual(this.applicationChannelClassifierRules, that.applicationChannelClassifierRules)
                || this.enableSummaryAutoTestMode != that.enableSummaryAutoTestMode
                || this.enableMessageStyleNotificationsAsExemption != that.enableMessageStyleNotificationsAsExemption
                || this.bundleWorkProfileMessageNotifications != that.bundleWorkProfileMessageNotifications
                || this.enableDuplicateNotificationAsExemption != that.enableDuplicateNotificationAsExemption
                || this.reclassificationExemptionTimeoutMinutes != that.reclassificationExemptionTimeoutMinutes
                || this.memoryTestOccupiedSize != that.memoryTestOccupiedSize
                || this.summaryStringLengthLimit != that.summaryStringLengthLimit
                || this.summaryStringLengthLimitJapanese != that.summaryStringLengthLimitJapanese
                || !Intrinsics.areEqual(this.ignoredSensitiveCategories, that.ignoredSensitiveCategories)
                || !Intrinsics.areEqual(this.playStoreCategoriesToSkipConversationRule, that.playStoreCategoriesToSkipConversationRule)
                || this.enableFilterOutUrlByRegex != that.enableFilterOutUrlByRegex
                || !Intrinsics.areEqual(this.contentConfirmedSensitiveCategories, that.contentConfirmedSensitiveCategories)
                || !Intrinsics.areEqual(this.summaryUncertainSensitiveCategories, that.summaryUncertainSensitiveCategories)
                || this.enablePwmAffinityDetector != that.enablePwmAffinityDetector
                || this.pwmAffinityLimitPeopleNumber != that.pwmAffinityLimitPeopleNumber
                || this.pwmUpdateDataWorkerIntervalHours != that.pwmUpdateDataWorkerIntervalHours
                || this.playStoreCategoryUpdateWorkerIntervalHours != that.playStoreCategoryUpdateWorkerIntervalHours
                || !Intrinsics.areEqual(this.excludedPlayStoreCategories, that.excludedPlayStoreCategories)
                || !Intrinsics.areEqual(this.appSpecificSupportedCategories, that.appSpecificSupportedCategories)
                || this.enablePqrnnClassifier != that.enablePqrnnClassifier
                || !Intrinsics.areEqual(this.ignoreInlineReplyCheckPackages, that.ignoreInlineReplyCheckPackages)
                || this.feedbackDonationDataV2Enabled != that.feedbackDonationDataV2Enabled
                || !Intrinsics.areEqual(this.noSpaceLanguages, that.noSpaceLanguages)
                || !Intrinsics.areEqual(this.bundleLanguageDetectorExclusions, that.bundleLanguageDetectorExclusions)
                || this.allowFeedbackDonationData != that.allowFeedbackDonationData
                || this.logBrellaMetricsByPrivateLogger != that.logBrellaMetricsByPrivateLogger
                || this.logBrellaMetricsByClassicApi != that.logBrellaMetricsByClassicApi
                || this.allowNotificationDelegateByShell != that.allowNotificationDelegateByShell) {
            result = false;
        }

        return result;
    }

    /**
     * Must stay in step with equals. The field order and membership here match the equals chain,
     * and changing one without the other breaks hash-based collections.
     */
    @Override
    public final int hashCode() {
        // Seeds the hash from the first field. Each later line multiplies the running value by 31
        // and adds the next field's hash, so with component hashes 3 and 5 the first step gives 3
        // * 31 + 5 = 98.
        int result = HashUtil.hashBoolean(this.enableNotificationBundle);
        result = result * 31 + HashUtil.hashBoolean(this.enableNotificationSummaries);
        // Calls hashCode directly on every collection and CategoryState field, so those fields
        // must be non-null whenever a config is hashed. A config from the no-argument constructor
        // meets this, because each reference field takes a static default.
        result = result * 31 + this.supportedNotificationCategories.hashCode();
        result = result * 31 + this.excludedPackages.hashCode();
        result = result * 31 + HashUtil.hashBoolean(this.runHighPriorityThread);
        result = result * 31 + HashUtil.hashBoolean(this.enableMdd2);
        result = result * 31 + HashUtil.hashLong(this.wakeLockTimeoutMillis);
        result = result * 31 + HashUtil.hashBoolean(this.enableNotificationClassifierMdd);
        result = result * 31 + this.notificationClassifierManifestConfig.hashCode();
        result = result * 31 + HashUtil.hashBoolean(this.enableNotificationSummariesMdd);
        result = result * 31 + this.notificationSummariesManifestConfig.hashCode();
        result = result * 31 + this.applicationChannelVerifyRules.hashCode();
        result = result * 31 + this.modelVerifyRules.hashCode();
        result = result * 31 + HashUtil.hashBoolean(this.enableLanguageDetector);
        result = result * 31 + this.bundleSupportedLanguages.hashCode();
        result = result * 31 + this.bundleSupportedCountries.hashCode();
        // int fields are added as they are, and int overflow wraps silently, which is acceptable
        // for a hash.
        result = result * 31 + this.minWordCountForSummary;
        result = result * 31 + HashUtil.hashLong(this.summaryDelayMillis);
        result = result * 31 + this.maximumRetainedMessages;
        result = result * 31 + HashUtil.hashBoolean(this.supportNonMessageStyleSummary);
        result = result * 31 + this.dailySummaryCountLimit;
        result = result * 31 + HashUtil.hashLong(this.messageExpireMillis);
        result = result * 31 + HashUtil.hashLong(this.screenOnSummaryDelayMillis);
        result = result * 31 + HashUtil.hashBoolean(this.noCooldownWhenCharging);
        // floatToIntBits agrees with the Float.compare used in equals, so 0.0F and -0.0F hash
        // differently, as they compare differently.
        result = result * 31 + Float.floatToIntBits(this.sensitiveProbabilityThreshold);
        result = result * 31 + HashUtil.hashBoolean(this.enableODIManager);
        result = result * 31 + HashUtil.hashLong(this.summaryInferenceTimeoutMillis);
        result = result * 31 + this.minWordCountForPrivateSummary;
        result = result * 31 + HashUtil.hashBoolean(this.supportUnknownLanguageSummary);
        result = result * 31 + this.maxWordCountForSummary;
        result = result * 31 + HashUtil.hashBoolean(this.enableSummaryDebugMode);
        result = result * 31 + HashUtil.hashBoolean(this.enableSummaryI18nModel);
        result = result * 31 + HashUtil.hashLong(this.summaryModelDownloadWhenUnavailableMillis);
        result = result * 31 + HashUtil.hashLong(this.summaryModelDownloadWhenDownloadableMillis);
        result = result * 31 + HashUtil.hashLong(this.summaryModelDownloadScheduleMillis);
        result = result * 31 + this.excludedPackagesForSummary.hashCode();
        result = result * 31 + HashUtil.hashBoolean(this.enableFeedbackManager);
        result = result * 31 + this.blockWordsForSummary.hashCode();
        result = result * 31 + this.playStoreCategoryToDefaultBundle.hashCode();
        result = result * 31 + this.appCategoryToDefaultBundle.hashCode();
        result = result * 31 + this.defaultBundleAppOverrides.hashCode();
        result = result * 31 + HashUtil.hashBoolean(this.enableDefaultBundleFeature);
        result = result * 31 + this.desiredSummaryModelVersion;
        result = result * 31 + this.desiredSummaryI18nModelVersion;
        result = result * 31 + this.minStringLengthForSummary;
        result = result * 31 + this.minStringLengthForPrivateSummary;
        result = result * 31 + this.maxStringLengthForSummary;
        result = result * 31 + this.summariesSupportedLanguages.hashCode();
        result = result * 31 + this.applicationChannelClassifierRules.hashCode();
        result = result * 31 + HashUtil.hashBoolean(this.enableSummaryAutoTestMode);
        result = result * 31 + HashUtil.hashBoolean(this.enableMessageStyleNotificationsAsExemption);
        result = result * 31 + HashUtil.hashBoolean(this.bundleWorkProfileMessageNotifications);
        result = result * 31 + HashUtil.hashBoolean(this.enableDuplicateNotificationAsExemption);
        result = result * 31 + HashUtil.hashLong(this.reclassificationExemptionTimeoutMinutes);
        result = result * 31 + this.memoryTestOccupiedSize;
        result = result * 31 + this.summaryStringLengthLimit;
        result = result * 31 + this.summaryStringLengthLimitJapanese;
        result = result * 31 + this.ignoredSensitiveCategories.hashCode();
        result = result * 31 + this.playStoreCategoriesToSkipConversationRule.hashCode();
        result = result * 31 + HashUtil.hashBoolean(this.enableFilterOutUrlByRegex);
        result = result * 31 + this.contentConfirmedSensitiveCategories.hashCode();
        result = result * 31 + this.summaryUncertainSensitiveCategories.hashCode();
        result = result * 31 + HashUtil.hashBoolean(this.enablePwmAffinityDetector);
        result = result * 31 + this.pwmAffinityLimitPeopleNumber;
        result = result * 31 + HashUtil.hashLong(this.pwmUpdateDataWorkerIntervalHours);
        result = result * 31 + HashUtil.hashLong(this.playStoreCategoryUpdateWorkerIntervalHours);
        result = result * 31 + this.excludedPlayStoreCategories.hashCode();
        result = result * 31 + this.appSpecificSupportedCategories.hashCode();
        result = result * 31 + HashUtil.hashBoolean(this.enablePqrnnClassifier);
        result = result * 31 + this.ignoreInlineReplyCheckPackages.hashCode();
        result = result * 31 + HashUtil.hashBoolean(this.feedbackDonationDataV2Enabled);
        result = result * 31 + this.noSpaceLanguages.hashCode();
        result = result * 31 + this.bundleLanguageDetectorExclusions.hashCode();
        result = result * 31 + HashUtil.hashBoolean(this.allowFeedbackDonationData);
        result = result * 31 + HashUtil.hashBoolean(this.logBrellaMetricsByPrivateLogger);
        result = result * 31 + HashUtil.hashBoolean(this.logBrellaMetricsByClassicApi);
        result = result * 31 + HashUtil.hashBoolean(this.allowNotificationDelegateByShell);

        // The final value after all fields are folded in. Only equality of hashes is meaningful,
        // not the number itself.
        return result;
    }

    /**
     * Lists the fields in declaration order, including the private ones. Collections print through
     * their own toString.
     */
    @Override
    public final String toString() {
        // The label printed is "SmartNotificationConfig(", without the 2, so searches in logs
        // should look for that text.
        return "SmartNotificationConfig(enableNotificationBundle=" + this.enableNotificationBundle
                + ", enableNotificationSummaries=" + this.enableNotificationSummaries
                + ", supportedNotificationCategories=" + this.supportedNotificationCategories
                + ", excludedPackages=" + this.excludedPackages
                + ", runHighPriorityThread=" + this.runHighPriorityThread
                + ", enableMdd2=" + this.enableMdd2
                + ", wakeLockTimeoutMillis=" + this.wakeLockTimeoutMillis
                + ", enableNotificationClassifierMdd=" + this.enableNotificationClassifierMdd
                + ", notificationClassifierManifestConfig=" + this.notificationClassifierManifestConfig
                + ", enableNotificationSummariesMdd=" + this.enableNotificationSummariesMdd
                + ", notificationSummariesManifestConfig=" + this.notificationSummariesManifestConfig
                + ", applicationChannelVerifyRules=" + this.applicationChannelVerifyRules
                + ", modelVerifyRules=" + this.modelVerifyRules
                + ", enableLanguageDetector=" + this.enableLanguageDetector
                + ", bundleSupportedLanguages=" + this.bundleSupportedLanguages
                + ", bundleSupportedCountries=" + this.bundleSupportedCountries
                + ", minWordCountForSummary=" + this.minWordCountForSummary
                + ", summaryDelayMillis=" + this.summaryDelayMillis
                + ", maximumRetainedMessages=" + this.maximumRetainedMessages
                + ", supportNonMessageStyleSummary=" + this.supportNonMessageStyleSummary
                + ", dailySummaryCountLimit=" + this.dailySummaryCountLimit
                + ", messageExpireMillis=" + this.messageExpireMillis
                + ", screenOnSummaryDelayMillis=" + this.screenOnSummaryDelayMillis
                + ", noCooldownWhenCharging=" + this.noCooldownWhenCharging
                + ", sensitiveProbabilityThreshold=" + this.sensitiveProbabilityThreshold
                + ", enableODIManager=" + this.enableODIManager
                + ", summaryInferenceTimeoutMillis=" + this.summaryInferenceTimeoutMillis
                + ", minWordCountForPrivateSummary=" + this.minWordCountForPrivateSummary
                + ", supportUnknownLanguageSummary=" + this.supportUnknownLanguageSummary
                + ", maxWordCountForSummary=" + this.maxWordCountForSummary
                + ", enableSummaryDebugMode=" + this.enableSummaryDebugMode
                + ", enableSummaryI18nModel=" + this.enableSummaryI18nModel
                + ", summaryModelDownloadWhenUnavailableMillis=" + this.summaryModelDownloadWhenUnavailableMillis
                + ", summaryModelDownloadWhenDownloadableMillis=" + this.summaryModelDownloadWhenDownloadableMillis
                + ", summaryModelDownloadScheduleMillis=" + this.summaryModelDownloadScheduleMillis
                + ", excludedPackagesForSummary=" + this.excludedPackagesForSummary
                + ", enableFeedbackManager=" + this.enableFeedbackManager
                + ", blockWordsForSummary=" + this.blockWordsForSummary
                + ", playStoreCategoryToDefaultBundle=" + this.playStoreCategoryToDefaultBundle
                + ", appCategoryToDefaultBundle=" + this.appCategoryToDefaultBundle
                + ", defaultBundleAppOverrides=" + this.defaultBundleAppOverrides
                + ", enableDefaultBundleFeature=" + this.enableDefaultBundleFeature
                + ", desiredSummaryModelVersion=" + this.desiredSummaryModelVersion
                + ", desiredSummaryI18nModelVersion=" + this.desiredSummaryI18nModelVersion
                + ", minStringLengthForSummary=" + this.minStringLengthForSummary
                + ", minStringLengthForPrivateSummary=" + this.minStringLengthForPrivateSummary
                + ", maxStringLengthForSummary=" + this.maxStringLengthForSummary
                + ", summariesSupportedLanguages=" + this.summariesSupportedLanguages
                + ", applicationChannelClassifierRules=" + this.applicationChannelClassifierRules
                + ", enableSummaryAutoTestMode=" + this.enableSummaryAutoTestMode
                + ", enableMessageStyleNotificationsAsExemption=" + this.enableMessageStyleNotificationsAsExemption
                + ", bundleWorkProfileMessageNotifications=" + this.bundleWorkProfileMessageNotifications
                + ", enableDuplicateNotificationAsExemption=" + this.enableDuplicateNotificationAsExemption
                + ", reclassificationExemptionTimeoutMinutes=" + this.reclassificationExemptionTimeoutMinutes
                + ", memoryTestOccupiedSize=" + this.memoryTestOccupiedSize
                + ", summaryStringLengthLimit=" + this.summaryStringLengthLimit
                + ", summaryStringLengthLimitJapanese=" + this.summaryStringLengthLimitJapanese
                + ", ignoredSensitiveCategories=" + this.ignoredSensitiveCategories
                + ", playStoreCategoriesToSkipConversationRule=" + this.playStoreCategoriesToSkipConversationRule
                + ", enableFilterOutUrlByRegex=" + this.enableFilterOutUrlByRegex
                + ", contentConfirmedSensitiveCategories=" + this.contentConfirmedSensitiveCategories
                + ", summaryUncertainSensitiveCategories=" + this.summaryUncertainSensitiveCategories
                + ", enablePwmAffinityDetector=" + this.enablePwmAffinityDetector
                + ", pwmAffinityLimitPeopleNumber=" + this.pwmAffinityLimitPeopleNumber
                + ", pwmUpdateDataWorkerIntervalHours=" + this.pwmUpdateDataWorkerIntervalHours
                + ", playStoreCategoryUpdateWorkerIntervalHours=" + this.playStoreCategoryUpdateWorkerIntervalHours
                + ", excludedPlayStoreCategories=" + this.excludedPlayStoreCategories
                + ", appSpecificSupportedCategories=" + this.appSpecificSupportedCategories
                + ", enablePqrnnClassifier=" + this.enablePqrnnClassifier
                + ", ignoreInlineReplyCheckPackages=" + this.ignoreInlineReplyCheckPackages
                + ", feedbackDonationDataV2Enabled=" + this.feedbackDonationDataV2Enabled
                + ", noSpaceLanguages=" + this.noSpaceLanguages
                + ", bundleLanguageDetectorExclusions=" + this.bundleLanguageDetectorExclusions
                + ", allowFeedbackDonationData=" + this.allowFeedbackDonationData
                + ", logBrellaMetricsByPrivateLogger=" + this.logBrellaMetricsByPrivateLogger
                + ", logBrellaMetricsByClassicApi=" + this.logBrellaMetricsByClassicApi
                + ", allowNotificationDelegateByShell=" + this.allowNotificationDelegateByShell + ')';
    }
}
