package unnamed;

/** Carries the bound feature service whose engine EngineTask prepares. */
public final class EngineHolder {
    private final Object params;

    public EngineHolder(Object params) {
        this.params = params;
    }

    public final Object getParams() {
        return this.params;
    }
}
