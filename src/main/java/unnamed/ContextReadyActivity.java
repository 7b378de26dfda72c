package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/**
 * An activity that runs queued ContextReadyCallbacks when it is created, before the rest of its
 * onCreate; a callback queued after that runs at once.
 */
public class ContextReadyActivity extends BaseActivity {
  private final List<ContextReadyCallback> callbacks = new ArrayList<>();
  private boolean contextReady;

  public final void q(ContextReadyCallback callback) {
    if (contextReady) {
      callback.onContextAvailable(this);
    } else {
      callbacks.add(callback);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    contextReady = true;
    for (ContextReadyCallback callback : callbacks) {
      callback.onContextAvailable(this);
    }
    super.onCreate(savedInstanceState);
  }
}
