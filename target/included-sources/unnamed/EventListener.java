package unnamed;

/**
 * NoOpEventListener implements this and discards every event.
 */
public interface EventListener {
    void onEvent(PredictionSource source, NotificationCategory category, NotificationCategory subcategory, ModelError error, String message);
}
