package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingClassifier {
    /**
     * Follows the Kotlin suspend convention. It may return the suspension marker and later resume
     * through the given continuation.
     */
    Object invoke(NotificationInfo2 notificationInfo, LanguageDetector languageDetector, Continuation continuation);
}
