package unnamed;

import android.app.Service;

/** The component of an injected bound service: the service and the application's component. */
public final class ServiceComponent {
  public final Service service;
  public final AppComponent appComponent;

  public ServiceComponent(Service service, AppComponent appComponent) {
    this.service = service;
    this.appComponent = appComponent;
  }
}
