package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.UserHandle;

import java.time.Duration;

import java.util.List;

/**
 * Reacts to package removal and to screen on/off by updating the owner's stores and summary-work
 * queues.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {
    final NotificationSummarizer owner;

    public ScreenStateReceiver(NotificationSummarizer summarizer) {
        this.owner = summarizer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();

        String action = intent.getAction();
        if (action != null) {
            // The switch on hashCode is only a pre-filter; equals() confirms the action, so a hash
            // collision does nothing.
            switch (action.hashCode()) {
                case 525384130:
                    if (action.equals("android.intent.action.PACKAGE_REMOVED")) {
                        Uri data = intent.getData();
                        // If there is no data URI or no package part, nothing is removed.
                        if (data != null) {
                            String packageName = data.getSchemeSpecificPart();
                            if (packageName != null) {
                                NotificationSummarizer summarizer = this.owner;
                                summarizer.messageStore.removeForPackage(packageName);
                                summarizer.summaryStore.removeForPackage(packageName);
                            }
                        }
                    }
                    return;
                case -1454123155:
                    if (action.equals("android.intent.action.SCREEN_ON")) {
                        NotificationSummarizer summarizer = this.owner;
                        int count = summarizer.cooldownQueue.size();
                        // Counts are logged only when non-zero.
                        if (count > 0) {
                            summarizer.eventLogger.logCooldownCount(count);
                        }
                        // Screen-on handling is passed to runWhenUnlocked as id 2, which launches
                        // ScreenOnWorkReplacer.
                        SafeWorkManager.runWhenUnlocked(context, new SwitchingFunction(summarizer, 2));
                    }
                    return;
                case -2128145023:
                    if (action.equals("android.intent.action.SCREEN_OFF")) {
                        NotificationSummarizer summarizer = this.owner;
                        SummaryWorkQueue pendingSummaryQueue = summarizer.pendingSummaryQueue;
                        int pendingCount = pendingSummaryQueue.size();
                        if (pendingCount > 0) {
                            summarizer.eventLogger.logPendingCount(pendingCount);
                        }
                        for (SummaryWork summaryWork : (List<SummaryWork>) pendingSummaryQueue.getAll()) {
                            ((LogContext) NotificationSummarizer.LOG.getDebugLogger()).log("Turning off screen, enqueue pending summary work");

                            String sbnKey = summaryWork.sbnKey;
                            String packageName = summaryWork.packageName;
                            UserHandle user = summaryWork.user;
                            String channelId = summaryWork.channelId;
                            String language = summaryWork.language;

                            // Zero delay: pending work is enqueued to run as soon as the screen
                            // turns off.
                            Duration duration = Duration.ZERO;
                            duration.getClass();

                            summarizer.enqueueSummaryWork(sbnKey, packageName, user, channelId, language, duration);
                            summarizer.eventLogger.logEvent(SummaryEvent.SCREEN_OFF_WORK_ENQUEUED);
                        }
                        // Cleared only after every item was enqueued; if enqueueSummaryWork
                        // throws, the queue keeps all its items.
                        pendingSummaryQueue.clear();
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
