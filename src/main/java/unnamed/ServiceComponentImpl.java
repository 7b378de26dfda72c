/*
 * Pairs the service with the application's component inside a Holder, getting that component by
 * casting the service's Application to ComponentHost and calling c(); both c() and
 * generatedComponent() return the holder's value.
 */
package unnamed;

import android.app.Service;

/** Makes an injected service's ServiceComponent once, from the application's component. */
public final class ServiceComponentImpl implements ComponentManager {
  private final Service service;
  private final Holder<ServiceComponent> component;

  public ServiceComponentImpl(Service service) {
    this.service = service;
    this.component = Holders.of(
        () -> new ServiceComponent(
            this.service, (AppComponent) ((ComponentHost) this.service.getApplication()).c()));
  }

  public Object generatedComponent() {
    return component.get();
  }

  @Override
  public Object c() {
    return generatedComponent();
  }
}
