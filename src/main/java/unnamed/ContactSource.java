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

    void close();

    void start();

    Object fetch(Continuation contactList);

    boolean unregister(NotificationInfo2 existingContactObserver);

    int count();

    /** Starts the source; the same as start(), under the name the organizer's enabling uses. */
    default void initialize() {
        start();
    }
}
