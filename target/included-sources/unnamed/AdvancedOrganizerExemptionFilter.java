package unnamed;

import java.time.Duration;
import java.time.Instant;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

/**
 * Decides whether a notification skips classification. Checks run in a fixed order, and the first
 * match returns an exempt result naming its PredictionSource. Timings go into a LinkedHashMap, so
 * keys appear in the order the checks ran.
 */
public final class AdvancedOrganizerExemptionFilter implements ExemptionChecker {
    private final FlagSource settingsProvider;
    private final ContactsSession packageCategoryResolver;
    private final NotificationClassifier2 languageDetector;
    private final Clock3 clock;
    private final BotRepository botRepository;
    private final Holder excludedPackageChecker;
    private static final Logger5 logger = Defaults.instance;

    public AdvancedOrganizerExemptionFilter(FlagSource settingsProvider, ContactsSession packageCategoryResolver, NotificationClassifier2 languageDetector, Clock3 clock, BotRepository botRepository, Holder excludedPackageChecker) {
        this.settingsProvider = settingsProvider;
        this.packageCategoryResolver = packageCategoryResolver;
        this.languageDetector = languageDetector;
        this.clock = clock;
        this.botRepository = botRepository;
        this.excludedPackageChecker = excludedPackageChecker;
    }

    @Override
    public ExemptionResult checkExemption(NotificationInfo2 notificationInfo, boolean checkDuplicate, LanguageDetector languageDetector) {
        ExemptionResult exemptionResult;
        boolean isCategoryUnsupported;
        LanguageResult result;
        String packageName = notificationInfo.packageName;
        Map exemptionTimeTaken = new LinkedHashMap();
        // Returns before any timing is recorded, so this result carries an empty map.
        if (NotificationUtils.isBubbleFlagged(notificationInfo)) {
            ((Logger3) logger.info()).logWithArg("Advanced Organizer Exemption filter: ignoring group summary notification: %s", notificationInfo.key);
            return new ExemptionResult(true, PredictionSource.PREDICT_EXEMPTION_GROUP_SUMMARY, exemptionTimeTaken);
        }
        FlagSource flagSource = settingsProvider;
        // A package is excluded if it is in the configured list or excludedPackageChecker reports
        // its StatusBarNotification. Either way the branch below is skipped and the timing map
        // stays empty.
        if (!((AdvancedOrganizerConfig) flagSource.getValue()).excludedPackages.contains(packageName) && !((ActionProvider) excludedPackageChecker.get()).isExcluded(notificationInfo)) {
            Set<String> excludedPlayStoreCategories = ((AdvancedOrganizerConfig) flagSource.getValue()).excludedPlayStoreCategories;
            // The category lookup is made only when some Play Store category is configured; a null
            // category never excludes.
            if (!excludedPlayStoreCategories.isEmpty()) {
                ContactsSession contactsSession = this.packageCategoryResolver;
                Pair query = contactsSession.query(packageName, false);
                String playStoreCategory = (String) query.getFirst();
                if (playStoreCategory != null && excludedPlayStoreCategories.contains(playStoreCategory)) {
                    Logger3 info = (Logger3) logger.info();
                    info.logWithArgs("Advanced Organizer Exemption filter: package %s with Play Store category %s is excluded.", packageName, playStoreCategory);
                    return new ExemptionResult(true, PredictionSource.PREDICT_EXEMPTION_EXCLUDED_PLAY_STORE_CATEGORY, exemptionTimeTaken);
                }
            }
            Instant now = Clock3.now();
            String notificationCategory = notificationInfo.notificationCategory;
            // A notification without a category is never exempted by this check.
            if (notificationCategory == null || !((AdvancedOrganizerConfig) flagSource.getValue()).excludedNotificationCategories.contains(notificationCategory)) {
                isCategoryUnsupported = false;
            } else {
                ((Logger3) logger.info()).logWithArgs("Advanced Organizer Exemption filter: Package [%s] category [%s] is in excluded notification categories.", packageName, notificationCategory);
                isCategoryUnsupported = true;
            }
            // Elapsed time is recorded before returning, so an exempt result from this check still
            // carries its timing.
            Duration duration = Duration.between(now, Clock3.now());
            exemptionTimeTaken.put("PREDICT_EXEMPTION_UNSUPPORTED_NOTIFICATION_CATEGORY", duration.toMillis());
            if (isCategoryUnsupported) {
                return new ExemptionResult(true, PredictionSource.PREDICT_EXEMPTION_UNSUPPORTED_NOTIFICATION_CATEGORY, exemptionTimeTaken);
            }
            // Conversations, and calls with checkDuplicate false, skip the stored-notification
            // lookup.
            if (checkDuplicate && !notificationInfo.isConversation) {
                String key = notificationInfo.key;
                AdvancedOrganizerNotification advancedOrganizerNotification = (AdvancedOrganizerNotification) botRepository.get(key);
                if (advancedOrganizerNotification != null) {
                    Duration ofMinutes = Duration.ofMinutes(((AdvancedOrganizerConfig) flagSource.getValue()).reclassificationExemptionTimeoutMinutes);
                    Instant minus = Clock3.now().minus(ofMinutes);
                    // Exempt only if stored strictly after the cutoff. With a 30-minute timeout,
                    // one stored 10 minutes ago is exempt; one stored exactly 30 or 40 minutes ago
                    // goes on.
                    if (advancedOrganizerNotification.timestamp.isAfter(minus)) {
                        ((Logger3) logger.debug()).log("Advanced Organizer Exemption applied: Notification is newer than cutoffTime.");
                        return new ExemptionResult(true, PredictionSource.PREDICT_EXEMPTION_DUPLICATE_NOTIFICATION, exemptionTimeTaken);
                    }
                }
            }
            long millis = Clock3.now().toEpochMilli();
            // A null detector or null result skips the language check and records no time for it.
            if (languageDetector != null) {
                result = languageDetector.detectLanguage();
            } else {
                result = null;
            }
            LanguageResult languageResult = result;
            if (languageResult != null) {
                String language = languageResult.language;
                // An empty language code is treated as allowed.
                if (language.length() > 0 && !this.languageDetector.isAllowed(language, FeatureConstants.LANGUAGE_FEATURE)) {
                    ((Logger3) logger.debug()).logWithArg("Advanced Organizer Exemption filter: ignore notification with unsupported language(%s)", language);
                    // Time spent here plus the detector's own executionTime; 3 ms here and 12 ms
                    // reported gives 15.
                    exemptionTimeTaken.put("PREDICT_EXEMPTION_UNSUPPORTED_LANGUAGE", (Clock3.now().toEpochMilli() - millis) + languageResult.executionTime.toMillis());
                    return new ExemptionResult(true, PredictionSource.PREDICT_EXEMPTION_UNSUPPORTED_LANGUAGE, exemptionTimeTaken);
                }
                exemptionTimeTaken.put("PREDICT_EXEMPTION_UNSUPPORTED_LANGUAGE", (Clock3.now().toEpochMilli() - millis) + languageResult.executionTime.toMillis());
            }
            // No check applied: not exempt, with source UNKNOWN.
            exemptionResult = new ExemptionResult(false, PredictionSource.UNKNOWN, exemptionTimeTaken);
        } else {
            ((Logger3) logger.debug()).log("Advanced Organizer Exemption filter: ignore notification from excluded package.");
            exemptionResult = new ExemptionResult(true, PredictionSource.PREDICT_EXEMPTION_EXCLUDED_PACKAGE, exemptionTimeTaken);
        }
        return exemptionResult;
    }
}
