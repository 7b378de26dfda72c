package com.google.android.apps.aicore.aidl;

import android.os.ParcelFileDescriptor;

import java.util.List;

/**
 * promptPrefix is required through a null check, and mode through bit 1. The callback, the file
 * descriptor and sessionId are optional.
 */
class AutoBuilder_LLMPrefixParam_Builder extends LLMPrefixParam.Builder {
    private ParcelFileDescriptor cacheFileDescriptorToRead;
    private IInferenceStateCallback inferenceStateCallback;
    private int mode;
    private List promptPrefix;
    private String sessionId;
    // Bit 1: mode
    private byte setFlags;

    public AutoBuilder_LLMPrefixParam_Builder() {
    }

    /**
     * The copy sets only the mode bit. promptPrefix counts as present only if the source returned
     * a non-null list.
     */
    AutoBuilder_LLMPrefixParam_Builder(LLMPrefixParam source) {
        this.promptPrefix = source.getPromptPrefix();
        this.cacheFileDescriptorToRead = source.getCacheFileDescriptorToRead();
        this.mode = source.getMode();
        this.inferenceStateCallback = source.getInferenceStateCallback();
        this.sessionId = source.getSessionId();
        this.setFlags = (byte) 1;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMPrefixParam.Builder
    public LLMPrefixParam.Builder setPromptPrefix(List promptPrefix) {
        // Null is rejected here, at set time, not at build. An empty list is accepted.
        if (promptPrefix == null) {
            throw new NullPointerException("Null promptPrefix");
        }
        this.promptPrefix = promptPrefix;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMPrefixParam.Builder
    public LLMPrefixParam.Builder setCacheFileDescriptorToRead(ParcelFileDescriptor cacheFileDescriptorToRead) {
        this.cacheFileDescriptorToRead = cacheFileDescriptorToRead;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMPrefixParam.Builder
    public LLMPrefixParam.Builder setMode(int mode) {
        this.mode = mode;
        this.setFlags = (byte) (this.setFlags | 1);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMPrefixParam.Builder
    public LLMPrefixParam.Builder setInferenceStateCallback(IInferenceStateCallback inferenceStateCallback) {
        this.inferenceStateCallback = inferenceStateCallback;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMPrefixParam.Builder
    public LLMPrefixParam.Builder setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMPrefixParam.Builder
    public LLMPrefixParam build() {
        // Both conditions are needed: a builder from the no-arg constructor has a null
        // promptPrefix until setPromptPrefix is called. If neither is set, the message ends in "
        // promptPrefix mode".
        if (this.setFlags == 1 && this.promptPrefix != null) {
            return new LLMPrefixParam(this.promptPrefix, this.cacheFileDescriptorToRead, this.mode, this.inferenceStateCallback, this.sessionId);
        }
        StringBuilder missing = new StringBuilder();
        if (this.promptPrefix == null) {
            missing.append(" promptPrefix");
        }
        if ((this.setFlags & 1) == 0) {
            missing.append(" mode");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
