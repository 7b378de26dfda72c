package unnamed;

/**
 * Receives a finished bridge result, and separately a key and a tag.
 */
public interface ResultCallback {
    void onResult(NotificationAssistantBridge result);

    void onKeyReceived(String key);

    void onTagReceived(String tag);
}
