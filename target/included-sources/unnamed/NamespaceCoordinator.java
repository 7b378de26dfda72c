package unnamed;

import android.os.Binder;
import android.os.SystemClock;
import android.provider.DeviceConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableMap;

/**
 * Shares one namespace's cached snapshot among DeviceFlagManagers. Listener holders are held
 * weakly and are pruned once collected.
 */
final class NamespaceCoordinator {
  public final Object lock = new Object();
  /**
   * Volatile so readers can check it without the lock. Updates always replace it as a whole.
   */
  public volatile ImmutableMap cache = null;
  /**
   * elapsedRealtime of the last empty load. It is set only when an empty snapshot is cached.
   */
  public volatile long lastEmptyLoad = 0;
  final CopyOnWriteArrayList listeners;
  public final String namespace;
  public final NotificationAssistantBridge store;

  public NamespaceCoordinator(Namespace namespace, NotificationAssistantBridge store, Executor executor) {
    this.listeners = new CopyOnWriteArrayList();
    this.namespace = namespace.value;
    this.store = store;
    // Fields are assigned before registering, so an immediate callback sees a complete
    // coordinator. The identity is restored even if registration throws.
    long token = Binder.clearCallingIdentity();
    try {
      java.lang.String ns = this.namespace;
      NamespaceListener cb = new NamespaceListener(this, 0);
      store.addOnPropertiesChangedListener(ns, executor, cb);
    } finally {
      Binder.restoreCallingIdentity(token);
    }
  }

  public final DeviceConfig.Properties fetchProperties() {
    DeviceConfig.Properties properties = null;
    long token = Binder.clearCallingIdentity();
    try {
      NotificationAssistantBridge store = this.store;
      java.lang.String namespace = this.namespace;
      // Returns null when DeviceConfig is unavailable, and callers then read single keys instead.
      boolean available = store.isDeviceConfigAvailable();
      if (available) {
        properties = DeviceConfig.getProperties(namespace);
      }
      return properties;
    } finally {
      Binder.restoreCallingIdentity(token);
    }
  }

  public static ImmutableMap toMap(DeviceConfig.Properties props) {
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
    Set keyset = props.getKeyset();
    Iterator iterator = keyset.iterator();
    while (iterator.hasNext()) {
      java.lang.String key = (java.lang.String) iterator.next();
      // Keys with null values are left out, so a missing key and a null value read the same.
      java.lang.String value = props.getString(key, null);
      if (value != null) {
        builder.put(key, value);
      }

    }

    return builder.buildOrThrow();
  }

  public final void pruneListeners() {
    List toRemove = new ArrayList();
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      java.lang.Object obj = (java.lang.Object) iterator.next();
      WeakReference ref = (WeakReference) obj;
      java.lang.Object val = ref.get();
      if (val == null) {
        toRemove.add(obj);
      }

    }

    // Removed in one call, so the copy-on-write array is copied once rather than per entry.
    boolean isEmpty = toRemove.isEmpty();
    if (!isEmpty) {
      CopyOnWriteArrayList list = this.listeners;
      list.removeAll(toRemove);
    }

  }

  // An empty snapshot is reloaded once at least a minute has passed since it was cached.
  public final boolean shouldRetry(ImmutableMap threshold) {
    // Example: an empty snapshot cached at 100000 ms is still used at 159999 ms and reloaded at
    // 160000 ms. A non-empty snapshot never triggers a reload here.
    boolean isEmpty = threshold.isEmpty();
    if (isEmpty) {
      long elapsed = SystemClock.elapsedRealtime();
      long last = this.lastEmptyLoad;
      long diff = elapsed - last;
      switch (((diff > 60000 ? 1 : (diff == 60000 ? 0 : -1)))) {
        case -1:
          break;
        default:
          return true;
      }
    }

    boolean result = false;
    return result;
  }
}
