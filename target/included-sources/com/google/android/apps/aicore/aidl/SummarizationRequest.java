package com.google.android.apps.aicore.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.StreamingCallbackHolder;

/**
 * Messages to summarize with the sampling and length settings. The callbacks travel as binders,
 * fields 6 and 9 of the parcel.
 */
public class SummarizationRequest extends AbstractRequest implements StreamingCallbackHolder {
    public static final Parcelable.Creator<SummarizationRequest> CREATOR = new SummarizationRequestParcelableCreator();
    private final ImmutableList messages;
    private final float temperature;
    private final int topK;
    private final int targetReplyLengthMin;
    private final int targetReplyLengthMax;
    private final ISummarizationStreamingCallback streamingCallback;
    private final int safetyClassificationMode;
    private final int bulletPointNum;
    private final ITaskStateChangeCallback taskStateChangeCallback;
    private final int rgnSeed;
    private final SummarizationArguments arguments;
    private final int overrideRequestKind;
    private final List batchMessages;
    private final UserProperties userProperties;

    /** Used by the builder. */
    public SummarizationRequest(ImmutableList messages, float temperature, int topK, int targetReplyLengthMin, int targetReplyLengthMax, ISummarizationStreamingCallback streamingCallback, int safetyClassificationMode, int bulletPointNum, ITaskStateChangeCallback taskStateChangeCallback, int rgnSeed, SummarizationArguments arguments, int overrideRequestKind, List batchMessages, UserProperties userProperties) {
        this.messages = messages;
        this.temperature = temperature;
        this.topK = topK;
        this.targetReplyLengthMin = targetReplyLengthMin;
        this.targetReplyLengthMax = targetReplyLengthMax;
        this.streamingCallback = streamingCallback;
        this.safetyClassificationMode = safetyClassificationMode;
        this.bulletPointNum = bulletPointNum;
        this.taskStateChangeCallback = taskStateChangeCallback;
        this.rgnSeed = rgnSeed;
        this.arguments = arguments;
        this.overrideRequestKind = overrideRequestKind;
        this.batchMessages = batchMessages;
        this.userProperties = userProperties;
    }

    /**
     * Used when unparcelling: the callbacks arrive as binders, and messages whose field was absent
     * become an empty list.
     */
    public SummarizationRequest(List messages, float temperature, int topK, int targetReplyLengthMin, int targetReplyLengthMax, IBinder streamingCallbackBinder, int safetyClassificationMode, int bulletPointNum, IBinder taskStateChangeCallbackBinder, int rgnSeed, SummarizationArguments arguments, int overrideRequestKind, List batchMessages, UserProperties userProperties) {
        this(messages == null ? ImmutableList.of() : ImmutableList.copyOf(messages), temperature, topK,
                targetReplyLengthMin, targetReplyLengthMax,
                ISummarizationStreamingCallback.Stub.asInterface(streamingCallbackBinder),
                safetyClassificationMode, bulletPointNum,
                ITaskStateChangeCallback.Stub.asInterface(taskStateChangeCallbackBinder),
                rgnSeed, arguments, overrideRequestKind, batchMessages, userProperties);
    }

    /**
     * A request for the messages with the service's default settings (temperature 0, top-k 3, a
     * reply of 3 to 256 tokens in 3 bullet points, seed 123); the arguments fill the prompt.
     */
    public static SummarizationRequest create(List messages, ISummarizationStreamingCallback streamingCallback,
            int safetyClassificationMode, ITaskStateChangeCallback taskStateChangeCallback,
            SummarizationArguments arguments) {
        return new SummarizationRequest(ImmutableList.copyOf(messages), 0.0f, 3, 3, 256,
                streamingCallback, safetyClassificationMode, 3, taskStateChangeCallback, 123,
                arguments, 0, null, UserProperties.DEFAULT);
    }

    public ImmutableList getMessages() {
        return this.messages;
    }

    public float getTemperature() {
        return this.temperature;
    }

    public int getTopK() {
        return this.topK;
    }

    public int getTargetReplyLengthMin() {
        return this.targetReplyLengthMin;
    }

    public int getTargetReplyLengthMax() {
        return this.targetReplyLengthMax;
    }

    @Override
    public ISummarizationStreamingCallback getStreamingCallback() {
        return this.streamingCallback;
    }

    public IBinder getStreamingCallbackBinder() {
        return this.streamingCallback == null ? null : this.streamingCallback.asBinder();
    }

    public int getSafetyClassificationMode() {
        return this.safetyClassificationMode;
    }

    public int getBulletPointNum() {
        return this.bulletPointNum;
    }

    public ITaskStateChangeCallback getTaskStateChangeCallback() {
        return this.taskStateChangeCallback;
    }

    public IBinder getTaskStateChangeCallbackBinder() {
        return this.taskStateChangeCallback == null ? null : this.taskStateChangeCallback.asBinder();
    }

    public int getRgnSeed() {
        return this.rgnSeed;
    }

    public SummarizationArguments getArguments() {
        return this.arguments;
    }

    @Override
    public int getOverrideRequestKind() {
        return this.overrideRequestKind;
    }

    public List getBatchMessages() {
        return this.batchMessages;
    }

    @Override
    public UserProperties getUserProperties() {
        return this.userProperties;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        SummarizationRequestParcelableCreator.writeToParcel(this, dest, flags);
    }

    /** Implemented by AutoBuilder_SummarizationRequest_Builder. */
    public abstract static class Builder {
        public abstract SummarizationRequest build();

        public abstract SummarizationRequest.Builder setArguments(SummarizationArguments arguments);

        public abstract SummarizationRequest.Builder setBatchMessages(List batchMessages);

        public abstract SummarizationRequest.Builder setBulletPointNum(int bulletPointNum);

        public abstract SummarizationRequest.Builder setMessages(ImmutableList messages);

        public abstract SummarizationRequest.Builder setOverrideRequestKind(int overrideRequestKind);

        public abstract SummarizationRequest.Builder setRgnSeed(int rgnSeed);

        public abstract SummarizationRequest.Builder setSafetyClassificationMode(int safetyClassificationMode);

        public abstract SummarizationRequest.Builder setStreamingCallback(ISummarizationStreamingCallback streamingCallback);

        public abstract SummarizationRequest.Builder setTargetReplyLengthMax(int targetReplyLengthMax);

        public abstract SummarizationRequest.Builder setTargetReplyLengthMin(int targetReplyLengthMin);

        public abstract SummarizationRequest.Builder setTaskStateChangeCallback(ITaskStateChangeCallback taskStateChangeCallback);

        public abstract SummarizationRequest.Builder setTemperature(float temperature);

        public abstract SummarizationRequest.Builder setTopK(int topK);

        public abstract SummarizationRequest.Builder setUserProperties(UserProperties userProperties);
    }
}
