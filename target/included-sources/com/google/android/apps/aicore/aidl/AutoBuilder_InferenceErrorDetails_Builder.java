package com.google.android.apps.aicore.aidl;

/**
 * InferenceErrorDetails has no required property. build always succeeds, even with
 * quotaExceededErrorDetails still null.
 */
class AutoBuilder_InferenceErrorDetails_Builder implements InferenceErrorDetails.Builder {
    private    QuotaExceededErrorDetails quotaExceededErrorDetails;

    AutoBuilder_InferenceErrorDetails_Builder(    InferenceErrorDetails                      source) {
        this.quotaExceededErrorDetails = source.getQuotaExceededErrorDetails();
    }
    public AutoBuilder_InferenceErrorDetails_Builder(    ) {
    }

    @Override
    public    InferenceErrorDetails.Builder setQuotaExceededErrorDetails(    QuotaExceededErrorDetails quotaExceededErrorDetails) {
        this.quotaExceededErrorDetails = quotaExceededErrorDetails;
        return this;
    }

    @Override
    public    InferenceErrorDetails                      build() {
        return new InferenceErrorDetails(
             this.quotaExceededErrorDetails);
    }
}
