package unnamed;

import android.os.Binder;
import android.os.SystemClock;
import android.provider.DeviceConfig;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Reads one namespace's flags, either through a shared NamespaceCoordinator cache or, when built
 * standalone, straight from the store on every read.
 */
public final class DeviceFlagManager extends AbstractFlagManager {
  public static final GoogleLoggerFactory LOGGER = GoogleLoggerFactory.forClassName("com/google/android/apps/miphone/astrea/common/config/impl/DeviceFlagManager");
  public static final AtomicReference sharedCoordinator = new AtomicReference();
  private final NamespaceCoordinator coordinator;
  private final java.lang.String namespace;
  private final NotificationAssistantBridge store;
  public final WorkerDependencies listenerHolder;

  /**
   * Standalone form: with no coordinator, every read goes to the store, and change events reach
   * listenerHolder through a kind-1 NamespaceListener.
   */
  public DeviceFlagManager(Namespace namespace, Executor executor, NotificationAssistantBridge store) {
    NamespaceListener listener = new NamespaceListener(this, 1);
    this.coordinator = null;
    this.namespace = namespace.value;
    this.store = store;
    this.listenerHolder = new WorkerDependencies(MoreExecutors.directExecutor(), null);
    long token = Binder.clearCallingIdentity();
    try {
      store.addOnPropertiesChangedListener(namespace.value, executor, listener);
    } finally {
      Binder.restoreCallingIdentity(token);
    }
  }

  @Override
  public final java.lang.String getRawValue(java.lang.String name) {
    NamespaceCoordinator coordinator = this.coordinator;
    if (coordinator != null) {
      ImmutableMap cache = coordinator.cache;
      if (cache != null) {
        // Lock-free fast path on the volatile cache. An empty snapshot past its one-minute backoff
        // falls through to a reload.
        boolean retry = coordinator.shouldRetry(cache);
        if (!retry) {
          java.lang.Object result = cache.get(name);
          return (java.lang.String) result;
        }
      }
      Object lock = coordinator.lock;
      // Rechecked under the lock, so concurrent readers trigger only one load.
      synchronized (lock) {
        ImmutableMap cache2 = coordinator.cache;
        if (cache2 != null) {
          boolean retry2 = coordinator.shouldRetry(cache2);
          if (!retry2) {
            java.lang.Object result2 = cache2.get(name);
            return (java.lang.String) result2;
          }
        }
        DeviceConfig.Properties properties = coordinator.fetchProperties();
        // Without DeviceConfig, the key is read on its own and nothing is cached, so the next read
        // asks again.
        if (properties == null) {
          long token = Binder.clearCallingIdentity();
          try {
            Object result3 = coordinator.store.getDeviceConfigStringValue(coordinator.namespace, name);
            return (java.lang.String) result3;

          } finally {
            Binder.restoreCallingIdentity(token);
          }
        }
        ImmutableMap result4 = NamespaceCoordinator.toMap(properties);
        boolean isEmpty = result4.isEmpty();
        if (isEmpty) {
          // The time is recorded before the cache is published, so lock-free readers already see
          // the new backoff start.
          coordinator.lastEmptyLoad = SystemClock.elapsedRealtime();
          ((LogBuilder) ((LogBuilder) LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/miphone/astrea/common/config/impl/DeviceFlagManager$NamespaceCoordinator", "getProperty", 213, "DeviceFlagManager.java")).log("DeviceConfig returned empty properties for namespace %s on initial load; caching empty map with retry backoff", coordinator.namespace);
        }
        // A non-empty snapshot is never reloaded here; only change events replace it.
        coordinator.cache = result4;
        java.lang.Object result5 = result4.get(name);
        return (java.lang.String) result5;

      }
    } else {
      long token2 = Binder.clearCallingIdentity();
      try {
        NotificationAssistantBridge store = this.store;
        Objects.requireNonNull(store);
        java.lang.String namespace = this.namespace;
        Objects.requireNonNull(namespace);
        Object result6 = store.getDeviceConfigStringValue(namespace, name);
        return (java.lang.String) result6;
      } finally {
        Binder.restoreCallingIdentity(token2);
      }
    }
  }

  /**
   * Prunes cleared entries before adding, so dead references do not pile up. Only a weak reference
   * is registered, so the coordinator does not keep this holder alive.
   */
  public DeviceFlagManager(NamespaceCoordinator coordinator, Executor executor) {
    this.coordinator = coordinator;
    this.namespace = null;
    this.store = null;
    this.listenerHolder = new WorkerDependencies(executor, null);
    coordinator.pruneListeners();
    coordinator.listeners.add(new WeakReference(this.listenerHolder));
  }
}
