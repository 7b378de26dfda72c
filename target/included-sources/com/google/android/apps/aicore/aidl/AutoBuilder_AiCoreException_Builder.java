package com.google.android.apps.aicore.aidl;

/**
 * errorType and errorCode are required; the message may stay null. The builder sets no retry or
 * inference details, so a built exception carries null for both.
 */
class AutoBuilder_AiCoreException_Builder extends AiCoreException$Builder {
    private int errorType;
    private int errorCode;
    private String errorMessage;
    // Bit 1: errorType, bit 2: errorCode
    private byte setFlags;

    public AutoBuilder_AiCoreException_Builder() {
    }

    @Override
    public AiCoreException build() {
        if (this.setFlags != 3) {
            StringBuilder missing = new StringBuilder();
            if ((this.setFlags & 1) == 0) {
                missing.append(" errorType");
            }
            if ((this.setFlags & 2) == 0) {
                missing.append(" errorCode");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AiCoreException(this.errorType, this.errorCode, this.errorMessage, null, null);
    }

    @Override
    public AiCoreException$Builder setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        this.setFlags = (byte) (this.setFlags | 2);
        return this;
    }

    @Override
    public AiCoreException$Builder setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Override
    public AiCoreException$Builder setErrorType(int errorType) {
        this.errorType = errorType;
        this.setFlags = (byte) (this.setFlags | 1);
        return this;
    }
}
