/*
 * Bundles the three providers the highlight download worker needs into a new WorkerDependencies on
 * each call. It does not resolve them; the worker factory calls their a() later, once for each
 * worker it creates.
 */
package unnamed;

public final class WorkerDependenciesProvider implements DependentProvider {
   private final BaseProvider coroutineProvider;
   private final BaseProvider settingsProvider;
   private final BaseProvider modelManagerProvider;

   public WorkerDependenciesProvider(BaseProvider coroutineProvider, BaseProvider settingsProvider, BaseProvider modelManagerProvider) {
      this.coroutineProvider = coroutineProvider;
      this.settingsProvider = settingsProvider;
      this.modelManagerProvider = modelManagerProvider;
   }

   @Override
   public final WorkerDependencies a() {
      return new WorkerDependencies(this.coroutineProvider, this.settingsProvider, this.modelManagerProvider);
   }
}
