package unnamed;

/**
 * A named client feature with its version: oldVersion -1 means only the long version counts;
 * enabled tells whether the feature is on for every client.
 */
public final class TelemetryFeature {
    public final String name;
    public final int oldVersion;
    public final long version;
    public final boolean enabled;

    public TelemetryFeature(String name, int oldVersion, long version, boolean enabled) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
        this.enabled = enabled;
    }

    public final String getName() {
        return this.name;
    }

    /** The long version, or oldVersion when that is set. */
    public final long getVersion() {
        return this.oldVersion == -1 ? this.version : this.oldVersion;
    }

    @Override
    public final String toString() {
        return "TelemetryFeature{name=" + this.name + ", version=" + getVersion() + "}";
    }
}
