package com.google.android.apps.aicore.aidl;

/**
 * Implemented by AutoBuilder_AiCoreException_Builder; obtain one through AiCoreException.builder().
 */
public abstract class AiCoreException$Builder {
    public abstract AiCoreException build();

    public abstract AiCoreException$Builder setErrorCode(int errorCode);

    public abstract AiCoreException$Builder setErrorMessage(String errorMessage);

    public abstract AiCoreException$Builder setErrorType(int errorType);
}
