package unnamed;

import androidx.lifecycle.LifecycleOwner;
import java.util.concurrent.ScheduledExecutorService;

/**
 * What a bound endpoint service needs to host its server: its owner (whose lifecycle ends the
 * server), the receiver of the server's binder, the scheduler, and the lookup of the services
 * served (null for none).
 */
public abstract class EndpointConfig {
  public final LifecycleOwner owner;
  public final BinderReceiver handler;
  public final ScheduledExecutorService scheduler;
  public final ServiceLookup executor;

  protected EndpointConfig(LifecycleOwner owner, BinderReceiver handler,
      ScheduledExecutorService scheduler, ServiceLookup executor) {
    this.owner = owner;
    this.handler = handler;
    this.scheduler = scheduler;
    this.executor = executor;
  }
}
