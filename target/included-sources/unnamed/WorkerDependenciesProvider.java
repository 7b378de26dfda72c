package unnamed;

public final class WorkerDependenciesProvider implements ebm {
   private final ebq coroutineProvider;
   private final ebq settingsProvider;
   private final ebq modelManagerProvider;

   public WorkerDependenciesProvider(ebq coroutineProvider, ebq settingsProvider, ebq modelManagerProvider) {
      this.coroutineProvider = coroutineProvider;
      this.settingsProvider = settingsProvider;
      this.modelManagerProvider = modelManagerProvider;
   }

   @Override
   public final WorkerDependencies a() {
      // Passes the providers themselves, unresolved; their values are fetched only when a worker
      // is created.
      return new WorkerDependencies(this.coroutineProvider, this.settingsProvider, this.modelManagerProvider);
   }
}
