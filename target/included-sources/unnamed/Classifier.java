package unnamed;

import android.app.NotificationChannel;
import kotlin.coroutines.Continuation;

public interface Classifier {
    /**
     * Classifies one notification within its channel; the result comes back as a plain Object.
     */
    public Object classify(
            NotificationInfo2 info,
            NotificationChannel channel,
            LanguageDetector language,
            Continuation<? super ClassificationResult> continuation);
}
