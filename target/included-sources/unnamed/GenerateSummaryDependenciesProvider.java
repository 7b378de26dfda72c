package unnamed;

/** Gives a GenerateSummaryWorkerProviders whose Lazy values come from these providers. */
public final class GenerateSummaryDependenciesProvider implements Factory<GenerateSummaryWorkerProviders> {
  private final Provider notificationStore;
  private final Provider summaryStore;
  private final Provider flagSource;
  private final Provider chargingChecker;
  private final Provider dailySummaryTracker;
  private final Provider coroutineScope;
  private final Provider eventLogger;
  private final Provider inferenceClient;
  private final Provider eventListener;

  public GenerateSummaryDependenciesProvider(Provider notificationStore, Provider summaryStore,
      Provider flagSource, Provider chargingChecker, Provider dailySummaryTracker,
      Provider coroutineScope, Provider eventLogger, Provider inferenceClient,
      Provider eventListener) {
    this.notificationStore = notificationStore;
    this.summaryStore = summaryStore;
    this.flagSource = flagSource;
    this.chargingChecker = chargingChecker;
    this.dailySummaryTracker = dailySummaryTracker;
    this.coroutineScope = coroutineScope;
    this.eventLogger = eventLogger;
    this.inferenceClient = inferenceClient;
    this.eventListener = eventListener;
  }

  @Override
  public GenerateSummaryWorkerProviders get() {
    return new GenerateSummaryWorkerProviders(DoubleCheck.lazy(notificationStore),
        DoubleCheck.lazy(summaryStore), DoubleCheck.lazy(flagSource),
        DoubleCheck.lazy(chargingChecker), DoubleCheck.lazy(dailySummaryTracker),
        DoubleCheck.lazy(coroutineScope), DoubleCheck.lazy(eventLogger),
        DoubleCheck.lazy(inferenceClient), DoubleCheck.lazy(eventListener));
  }
}
