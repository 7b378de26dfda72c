package unnamed;

/**
 * Returns whether a notification is exempted, by which method, and the timings.
 */
public interface ExemptionChecker {
    ExemptionResult checkExemption(NotificationInfo2 notificationInfo,
                                   boolean enableAsynchronousExemption,
                                   LanguageDetector languageDetector);
}
