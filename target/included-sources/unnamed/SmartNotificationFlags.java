package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import com.google.common.collect.ImmutableList;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.LazyKt;

/**
 * Source of SmartNotificationConfig2 values. Each setting has a flag named
 * "SmartNotification__..." with a built-in default. loadValue turns the current values into one
 * config object, and the constructor registers a change listener on the flag store.
 */
public final class SmartNotificationFlags extends ObservableFlag {

    public static final StringCodec codec = new StringCodec();

    private static final BooleanFlag allowFeedbackDonationData;

    private static final BooleanFlag allowNotificationDelegateByShell;

    private final Context context;

    private final FlagReader flagStore;

    private static final Logger5 logger;

    private static final BooleanFlag enableNotificationBundle;

    private static final BooleanFlag logBrellaMetricsByPrivateLogger;

    private static final BooleanFlag logBrellaMetricsByClassicApi;

    private static final BooleanFlag enableNotificationSummaries;

    private static final BooleanFlag runHighPriorityThread;

    private static final StringFlag supportedNotificationCategories;

    private static final StringFlag excludedPackages;

    private static final StringFlag excludedPlayStoreCategories;

    private static final LongFlag wakeLockTimeoutMillis;

    private static final BooleanFlag enableMdd2;

    private static final BooleanFlag enableNotificationClassifierMdd;

    public static final Lazy toastManifestPrimary;

    private static final BooleanFlag enableNotificationSummariesMdd;

    public static final Lazy toastManifestSecondary;

    private static final StringListFlag applicationChannelVerifyRules;

    private static final StringListFlag modelVerifyRules;

    private static final BooleanFlag enableLanguageDetector;

    private static final StringListFlag bundleSupportedLanguages;

    private static final StringListFlag bundleSupportedCountries;

    private static final IntegerFlag minWordCountForSummary;

    private static final LongFlag summaryDelayMillis;

    private static final IntegerFlag maximumRetainedMessages;

    private static final BooleanFlag supportNonMessageStyleSummary;

    private static final IntegerFlag dailySummaryCountLimit;

    private static final LongFlag messageExpireMillis;

    private static final LongFlag screenOnSummaryDelayMillis;

    private static final BooleanFlag noCooldownWhenCharging;

    private static final FloatFlag minSummaryScore;

    private static final BooleanFlag enableOdiManager;

    private static final LongFlag summaryInferenceTimeoutMillis;

    private static final IntegerFlag minWordCountForPrivateSummary;

    private static final BooleanFlag supportUnknownLanguageSummary;

    private static final IntegerFlag maxWordCountForSummary;

    private static final BooleanFlag enableSummaryDebugMode;

    private static final BooleanFlag enableSummaryI18nModel;

    private static final LongFlag summaryModelDownloadWhenUnavailableMillis;

    private static final LongFlag summaryModelDownloadWhenDownloadableMillis;

    private static final LongFlag summaryModelDownloadScheduleMillis;

    private static final StringFlag excludedPackagesForSummary;

    private static final BooleanFlag enableFeedbackManager;

    private static final StringFlag blockWordsForSummary;

    private static final BooleanFlag enableDefaultBundleFeature;

    private static final StringFlag playStoreCategoryToDefaultBundle;

    private static final StringFlag appCategoryToDefaultBundle;

    private static final StringFlag defaultBundleAppOverrides;

    private static final IntegerFlag desiredSummaryModelVersion;

    private static final IntegerFlag desiredSummaryI18nModelVersion;

    private static final IntegerFlag minStringLengthForSummary;

    private static final IntegerFlag minStringLengthForPrivateSummary;

    private static final IntegerFlag maxStringLengthForSummary;

    private static final StringListFlag summariesSupportedLanguages;

    private static final StringListFlag applicationChannelClassifyRules;

    private static final BooleanFlag enableSummaryAutoTestMode;

    private static final BooleanFlag enableMessageStyleNotificationsAsExemption;

    private static final BooleanFlag bundleWorkProfileNotifications;

    private static final BooleanFlag enableDuplicateNotificationAsExemption;

    private static final LongFlag reclassificationExemptionTimeoutMinutes;

    private static final IntegerFlag memoryTestOccupiedSize;

    private static final IntegerFlag summaryStringLengthLimit;

    private static final IntegerFlag summaryStringLengthLimitJapanese;

    private static final StringListFlag ignoredSensitiveCategories;

    private static final StringListFlag playStoreCategoriesToSkipConversationRule;

    private static final BooleanFlag enableFilterOutUrlByRegex;

    private static final StringListFlag contentConfirmedSensitiveCategories;

    private static final StringListFlag summaryUncertainSensitiveCategories;

    private static final BooleanFlag enablePwmAffinityDetector;

    private static final IntegerFlag pwmAffinityLimitPeopleNumber;

    private static final LongFlag pwmUpdateDataWorkerIntervalHours;

    private static final LongFlag playStoreCategoryUpdateWorkerIntervalHours;

    private static final StringFlag appSpecificSupportedCategories;

    private static final BooleanFlag enablePqrnnClassifier;

    private static final StringFlag ignoreInlineReplyCheckPackages;

    private static final BooleanFlag feedbackDonationDataV2Enabled;

    private static final StringListFlag noSpaceLanguages;

    private static final StringListFlag bundleLanguageDetectorExclusions;

    static {
        Logger5 loggerValue = AnalyzerConstants.logger;
        // The getClass() calls throughout this class serve only as null checks. A null value
        // throws NullPointerException at that point rather than later.
        loggerValue.getClass();
        logger = loggerValue;

        Boolean falseValue = Boolean.FALSE;

        enableNotificationBundle = new BooleanFlag(
                "SmartNotification__enable_notification_bundle", falseValue);

        logBrellaMetricsByPrivateLogger =
                new BooleanFlag("SmartNotification__log_brella_metrics_by_private_logger", falseValue);

        logBrellaMetricsByClassicApi =
                new BooleanFlag("SmartNotification__log_brella_metrics_by_classic_api", falseValue);

        enableNotificationSummaries =
                new BooleanFlag("SmartNotification__enable_notification_summaries", falseValue);

        runHighPriorityThread =
                new BooleanFlag("SmartNotification__run_high_priority_thread", falseValue);

        // The default is joined with "," so that it splits back into the same entries in
        // loadValue.
        String joinedCategories = CollectionsKt.joinToString(
                SmartNotificationConfig2.DEFAULT_SUPPORTED_CATEGORIES, ",", "", "", -1, "...", null);

        supportedNotificationCategories = new StringFlag(
                "SmartNotification__supported_notification_categories", joinedCategories);

        String excludedPackagesDefault = CollectionsKt.joinToString(
                SmartNotificationConfig2.DEFAULT_EXCLUDED_PACKAGES, ",", "", "", -1, "...", null);

        excludedPackages =
                new StringFlag("SmartNotification__excluded_packages", excludedPackagesDefault);

        String excludedPlayStoreDefault = CollectionsKt.joinToString(
                SmartNotificationConfig2.DEFAULT_EXCLUDED_PLAY_STORE_CATEGORIES, ",", "", "", -1, "...", null);

        excludedPlayStoreCategories = new StringFlag(
                "SmartNotification__excluded_play_store_categories", excludedPlayStoreDefault);

        // 1000 ms, one second.
        wakeLockTimeoutMillis =
                new LongFlag("SmartNotification__wake_lock_timeout_millis", 1000L);

        enableMdd2 = new BooleanFlag("SmartNotification__enable_mdd2", falseValue);

        Boolean trueValue = Boolean.TRUE;
        enableNotificationClassifierMdd =
                new BooleanFlag("SmartNotification__enable_notification_classifier_mdd", trueValue);

        // The Lazy is created here but only resolved on first get() in loadValue, where the result
        // is cast to StringFlag.
        toastManifestPrimary = LazyKt.lazy(new ConfigProvider(5));

        enableNotificationSummariesMdd =
                new BooleanFlag("SmartNotification__enable_notification_summaries_mdd", trueValue);

        toastManifestSecondary = LazyKt.lazy(new ConfigProvider(6));

        applicationChannelVerifyRules = new StringListFlag(
                "SmartNotification__application_channel_verify_rules",
                SmartNotificationConfig2.DEFAULT_APPLICATION_CHANNEL_VERIFY_RULES);

        modelVerifyRules = new StringListFlag(
                "SmartNotification__model_verify_rules",
                SmartNotificationConfig2.DEFAULT_MODEL_VERIFY_RULES);

        enableLanguageDetector =
                new BooleanFlag("SmartNotification__enable_language_detector", falseValue);

        bundleSupportedLanguages = new StringListFlag(
                "SmartNotification__bundle_supported_languages",
                SmartNotificationConfig2.DEFAULT_BUNDLE_SUPPORTED_LANGUAGES);

        bundleSupportedCountries = new StringListFlag(
                "SmartNotification__bundle_supported_countries",
                SmartNotificationConfig2.DEFAULT_BUNDLE_SUPPORTED_COUNTRIES);

        Integer intDefault25 = 25;
        minWordCountForSummary =
                new IntegerFlag("SmartNotification__min_word_count_for_summary", intDefault25);

        // 180000 ms = 3 minutes.
        Long longDefaultThreeMin = 180000L;
        summaryDelayMillis =
                new LongFlag("SmartNotification__summary_delay_millis", longDefaultThreeMin);

        maximumRetainedMessages =
                new IntegerFlag("SmartNotification__maximum_retained_messages", intDefault25);

        supportNonMessageStyleSummary =
                new BooleanFlag("SmartNotification__support_non_message_style_summary", falseValue);

        Integer intDefault50 = 50;
        dailySummaryCountLimit =
                new IntegerFlag("SmartNotification__daily_summary_count_limit", intDefault50);

        // 172800000 ms = 48 hours (48 × 3600000).
        Long longDefault48Hours = 172800000L;
        messageExpireMillis =
                new LongFlag("SmartNotification__message_expire_millis", longDefault48Hours);

        Long longDefaultZero = 0L;
        screenOnSummaryDelayMillis =
                new LongFlag("SmartNotification__screen_on_summary_delay_millis", longDefaultZero);

        noCooldownWhenCharging =
                new BooleanFlag("SmartNotification__no_cooldown_when_charging", falseValue);

        Float floatDefaultHalf = 0.5f;
        // Only a default is given. loadValue reads this through flagStore.getFloat, not through
        // ConfigReader.
        minSummaryScore = new FloatFlag(floatDefaultHalf);

        enableOdiManager = new BooleanFlag("SmartNotification__enable_odi_manager", falseValue);

        // 20000 ms = 20 seconds.
        Long longDefault20Sec = 20000L;
        summaryInferenceTimeoutMillis =
                new LongFlag("SmartNotification__summary_inference_timeout_millis", longDefault20Sec);

        Integer intDefault40 = 40;
        minWordCountForPrivateSummary = new IntegerFlag(
                "SmartNotification__min_word_count_for_private_summary", intDefault40);

        supportUnknownLanguageSummary =
                new BooleanFlag("SmartNotification__support_unknown_language_summary", falseValue);

        Integer intDefault200 = 200;
        maxWordCountForSummary =
                new IntegerFlag("SmartNotification__max_word_count_for_summary", intDefault200);

        enableSummaryDebugMode =
                new BooleanFlag("SmartNotification__enable_summary_debug_mode", falseValue);

        enableSummaryI18nModel =
                new BooleanFlag("SmartNotification__enable_summary_i18n_model", falseValue);

        // 9000000 ms = 150 minutes, or 2.5 hours.
        Long longDefault150Min = 9000000L;
        summaryModelDownloadWhenUnavailableMillis =
                new LongFlag("SmartNotification__summary_model_download_when_unavailable_millis",
                        longDefault150Min);

        // 1200000 ms = 20 minutes.
        Long longDefault20Min = 1200000L;
        summaryModelDownloadWhenDownloadableMillis =
                new LongFlag("SmartNotification__summary_model_download_when_downloadable_millis",
                        longDefault20Min);

        // 21600000 ms = 360 minutes, or 6 hours.
        Long longDefault360Min = 21600000L;
        summaryModelDownloadScheduleMillis =
                new LongFlag("SmartNotification__summary_model_download_schedule_millis",
                        longDefault360Min);

        String excludedSummaryDefault = CollectionsKt.joinToString(
                SmartNotificationConfig2.DEFAULT_EXCLUDED_PACKAGES_FOR_SUMMARY, ",", "", "", -1, "...", null);

        excludedPackagesForSummary = new StringFlag(
                "SmartNotification__excluded_packages_for_summary", excludedSummaryDefault);

        enableFeedbackManager =
                new BooleanFlag("SmartNotification__enable_feedback_manager", falseValue);

        String blockWordsDefault = CollectionsKt.joinToString(
                SmartNotificationConfig2.DEFAULT_BLOCK_WORDS_FOR_SUMMARY, ",", "", "", -1, "...", null);

        blockWordsForSummary =
                new StringFlag("SmartNotification__block_words_for_summary", blockWordsDefault);

        enableDefaultBundleFeature =
                new BooleanFlag("SmartNotification__enable_default_bundle_feature", falseValue);

        String storeCategoryJson =
                StringCodec.encode(SmartNotificationConfig2.DEFAULT_PLAY_STORE_CATEGORY_TO_BUNDLE);

        playStoreCategoryToDefaultBundle = new StringFlag(
                "SmartNotification__play_store_category_to_default_bundle", storeCategoryJson);

        String appCategoryJson =
                StringCodec.encode(SmartNotificationConfig2.DEFAULT_APP_CATEGORY_TO_BUNDLE);

        appCategoryToDefaultBundle = new StringFlag(
                "SmartNotification__app_category_to_default_bundle", appCategoryJson);

        String bundleOverridesJson =
                StringCodec.encode(SmartNotificationConfig2.DEFAULT_BUNDLE_APP_OVERRIDES);

        defaultBundleAppOverrides =
                new StringFlag("SmartNotification__default_bundle_app_overrides", bundleOverridesJson);

        Integer intDefaultZero = 0;
        desiredSummaryModelVersion =
                new IntegerFlag("SmartNotification__desired_summary_model_version", intDefaultZero);

        desiredSummaryI18nModelVersion =
                new IntegerFlag("SmartNotification__desired_summary_i18n_model_version", intDefaultZero);

        minStringLengthForSummary =
                new IntegerFlag("SmartNotification__min_string_length_for_summary", intDefault50);

        Integer intDefault80 = 80;
        minStringLengthForPrivateSummary = new IntegerFlag(
                "SmartNotification__min_string_length_for_private_summary", intDefault80);

        Integer intDefault400 = 400;
        maxStringLengthForSummary =
                new IntegerFlag("SmartNotification__max_string_length_for_summary", intDefault400);

        summariesSupportedLanguages = new StringListFlag(
                "SmartNotification__summaries_supported_languages",
                SmartNotificationConfig2.DEFAULT_SUMMARIES_SUPPORTED_LANGUAGES);

        applicationChannelClassifyRules = new StringListFlag(
                "SmartNotification__application_channel_classify_rules",
                SmartNotificationConfig2.DEFAULT_APPLICATION_CHANNEL_CLASSIFIER_RULES);

        enableSummaryAutoTestMode =
                new BooleanFlag("SmartNotification__enable_summary_auto_test_mode", falseValue);

        enableMessageStyleNotificationsAsExemption = new BooleanFlag(
                "SmartNotification__enable_message_style_notifications_as_exemption", falseValue);

        bundleWorkProfileNotifications = new BooleanFlag(
                "SmartNotification__bundle_work_profile_notifications", falseValue);

        enableDuplicateNotificationAsExemption = new BooleanFlag(
                "SmartNotification__enable_duplicate_notification_as_exemption", falseValue);

        // This unit is minutes, not milliseconds: 180 minutes is 3 hours.
        Long longDefault180Min = 180L;
        reclassificationExemptionTimeoutMinutes = new LongFlag(
                "SmartNotification__reclassification_exemption_timeout_minutes", longDefault180Min);

        memoryTestOccupiedSize =
                new IntegerFlag("SmartNotification__memory_test_occupied_size", intDefaultZero);

        Integer intDefault130 = 130;
        summaryStringLengthLimit =
                new IntegerFlag("SmartNotification__summary_string_length_limit", intDefault130);

        summaryStringLengthLimitJapanese =
                new IntegerFlag(
                        "SmartNotification__summary_string_length_limit_japanese", intDefault130);

        ignoredSensitiveCategories = new StringListFlag(
                "SmartNotification__ignored_sensitive_categories",
                SmartNotificationConfig2.DEFAULT_IGNORED_SENSITIVE_CATEGORIES);

        // StringListFlag holds strings, so the default AppCategory list is stored as its labels.
        // loadValue converts them back.
        Collection categoryLabels = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(SmartNotificationConfig2.DEFAULT_PLAY_STORE_CATEGORIES_TO_SKIP, 10));
        Iterator it = SmartNotificationConfig2.DEFAULT_PLAY_STORE_CATEGORIES_TO_SKIP.listIterator(0);
        while (it.hasNext()) {
            AppCategory category = (AppCategory) it.next();
            categoryLabels.add(category.label);
        }
        ImmutableList categoryList = ImmutableList.copyOf(categoryLabels);

        playStoreCategoriesToSkipConversationRule = new StringListFlag(
                "SmartNotification__play_store_categories_to_skip_conversation_rule", categoryList);

        Boolean booleanDefaultFalse = Boolean.FALSE;
        enableFilterOutUrlByRegex = new BooleanFlag(
                "SmartNotification__enable_filter_out_url_by_regex", booleanDefaultFalse);

        contentConfirmedSensitiveCategories = new StringListFlag(
                "SmartNotification__content_confirmed_sensitive_categories",
                SmartNotificationConfig2.DEFAULT_CONTENT_CONFIRMED_SENSITIVE_CATEGORIES);

        summaryUncertainSensitiveCategories = new StringListFlag(
                "SmartNotification__summary_uncertain_sensitive_categories",
                SmartNotificationConfig2.DEFAULT_SUMMARY_UNCERTAIN_SENSITIVE_CATEGORIES);

        enablePwmAffinityDetector =
                new BooleanFlag("SmartNotification__enable_pwm_affinity_detector", booleanDefaultFalse);

        Integer intDefault500 = 500;
        pwmAffinityLimitPeopleNumber = new IntegerFlag(
                "SmartNotification__pwm_affinity_limit_people_number", intDefault500);

        // This unit is hours, unlike the millisecond settings above.
        Long longDefault6Hours = 6L;
        pwmUpdateDataWorkerIntervalHours = new LongFlag(
                "SmartNotification__pwm_update_data_worker_interval_hours", longDefault6Hours);

        // 24 hours, also counted in hours.
        Long longDefault24Hours = 24L;
        playStoreCategoryUpdateWorkerIntervalHours = new LongFlag(
                "SmartNotification__play_store_category_update_worker_interval_hours",
                longDefault24Hours);

        String appSpecificJson =
                StringCodec.encode(SmartNotificationConfig2.DEFAULT_APP_SPECIFIC_SUPPORTED_CATEGORIES);

        appSpecificSupportedCategories = new StringFlag(
                "SmartNotification__app_specific_supported_categories", appSpecificJson);

        enablePqrnnClassifier =
                new BooleanFlag("SmartNotification__enable_pqrnn_classifier", booleanDefaultFalse);

        String ignoreInlineReplyDefault = CollectionsKt.joinToString(
                SmartNotificationConfig2.DEFAULT_IGNORE_INLINE_REPLY_CHECK_PACKAGES, ",", "", "", -1, "...", null);

        ignoreInlineReplyCheckPackages = new StringFlag(
                "SmartNotification__ignore_inline_reply_check_packages", ignoreInlineReplyDefault);

        feedbackDonationDataV2Enabled = new BooleanFlag(
                "SmartNotification__feedback_donation_data_v2_enabled", booleanDefaultFalse);

        noSpaceLanguages = new StringListFlag(
                "SmartNotification__no_space_languages",
                SmartNotificationConfig2.DEFAULT_NO_SPACE_LANGUAGES);

        bundleLanguageDetectorExclusions = new StringListFlag(
                "SmartNotification__bundle_language_detector_exclusions",
                SmartNotificationConfig2.DEFAULT_BUNDLE_LANGUAGE_DETECTOR_EXCLUSIONS);

        allowFeedbackDonationData =
                new BooleanFlag("SmartNotification__allow_feedback_donation_data", booleanDefaultFalse);

        allowNotificationDelegateByShell = new BooleanFlag(
                "SmartNotification__allow_notification_delegate_by_shell", booleanDefaultFalse);
    }

    public SmartNotificationFlags(Context context, FlagReader flagStore) {
        this.context = context;
        this.flagStore = flagStore;
        // context and flagStore are assigned before refresh() because the lookup helpers read
        // both. The cast on the next line requires flagStore to be a DeviceFlagManager. Any other
        // FlagReader throws ClassCastException there, after refresh() has already run.
        refresh();
        ((DeviceFlagManager) flagStore).listenerHolder.addListener(new ChangeListener(this, 7));
    }

    /**
     * Resolves an int setting from three sources. When isResourceFlagEnabled() is true, the order
     * is the resource, then the flag store, then ConfigReader. Otherwise the flag store comes
     * first, then the resource, then ConfigReader. A missing resource id counts as "no resource
     * value", not as an error.
     */
    private final int getIntFlag(IntegerFlag flag, int resId) {
        Number resourceValue = null;
        try {
            resourceValue = context.getResources().getInteger(resId);
        } catch (Resources.NotFoundException e) {
            // resourceValue remains null
        }

        FlagReader flagStore = this.flagStore;
        // The store is asked with a null default, and a null result is treated as unset so the
        // lookup falls through to the next source.
        Number flagValue = flagStore.getInteger(flag, null);

        boolean resourceOverridesFirst = isResourceFlagEnabled();
        int result;
        if (resourceOverridesFirst) {
            if (resourceValue == null) {
                if (flagValue == null) {
                    flagValue = ConfigReader.getInteger(flagStore, flag);
                }
                resourceValue = flagValue;
            }
            resourceValue.getClass();
            result = resourceValue.intValue();
        } else {
            if (flagValue == null) {
                if (resourceValue == null) {
                    resourceValue = ConfigReader.getInteger(flagStore, flag);
                }
                flagValue = resourceValue;
            }
            flagValue.getClass();
            result = flagValue.intValue();
        }
        return result;
    }

    /**
     * Same precedence as getIntFlag, applied to a long setting.
     */
    private final long getLongFlag(LongFlag flag, int resId) {
        Number resourceValue = null;
        try {
            // The resource is read with getInteger and widened to long. A resource value therefore
            // cannot exceed Integer.MAX_VALUE: 2147483647 ms, about 24.8 days. The 48 hour default
            // of messageExpireMillis (172800000) fits, but longer periods can only come from the
            // flag store.
            resourceValue = (long) context.getResources().getInteger(resId);
        } catch (Resources.NotFoundException e) {
            // resourceValue remains null
        }

        FlagReader flagStore = this.flagStore;
        Number flagValue = flagStore.getLong(flag, null);

        boolean resourceOverridesFirst = isResourceFlagEnabled();
        long result;
        if (resourceOverridesFirst) {
            if (resourceValue == null) {
                if (flagValue == null) {
                    flagValue = ConfigReader.getLong(flagStore, flag);
                }
                resourceValue = flagValue;
            }
            resourceValue.getClass();
            result = resourceValue.longValue();
        } else {
            if (flagValue == null) {
                if (resourceValue == null) {
                    resourceValue = ConfigReader.getLong(flagStore, flag);
                }
                flagValue = resourceValue;
            }
            flagValue.getClass();
            result = flagValue.longValue();
        }
        return result;
    }

    /**
     * Same precedence as getIntFlag, applied to a string list. Whichever source wins supplies the
     * whole list; the resource array and the flag value are never merged.
     */
    private final ImmutableList getStringListFlag(StringListFlag flag, int resId) {
        ImmutableList resourceValue;
        try {
            String[] arrayValue = context.getResources().getStringArray(resId);
            arrayValue.getClass();
            resourceValue = ImmutableList.copyOf(arrayValue);
            resourceValue.getClass();
        } catch (Resources.NotFoundException e) {
            resourceValue = null;
        }

        FlagReader flagStore = this.flagStore;
        ImmutableList flagValue = flagStore.getStringList(flag, null);

        boolean resourceOverridesFirst = isResourceFlagEnabled();
        if (resourceOverridesFirst) {
            if (resourceValue == null) {
                if (flagValue == null) {
                    flagValue = ConfigReader.getStringList(flagStore, flag);
                }
                resourceValue = flagValue;
            }
            resourceValue.getClass();
            return resourceValue;
        } else {
            if (flagValue == null) {
                if (resourceValue == null) {
                    resourceValue = ConfigReader.getStringList(flagStore, flag);
                }
                flagValue = resourceValue;
            }
            flagValue.getClass();
        }
        return flagValue;
    }

    /**
     * Same precedence as the other helpers, but for a set. The resource is a string array, while
     * the flag and the ConfigReader fallback are single comma-joined strings parsed with
     * parseStringSet.
     */
    private final Set getStringSetFlag(StringFlag flag, int resId) {
        Set resourceSet = null;
        Set flagSet = null;

        try {
            String[] arrayValue = context.getResources().getStringArray(resId);
            arrayValue.getClass();
            // Resource entries are used as written, with no trimming and no further comma
            // splitting.
            resourceSet = ArraysKt.toSet(arrayValue);
        } catch (Resources.NotFoundException e) {
            // resourceSet remains null
        }

        FlagReader flagStore = this.flagStore;
        String stringValue = flagStore.getString(flag, null);
        // An explicitly empty flag string parses to an empty set, which is non-null. In flag-first
        // mode it therefore hides the resource array rather than falling through to it.
        if (stringValue != null) {
            flagSet = parseStringSet(stringValue);
        }

        boolean resourceOverridesFirst = isResourceFlagEnabled();

        if (resourceOverridesFirst) {
            if (resourceSet != null) {
                return resourceSet;
            }
            if (flagSet == null) {
                String stringValueFromConfig = ConfigReader.getString(flagStore, flag);
                stringValueFromConfig.getClass();
                return parseStringSet(stringValueFromConfig);
            }
        } else if (flagSet == null) {
            if (resourceSet == null) {
                String stringValueFromConfig = ConfigReader.getString(flagStore, flag);
                stringValueFromConfig.getClass();
                return parseStringSet(stringValueFromConfig);
            }
            return resourceSet;
        }

        // Reached only when the flag store supplied a value. That happens in resource-first mode
        // with no resource array, or in flag-first mode with a flag value.
        resourceSet = flagSet;
        return resourceSet;
    }

    // Whether values bundled in resources take precedence over flag values.
    private final boolean isResourceFlagEnabled() {
        // This is read again on every lookup, not cached. A missing resource leaves it false,
        // which means flag store first.
        boolean isResourceFlagEnabled = false;
        try {
            isResourceFlagEnabled = context.getResources().getBoolean(2131034117);
        } catch (Resources.NotFoundException e) {
            // isResourceFlagEnabled remains false
        }
        return isResourceFlagEnabled;
    }

    /**
     * Same precedence as getIntFlag, applied to a boolean setting.
     */
    private final boolean getBooleanFlag(BooleanFlag flag, int resId) {
        Boolean resourceValue = null;

        try {
            resourceValue = context.getResources().getBoolean(resId);
        } catch (Resources.NotFoundException e) {
            // resourceValue remains null
        }

        FlagReader flagStore = this.flagStore;
        Boolean flagValue = flagStore.getBoolean(flag, null);

        boolean resourceOverridesFirst = isResourceFlagEnabled();

        boolean result;
        if (resourceOverridesFirst) {
            if (resourceValue == null) {
                if (flagValue == null) {
                    flagValue = ConfigReader.getBoolean(flagStore, flag);
                }
                resourceValue = flagValue;
            }
            resourceValue.getClass();
            result = resourceValue;
        } else {
            if (flagValue == null) {
                if (resourceValue == null) {
                    resourceValue = ConfigReader.getBoolean(flagStore, flag);
                }
                flagValue = resourceValue;
            }
            flagValue.getClass();
            result = flagValue;
        }
        return result;
    }

    /**
     * An empty string returns the shared empty set without calling split. Tokens are not trimmed,
     * so "a, b" gives "a" and " b".
     */
    private static final Set parseStringSet(String value) {
        if (value.length() == 0) {
            return EmptySet.INSTANCE;
        }
        Set result = CollectionsKt.toSet(StringsKt.split(value, new String[]{","}, false, 0));
        return result;
    }

    // Parses "key,value1,value2;key2,value3" into a map of keys to value lists.
    private static final Map parseStringMap(String str) {
        // Empty input returns the shared empty map without splitting.
        if (str.length() == 0) {
            return MapsKt.emptyMap();
        }

        Iterable entries = StringsKt.split(str, new String[]{";"}, false, 0);
        Collection result = new ArrayList();

        for (String entry : (Iterable<String>) entries) {
            // The limit of 2 makes only the first comma separate the key; the rest is parsed as
            // the value list. For example, "news, a , b;sports" gives news -> [a, b], while
            // "sports" has no comma, so it is logged and dropped. A key followed only by a comma,
            // such as "games,", maps to an empty list.
            List kv = StringsKt.split(entry, new String[]{","}, false, 2);
            Pair item;
            if (kv.size() == 2) {
                String key = StringsKt.trim((String) kv.get(0)).toString();

                String valuesPart = (String) kv.get(1);
                CharSequence trimmed = StringsKt.trim(valuesPart).toString();

                ImmutableList values;
                if (trimmed.length() == 0) {
                    values = ImmutableList.of();
                    values.getClass();
                } else {
                    Iterable tokens = StringsKt.split(trimmed, new String[]{","}, false, 0);
                    Collection trimmedTokens = new ArrayList(CollectionsKt.collectionSizeOrDefault(tokens, 10));
                    Iterator tokenIterator = tokens.iterator();
                    while (tokenIterator.hasNext()) {
                        String token = (String) tokenIterator.next();
                        trimmedTokens.add(StringsKt.trim(token).toString());
                    }
                    values = ImmutableList.copyOf(trimmedTokens);
                }
                item = new Pair(key, values);
            } else {
                ((Logger3) logger.getWarningLogger()).warn("Malformed entry in map list string: %s", entry);
                item = null;
            }

            if (item != null) {
                result.add(item);
            }
        }

        Map resultMap = MapsKt.toMap(result);
        return resultMap;
    }

    /**
     * Builds a complete SmartNotificationConfig2 from the current flag values on each call. The
     * two manifests are parsed first, then every field is written into the mutable builder
     * together with its presence bit, and finally all fields and the inverted masks go to the
     * constructor. Only the settings read through the get*Flag helpers with an R id can be
     * overridden by resources. Every other setting comes from ConfigReader alone.
     */
    @Override
    public final Object loadValue() {
        CategoryState classifierRule = null;
        CategoryState summariesRule = null;

        StringFlag manifestFlag;
        String manifestString;
        byte[] manifestBytes;

        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // The Lazy is resolved on its first get() and must hold a StringFlag. A
            // ClassCastException here is not caught by the InvalidProtocolBufferException handler.
            manifestFlag = (StringFlag) toastManifestPrimary.getValue();
            manifestString = ConfigReader.getString(this.flagStore, manifestFlag);
            manifestString.getClass();
            manifestBytes = StringCodec.decode(manifestString);
            classifierRule = (CategoryState) CategoryState.DEFAULT_INSTANCE.getParserForType().parseFrom(manifestBytes);
        } catch (InvalidProtocolBufferException e) {
            ((Logger3) logger.getErrorLogger()).error("Unable to Parse toast manifest file");
            // Only an InvalidProtocolBufferException reaches this fallback to the built-in classifier
            // manifest. Any other exception thrown while resolving the Lazy, casting it to
            // StringFlag, reading or decoding the string propagates out of loadValue.
            classifierRule = SmartNotificationConfig2.DEFAULT_CLASSIFIER_MANIFEST_CONFIG;
        }
        classifierRule.getClass();

        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            manifestFlag = (StringFlag) toastManifestSecondary.getValue();
            manifestString = ConfigReader.getString(this.flagStore, manifestFlag);
            manifestString.getClass();
            manifestBytes = StringCodec.decode(manifestString);
            summariesRule = (CategoryState) CategoryState.DEFAULT_INSTANCE.getParserForType().parseFrom(manifestBytes);
        } catch (InvalidProtocolBufferException e) {
            ((Logger3) logger.getErrorLogger()).error("Unable to Parse toast manifest file");
            // Same rule as the primary manifest: only a parse failure falls back, here to
            // DEFAULT_SUMMARIES_MANIFEST, and anything else propagates.
            summariesRule = SmartNotificationConfig2.DEFAULT_SUMMARIES_MANIFEST_CONFIG;
        }
        summariesRule.getClass();

        Set supportedCategories = SmartNotificationConfig2.DEFAULT_SUPPORTED_CATEGORIES;
        SmartNotificationMutableConfig builder = new SmartNotificationMutableConfig();

        BooleanFlag flag = enableNotificationBundle;
        flag.getClass();
        builder.enableNotificationBundle = getBooleanFlag(flag, R.bool.smart_notification_enable_notification_bundle);
        builder.setBits0 |= 1;

        flag = enableNotificationSummaries;
        flag.getClass();
        builder.enableNotificationSummaries = getBooleanFlag(flag, R.bool.smart_notification_enable_notification_summaries);
        builder.setBits0 |= 2;

        FlagReader flagStore = this.flagStore;
        BooleanFlag runHighPriorityFlag = runHighPriorityThread;
        Boolean runHighPriorityValue = ConfigReader.getBoolean(flagStore, runHighPriorityFlag);
        runHighPriorityValue.getClass();
        builder.runHighPriorityThread = runHighPriorityValue;
        // Bits belong to fields, not to assignment order. This third assignment uses 16, while
        // supportedNotificationCategories and excludedPackages below take 4 and 8. A block that is
        // moved must keep its own bit.
        builder.setBits0 |= 16;

        StringFlag stringFlag = supportedNotificationCategories;
        String categoriesString = ConfigReader.getString(flagStore, stringFlag);
        categoriesString.getClass();
        // This is split directly rather than through parseStringSet, so an empty string is not
        // special-cased here the way it is for excludedPackages. The same applies to
        // excludedPlayStoreCategories and ignoreInlineReplyCheckPackages below.
        Iterable splitCategories = StringsKt.split(categoriesString, new String[]{","}, false, 0);
        Set supportedSet = CollectionsKt.toSet(splitCategories);
        builder.supportedNotificationCategories = supportedSet;
        builder.setBits0 |= 4;

        stringFlag = excludedPackages;
        String excludedPackagesString = ConfigReader.getString(flagStore, stringFlag);
        excludedPackagesString.getClass();
        // parseStringSet maps an empty string to the shared empty set.
        Set excludedPackagesSet = parseStringSet(excludedPackagesString);
        builder.excludedPackages = excludedPackagesSet;
        builder.setBits0 |= 8;

        StringFlag excludedPlayStoreFlag = excludedPlayStoreCategories;
        String excludedPlayStoreValue = ConfigReader.getString(flagStore, excludedPlayStoreFlag);
        excludedPlayStoreValue.getClass();
        Iterable excludedPlayStoreStrings = StringsKt.split(excludedPlayStoreValue, new String[]{","}, false, 0);
        Set excludedPlayStoreSet = CollectionsKt.toSet(excludedPlayStoreStrings);
        builder.excludedPlayStoreCategories = excludedPlayStoreSet;
        // excludedPlayStoreCategories records its presence in setBits2 (bit 4), not setBits0, even
        // though it is read among the first fields.
        builder.setBits2 |= 4;

        LongFlag wakeLockFlag = wakeLockTimeoutMillis;
        Number wakeLockValue = ConfigReader.getLong(flagStore, wakeLockFlag);
        wakeLockValue.getClass();
        builder.wakeLockTimeoutMillis = wakeLockValue.longValue();
        builder.setBits0 |= 64;

        BooleanFlag enableMdd2Flag = enableMdd2;
        Boolean enableMdd2Value = ConfigReader.getBoolean(flagStore, enableMdd2Flag);
        enableMdd2Value.getClass();
        builder.enableMdd2 = enableMdd2Value;
        builder.setBits0 |= 32;

        BooleanFlag enableClassifierMddFlag = enableNotificationClassifierMdd;
        Boolean enableClassifierMddValue = ConfigReader.getBoolean(flagStore, enableClassifierMddFlag);
        enableClassifierMddValue.getClass();
        builder.enableNotificationClassifierMdd = enableClassifierMddValue;

        int setBitsValue = builder.setBits0;
        builder.classifierRule = classifierRule;
        // Two bits, 128 and 256, are added at once for the two fields assigned here and just
        // above. enableNotificationClassifierMdd sets no bit of its own.
        builder.setBits0 = setBitsValue | 128 | 256;

        BooleanFlag enableSummariesMddFlag = enableNotificationSummariesMdd;
        Boolean enableSummariesMddValue = ConfigReader.getBoolean(flagStore, enableSummariesMddFlag);
        enableSummariesMddValue.getClass();
        builder.enableNotificationSummariesMdd = enableSummariesMddValue;

        setBitsValue = builder.setBits0;
        builder.summariesRule = summariesRule;
        // Same pattern as the classifier manifest: 512 and 1024 cover
        // enableNotificationSummariesMdd and summariesRule together.
        builder.setBits0 = setBitsValue | 512 | 1024;

        StringListFlag appChannelVerifyFlag = applicationChannelVerifyRules;
        ImmutableList appChannelVerifyValue = ConfigReader.getStringList(flagStore, appChannelVerifyFlag);
        appChannelVerifyValue.getClass();
        builder.applicationChannelVerifyRules = ImmutableList.copyOf(appChannelVerifyValue);
        builder.setBits0 |= 2048;

        StringListFlag modelVerifyFlag = modelVerifyRules;
        ImmutableList modelVerifyValue = ConfigReader.getStringList(flagStore, modelVerifyFlag);
        modelVerifyValue.getClass();
        builder.modelVerifyRules = ImmutableList.copyOf(modelVerifyValue);
        builder.setBits0 |= 4096;

        BooleanFlag enableLanguageDetectorFlag = enableLanguageDetector;
        Boolean enableLanguageDetectorValue = ConfigReader.getBoolean(flagStore, enableLanguageDetectorFlag);
        enableLanguageDetectorValue.getClass();
        builder.enableLanguageDetector = enableLanguageDetectorValue;
        builder.setBits0 |= 8192;

        StringListFlag bundleSupportedLanguagesFlag = bundleSupportedLanguages;
        bundleSupportedLanguagesFlag.getClass();
        ImmutableList bundleSupportedLanguagesValue = getStringListFlag(bundleSupportedLanguagesFlag,
                R.array.smart_notification_bundle_supported_languages);
        builder.bundleSupportedLanguages = ImmutableList.copyOf(bundleSupportedLanguagesValue);
        builder.setBits0 |= 16384;

        StringListFlag bundleSupportedCountriesFlag = bundleSupportedCountries;
        bundleSupportedCountriesFlag.getClass();
        ImmutableList bundleSupportedCountriesValue = getStringListFlag(bundleSupportedCountriesFlag,
                R.array.smart_notification_bundle_supported_countries);
        builder.bundleSupportedCountries = ImmutableList.copyOf(bundleSupportedCountriesValue);
        builder.setBits0 |= 32768;

        IntegerFlag minWordCountFlag = minWordCountForSummary;
        minWordCountFlag.getClass();
        int minWordCountValue = getIntFlag(minWordCountFlag,
                R.integer.smart_notification_min_word_count_for_summary);
        builder.minWordCountForSummary = minWordCountValue;
        builder.setBits0 |= 65536;

        LongFlag summaryDelayFlag = summaryDelayMillis;
        summaryDelayFlag.getClass();
        long summaryDelayValue = getLongFlag(summaryDelayFlag,
                R.integer.smart_notification_summary_delay_millis);
        builder.summaryDelayMillis = summaryDelayValue;
        builder.setBits0 |= 131072;

        IntegerFlag maximumRetainedMessagesFlag = maximumRetainedMessages;
        maximumRetainedMessagesFlag.getClass();
        int maximumRetainedMessagesValue = getIntFlag(maximumRetainedMessagesFlag,
                R.integer.smart_notification_maximum_retained_messages);
        builder.maximumRetainedMessages = maximumRetainedMessagesValue;
        builder.setBits0 |= 262144;

        BooleanFlag supportNonMessageStyleSummaryFlag = supportNonMessageStyleSummary;
        Boolean supportNonMessageStyleSummaryValue = ConfigReader.getBoolean(flagStore, supportNonMessageStyleSummaryFlag);
        supportNonMessageStyleSummaryValue.getClass();
        builder.supportNonMessageStyleSummary = supportNonMessageStyleSummaryValue;
        builder.setBits0 |= 524288;

        IntegerFlag dailySummaryCountLimitFlag = dailySummaryCountLimit;
        dailySummaryCountLimitFlag.getClass();
        int dailySummaryCountLimitValue = getIntFlag(dailySummaryCountLimitFlag,
                R.integer.smart_notification_daily_summary_count_limit);
        builder.dailySummaryCountLimit = dailySummaryCountLimitValue;
        builder.setBits0 |= 1048576;

        LongFlag messageExpireFlag = messageExpireMillis;
        messageExpireFlag.getClass();
        long messageExpireValue = getLongFlag(messageExpireFlag,
                R.integer.smart_notification_message_expire_millis);
        builder.messageExpireMillis = messageExpireValue;
        builder.setBits0 |= 2097152;

        LongFlag screenOnSummaryDelayFlag = screenOnSummaryDelayMillis;
        Number screenOnSummaryDelayValue = ConfigReader.getLong(flagStore, screenOnSummaryDelayFlag);
        screenOnSummaryDelayValue.getClass();
        builder.screenOnSummaryDelayMillis = screenOnSummaryDelayValue.longValue();
        builder.setBits0 |= 4194304;

        BooleanFlag noCooldownWhenChargingFlag = noCooldownWhenCharging;
        Boolean noCooldownWhenChargingValue = ConfigReader.getBoolean(flagStore, noCooldownWhenChargingFlag);
        noCooldownWhenChargingValue.getClass();
        builder.noCooldownWhenCharging = noCooldownWhenChargingValue;
        builder.setBits0 |= 8388608;

        FloatFlag minSummaryScoreFlag = minSummaryScore;
        // minSummaryScore has no flag name and is read straight from flagStore.getFloat, with its
        // own 0.5 default as the fallback. It bypasses both ConfigReader and resources.
        float minSummaryScoreValue = flagStore.getFloat(minSummaryScoreFlag, minSummaryScoreFlag.defaultValue).floatValue();
        builder.minSummaryScore = minSummaryScoreValue;
        builder.setBits0 |= 16777216;

        BooleanFlag enableOdiManagerFlag = enableOdiManager;
        Boolean enableOdiManagerValue = ConfigReader.getBoolean(flagStore, enableOdiManagerFlag);
        enableOdiManagerValue.getClass();
        builder.enableOdiManager = enableOdiManagerValue;
        builder.setBits0 |= 33554432;

        LongFlag summaryInferenceTimeoutFlag = summaryInferenceTimeoutMillis;
        Number summaryInferenceTimeoutValue = ConfigReader.getLong(flagStore, summaryInferenceTimeoutFlag);
        summaryInferenceTimeoutValue.getClass();
        builder.summaryInferenceTimeoutMillis = summaryInferenceTimeoutValue.longValue();
        builder.setBits0 |= 67108864;

        IntegerFlag minWordCountForPrivateFlag = minWordCountForPrivateSummary;
        minWordCountForPrivateFlag.getClass();
        int minWordCountForPrivateValue = getIntFlag(minWordCountForPrivateFlag,
                R.integer.smart_notification_min_word_count_for_private_summary);
        builder.minWordCountForPrivateSummary = minWordCountForPrivateValue;
        builder.setBits0 |= 134217728;

        BooleanFlag supportUnknownLanguageSummaryFlag = supportUnknownLanguageSummary;
        Boolean supportUnknownLanguageSummaryValue = ConfigReader.getBoolean(flagStore, supportUnknownLanguageSummaryFlag);
        supportUnknownLanguageSummaryValue.getClass();
        builder.supportUnknownLanguageSummary = supportUnknownLanguageSummaryValue;
        builder.setBits0 |= 268435456;

        IntegerFlag maxWordCountForSummaryFlag = maxWordCountForSummary;
        maxWordCountForSummaryFlag.getClass();
        int maxWordCountForSummaryValue = getIntFlag(maxWordCountForSummaryFlag,
                R.integer.smart_notification_max_word_count_for_summary);
        builder.maxWordCountForSummary = maxWordCountForSummaryValue;
        builder.setBits0 |= 536870912;

        BooleanFlag enableSummaryDebugModeFlag = enableSummaryDebugMode;
        Boolean enableSummaryDebugModeValue = ConfigReader.getBoolean(flagStore, enableSummaryDebugModeFlag);
        enableSummaryDebugModeValue.getClass();
        builder.enableSummaryDebugMode = enableSummaryDebugModeValue;
        builder.setBits0 |= 1073741824;

        BooleanFlag enableSummaryI18nModelFlag = enableSummaryI18nModel;
        Boolean enableSummaryI18nModelValue = ConfigReader.getBoolean(flagStore, enableSummaryI18nModelFlag);
        enableSummaryI18nModelValue.getClass();
        builder.enableSummaryI18nModel = enableSummaryI18nModelValue;
        // Integer.MIN_VALUE is bit 31, the thirty-second and last bit of setBits0, so the word
        // turns negative here. The fields after this one record their presence in setBits1 and
        // setBits2.
        builder.setBits0 |= Integer.MIN_VALUE;

        LongFlag summaryModelUnavailableFlag = summaryModelDownloadWhenUnavailableMillis;
        Number summaryModelUnavailableValue = ConfigReader.getLong(flagStore, summaryModelUnavailableFlag);
        summaryModelUnavailableValue.getClass();
        builder.summaryModelDownloadWhenUnavailableMillis = summaryModelUnavailableValue.longValue();
        builder.setBits1 |= 1;

        LongFlag summaryModelDownloadableFlag = summaryModelDownloadWhenDownloadableMillis;
        Number summaryModelDownloadableValue = ConfigReader.getLong(flagStore, summaryModelDownloadableFlag);
        summaryModelDownloadableValue.getClass();
        builder.summaryModelDownloadWhenDownloadableMillis = summaryModelDownloadableValue.longValue();
        builder.setBits1 |= 2;

        LongFlag summaryModelScheduleFlag = summaryModelDownloadScheduleMillis;
        Number summaryModelScheduleValue = ConfigReader.getLong(flagStore, summaryModelScheduleFlag);
        summaryModelScheduleValue.getClass();
        builder.summaryModelDownloadScheduleMillis = summaryModelScheduleValue.longValue();
        builder.setBits1 |= 4;

        StringFlag excludedPackagesForSummaryFlag = excludedPackagesForSummary;
        excludedPackagesForSummaryFlag.getClass();
        // excludedPackagesForSummary and blockWordsForSummary are the only sets that can come from
        // resources. Their resource arrays are taken item by item, while the flag value is one
        // comma-joined string.
        Set excludedPackagesForSummarySet = getStringSetFlag(excludedPackagesForSummaryFlag,
                R.array.smart_notification_excluded_packages_for_summary);
        builder.excludedPackagesForSummary = excludedPackagesForSummarySet;
        builder.setBits1 |= 8;

        BooleanFlag enableFeedbackManagerFlag = enableFeedbackManager;
        Boolean enableFeedbackManagerValue = ConfigReader.getBoolean(flagStore, enableFeedbackManagerFlag);
        enableFeedbackManagerValue.getClass();
        builder.enableFeedbackManager = enableFeedbackManagerValue;
        builder.setBits1 |= 16;

        StringFlag blockWordsForSummaryFlag = blockWordsForSummary;
        blockWordsForSummaryFlag.getClass();
        Set blockWordsForSummarySet = getStringSetFlag(blockWordsForSummaryFlag,
                R.array.smart_notification_block_words_for_summary);
        builder.blockWordsForSummary = blockWordsForSummarySet;
        builder.setBits1 |= 32;

        BooleanFlag enableDefaultBundleFeatureFlag = enableDefaultBundleFeature;
        Boolean enableDefaultBundleFeatureValue = ConfigReader.getBoolean(flagStore, enableDefaultBundleFeatureFlag);
        enableDefaultBundleFeatureValue.getClass();
        builder.enableDefaultBundleFeature = enableDefaultBundleFeatureValue;
        // enableDefaultBundleFeature takes 512, while the three map fields assigned after it take
        // 64, 128 and 256.
        builder.setBits1 |= 512;

        StringFlag playStoreCategoryToDefaultBundleFlag = playStoreCategoryToDefaultBundle;
        String playStoreCategoryToDefaultBundleValue = ConfigReader.getString(flagStore, playStoreCategoryToDefaultBundleFlag);
        playStoreCategoryToDefaultBundleValue.getClass();
        // The three bundle maps and appSpecificSupportedCategories all go through parseStringMap.
        // A malformed entry drops only that entry, and an empty string gives an empty map.
        Map playStoreCategoryToDefaultBundleMap = parseStringMap(playStoreCategoryToDefaultBundleValue);
        builder.playStoreCategoryToDefaultBundle = playStoreCategoryToDefaultBundleMap;
        builder.setBits1 |= 64;

        StringFlag appCategoryToDefaultBundleFlag = appCategoryToDefaultBundle;
        String appCategoryToDefaultBundleValue = ConfigReader.getString(flagStore, appCategoryToDefaultBundleFlag);
        appCategoryToDefaultBundleValue.getClass();
        Map appCategoryToDefaultBundleMap = parseStringMap(appCategoryToDefaultBundleValue);
        builder.appCategoryToDefaultBundle = appCategoryToDefaultBundleMap;
        builder.setBits1 |= 128;

        StringFlag defaultBundleAppOverridesFlag = defaultBundleAppOverrides;
        String defaultBundleAppOverridesValue = ConfigReader.getString(flagStore, defaultBundleAppOverridesFlag);
        defaultBundleAppOverridesValue.getClass();
        Map defaultBundleAppOverridesMap = parseStringMap(defaultBundleAppOverridesValue);
        builder.defaultBundleAppOverrides = defaultBundleAppOverridesMap;
        builder.setBits1 |= 256;

        IntegerFlag desiredSummaryModelVersionFlag = desiredSummaryModelVersion;
        Number desiredSummaryModelVersionValue = ConfigReader.getInteger(flagStore, desiredSummaryModelVersionFlag);
        desiredSummaryModelVersionValue.getClass();
        builder.desiredSummaryModelVersion = desiredSummaryModelVersionValue.intValue();
        builder.setBits1 |= 1024;

        IntegerFlag desiredSummaryI18nModelVersionFlag = desiredSummaryI18nModelVersion;
        Number desiredSummaryI18nModelVersionValue = ConfigReader.getInteger(flagStore, desiredSummaryI18nModelVersionFlag);
        desiredSummaryI18nModelVersionValue.getClass();
        builder.desiredSummaryI18nModelVersion = desiredSummaryI18nModelVersionValue.intValue();
        builder.setBits1 |= 2048;

        IntegerFlag minStringLengthForSummaryFlag = minStringLengthForSummary;
        minStringLengthForSummaryFlag.getClass();
        int minStringLengthForSummaryValue = getIntFlag(minStringLengthForSummaryFlag,
                R.integer.smart_notification_min_string_length_for_summary);
        builder.minStringLengthForSummary = minStringLengthForSummaryValue;
        builder.setBits1 |= 4096;

        IntegerFlag minStringLengthForPrivateSummaryFlag = minStringLengthForPrivateSummary;
        minStringLengthForPrivateSummaryFlag.getClass();
        int minStringLengthForPrivateSummaryValue = getIntFlag(minStringLengthForPrivateSummaryFlag,
                R.integer.smart_notification_min_string_length_for_private_summary);
        builder.minStringLengthForPrivateSummary = minStringLengthForPrivateSummaryValue;
        builder.setBits1 |= 8192;

        IntegerFlag maxStringLengthForSummaryFlag = maxStringLengthForSummary;
        maxStringLengthForSummaryFlag.getClass();
        int maxStringLengthForSummaryValue = getIntFlag(maxStringLengthForSummaryFlag,
                R.integer.smart_notification_max_string_length_for_summary);
        builder.maxStringLengthForSummary = maxStringLengthForSummaryValue;
        builder.setBits1 |= 16384;

        StringListFlag summariesSupportedLanguagesFlag = summariesSupportedLanguages;
        summariesSupportedLanguagesFlag.getClass();
        ImmutableList summariesSupportedLanguagesValue = getStringListFlag(summariesSupportedLanguagesFlag,
                R.array.smart_notification_summaries_supported_languages);
        builder.summariesSupportedLanguages = ImmutableList.copyOf(summariesSupportedLanguagesValue);
        builder.setBits1 |= 32768;

        StringListFlag applicationChannelClassifyRulesFlag = applicationChannelClassifyRules;
        ImmutableList applicationChannelClassifyRulesValue = ConfigReader.getStringList(flagStore, applicationChannelClassifyRulesFlag);
        applicationChannelClassifyRulesValue.getClass();
        builder.applicationChannelClassifyRules = ImmutableList.copyOf(applicationChannelClassifyRulesValue);
        builder.setBits1 |= 65536;

        BooleanFlag enableSummaryAutoTestModeFlag = enableSummaryAutoTestMode;
        Boolean enableSummaryAutoTestModeValue = ConfigReader.getBoolean(flagStore, enableSummaryAutoTestModeFlag);
        enableSummaryAutoTestModeValue.getClass();
        builder.enableSummaryAutoTestMode = enableSummaryAutoTestModeValue;
        builder.setBits1 |= 131072;

        BooleanFlag enableMessageStyleNotificationsAsExemptionFlag = enableMessageStyleNotificationsAsExemption;
        Boolean enableMessageStyleNotificationsAsExemptionValue = ConfigReader.getBoolean(flagStore, enableMessageStyleNotificationsAsExemptionFlag);
        enableMessageStyleNotificationsAsExemptionValue.getClass();
        builder.enableMessageStyleNotificationsAsExemption = enableMessageStyleNotificationsAsExemptionValue;
        builder.setBits1 |= 262144;

        BooleanFlag bundleWorkProfileNotificationsFlag = bundleWorkProfileNotifications;
        Boolean bundleWorkProfileNotificationsValue = ConfigReader.getBoolean(flagStore, bundleWorkProfileNotificationsFlag);
        bundleWorkProfileNotificationsValue.getClass();
        builder.bundleWorkProfileNotifications = bundleWorkProfileNotificationsValue;
        builder.setBits1 |= 524288;

        BooleanFlag enableDuplicateNotificationAsExemptionFlag = enableDuplicateNotificationAsExemption;
        Boolean enableDuplicateNotificationAsExemptionValue = ConfigReader.getBoolean(flagStore, enableDuplicateNotificationAsExemptionFlag);
        enableDuplicateNotificationAsExemptionValue.getClass();
        builder.enableDuplicateNotificationAsExemption = enableDuplicateNotificationAsExemptionValue;
        builder.setBits1 |= 1048576;

        LongFlag reclassificationExemptionTimeoutMinutesFlag = reclassificationExemptionTimeoutMinutes;
        Number reclassificationExemptionTimeoutMinutesValue = ConfigReader.getLong(flagStore, reclassificationExemptionTimeoutMinutesFlag);
        reclassificationExemptionTimeoutMinutesValue.getClass();
        builder.reclassificationExemptionTimeoutMinutes = reclassificationExemptionTimeoutMinutesValue.longValue();
        builder.setBits1 |= 2097152;

        IntegerFlag memoryTestOccupiedSizeFlag = memoryTestOccupiedSize;
        Number memoryTestOccupiedSizeValue = ConfigReader.getInteger(flagStore, memoryTestOccupiedSizeFlag);
        memoryTestOccupiedSizeValue.getClass();
        builder.memoryTestOccupiedSize = memoryTestOccupiedSizeValue.intValue();
        builder.setBits1 |= 4194304;

        IntegerFlag summaryStringLengthLimitFlag = summaryStringLengthLimit;
        summaryStringLengthLimitFlag.getClass();
        int summaryStringLengthLimitValue = getIntFlag(summaryStringLengthLimitFlag,
                R.integer.smart_notification_summary_string_length_limit);
        builder.summaryStringLengthLimit = summaryStringLengthLimitValue;
        builder.setBits1 |= 8388608;

        IntegerFlag summaryStringLengthLimitJapaneseFlag = summaryStringLengthLimitJapanese;
        summaryStringLengthLimitJapaneseFlag.getClass();
        int summaryStringLengthLimitJapaneseValue = getIntFlag(summaryStringLengthLimitJapaneseFlag,
                R.integer.smart_notification_summary_string_length_limit_japanese);
        builder.summaryStringLengthLimitJapanese = summaryStringLengthLimitJapaneseValue;
        builder.setBits1 |= 16777216;

        StringListFlag ignoredSensitiveCategoriesFlag = ignoredSensitiveCategories;
        ImmutableList ignoredSensitiveCategoriesValue = ConfigReader.getStringList(flagStore, ignoredSensitiveCategoriesFlag);
        ignoredSensitiveCategoriesValue.getClass();
        builder.ignoredSensitiveCategories = ImmutableList.copyOf(ignoredSensitiveCategoriesValue);
        builder.setBits1 |= 33554432;

        StringListFlag playStoreCategoriesToSkipConversationRuleFlag = playStoreCategoriesToSkipConversationRule;
        Iterable playStoreCategoriesToSkipConversationRuleValue = ConfigReader.getStringList(flagStore, playStoreCategoriesToSkipConversationRuleFlag);
        playStoreCategoriesToSkipConversationRuleValue.getClass();
        Collection playStoreCategoriesToSkipConversationRuleList = new ArrayList(CollectionsKt.collectionSizeOrDefault(playStoreCategoriesToSkipConversationRuleValue, 10));
        Iterator playStoreCategoriesToSkipConversationRuleIterator = playStoreCategoriesToSkipConversationRuleValue.iterator();
        while (playStoreCategoriesToSkipConversationRuleIterator.hasNext()) {
            String categoryName = (String) playStoreCategoriesToSkipConversationRuleIterator.next();
            AppCategory otherCategory = AppCategory.OTHER;
            // Each stored label is turned back into an AppCategory through
            // AppCategoryUtils.fromString. The flag holds strings, while the config holds
            // AppCategory values.
            playStoreCategoriesToSkipConversationRuleList.add(AppCategoryUtils.fromString(categoryName));
        }
        builder.playStoreCategoriesToSkipConversationRule = ImmutableList.copyOf(playStoreCategoriesToSkipConversationRuleList);
        builder.setBits1 |= 67108864;

        BooleanFlag enableFilterOutUrlByRegexFlag = enableFilterOutUrlByRegex;
        Boolean enableFilterOutUrlByRegexValue = ConfigReader.getBoolean(flagStore, enableFilterOutUrlByRegexFlag);
        enableFilterOutUrlByRegexValue.getClass();
        builder.enableFilterOutUrlByRegex = enableFilterOutUrlByRegexValue;
        builder.setBits1 |= 134217728;

        StringListFlag contentConfirmedSensitiveCategoriesFlag = contentConfirmedSensitiveCategories;
        ImmutableList contentConfirmedSensitiveCategoriesValue = ConfigReader.getStringList(flagStore, contentConfirmedSensitiveCategoriesFlag);
        contentConfirmedSensitiveCategoriesValue.getClass();
        builder.contentConfirmedSensitiveCategories = ImmutableList.copyOf(contentConfirmedSensitiveCategoriesValue);
        builder.setBits1 |= 268435456;

        StringListFlag summaryUncertainSensitiveCategoriesFlag = summaryUncertainSensitiveCategories;
        ImmutableList summaryUncertainSensitiveCategoriesValue = ConfigReader.getStringList(flagStore, summaryUncertainSensitiveCategoriesFlag);
        summaryUncertainSensitiveCategoriesValue.getClass();
        builder.summaryUncertainSensitiveCategories = ImmutableList.copyOf(summaryUncertainSensitiveCategoriesValue);
        builder.setBits1 |= 536870912;

        BooleanFlag enablePwmAffinityDetectorFlag = enablePwmAffinityDetector;
        Boolean enablePwmAffinityDetectorValue = ConfigReader.getBoolean(flagStore, enablePwmAffinityDetectorFlag);
        enablePwmAffinityDetectorValue.getClass();
        builder.enablePwmAffinityDetector = enablePwmAffinityDetectorValue;
        builder.setBits1 |= 1073741824;

        IntegerFlag pwmAffinityLimitPeopleNumberFlag = pwmAffinityLimitPeopleNumber;
        Number pwmAffinityLimitPeopleNumberValue = ConfigReader.getInteger(flagStore, pwmAffinityLimitPeopleNumberFlag);
        pwmAffinityLimitPeopleNumberValue.getClass();
        builder.pwmAffinityLimitPeopleNumber = pwmAffinityLimitPeopleNumberValue.intValue();
        // Integer.MIN_VALUE fills bit 31, the last free bit of setBits1, so the remaining fields
        // use setBits2.
        builder.setBits1 |= Integer.MIN_VALUE;

        LongFlag pwmUpdateDataWorkerIntervalHoursFlag = pwmUpdateDataWorkerIntervalHours;
        Number pwmUpdateDataWorkerIntervalHoursValue = ConfigReader.getLong(flagStore, pwmUpdateDataWorkerIntervalHoursFlag);
        pwmUpdateDataWorkerIntervalHoursValue.getClass();
        builder.pwmUpdateDataWorkerIntervalHours = pwmUpdateDataWorkerIntervalHoursValue.longValue();
        // setBits2 bits 1 and 2 go to the two worker intervals. Bit 4 was already used by
        // excludedPlayStoreCategories, so the next free bit after these is 8.
        builder.setBits2 |= 1;

        LongFlag playStoreCategoryUpdateWorkerIntervalHoursFlag = playStoreCategoryUpdateWorkerIntervalHours;
        Number playStoreCategoryUpdateWorkerIntervalHoursValue = ConfigReader.getLong(flagStore, playStoreCategoryUpdateWorkerIntervalHoursFlag);
        playStoreCategoryUpdateWorkerIntervalHoursValue.getClass();
        builder.playStoreCategoryUpdateWorkerIntervalHours = playStoreCategoryUpdateWorkerIntervalHoursValue.longValue();
        builder.setBits2 |= 2;

        StringFlag appSpecificSupportedCategoriesFlag = appSpecificSupportedCategories;
        String appSpecificSupportedCategoriesValue = ConfigReader.getString(flagStore, appSpecificSupportedCategoriesFlag);
        appSpecificSupportedCategoriesValue.getClass();
        Map appSpecificSupportedCategoriesMap = parseStringMap(appSpecificSupportedCategoriesValue);
        builder.appSpecificSupportedCategories = appSpecificSupportedCategoriesMap;
        builder.setBits2 |= 8;

        BooleanFlag enablePqrnnClassifierFlag = enablePqrnnClassifier;
        Boolean enablePqrnnClassifierValue = ConfigReader.getBoolean(flagStore, enablePqrnnClassifierFlag);
        enablePqrnnClassifierValue.getClass();
        builder.enablePqrnnClassifier = enablePqrnnClassifierValue;
        builder.setBits2 |= 16;

        StringFlag ignoreInlineReplyCheckPackagesFlag = ignoreInlineReplyCheckPackages;
        String ignoreInlineReplyCheckPackagesValue = ConfigReader.getString(flagStore, ignoreInlineReplyCheckPackagesFlag);
        ignoreInlineReplyCheckPackagesValue.getClass();
        Iterable ignoreInlineReplyCheckPackagesIterable = StringsKt.split(ignoreInlineReplyCheckPackagesValue, new String[]{","}, false, 0);
        Set ignoreInlineReplyCheckPackagesSet = CollectionsKt.toSet(ignoreInlineReplyCheckPackagesIterable);
        builder.ignoreInlineReplyCheckPackages = ignoreInlineReplyCheckPackagesSet;
        builder.setBits2 |= 32;

        BooleanFlag feedbackDonationDataV2EnabledFlag = feedbackDonationDataV2Enabled;
        Boolean feedbackDonationDataV2EnabledValue = ConfigReader.getBoolean(flagStore, feedbackDonationDataV2EnabledFlag);
        feedbackDonationDataV2EnabledValue.getClass();
        builder.feedbackDonationDataV2Enabled = feedbackDonationDataV2EnabledValue;
        builder.setBits2 |= 64;

        StringListFlag noSpaceLanguagesFlag = noSpaceLanguages;
        ImmutableList noSpaceLanguagesValue = ConfigReader.getStringList(flagStore, noSpaceLanguagesFlag);
        noSpaceLanguagesValue.getClass();
        builder.noSpaceLanguages = ImmutableList.copyOf(noSpaceLanguagesValue);
        builder.setBits2 |= 128;

        StringListFlag bundleLanguageDetectorExclusionsFlag = bundleLanguageDetectorExclusions;
        ImmutableList bundleLanguageDetectorExclusionsValue = ConfigReader.getStringList(flagStore, bundleLanguageDetectorExclusionsFlag);
        bundleLanguageDetectorExclusionsValue.getClass();
        builder.bundleLanguageDetectorExclusions = ImmutableList.copyOf(bundleLanguageDetectorExclusionsValue);
        builder.setBits2 |= 256;

        BooleanFlag allowFeedbackDonationDataFlag = allowFeedbackDonationData;
        Boolean allowFeedbackDonationDataValue = ConfigReader.getBoolean(flagStore, allowFeedbackDonationDataFlag);
        allowFeedbackDonationDataValue.getClass();
        builder.allowFeedbackDonationData = allowFeedbackDonationDataValue;
        builder.setBits2 |= 512;

        BooleanFlag logBrellaMetricsByPrivateLoggerFlag = logBrellaMetricsByPrivateLogger;
        Boolean logBrellaMetricsByPrivateLoggerValue = ConfigReader.getBoolean(flagStore, logBrellaMetricsByPrivateLoggerFlag);
        logBrellaMetricsByPrivateLoggerValue.getClass();
        builder.logBrellaMetricsByPrivateLogger = logBrellaMetricsByPrivateLoggerValue;
        builder.setBits2 |= 1024;

        BooleanFlag logBrellaMetricsByClassicApiFlag = logBrellaMetricsByClassicApi;
        Boolean logBrellaMetricsByClassicApiValue = ConfigReader.getBoolean(flagStore, logBrellaMetricsByClassicApiFlag);
        logBrellaMetricsByClassicApiValue.getClass();
        builder.logBrellaMetricsByClassicApi = logBrellaMetricsByClassicApiValue;
        builder.setBits2 |= 2048;

        BooleanFlag allowNotificationDelegateByShellFlag = allowNotificationDelegateByShell;
        Boolean allowNotificationDelegateByShellValue = ConfigReader.getBoolean(flagStore, allowNotificationDelegateByShellFlag);
        allowNotificationDelegateByShellValue.getClass();
        // The chained assignment keeps the value for the constructor call, since this is the last
        // field and it is not copied back out of the builder like the others.
        boolean allowDelegateByShell = builder.allowNotificationDelegateByShell = allowNotificationDelegateByShellValue;
        int setBits2Value = builder.setBits2 | 4096;
        // setBits2 is narrowed to short. The largest value built here is 8191 (bits 1 through
        // 4096), which is below the short limit of 32767. The int copy in setBits2Value is what
        // feeds the unset mask passed to the constructor.
        builder.setBits2 = (short) setBits2Value;

        boolean enableNotificationBundle = builder.enableNotificationBundle;
        boolean enableNotificationSummaries = builder.enableNotificationSummaries;
        Set supportedNotificationCategories = builder.supportedNotificationCategories;
        Set excludedPackages = builder.excludedPackages;
        boolean runHighPriorityThread = builder.runHighPriorityThread;
        boolean enableMdd2 = builder.enableMdd2;
        long wakeLockTimeoutMillis = builder.wakeLockTimeoutMillis;
        boolean enableNotificationClassifierMdd = builder.enableNotificationClassifierMdd;
        CategoryState classifierManifest = builder.classifierRule;
        boolean enableNotificationSummariesMdd = builder.enableNotificationSummariesMdd;
        CategoryState summariesManifest = builder.summariesRule;
        ImmutableList applicationChannelVerifyRules = builder.applicationChannelVerifyRules;
        ImmutableList modelVerifyRules = builder.modelVerifyRules;
        boolean enableLanguageDetector = builder.enableLanguageDetector;
        ImmutableList bundleSupportedLanguages = builder.bundleSupportedLanguages;
        ImmutableList bundleSupportedCountries = builder.bundleSupportedCountries;
        int minWordCountForSummary = builder.minWordCountForSummary;
        long summaryDelayMillis = builder.summaryDelayMillis;
        int maximumRetainedMessages = builder.maximumRetainedMessages;
        boolean supportNonMessageStyleSummary = builder.supportNonMessageStyleSummary;
        int dailySummaryCountLimit = builder.dailySummaryCountLimit;
        long messageExpireMillis = builder.messageExpireMillis;
        long screenOnSummaryDelayMillis = builder.screenOnSummaryDelayMillis;
        boolean noCooldownWhenCharging = builder.noCooldownWhenCharging;
        float minSummaryScore = builder.minSummaryScore;
        boolean enableOdiManager = builder.enableOdiManager;
        long summaryInferenceTimeoutMillis = builder.summaryInferenceTimeoutMillis;
        int minWordCountForPrivateSummary = builder.minWordCountForPrivateSummary;
        boolean supportUnknownLanguageSummary = builder.supportUnknownLanguageSummary;
        int maxWordCountForSummary = builder.maxWordCountForSummary;
        boolean enableSummaryDebugMode = builder.enableSummaryDebugMode;
        boolean enableSummaryI18nModel = builder.enableSummaryI18nModel;
        long summaryModelDownloadWhenUnavailableMillis = builder.summaryModelDownloadWhenUnavailableMillis;
        long summaryModelDownloadWhenDownloadableMillis = builder.summaryModelDownloadWhenDownloadableMillis;
        long summaryModelDownloadScheduleMillis = builder.summaryModelDownloadScheduleMillis;
        Set excludedPackagesForSummary = builder.excludedPackagesForSummary;
        boolean enableFeedbackManager = builder.enableFeedbackManager;
        Set blockWordsForSummary = builder.blockWordsForSummary;
        Map playStoreCategoryToDefaultBundle = builder.playStoreCategoryToDefaultBundle;
        Map appCategoryToDefaultBundle = builder.appCategoryToDefaultBundle;
        Map defaultBundleAppOverrides = builder.defaultBundleAppOverrides;
        boolean enableDefaultBundleFeature = builder.enableDefaultBundleFeature;
        int desiredSummaryModelVersion = builder.desiredSummaryModelVersion;
        int desiredSummaryI18nModelVersion = builder.desiredSummaryI18nModelVersion;
        int minStringLengthForSummary = builder.minStringLengthForSummary;
        int minStringLengthForPrivateSummary = builder.minStringLengthForPrivateSummary;
        int maxStringLengthForSummary = builder.maxStringLengthForSummary;
        ImmutableList summariesSupportedLanguages = builder.summariesSupportedLanguages;
        ImmutableList applicationChannelClassifyRules = builder.applicationChannelClassifyRules;
        boolean enableSummaryAutoTestMode = builder.enableSummaryAutoTestMode;
        boolean enableMessageStyleNotificationsAsExemption = builder.enableMessageStyleNotificationsAsExemption;
        boolean bundleWorkProfileNotifications = builder.bundleWorkProfileNotifications;
        boolean enableDuplicateNotificationAsExemption = builder.enableDuplicateNotificationAsExemption;
        long reclassificationExemptionTimeoutMinutes = builder.reclassificationExemptionTimeoutMinutes;
        int memoryTestOccupiedSize = builder.memoryTestOccupiedSize;
        int summaryStringLengthLimit = builder.summaryStringLengthLimit;
        int summaryStringLengthLimitJapanese = builder.summaryStringLengthLimitJapanese;
        ImmutableList ignoredSensitiveCategories = builder.ignoredSensitiveCategories;
        ImmutableList playStoreCategoriesToSkipConversationRule = builder.playStoreCategoriesToSkipConversationRule;
        boolean enableFilterOutUrlByRegex = builder.enableFilterOutUrlByRegex;
        ImmutableList contentConfirmedSensitiveCategories = builder.contentConfirmedSensitiveCategories;
        ImmutableList summaryUncertainSensitiveCategories = builder.summaryUncertainSensitiveCategories;
        boolean enablePwmAffinityDetector = builder.enablePwmAffinityDetector;
        int pwmAffinityLimitPeopleNumber = builder.pwmAffinityLimitPeopleNumber;
        long pwmUpdateDataWorkerIntervalHours = builder.pwmUpdateDataWorkerIntervalHours;
        long playStoreCategoryUpdateWorkerIntervalHours = builder.playStoreCategoryUpdateWorkerIntervalHours;
        Set excludedPlayStoreCategories = builder.excludedPlayStoreCategories;
        Map appSpecificSupportedCategories = builder.appSpecificSupportedCategories;
        boolean enablePqrnnClassifier = builder.enablePqrnnClassifier;
        Set ignoreInlineReplyCheckPackages = builder.ignoreInlineReplyCheckPackages;
        boolean feedbackDonationDataV2Enabled = builder.feedbackDonationDataV2Enabled;
        ImmutableList noSpaceLanguages = builder.noSpaceLanguages;
        ImmutableList bundleLanguageDetectorExclusions = builder.bundleLanguageDetectorExclusions;
        boolean allowFeedbackDonationData = builder.allowFeedbackDonationData;
        boolean logBrellaMetricsByPrivateLogger = builder.logBrellaMetricsByPrivateLogger;
        boolean logBrellaMetricsByClassicApi = builder.logBrellaMetricsByClassicApi;

        // Inverted presence bits: a set bit marks a field that was not assigned.
        int unsetBits0 = ~builder.setBits0;
        int unsetBits1 = ~builder.setBits1;

        // Every presence bit in all three words is ORed in above, so each inverted word comes out
        // 0 when no assignment was skipped. The third word keeps only its low 12 bits (0xfff =
        // 4095, bits 1 through 2048). A field added to the builder without its OR would show up
        // here as a set bit.
        SmartNotificationConfig2 config = new SmartNotificationConfig2(
                enableNotificationBundle, enableNotificationSummaries, supportedNotificationCategories,
                excludedPackages, runHighPriorityThread, enableMdd2, wakeLockTimeoutMillis,
                enableNotificationClassifierMdd, classifierManifest, enableNotificationSummariesMdd,
                summariesManifest, applicationChannelVerifyRules, modelVerifyRules, enableLanguageDetector,
                bundleSupportedLanguages, bundleSupportedCountries, minWordCountForSummary, summaryDelayMillis,
                maximumRetainedMessages, supportNonMessageStyleSummary, dailySummaryCountLimit,
                messageExpireMillis, screenOnSummaryDelayMillis, noCooldownWhenCharging,
                minSummaryScore, enableOdiManager, summaryInferenceTimeoutMillis,
                minWordCountForPrivateSummary, supportUnknownLanguageSummary,
                maxWordCountForSummary, enableSummaryDebugMode, enableSummaryI18nModel,
                summaryModelDownloadWhenUnavailableMillis, summaryModelDownloadWhenDownloadableMillis,
                summaryModelDownloadScheduleMillis, excludedPackagesForSummary, enableFeedbackManager,
                blockWordsForSummary, playStoreCategoryToDefaultBundle, appCategoryToDefaultBundle,
                defaultBundleAppOverrides, enableDefaultBundleFeature, desiredSummaryModelVersion,
                desiredSummaryI18nModelVersion, minStringLengthForSummary, minStringLengthForPrivateSummary,
                maxStringLengthForSummary, summariesSupportedLanguages, applicationChannelClassifyRules,
                enableSummaryAutoTestMode, enableMessageStyleNotificationsAsExemption, bundleWorkProfileNotifications,
                enableDuplicateNotificationAsExemption, reclassificationExemptionTimeoutMinutes, memoryTestOccupiedSize,
                summaryStringLengthLimit, summaryStringLengthLimitJapanese, ignoredSensitiveCategories,
                playStoreCategoriesToSkipConversationRule, enableFilterOutUrlByRegex,
                contentConfirmedSensitiveCategories, summaryUncertainSensitiveCategories, enablePwmAffinityDetector,
                pwmAffinityLimitPeopleNumber, pwmUpdateDataWorkerIntervalHours,
                playStoreCategoryUpdateWorkerIntervalHours, excludedPlayStoreCategories, appSpecificSupportedCategories,
                enablePqrnnClassifier, ignoreInlineReplyCheckPackages, feedbackDonationDataV2Enabled,
                noSpaceLanguages, bundleLanguageDetectorExclusions, allowFeedbackDonationData,
                logBrellaMetricsByPrivateLogger, logBrellaMetricsByClassicApi,
                allowDelegateByShell, unsetBits0,
                unsetBits1, ~setBits2Value & 0xfff);
        return config;
    }
}
