package unnamed;

/**
 * Hears the organizer's work on a notification: each classification as it is stored, and each
 * KEY_TYPE adjustment just before it is applied.
 */
public interface AdjustmentCallback {
    void onClassified(NotificationInfo2 notificationInfo, String modelInfos, PredictionSource method,
            ClassificationResult result, long latencyMs, String debugInfo, String executionDetails);

    void onAdjust();
}
