package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Manages the list of contacts of the device.
 */
public interface ContactSource {
    /**
     * Both register and unregister take the observer and report a boolean outcome.
     */
    boolean register(NotificationInfo2 existingContactObserver);

    void start();

    void stop();

    Object fetch(Continuation contactList);

    boolean unregister(NotificationInfo2 existingContactObserver);

    int count();
}
