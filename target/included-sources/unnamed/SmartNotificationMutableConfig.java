package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Map;
import java.util.Set;

/**
 * The values SmartNotificationFlags.loadValue reads before building a SmartNotificationConfig2,
 * one public field each with no checks. The setBits words record which fields were assigned; the
 * config takes their inverse as its masks of fields to default.
 */
public final class SmartNotificationMutableConfig {
    public boolean enableNotificationBundle;
    public boolean enableNotificationSummaries;
    public Set supportedNotificationCategories;
    public Set excludedPackages;
    public boolean runHighPriorityThread;
    public boolean enableMdd2;
    public long wakeLockTimeoutMillis;
    public boolean enableNotificationClassifierMdd;
    public CategoryState classifierRule;
    public boolean enableNotificationSummariesMdd;
    public CategoryState summariesRule;
    public ImmutableList applicationChannelVerifyRules;
    public ImmutableList modelVerifyRules;
    public boolean enableLanguageDetector;
    public ImmutableList bundleSupportedLanguages;
    public ImmutableList bundleSupportedCountries;
    public int minWordCountForSummary;
    public long summaryDelayMillis;
    public int maximumRetainedMessages;
    public boolean supportNonMessageStyleSummary;
    public int dailySummaryCountLimit;
    public long messageExpireMillis;
    public long screenOnSummaryDelayMillis;
    public boolean noCooldownWhenCharging;
    public float minSummaryScore;
    public boolean enableOdiManager;
    public long summaryInferenceTimeoutMillis;
    public int minWordCountForPrivateSummary;
    public boolean supportUnknownLanguageSummary;
    public int maxWordCountForSummary;
    public boolean enableSummaryDebugMode;
    public boolean enableSummaryI18nModel;
    public long summaryModelDownloadWhenUnavailableMillis;
    public long summaryModelDownloadWhenDownloadableMillis;
    public long summaryModelDownloadScheduleMillis;
    public Set excludedPackagesForSummary;
    public boolean enableFeedbackManager;
    public Set blockWordsForSummary;
    public Map playStoreCategoryToDefaultBundle;
    public Map appCategoryToDefaultBundle;
    public Map defaultBundleAppOverrides;
    public boolean enableDefaultBundleFeature;
    public int desiredSummaryModelVersion;
    public int desiredSummaryI18nModelVersion;
    public int minStringLengthForSummary;
    public int minStringLengthForPrivateSummary;
    public int maxStringLengthForSummary;
    public ImmutableList summariesSupportedLanguages;
    public ImmutableList applicationChannelClassifyRules;
    public boolean enableSummaryAutoTestMode;
    public boolean enableMessageStyleNotificationsAsExemption;
    public boolean bundleWorkProfileNotifications;
    public boolean enableDuplicateNotificationAsExemption;
    public long reclassificationExemptionTimeoutMinutes;
    public int memoryTestOccupiedSize;
    public int summaryStringLengthLimit;
    public int summaryStringLengthLimitJapanese;
    public ImmutableList ignoredSensitiveCategories;
    public ImmutableList playStoreCategoriesToSkipConversationRule;
    public boolean enableFilterOutUrlByRegex;
    public ImmutableList contentConfirmedSensitiveCategories;
    public ImmutableList summaryUncertainSensitiveCategories;
    public boolean enablePwmAffinityDetector;
    public int pwmAffinityLimitPeopleNumber;
    public long pwmUpdateDataWorkerIntervalHours;
    public long playStoreCategoryUpdateWorkerIntervalHours;
    public Set excludedPlayStoreCategories;
    public Map appSpecificSupportedCategories;
    public boolean enablePqrnnClassifier;
    public Set ignoreInlineReplyCheckPackages;
    public boolean feedbackDonationDataV2Enabled;
    public ImmutableList noSpaceLanguages;
    public ImmutableList bundleLanguageDetectorExclusions;
    public boolean allowFeedbackDonationData;
    public boolean logBrellaMetricsByPrivateLogger;
    public boolean logBrellaMetricsByClassicApi;
    public boolean allowNotificationDelegateByShell;
    public int setBits0;
    public int setBits1;
    public short setBits2;
}
