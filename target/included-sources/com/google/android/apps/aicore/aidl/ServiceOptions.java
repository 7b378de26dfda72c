package com.google.android.apps.aicore.aidl;

/**
 * Options a client gives the service when it connects.
 */
public class ServiceOptions {
    private final ErrorOptions errorOptions;

    public ServiceOptions(ErrorOptions errorOptions) {
        this.errorOptions = errorOptions;
    }

    public ErrorOptions getErrorOptions() {
        return this.errorOptions;
    }

    /** Implemented by AutoBuilder_ServiceOptions_Builder. */
    public interface Builder {
        ServiceOptions build();

        ServiceOptions.Builder setErrorOptions(ErrorOptions errorOptions);
    }
}
