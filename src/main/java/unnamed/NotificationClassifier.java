package unnamed;

public interface NotificationClassifier {
    /**
     * Classifies one notification in continuation-passing style, with the result returned as
     * Object.
     */
    Object classifyNotification(NotificationInfo2 info, String value, boolean flag, evp continuation);
}
