/*
 * Carries every input of one Cortana inference, from messages and sampling settings to image size
 * hints, prompt strings and two callbacks. Objects come from two constructors: one takes the
 * callbacks as interfaces, and the other takes binders and wraps them. getStreamingCallbackBinder
 * and getCortanaStateCallbackBinder give back the binder form of each callback. writeToBundle
 * keeps only the plain values.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.BundledRequest;
import unnamed.StreamingCallbackHolder;

/**
 * A Cortana inference request. The callbacks travel as binders and the state files as
 * descriptors, fields 5, 7 and 8 of the parcel.
 */
public class CortanaRequest extends AbstractRequest implements StreamingCallbackHolder, BundledRequest {
    public static final Parcelable.Creator<CortanaRequest> CREATOR = new CortanaRequestParcelableCreator();
    /**
     * Never null when built from a parcel, where a missing field becomes an empty list. The first
     * constructor stores whatever it is given.
     */
    private final ImmutableList messages;
    /**
     * Sampling settings are stored as given, and no range is checked here.
     */
    private final float temperature;
    private final int topK;
    private final int targetReplyLengthMax;
    /**
     * Held as an interface. getStreamingCallbackBinder exposes it as a binder, and writeToBundle
     * drops it.
     */
    private final ICortanaStreamingCallback streamingCallback;
    private final int numSamples;
    /**
     * Handled like the streaming callback: getCortanaStateCallbackBinder gives it as a binder, and
     * writeToBundle drops it.
     */
    private final ICortanaStateCallback cortanaStateCallback;
    /**
     * Never null on a request rebuilt from a parcel.
     */
    private final ImmutableList cortanaStateFileDescriptorsToRead;
    private final int preferredImageWidth;
    private final int preferredImageHeight;
    private final String appendedResult;
    private final String cortanaType;
    private final String systemPrompt;
    private final String textToMemory;
    private final int tokenOffset;
    private final int numSoftTokens;
    /**
     * Stored as a bare int with no check.
     */
    private final int safetyClassificationMode;

    /** Used by the builder. */
    public CortanaRequest(ImmutableList messages, float temperature, int topK, int targetReplyLengthMax, ICortanaStreamingCallback streamingCallback, int numSamples, ICortanaStateCallback cortanaStateCallback, ImmutableList cortanaStateFileDescriptorsToRead, int preferredImageWidth, int preferredImageHeight, String appendedResult, String cortanaType, String systemPrompt, String textToMemory, int tokenOffset, int numSoftTokens, int safetyClassificationMode) {
        // Stores each argument as given, with no null or range checks.
        this.messages = messages;
        this.temperature = temperature;
        this.topK = topK;
        this.targetReplyLengthMax = targetReplyLengthMax;
        this.streamingCallback = streamingCallback;
        this.numSamples = numSamples;
        this.cortanaStateCallback = cortanaStateCallback;
        this.cortanaStateFileDescriptorsToRead = cortanaStateFileDescriptorsToRead;
        this.preferredImageWidth = preferredImageWidth;
        this.preferredImageHeight = preferredImageHeight;
        this.appendedResult = appendedResult;
        this.cortanaType = cortanaType;
        this.systemPrompt = systemPrompt;
        this.textToMemory = textToMemory;
        this.tokenOffset = tokenOffset;
        this.numSoftTokens = numSoftTokens;
        this.safetyClassificationMode = safetyClassificationMode;
    }

    /**
     * Used when unparcelling: the callbacks arrive as binders, and a list whose field was absent
     * becomes empty.
     */
    public CortanaRequest(List messages, float temperature, int topK, int targetReplyLengthMax, IBinder streamingCallbackBinder, int numSamples, IBinder cortanaStateCallbackBinder, List cortanaStateFileDescriptorsToRead, int preferredImageWidth, int preferredImageHeight, String appendedResult, String cortanaType, String systemPrompt, String textToMemory, int tokenOffset, int numSoftTokens, int safetyClassificationMode) {
        // ImmutableList.copyOf gives the request its own immutable list, so later changes to the
        // list the creator filled do not reach it. A null list becomes ImmutableList.of().
        this(messages == null ? ImmutableList.of() : ImmutableList.copyOf(messages), temperature, topK, targetReplyLengthMax,
                ICortanaStreamingCallback.Stub.asInterface(streamingCallbackBinder), numSamples,
                ICortanaStateCallback.Stub.asInterface(cortanaStateCallbackBinder),
                cortanaStateFileDescriptorsToRead == null ? ImmutableList.of() : ImmutableList.copyOf(cortanaStateFileDescriptorsToRead),
                preferredImageWidth, preferredImageHeight, appendedResult, cortanaType, systemPrompt, textToMemory,
                tokenOffset, numSoftTokens, safetyClassificationMode);
    }

    /** The request as bytes without its callbacks and state files, which a marshalled parcel cannot hold. */
    @Override
    public void writeToBundle(Bundle bundle, String key) {
        // The copy is made with the interface constructor. The typed null casts pick that
        // overload, because an untyped null would fit both the interface and the IBinder
        // parameters. Messages and all scalar values carry over unchanged.
        Bundleable.writeParcelableToBundle(new CortanaRequest(messages, temperature, topK, targetReplyLengthMax,
                (ICortanaStreamingCallback) null, numSamples, (ICortanaStateCallback) null, ImmutableList.of(),
                preferredImageWidth, preferredImageHeight, appendedResult, cortanaType, systemPrompt, textToMemory,
                tokenOffset, numSoftTokens, safetyClassificationMode), bundle, key);
    }

    public ImmutableList getMessages() {
        // Returns the stored ImmutableList, so callers cannot change the request's messages
        // through it.
        return this.messages;
    }

    public float getTemperature() {
        return this.temperature;
    }

    public int getTopK() {
        return this.topK;
    }

    public int getTargetReplyLengthMax() {
        return this.targetReplyLengthMax;
    }

    @Override
    public ICortanaStreamingCallback getStreamingCallback() {
        return this.streamingCallback;
    }

    public IBinder getStreamingCallbackBinder() {
        // Null when there is no callback. Otherwise it returns the binder that the unparcelling
        // constructor turns back into a callback through Stub.asInterface.
        return this.streamingCallback == null ? null : this.streamingCallback.asBinder();
    }

    public int getNumSamples() {
        return this.numSamples;
    }

    public ICortanaStateCallback getCortanaStateCallback() {
        return this.cortanaStateCallback;
    }

    public IBinder getCortanaStateCallbackBinder() {
        // Same null rule as the streaming binder, applied to the state callback.
        return this.cortanaStateCallback == null ? null : this.cortanaStateCallback.asBinder();
    }

    public ImmutableList getCortanaStateFileDescriptorsToRead() {
        return this.cortanaStateFileDescriptorsToRead;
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

    public String getCortanaType() {
        return this.cortanaType;
    }

    public String getSystemPrompt() {
        return this.systemPrompt;
    }

    public String getTextToMemory() {
        return this.textToMemory;
    }

    public int getTokenOffset() {
        return this.tokenOffset;
    }

    public int getNumSoftTokens() {
        return this.numSoftTokens;
    }

    public int getSafetyClassificationMode() {
        return this.safetyClassificationMode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Final, so every subclass is written in the layout that CortanaRequestParcelableCreator
        // reads back.
        CortanaRequestParcelableCreator.writeToParcel(this, dest, flags);
    }

    /**
     * The streaming and state callbacks travel as binders in the request itself, not as bundled
     * callbacks, so a Cortana request always takes the plain streaming path.
     */
    @Override
    public boolean hasBundledCallbacks() {
        return false;
    }

    /** With no bundled callback there is nothing to hand a partial result to. */
    @Override
    public void forwardOnDevicePartialResults(Bundle partialResult) {
    }
}
