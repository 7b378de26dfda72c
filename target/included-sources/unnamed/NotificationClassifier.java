package unnamed;

import kotlin.coroutines.Continuation;

public interface NotificationClassifier {
    /**
     * Classifies one notification in continuation-passing style, with the result returned as
     * Object.
     */
    Object classifyNotification(NotificationInfo2 info, String value, boolean flag, Continuation continuation);
}
