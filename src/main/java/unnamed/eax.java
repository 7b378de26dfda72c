package unnamed;

import android.app.Service;

/**
 * Makes the notification assistant service's component (an AppInjector) once, from the
 * application's component.
 */
public final class eax implements ComponentManager {
  private final Service service;
  private final Holder<AppInjector> component;

  public eax(Service service) {
    this.service = service;
    this.component = Holders.of(
        () -> new AppInjector((SingletonComponentImpl) ((ComponentHost) this.service.getApplication()).c()));
  }

  @Override
  public Object c() {
    return component.get();
  }
}
