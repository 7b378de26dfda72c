package unnamed;

import android.provider.DeviceConfig;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Handles DeviceConfig changes for one namespace. When owned by a coordinator, it first updates
 * the shared cache, then forwards the changed keys.
 */
public final class NamespaceListener implements DeviceConfig.OnPropertiesChangedListener {
  // 0: the owner is a NamespaceCoordinator; otherwise a DeviceFlagManager.
  private final int kind;
  public final Object owner;

  public NamespaceListener(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onPropertiesChanged(DeviceConfig.Properties properties) {
    switch (this.kind) {
      case 0:
        Object owner = this.owner;
        NamespaceCoordinator coordinator = (NamespaceCoordinator) owner;
        Object lock = coordinator.lock;
        // Holds the same lock that getRawValue takes to load, so a load and a change update never
        // interleave.
        synchronized (lock) {
          DeviceConfig.Properties properties2 = ((NamespaceCoordinator) owner).fetchProperties();
          if (properties2 == null) {
            // No full snapshot available: apply the changed keys to the cached map.
            ImmutableMap cache = coordinator.cache;
            // With no cache yet, nothing is patched, and a later read fetches values itself.
            if (cache != null) {
              Map map = new HashMap(cache);
              Set keyset = properties.getKeyset();
              Iterator iterator = keyset.iterator();
              while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String value = properties.getString(key, null);
                // A null value marks a deleted key, so it is removed. The edits go to a copy, and
                // the cached map is replaced as a whole.
                if (value != null) {
                  map.put(key, value);
                } else {
                  map.remove(key);

                }

              }
              ImmutableMap newCache = ImmutableMap.copyOf(map);
              coordinator.cache = newCache;
            }
          } else {
            ImmutableMap result = NamespaceCoordinator.toMap(properties2);
            boolean isEmpty = result.isEmpty();
            // An empty snapshot never replaces the cache, so a transient empty result keeps the
            // last known values.
            if (!isEmpty) {
              coordinator.cache = result;
            } else {
              ImmutableMap cache2 = coordinator.cache;
              if (cache2 != null && !(cache2.isEmpty())) {
                ((LogBuilder) ((LogBuilder) DeviceFlagManager.LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/miphone/astrea/common/config/impl/DeviceFlagManager$NamespaceCoordinator", "onPropertiesChanged", 237, "DeviceFlagManager.java")).log("DeviceConfig returned empty properties for namespace %s; preserving cached snapshot", coordinator.namespace);
              }
            }
          }
        }
        // Listeners are notified after the lock is released, so listener work never delays readers
        // waiting on it.
        ImmutableList keyset2 = ImmutableList.copyOf(properties.getKeyset());
        CopyOnWriteArrayList list = coordinator.listeners;
        boolean hasEmpty = false;
        Iterator listenerIterator = list.iterator();
        while (listenerIterator.hasNext()) {
          WeakReference weakRef = (WeakReference) listenerIterator.next();
          WorkerDependencies dep = (WorkerDependencies) weakRef.get();
          if (dep != null) {
            KeysetCallback callback = new KeysetCallback(keyset2, 0);
            dep.notifyListeners(callback);

          } else {
            // Cleared weak references are skipped here and removed in one pass after the loop.
            hasEmpty = true;
          }

        }
        if (hasEmpty) {
          coordinator.pruneListeners();
        }
        break;
      default:
        // Standalone manager: there is no cache to update, so only the changed keys are forwarded.
        ImmutableList keyset = ImmutableList.copyOf(properties.getKeyset());
        KeysetCallback callback = new KeysetCallback(keyset, 1);
        ((DeviceFlagManager) this.owner).listenerHolder.notifyListeners(callback);
        break;
    }
  }
}
