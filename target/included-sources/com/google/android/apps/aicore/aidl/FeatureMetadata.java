package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MessageBase;

/**
 * What a feature supports: capabilities, locales, modalities, its model lifecycle and the
 * size of its output.
 */
public class FeatureMetadata extends MessageBase {
    public static final Parcelable.Creator<FeatureMetadata> CREATOR = new FeatureMetadataCreator();
    private final List supportedCapabilities;
    private final List supportedLocales;
    private final ModelLifecycleMetadata modelLifecycle;
    private final List supportedModalities;
    private final int outputDimension;

    public FeatureMetadata(List supportedCapabilities, List supportedLocales, ModelLifecycleMetadata modelLifecycle, List supportedModalities, int outputDimension) {
        this.supportedCapabilities = supportedCapabilities;
        this.supportedLocales = supportedLocales;
        this.modelLifecycle = modelLifecycle;
        this.supportedModalities = supportedModalities;
        this.outputDimension = outputDimension;
    }

    public List<Integer> getSupportedCapabilities() {
        return this.supportedCapabilities;
    }

    public List<String> getSupportedLocales() {
        return this.supportedLocales;
    }

    public ModelLifecycleMetadata getModelLifecycle() {
        return this.modelLifecycle;
    }

    public List<Integer> getSupportedModalities() {
        return this.supportedModalities;
    }

    public int getOutputDimension() {
        return this.outputDimension;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        FeatureMetadataCreator.writeToParcel(this, dest, flags);
    }

    /** Implemented by AutoBuilder_FeatureMetadata_Builder. */
    public abstract static class Builder {
        public abstract FeatureMetadata.Builder setSupportedCapabilities(List supportedCapabilities);

        public abstract FeatureMetadata.Builder setSupportedLocales(List supportedLocales);

        public abstract FeatureMetadata.Builder setModelLifecycle(ModelLifecycleMetadata modelLifecycle);

        public abstract FeatureMetadata.Builder setSupportedModalities(List supportedModalities);

        public abstract FeatureMetadata.Builder setOutputDimension(int outputDimension);

        public abstract FeatureMetadata build();
    }
}
