package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.util.List;

import com.google.android.apps.aicore.aidl.util.BinderUtil;

/**
 * A request to an LLM: the messages with the sampling, length, safety and function settings.
 * The callbacks travel as binders.
 */
public class LLMRequest extends AbstractRequest implements AutoCloseable {
    public static final Parcelable.Creator<LLMRequest> CREATOR = new LLMRequestParcelableCreator();
    private final List messages;
    private final float temperature;
    private final int topK;
    private final List stopTokensList;
    private final int targetReplyLengthMin;
    private final int targetReplyLengthMax;
    private final IBinder streamingCallbackBinder;
    private final boolean applySafetyFilter;
    private final int numSamples;
    private final IBinder imageEmbeddingCallbackBinder;
    private final int preferredImageWidth;
    private final int preferredImageHeight;
    private final String appendedResult;
    private final Bundle auxiliaryFilesBundle;
    private final int rngSeed;
    private final UserProperties userProperties;
    private final int overrideRequestKind;
    private final LLMPrefixParam llmPrefixParam;
    private final int numSoftTokens;
    private final float topP;
    private final ResponseSchema responseSchema;
    private final boolean thinkingEnabled;
    private final FunctionTools tools;
    private final ThinkingConfig thinkingConfig;

    public LLMRequest(List messages, float temperature, int topK, List stopTokensList, int targetReplyLengthMin, int targetReplyLengthMax, IBinder streamingCallbackBinder, boolean applySafetyFilter, int numSamples, IBinder imageEmbeddingCallbackBinder, int preferredImageWidth, int preferredImageHeight, String appendedResult, Bundle auxiliaryFilesBundle, int rngSeed, UserProperties userProperties, int overrideRequestKind, LLMPrefixParam llmPrefixParam, int numSoftTokens, float topP, ResponseSchema responseSchema, boolean thinkingEnabled, FunctionTools tools, ThinkingConfig thinkingConfig) {
        this.messages = messages;
        this.temperature = temperature;
        this.topK = topK;
        this.stopTokensList = stopTokensList;
        this.targetReplyLengthMin = targetReplyLengthMin;
        this.targetReplyLengthMax = targetReplyLengthMax;
        this.streamingCallbackBinder = streamingCallbackBinder;
        this.applySafetyFilter = applySafetyFilter;
        this.numSamples = numSamples;
        this.imageEmbeddingCallbackBinder = imageEmbeddingCallbackBinder;
        this.preferredImageWidth = preferredImageWidth;
        this.preferredImageHeight = preferredImageHeight;
        this.appendedResult = appendedResult;
        this.auxiliaryFilesBundle = auxiliaryFilesBundle;
        this.rngSeed = rngSeed;
        this.userProperties = userProperties;
        this.overrideRequestKind = overrideRequestKind;
        this.llmPrefixParam = llmPrefixParam;
        this.numSoftTokens = numSoftTokens;
        this.topP = topP;
        this.responseSchema = responseSchema;
        this.thinkingEnabled = thinkingEnabled;
        this.tools = tools;
        this.thinkingConfig = thinkingConfig;
    }

    public static LLMRequest$Builder builder() {
        return new LLMRequest$Builder();
    }

    public List getMessages() {
        return this.messages;
    }

    public float getTemperature() {
        return this.temperature;
    }

    public int getTopK() {
        return this.topK;
    }

    public List<String> getStopTokensList() {
        return this.stopTokensList;
    }

    public int getTargetReplyLengthMin() {
        return this.targetReplyLengthMin;
    }

    public int getTargetReplyLengthMax() {
        return this.targetReplyLengthMax;
    }

    public IBinder getStreamingCallbackBinder() {
        return this.streamingCallbackBinder;
    }

    public boolean shouldApplySafetyFilter() {
        return this.applySafetyFilter;
    }

    public int getNumSamples() {
        return this.numSamples;
    }

    public IBinder getImageEmbeddingCallbackBinder() {
        return this.imageEmbeddingCallbackBinder;
    }

    public int getPreferredImageWidth() {
        return this.preferredImageWidth;
    }

    public int getPreferredImageHeight() {
        return this.preferredImageHeight;
    }

    public String getAppendedResult() {
        return this.appendedResult;
    }

    public Bundle getAuxiliaryFilesBundle() {
        return this.auxiliaryFilesBundle;
    }

    public int getRngSeed() {
        return this.rngSeed;
    }

    public UserProperties getUserProperties() {
        return this.userProperties;
    }

    public int getOverrideRequestKind() {
        return this.overrideRequestKind;
    }

    public LLMPrefixParam getLlmPrefixParam() {
        return this.llmPrefixParam;
    }

    public int getNumSoftTokens() {
        return this.numSoftTokens;
    }

    public float getTopP() {
        return this.topP;
    }

    public ResponseSchema getResponseSchema() {
        return this.responseSchema;
    }

    public boolean isThinkingEnabled() {
        return this.thinkingEnabled;
    }

    public FunctionTools getTools() {
        return this.tools;
    }

    public ThinkingConfig getThinkingConfig() {
        return this.thinkingConfig;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        LLMRequestParcelableCreator.writeToParcel(this, dest, flags);
    }

    /**
     * Closes the descriptors the request holds: the auxiliary files and whatever the messages hold
     * that can be closed. A client closes its own copy once the request has been sent.
     */
    @Override
    public void close() {
        if (this.auxiliaryFilesBundle != null) {
            for (String key : this.auxiliaryFilesBundle.keySet()) {
                Object file = this.auxiliaryFilesBundle.get(key);
                if (file instanceof ParcelFileDescriptor) {
                    BinderUtil.tryClose((ParcelFileDescriptor) file);
                }
            }
        }
        if (this.messages != null) {
            BinderUtil.tryClose((Iterable<?>) this.messages);
        }
    }
}
