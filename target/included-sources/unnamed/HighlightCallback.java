package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Implementations receive the notification, its HighlightResult and j, and return an untyped
 * Object.
 */
public interface HighlightCallback {
    Object onHighlight(
            NotificationInfo2 notificationInfo, HighlightResult highlightResult,
            long j, Continuation continuation
    );
}
