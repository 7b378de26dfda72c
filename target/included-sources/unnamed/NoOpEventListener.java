package unnamed;

public final class NoOpEventListener implements EventListener {
    @Override
    public final void onEvent(PredictionSource source, NotificationCategory category, NotificationCategory subcategory, ModelError error, String message) {
        // Throws NullPointerException only for a null source; other arguments may be null.
        source.getClass();
    }
}
