package com.google.android.apps.aicore.aidl;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Implemented by AutoBuilder_CortanaRequest_Builder.
 */
public abstract class CortanaRequest$Builder {
    public abstract CortanaRequest build();

    public abstract CortanaRequest$Builder setAppendedResult(String value);

    public abstract CortanaRequest$Builder setCortanaStateCallback(ICortanaStateCallback value);

    public abstract CortanaRequest$Builder setCortanaStateFileDescriptorsToRead(ImmutableList value);

    public abstract CortanaRequest$Builder setCortanaType(String value);

    public abstract CortanaRequest$Builder setMessages(List list);

    public abstract CortanaRequest$Builder setNumSamples(int value);

    public abstract CortanaRequest$Builder setNumSoftTokens(int value);

    public abstract CortanaRequest$Builder setPreferredImageHeight(int value);

    public abstract CortanaRequest$Builder setPreferredImageWidth(int value);

    public abstract CortanaRequest$Builder setSafetyClassificationMode(int value);

    public abstract CortanaRequest$Builder setStreamingCallback(ICortanaStreamingCallback value);

    public abstract CortanaRequest$Builder setSystemPrompt(String value);

    public abstract CortanaRequest$Builder setTargetReplyLengthMax(int value);

    public abstract CortanaRequest$Builder setTemperature(float value);

    public abstract CortanaRequest$Builder setTextToMemory(String value);

    public abstract CortanaRequest$Builder setTokenOffset(int value);

    public abstract CortanaRequest$Builder setTopK(int value);
}
