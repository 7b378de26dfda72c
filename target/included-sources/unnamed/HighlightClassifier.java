package unnamed;

import kotlin.coroutines.Continuation;

/** One way of telling a notification's highlight category: by rules or by the model. */
public interface HighlightClassifier {
    /**
     * Suspends; the result is a HighlightResult. languageDetector may be null.
     */
    Object invoke(NotificationInfo2 notification, LanguageDetector languageDetector, Continuation<? super HighlightResult> continuation);
}
