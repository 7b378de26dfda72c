package unnamed;

/**
 * What a SummariesModelDownloadWorker is made with, each a Lazy resolved when the worker is made:
 * the scope, the flags and the three summary models.
 */
public final class ModelDownloadWorkerProviders {
  public final Lazy coroutineScopeProvider;
  public final Lazy flagSourceProvider;
  public final Lazy firstModelProvider;
  public final Lazy secondModelProvider;
  public final Lazy thirdModelProvider;

  public ModelDownloadWorkerProviders(Lazy coroutineScopeProvider, Lazy flagSourceProvider,
      Lazy firstModelProvider, Lazy secondModelProvider, Lazy thirdModelProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.flagSourceProvider = flagSourceProvider;
    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.thirdModelProvider = thirdModelProvider;
  }
}
