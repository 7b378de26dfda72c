package unnamed;

import java.util.Set;

/**
 * The notification assistant service's component: the application's component and the set of
 * notification callbacks (the NotificationRegistry and the SmartSuggestionsProcessor) the service hands each event to.
 */
public final class AppInjector {
  public final AppComponent appComponent;
  /** A new Set of the callbacks on each get(). */
  public final ContributedSetProvider<NasNotificationCallbacks> storeProvider;

  public AppInjector(SingletonComponentImpl appComponent) {
    this.appComponent = appComponent;
    this.storeProvider = new HandlerSetProvider<>(appComponent.notificationRegistryProvider,
        appComponent.smartSuggestionsProvider);
  }
}
