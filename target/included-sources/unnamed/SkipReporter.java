package unnamed;

/**
 * Two roles under one name. A worker factory's dependencies: the two providers a WorkerFactory reads
 * when it makes its worker (first and second; a summaries download worker reads them as
 * statusListenerProvider and coroutineScopeProvider). And the summaries' skip reporter, made from
 * the notification store, the flags and the inference client.
 */
public final class SkipReporter {
  public final Object first;
  public final Object second;
  public final Object statusListenerProvider;
  public final Object coroutineScopeProvider;
  public final SmartNotificationStore notificationStore;
  public final FlagSource flagSource;
  public final InferenceClient inferenceClient;

  public SkipReporter(Provider first, Provider second) {
    this.first = first;
    this.second = second;
    this.statusListenerProvider = first;
    this.coroutineScopeProvider = second;
    this.notificationStore = null;
    this.flagSource = null;
    this.inferenceClient = null;
  }

  /** The trailing arguments are always null. */
  public SkipReporter(Provider first, Provider second, Object unused) {
    this(first, second);
  }

  public SkipReporter(Provider first, Provider second, Object unused, Object unused2) {
    this(first, second);
  }

  public SkipReporter(
      Provider first, Provider second, Object unused, Object unused2, Object unused3) {
    this(first, second);
  }

  public SkipReporter(
      SmartNotificationStore notificationStore, FlagSource flagSource,
      InferenceClient inferenceClient) {
    this.first = null;
    this.second = null;
    this.statusListenerProvider = null;
    this.coroutineScopeProvider = null;
    this.notificationStore = notificationStore;
    this.flagSource = flagSource;
    this.inferenceClient = inferenceClient;
  }

  /**
   * Reports why a conversation gets no summary (summaries role). In summary debug mode the reason
   * is posted in place of the summary, with the summary model, so a tester sees it on the
   * conversation; otherwise it is only logged.
   */
  public void report(String reason, NotificationAssistantBridge bridge, String packageName,
      String key, String channelId, android.os.UserHandle user) {
    ((Logger3) SummariesConstants.LOGGER.atDebug()).log("no summary for %s: %s", key, reason);
    if (bridge == null
        || !((SmartNotificationConfig2) flagSource.getValue()).enableSummaryDebugMode) {
      return;
    }
    ModelInfo2 model = inferenceClient.getModelInfo(InferenceType.SUMMARIES);
    android.os.Bundle signals = new android.os.Bundle();
    signals.putInt("notification_feature", 1);
    signals.putString(AdjustmentKeys.SUMMARIZATION, "No summary: " + reason
        + (model != null ? " (" + model.modelName + "-" + model.modelVersion + ")" : ""));
    bridge.applyAdjustment(
        new android.service.notification.Adjustment(packageName, key, signals, channelId, user));
  }

  /** Writes the stored smart notifications to a dump (the organizer's role). */
  public void dump(java.io.PrintWriter writer) {
    if (notificationStore == null) {
      return;
    }
    writer.println("Smart notifications:");
    for (Object smartNotification : notificationStore.getAll()) {
      writer.println("  " + smartNotification);
    }
  }

  /** report, under the name the worker result handling uses. */
  public void reportSkip(String reason, NotificationAssistantBridge bridge, String packageName,
      String key, String channelId, android.os.UserHandle user) {
    report(reason, bridge, packageName, key, channelId, user);
  }
}
