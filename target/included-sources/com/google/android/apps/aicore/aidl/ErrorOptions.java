package com.google.android.apps.aicore.aidl;

/**
 * Which failures the service reports through the detailed callbacks.
 */
public class ErrorOptions {
    private final boolean useDetailedInferenceFailureCallback;
    private final boolean useDetailedPrepareInferenceEngineFailureCallback;
    private final boolean useDetailedTokenizationFailureCallback;

    public ErrorOptions(boolean useDetailedInferenceFailureCallback, boolean useDetailedPrepareInferenceEngineFailureCallback, boolean useDetailedTokenizationFailureCallback) {
        this.useDetailedInferenceFailureCallback = useDetailedInferenceFailureCallback;
        this.useDetailedPrepareInferenceEngineFailureCallback = useDetailedPrepareInferenceEngineFailureCallback;
        this.useDetailedTokenizationFailureCallback = useDetailedTokenizationFailureCallback;
    }

    public boolean getUseDetailedInferenceFailureCallback() {
        return this.useDetailedInferenceFailureCallback;
    }

    public boolean getUseDetailedPrepareInferenceEngineFailureCallback() {
        return this.useDetailedPrepareInferenceEngineFailureCallback;
    }

    public boolean getUseDetailedTokenizationFailureCallback() {
        return this.useDetailedTokenizationFailureCallback;
    }

    /** Implemented by AutoBuilder_ErrorOptions_Builder. */
    public interface Builder {
        ErrorOptions.Builder setUseDetailedInferenceFailureCallback(boolean useDetailedInferenceFailureCallback);

        ErrorOptions.Builder setUseDetailedPrepareInferenceEngineFailureCallback(boolean useDetailedPrepareInferenceEngineFailureCallback);

        ErrorOptions.Builder setUseDetailedTokenizationFailureCallback(boolean useDetailedTokenizationFailureCallback);

        ErrorOptions build();
    }
}
