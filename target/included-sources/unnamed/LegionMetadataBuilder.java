package unnamed;

/**
 * Builds the LegionMetadata of a result from what the service reported; only the model version
 * is carried over.
 */
public final class LegionMetadataBuilder {
    private String modelVersion;

    /** The two byte arrays are unused markers and may be null. */
    public LegionMetadataBuilder(byte[] unused, byte[] unused2) {
    }

    public final LegionMetadataBuilder setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
        return this;
    }

    public final LegionMetadata build() {
        return new LegionMetadata(this.modelVersion);
    }
}
