package unnamed;

/** The options of a feature session; a session opened by the summarization feature uses none. */
public final class SessionConfig {

    public SessionConfig() {
    }
}
