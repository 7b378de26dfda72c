package unnamed;

import android.content.Context;
import android.os.Binder;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import java.util.concurrent.Executor;

/**
 * Hands out DeviceFlagManager readers. When the centralized flag is on, every reader for one
 * namespace shares one NamespaceCoordinator.
 */
public final class CentralizedFlagManager {

    public final NotificationAssistantBridge flagReader;
    private final ConcurrentHashMap sessionsByKey;
    private final Object lock;
    private volatile Optional centralizedFlag;

    public CentralizedFlagManager(Context context) {
        GoogleLogger logger = DeviceFlagManager.LOGGER;
        this.flagReader = new NotificationAssistantBridge(context, null);
        sessionsByKey = new ConcurrentHashMap();
        lock = new Object();
        centralizedFlag = Optional.empty();
    }

    public final FlagReader getSessionFor(Namespace namespace, Executor executor) {
        boolean useCentralized;

        // The flag is read once, with the caller's identity cleared, and then cached.
        Optional cached = centralizedFlag;
        // The fast path reads the volatile field without locking. The recheck under the lock means
        // the property is read at most once.
        if (cached.isPresent()) {
            useCentralized = (Boolean) cached.get();
        } else {
            synchronized (lock) {
                Optional current = centralizedFlag;
                if (current.isEmpty()) {
                    // Clears the caller's identity so the property is read as this process. The
                    // finally block restores it even if the read throws, and the flag then stays
                    // empty so a later call retries.
                    long token = Binder.clearCallingIdentity();
                    String value;
                    try {
                        value = flagReader.getDeviceConfigStringValue(
                                Namespace.DEVICE_PERSONALIZATION_SERVICES.value,
                                "PcsCommon__enable_centralized_flag_manager");
                    } finally {
                        Binder.restoreCallingIdentity(token);
                    }
                    // parseBoolean gives false for null or for any text other than "true" (any
                    // case).
                    current = Optional.of(Boolean.parseBoolean(value));
                    centralizedFlag = current;
                }
                useCentralized = (Boolean) current.get();
            }
        }

        if (!useCentralized) {
            return new DeviceFlagManager(namespace, executor, flagReader);
        }

        // computeIfAbsent makes at most one coordinator per namespace. The executor of the first
        // caller for that namespace is the one kept.
        NamespaceCoordinator coordinator = (NamespaceCoordinator) sessionsByKey.computeIfAbsent(
                namespace, new MultiFunction(this, executor, 0));
        return new DeviceFlagManager(coordinator, executor);
    }
}
