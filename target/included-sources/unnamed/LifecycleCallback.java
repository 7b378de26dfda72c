package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import io.grpc.Server;

/** Observes the lifecycle of an endpoint's owner; kind 7 shuts the target server down when the owner is destroyed. */
public final class LifecycleCallback implements DefaultLifecycleObserver {
  private final Object target;
  private final int kind;

  public LifecycleCallback(Object target, int kind, Object unused) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    if (kind == 7) {
      ((Server) target).shutdown();
    }
  }
}
