package unnamed;

import android.app.NotificationChannel;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Pair;

/**
 * Rule-based check that may replace a classification's category, using rules loaded through
 * setVerifierRules.
 */
public interface ChannelVerifier {
    void clearRules();

    boolean isVerificationNeeded(PredictionSource method, NotificationCategory category);

    void setVerifierRules(List<String> combinedInfoList);

    Object verify(PredictionSource method, ClassificationResult classificationResult, NotificationInfo2 messageInfo, NotificationChannel notificationChannel, LanguageDetector languageDetector, Continuation<? super Pair<PredictionSource, ClassificationResult>> continuation);
}
