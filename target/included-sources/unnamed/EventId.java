package unnamed;

/** The features whose state the feature state manager tracks. */
public enum EventId {
    CLASSIFICATION,
    HIGHLIGHT
}
