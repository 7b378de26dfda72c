package unnamed;

/** Counts of NotificationEvent kept by EventCounter: an event not seen yet starts from DEFAULT_VALUE. */
public final class NotificationEvents {
    public static final int DEFAULT_VALUE = 0;

    private NotificationEvents() {
    }
}
