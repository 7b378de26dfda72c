package com.google.android.apps.aicore.aidl;

/**
 * All three flags are required. false is a real value, so initBits, not the flag values, records
 * which setters ran.
 */
class AutoBuilder_ErrorOptions_Builder implements ErrorOptions.Builder {
    private    boolean                        useDetailedInferenceFailureCallback;
    private    boolean                        useDetailedPrepareInferenceEngineFailureCallback;
    private    boolean                        useDetailedTokenizationFailureCallback;
    // One bit per required property that has been set; 7 means all are set.
    private    byte                           initBits                     ;

    AutoBuilder_ErrorOptions_Builder(    ErrorOptions                               source) {
        this.useDetailedInferenceFailureCallback = source.getUseDetailedInferenceFailureCallback();
        this.useDetailedPrepareInferenceEngineFailureCallback = source.getUseDetailedPrepareInferenceEngineFailureCallback();
        this.useDetailedTokenizationFailureCallback = source.getUseDetailedTokenizationFailureCallback();
        // Copying an existing ErrorOptions marks every flag as set: 1 | 2 | 4 = 7.
        this.initBits = 7;
    }
    public AutoBuilder_ErrorOptions_Builder(    ) {
    }

    @Override
    public    ErrorOptions.Builder setUseDetailedInferenceFailureCallback(    boolean                        useDetailedInferenceFailureCallback) {
        this.useDetailedInferenceFailureCallback = useDetailedInferenceFailureCallback;
        this.initBits = (byte) (this.initBits | 1);
        return this;
    }

    @Override
    public    ErrorOptions.Builder setUseDetailedPrepareInferenceEngineFailureCallback(    boolean                        useDetailedPrepareInferenceEngineFailureCallback) {
        this.useDetailedPrepareInferenceEngineFailureCallback = useDetailedPrepareInferenceEngineFailureCallback;
        this.initBits = (byte) (this.initBits | 2);
        return this;
    }

    @Override
    public    ErrorOptions.Builder setUseDetailedTokenizationFailureCallback(    boolean                        useDetailedTokenizationFailureCallback) {
        this.useDetailedTokenizationFailureCallback = useDetailedTokenizationFailureCallback;
        this.initBits = (byte) (this.initBits | 4);
        return this;
    }

    @Override
    public    ErrorOptions                               build() {
        // Any unset flag fails the build. For example, initBits 5 (inference and tokenization set)
        // reports " useDetailedPrepareInferenceEngineFailureCallback".
        if (this.initBits != 7) {
            StringBuilder sb = new StringBuilder();
            if ((this.initBits & 1) == 0) {
                sb.append(" useDetailedInferenceFailureCallback");
            }
            if ((this.initBits & 2) == 0) {
                sb.append(" useDetailedPrepareInferenceEngineFailureCallback");
            }
            if ((this.initBits & 4) == 0) {
                sb.append(" useDetailedTokenizationFailureCallback");
            }
            throw new IllegalStateException("Missing required properties:" + sb);
        }
        return new ErrorOptions(
             this.useDetailedInferenceFailureCallback,
             this.useDetailedPrepareInferenceEngineFailureCallback,
             this.useDetailedTokenizationFailureCallback);
    }
}
