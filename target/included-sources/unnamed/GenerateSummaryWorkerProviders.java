package unnamed;

/** What a GenerateSummaryWorker is made with, each a Lazy resolved when the worker is made. */
public final class GenerateSummaryWorkerProviders {
  public final Lazy notificationStoreProvider;
  public final Lazy summaryStoreProvider;
  public final Lazy flagSourceProvider;
  public final Lazy chargingCheckerProvider;
  public final Lazy dailySummaryTrackerProvider;
  public final Lazy coroutineScopeProvider;
  public final Lazy eventLoggerProvider;
  public final Lazy inferenceClientProvider;
  public final Lazy eventListenerProvider;

  public GenerateSummaryWorkerProviders(Lazy notificationStoreProvider, Lazy summaryStoreProvider,
      Lazy flagSourceProvider, Lazy chargingCheckerProvider, Lazy dailySummaryTrackerProvider,
      Lazy coroutineScopeProvider, Lazy eventLoggerProvider, Lazy inferenceClientProvider,
      Lazy eventListenerProvider) {
    this.notificationStoreProvider = notificationStoreProvider;
    this.summaryStoreProvider = summaryStoreProvider;
    this.flagSourceProvider = flagSourceProvider;
    this.chargingCheckerProvider = chargingCheckerProvider;
    this.dailySummaryTrackerProvider = dailySummaryTrackerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.inferenceClientProvider = inferenceClientProvider;
    this.eventListenerProvider = eventListenerProvider;
  }
}
