package unnamed;

/** A session of a feature: the feature's service and the options it was opened with. */
public final class SessionCallable {
    public final FeatureService service;
    public final SessionConfig config;

    public SessionCallable(FeatureService service, SessionConfig config) {
        this.service = service;
        this.config = config;
    }
}
