package unnamed;

import android.app.Service;
import androidx.lifecycle.LifecycleOwner;
import java.util.concurrent.ScheduledExecutorService;

/** The endpoint of FeedbackDataServiceEndpoint: its server serves the feedback data service. */
public final class FeedbackEndpoint extends EndpointConfig {

  /** The service must be a lifecycle owner (every BaseService is). */
  public FeedbackEndpoint(Service service, ScheduledExecutorService scheduler, ServiceClient client) {
    super((LifecycleOwner) service, new BinderReceiver(), scheduler, ServiceLookup.of(client));
  }
}
