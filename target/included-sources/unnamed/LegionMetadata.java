package unnamed;

/** What the service reports about the model that produced a result: its version. */
public final class LegionMetadata {
    private final String modelVersion;

    public LegionMetadata(String modelVersion) {
        this.modelVersion = modelVersion;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof LegionMetadata
                && java.util.Objects.equals(modelVersion, ((LegionMetadata) other).modelVersion));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(modelVersion);
    }

    @Override
    public String toString() {
        return "LegionMetadata{modelVersion=" + modelVersion + "}";
    }
}
