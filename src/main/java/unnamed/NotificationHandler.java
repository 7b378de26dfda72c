/*
 * Contract for a notification handler: lifecycle and readiness checks, a priority for ordering
 * among handlers, and a suspending handleNotification call that takes the notification with its
 * channel, ranking flag, start time, extras and language detector.
 */
package unnamed;

import android.app.NotificationChannel;
import android.os.Bundle;

import java.io.PrintWriter;
import kotlin.coroutines.Continuation;

public interface NotificationHandler {
    void initialize();

    void onNotificationDirectReplied(RankedEntry entry);

    void onSuggestedReplySent(RankedEntry entry);

    boolean isReady();

    void reset();

    void release();

    boolean isEnabled();

    /**
     * PriorityComparator2 with id 0 orders handlers by this value, highest first.
     */
    PriorityLevel getPriority();

    void cancelNotification(String packageName, int notificationId);

    Object handleNotification(NotificationInfo2 info,
                              NotificationChannel channel,
                              boolean wasOriginalNasRanked,
                              long startTime,
                              Bundle appExtras,
                              LanguageDetector languageDetector,
                              Continuation continuation);

    void setResultCallback(NotificationAssistantBridge callback);

    void dump(PrintWriter writer);
}
