package com.google.android.apps.aicore.aidl;

/**
 * All three dates are longs, so the bits tell "never set" apart from an explicit 0. All three are
 * required.
 */
class AutoBuilder_ModelLifecycleMetadata_Builder extends ModelLifecycleMetadata$Builder {
    private long deprecationDateMs;
    // Bit 1: releaseDateMs, bit 2: deprecationDateMs, bit 4: shutdownDateMs
    private byte setFlags;
    private long shutdownDateMs;
    private long releaseDateMs;

    public AutoBuilder_ModelLifecycleMetadata_Builder() {
    }

    AutoBuilder_ModelLifecycleMetadata_Builder(ModelLifecycleMetadata source) {
        this.releaseDateMs = source.getReleaseDateMs();
        this.deprecationDateMs = source.getDeprecationDateMs();
        this.shutdownDateMs = source.getShutdownDateMs();
        // The copy marks all three dates as set.
        this.setFlags = (byte) 7;
    }

    @Override // com.google.android.apps.aicore.aidl.ModelLifecycleMetadata$Builder
    public ModelLifecycleMetadata$Builder setReleaseDateMs(long releaseDateMs) {
        this.releaseDateMs = releaseDateMs;
        this.setFlags = (byte) (this.setFlags | 1);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.ModelLifecycleMetadata$Builder
    public ModelLifecycleMetadata$Builder setDeprecationDateMs(long deprecationDateMs) {
        this.deprecationDateMs = deprecationDateMs;
        this.setFlags = (byte) (this.setFlags | 2);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.ModelLifecycleMetadata$Builder
    public ModelLifecycleMetadata$Builder setShutdownDateMs(long shutdownDateMs) {
        this.shutdownDateMs = shutdownDateMs;
        this.setFlags = (byte) (this.setFlags | 4);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.ModelLifecycleMetadata$Builder
    public ModelLifecycleMetadata build() {
        // For example, calling only setReleaseDateMs leaves setFlags at 1, so the message lists
        // deprecationDateMs and shutdownDateMs. No ordering between the dates is checked.
        if (this.setFlags != 7) {
            StringBuilder missing = new StringBuilder();
            if ((this.setFlags & 1) == 0) {
                missing.append(" releaseDateMs");
            }
            if ((this.setFlags & 2) == 0) {
                missing.append(" deprecationDateMs");
            }
            if ((this.setFlags & 4) == 0) {
                missing.append(" shutdownDateMs");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ModelLifecycleMetadata(this.releaseDateMs, this.deprecationDateMs, this.shutdownDateMs);
    }
}
