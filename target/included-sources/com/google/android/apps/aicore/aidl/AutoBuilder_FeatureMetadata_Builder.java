package com.google.android.apps.aicore.aidl;

import java.util.List;

/**
 * Builds FeatureMetadata. Only outputDimension is required; the three lists and modelLifecycle may
 * stay null and are passed on unchecked.
 */
class AutoBuilder_FeatureMetadata_Builder extends FeatureMetadata.Builder {
    private    List                           supportedCapabilities;
    private    List                           supportedLocales;
    private    ModelLifecycleMetadata         modelLifecycle;
    private    List                           supportedModalities;
    private    int                            outputDimension;
    // Bit 1: outputDimension has been set.
    private    byte                           initBits    ;

    /**
     * Copying existing metadata marks outputDimension as set, so build always succeeds afterwards.
     */
    AutoBuilder_FeatureMetadata_Builder(    FeatureMetadata                            source) {
        this.supportedCapabilities = source.getSupportedCapabilities();
        this.supportedLocales = source.getSupportedLocales();
        this.modelLifecycle = source.getModelLifecycle();
        this.supportedModalities = source.getSupportedModalities();
        this.outputDimension = source.getOutputDimension();
        this.initBits = 1;
    }
    public AutoBuilder_FeatureMetadata_Builder(    ) {
    }

    @Override
    public    FeatureMetadata.Builder setSupportedCapabilities(    List                           supportedCapabilities) {
        this.supportedCapabilities = supportedCapabilities;
        return this;
    }

    @Override
    public    FeatureMetadata.Builder setSupportedLocales(    List                           supportedLocales) {
        this.supportedLocales = supportedLocales;
        return this;
    }

    @Override
    public    FeatureMetadata.Builder setModelLifecycle(    ModelLifecycleMetadata         modelLifecycle) {
        this.modelLifecycle = modelLifecycle;
        return this;
    }

    @Override
    public    FeatureMetadata.Builder setSupportedModalities(    List                           supportedModalities) {
        this.supportedModalities = supportedModalities;
        return this;
    }

    @Override
    public    FeatureMetadata.Builder setOutputDimension(    int                            outputDimension) {
        this.outputDimension = outputDimension;
        this.initBits = (byte) (this.initBits | 1);
        return this;
    }

    @Override
    public    FeatureMetadata                            build() {
        // No reference field is checked here; the outputDimension bit alone decides whether build
        // succeeds.
        if (this.initBits == 1) {
            return new FeatureMetadata(
                 this.supportedCapabilities,
                 this.supportedLocales,
                 this.modelLifecycle,
                 this.supportedModalities,
                 this.outputDimension);
        }
        // The only message this builder can produce is "Missing required properties:
        // outputDimension".
        StringBuilder sb = new StringBuilder();
        if ((this.initBits & 1) == 0) {
            sb.append(" outputDimension");
        }
        throw new IllegalStateException("Missing required properties:" + sb);
    }
}
