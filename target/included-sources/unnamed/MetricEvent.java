package unnamed;

/**
 * Organizer events, numbered as AiNotificationLogger.recordMatchCount counts them: 2 is a model
 * access, 3 a classification feedback request, 5 an exempted notification, 6 a failed language
 * detection that still went to the classifier, 7 and 8 such a notification classified or not.
 */
public final class MetricEvent {
    public static final int DEFAULT_VALUE = 0;
    public static final int INFERENCE_COMPLETED = 2;
    public static final int CLASSIFICATION_FEEDBACK_REQUESTED = 3;
    public static final int NOTIFICATION_EXEMPTED = 5;
    public static final int UNSUPPORTED_LANGUAGE = 6;
    public static final int UNSUPPORTED_LANGUAGE_CLASSIFIED = 7;
    public static final int UNSUPPORTED_LANGUAGE_UNCLASSIFIED = 8;

    private MetricEvent() {
    }
}
