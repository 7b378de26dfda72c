/*
 * Routes a classification request to one of two Classifier instances according to the
 * PredictionSource. The notification, channel, detector and continuation are passed through
 * unchanged, and the chosen classifier's return value, whether a result or a suspension marker, is
 * returned as is.
 */
package unnamed;

import android.app.NotificationChannel;
import kotlin.coroutines.Continuation;

public final class ClassifierDispatcher implements PredictionClassifier {
    private final Classifier primaryClassifier;
    private final Classifier secondaryClassifier;

    static {
        ClassLogger logger = Defaults.logger;
    }


    public ClassifierDispatcher(Classifier primaryClassifier, Classifier secondaryClassifier) {

        this.primaryClassifier = primaryClassifier;
        this.secondaryClassifier = secondaryClassifier;
    }

    @Override
    public final Object classify(
            PredictionSource method,
            NotificationInfo2 info,
            NotificationChannel channel,
            LanguageDetector language,
            Continuation continuation) {

        PredictionSource unknown = PredictionSource.UNKNOWN;
        // Routing depends on ordinal position, so reordering PredictionSource constants changes
        // it: ordinal 1 goes to the primary classifier, ordinal 3 to the secondary, and any other
        // ordinal throws below.
        switch(method.ordinal()) {
            case 1: {
                return primaryClassifier.classify(
                        info,
                        channel,
                        language,
                        continuation);
            }
            case 3:{
                return secondaryClassifier.classify(
                        info,
                        channel,
                        language,
                        continuation);
            }
        }
        throw new IllegalArgumentException("Unknown predict method: " + method);
    }
}
