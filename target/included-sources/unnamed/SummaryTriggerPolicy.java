package unnamed;

/**
 * Decides whether a notification should be summarized, and gives the reason when it should not.
 */
public interface SummaryTriggerPolicy {
    SummaryTriggeringResult evaluate(MessageNotification notification, LanguageDetector languageDetector);
}
