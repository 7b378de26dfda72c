package unnamed;

/** Gives a ModelDownloadWorkerProviders whose Lazy values come from these providers. */
public final class ModelDownloadDependenciesProvider implements Factory<ModelDownloadWorkerProviders> {
  private final Provider coroutineScope;
  private final Provider flagSource;
  private final Provider firstModel;
  private final Provider secondModel;
  private final Provider thirdModel;

  public ModelDownloadDependenciesProvider(Provider coroutineScope, Provider flagSource,
      Provider firstModel, Provider secondModel, Provider thirdModel) {
    this.coroutineScope = coroutineScope;
    this.flagSource = flagSource;
    this.firstModel = firstModel;
    this.secondModel = secondModel;
    this.thirdModel = thirdModel;
  }

  @Override
  public ModelDownloadWorkerProviders get() {
    return new ModelDownloadWorkerProviders(DoubleCheck.lazy(coroutineScope),
        DoubleCheck.lazy(flagSource), DoubleCheck.lazy(firstModel), DoubleCheck.lazy(secondModel),
        DoubleCheck.lazy(thirdModel));
  }
}
