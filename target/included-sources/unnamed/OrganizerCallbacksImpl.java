package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The one object behind OrganizerCallbacks: highlight results go to the highlight poster, which
 * turns them into advanced organizer results; the classifier's reports are only logged, since no
 * first-commit caller reads anything back from them.
 */
public final class OrganizerCallbacksImpl implements OrganizerCallbacks {
    private static final GoogleLogger logger = Defaults.logger;
    private final Poster highlightPoster;

    public OrganizerCallbacksImpl(Poster highlightPoster) {
        this.highlightPoster = highlightPoster;
    }

    @Override
    public Object onHighlight(NotificationInfo2 notificationInfo, HighlightResult highlightResult,
            long j, Continuation continuation) {
        return highlightPoster.onHighlight(notificationInfo, highlightResult, j, continuation);
    }

    @Override
    public void onClassified(NotificationInfo2 notificationInfo, String modelInfos,
            PredictionSource method, ClassificationResult result, long latencyMs, String debugInfo,
            String executionDetails) {
        logger.atFine().log("Classified %s by %s (%s) in %s ms: %s; %s; %s", notificationInfo.key,
                method, modelInfos, latencyMs, result, debugInfo, executionDetails);
    }

    @Override
    public void onAdjust() {
        logger.atFine().log("Applying a KEY_TYPE adjustment");
    }
}
