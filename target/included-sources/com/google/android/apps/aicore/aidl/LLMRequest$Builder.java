package com.google.android.apps.aicore.aidl;

import android.os.Bundle;

import java.util.List;

/**
 * Builds an LLMRequest. Anything not set keeps the value the parcel reader gives an absent field:
 * 0, false or null, and topP 1.0. No callbacks, prefix, schema or thinking config are set here.
 */
public class LLMRequest$Builder {
    private List messages;
    private float temperature;
    private int topK;
    private float topP = 1.0f;
    private List stopTokensList;
    private int targetReplyLengthMin;
    private int targetReplyLengthMax;
    private boolean applySafetyFilter;
    private int numSamples;
    private int preferredImageWidth;
    private int preferredImageHeight;
    private int numSoftTokens;
    private int rngSeed;
    private UserProperties userProperties;
    private int overrideRequestKind;
    private boolean enableThinking;
    private FunctionTools tools;
    private Bundle auxiliaryFilesBundle;

    public LLMRequest build() {
        return new LLMRequest(this.messages, this.temperature, this.topK, this.stopTokensList,
                this.targetReplyLengthMin, this.targetReplyLengthMax, null, this.applySafetyFilter,
                this.numSamples, null, this.preferredImageWidth, this.preferredImageHeight, null,
                this.auxiliaryFilesBundle, this.rngSeed, this.userProperties, this.overrideRequestKind,
                null, this.numSoftTokens, this.topP, null, this.enableThinking, this.tools, null);
    }

    public LLMRequest$Builder setMessages(List messages) {
        this.messages = messages;
        return this;
    }

    public LLMRequest$Builder setTemperature(float temperature) {
        this.temperature = temperature;
        return this;
    }

    public LLMRequest$Builder setTopK(int topK) {
        this.topK = topK;
        return this;
    }

    public LLMRequest$Builder setTopP(float topP) {
        this.topP = topP;
        return this;
    }

    public LLMRequest$Builder setStopTokensList(List stopTokensList) {
        this.stopTokensList = stopTokensList;
        return this;
    }

    public LLMRequest$Builder setTargetReplyLengthMin(int targetReplyLengthMin) {
        this.targetReplyLengthMin = targetReplyLengthMin;
        return this;
    }

    public LLMRequest$Builder setTargetReplyLengthMax(int targetReplyLengthMax) {
        this.targetReplyLengthMax = targetReplyLengthMax;
        return this;
    }

    public LLMRequest$Builder setApplySafetyFilter(boolean applySafetyFilter) {
        this.applySafetyFilter = applySafetyFilter;
        return this;
    }

    public LLMRequest$Builder setNumSamples(int numSamples) {
        this.numSamples = numSamples;
        return this;
    }

    public LLMRequest$Builder setPreferredImageWidth(int preferredImageWidth) {
        this.preferredImageWidth = preferredImageWidth;
        return this;
    }

    public LLMRequest$Builder setPreferredImageHeight(int preferredImageHeight) {
        this.preferredImageHeight = preferredImageHeight;
        return this;
    }

    public LLMRequest$Builder setNumSoftTokens(int numSoftTokens) {
        this.numSoftTokens = numSoftTokens;
        return this;
    }

    public LLMRequest$Builder setRngSeed(int rngSeed) {
        this.rngSeed = rngSeed;
        return this;
    }

    public LLMRequest$Builder setUserProperties(UserProperties userProperties) {
        this.userProperties = userProperties;
        return this;
    }

    public LLMRequest$Builder setOverrideRequestKind(int overrideRequestKind) {
        this.overrideRequestKind = overrideRequestKind;
        return this;
    }

    public LLMRequest$Builder setEnableThinking(boolean enableThinking) {
        this.enableThinking = enableThinking;
        return this;
    }

    public LLMRequest$Builder setTools(FunctionTools tools) {
        this.tools = tools;
        return this;
    }

    public LLMRequest$Builder setAuxiliaryFilesBundle(Bundle auxiliaryFilesBundle) {
        this.auxiliaryFilesBundle = auxiliaryFilesBundle;
        return this;
    }
}
