package unnamed;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function1;

/**
 * Listeners by the change they wait for. The handlers register under one of three names each for
 * adding and removing; all name the same operation.
 */
public final class ListenerRegistry {
    private final Map<ListenerKey, Set<Function1>> listeners = new EnumMap<>(ListenerKey.class);

    public ListenerRegistry() {
    }

    public synchronized void register(ListenerKey key, Function1 listener) {
        Set<Function1> set = listeners.get(key);
        if (set == null) {
            set = new CopyOnWriteArraySet<>();
            listeners.put(key, set);
        }
        set.add(listener);
    }

    public synchronized void unregister(ListenerKey key, Function1 listener) {
        Set<Function1> set = listeners.get(key);
        if (set != null) {
            set.remove(listener);
        }
    }

    public void add(ListenerKey key, Function1 listener) {
        register(key, listener);
    }

    public void addListener(ListenerKey key, Function1 listener) {
        register(key, listener);
    }

    public void remove(ListenerKey key, Function1 listener) {
        unregister(key, listener);
    }

    public void removeListener(ListenerKey key, Function1 listener) {
        unregister(key, listener);
    }
}
