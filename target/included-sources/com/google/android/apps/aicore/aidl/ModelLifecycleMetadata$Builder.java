package com.google.android.apps.aicore.aidl;

/**
 * Setters return the builder for chaining. builder() presets all three times to 0.
 */
public abstract class ModelLifecycleMetadata$Builder {
    public abstract ModelLifecycleMetadata build();

    public abstract ModelLifecycleMetadata$Builder setDeprecationDateMs(long j);

    public abstract ModelLifecycleMetadata$Builder setReleaseDateMs(long j);

    public abstract ModelLifecycleMetadata$Builder setShutdownDateMs(long j);
}
