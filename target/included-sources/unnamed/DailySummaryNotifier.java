package unnamed;

import android.app.NotificationManager;

/** The daily summary's notifier, made with what ComponentProvider 9 gives. */
public final class DailySummaryNotifier {
  public final DailySummaryTracker tracker;
  public final InferenceClient inferenceClient;
  public final InferenceModel model;
  public final FlagSource flags;
  public final NotificationManager notificationManager;

  public DailySummaryNotifier(DailySummaryTracker tracker, InferenceClient inferenceClient,
      InferenceModel model, FlagSource flags, NotificationManager notificationManager) {
    this.tracker = tracker;
    this.inferenceClient = inferenceClient;
    this.model = model;
    this.flags = flags;
    this.notificationManager = notificationManager;
  }
}
