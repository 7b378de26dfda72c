package unnamed;

import android.app.NotificationChannel;
import kotlin.coroutines.Continuation;

public interface PredictionClassifier {
    /**
     * The method argument chooses how the notification is classified; the result comes back as
     * Object.
     */
    public Object classify(
            PredictionSource method,
            NotificationInfo2 info,
            NotificationChannel channel,
            LanguageDetector language,
            Continuation<? super ClassificationResult> continuation);
}
