package unnamed;

/** What a listener of the ListenerRegistry waits for. */
public enum ListenerKey {
    /** The device locale changed. */
    LOCALE
}
