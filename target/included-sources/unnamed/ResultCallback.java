package unnamed;

import java.util.concurrent.Executor;

/**
 * Receives a finished bridge result, and separately a key and a tag.
 */
public interface ResultCallback {
    void onResult(NotificationAssistantBridge result);

    void onKeyReceived(String key);

    void onTagReceived(String tag);

    /** The same as onResult, under the name some callers use: the bridge, null once disconnected. */
    default void attachAssistantBridge(NotificationAssistantBridge bridge) {
        onResult(bridge);
    }

    /**
     * The completer side, which only a future-backed callback (FutureResultCallback) has:
     * completes its future with the value.
     */
    default boolean set(Object value) {
        throw new UnsupportedOperationException("Only a future-backed callback completes a future");
    }

    /** Completes the future with the failure; see set. */
    default boolean setException(Throwable failure) {
        throw new UnsupportedOperationException("Only a future-backed callback completes a future");
    }

    /** Runs the listener on the executor if the future is cancelled; see set. */
    default void addCancellationListener(Runnable listener, Executor executor) {
        throw new UnsupportedOperationException("Only a future-backed callback completes a future");
    }
}
