package com.google.android.apps.aicore.aidl;

/**
 * retryGuidance is an int, so it must be set explicitly, even to 0. Bit 1 is the only record that
 * it was set.
 */
class AutoBuilder_RetryDetails_Builder implements RetryDetails.Builder {
    // Bit 1: retryGuidance
    private byte setFlags;
    private int retryGuidance;

    public AutoBuilder_RetryDetails_Builder() {
    }

    AutoBuilder_RetryDetails_Builder(RetryDetails source) {
        this.retryGuidance = source.getRetryGuidance();
        this.setFlags = (byte) 1;
    }

    @Override // com.google.android.apps.aicore.aidl.RetryDetails.Builder
    public RetryDetails.Builder setRetryGuidance(int retryGuidance) {
        this.retryGuidance = retryGuidance;
        this.setFlags = (byte) (this.setFlags | 1);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.RetryDetails.Builder
    public RetryDetails build() {
        // Failing here catches a default builder before it can produce guidance 0 by accident.
        if (this.setFlags != 1) {
            throw new IllegalStateException("Missing required properties: retryGuidance");
        }
        return new RetryDetails(this.retryGuidance);
    }
}
