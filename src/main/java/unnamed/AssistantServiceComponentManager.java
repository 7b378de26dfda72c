package unnamed;

import android.app.Service;

/**
 * Makes the notification assistant service's component (an AppInjector) once, from the
 * application's component.
 */
public final class AssistantServiceComponentManager implements ComponentManager {
  private final Service service;
  private final Holder<AppInjector> component;

  public AssistantServiceComponentManager(Service service) {
    this.service = service;
    this.component = Holders.of(
        () -> new AppInjector((SingletonComponentImpl) ((ComponentHost) this.service.getApplication()).c()));
  }

  @Override
  public Object c() {
    return component.get();
  }
}
