package unnamed;

import androidx.lifecycle.LifecycleService;

/**
 * Base of the injected services: a Service that is its own lifecycle owner, so what it starts can
 * stop when it is destroyed (the feedback endpoint shuts its server down then).
 */
public abstract class BaseService extends LifecycleService {
}
