package com.google.android.apps.aicore.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Inputs to extract information from, with the sampling and safety settings. The callbacks
 * travel as binders.
 */
public class InfoExtractionRequest extends AbstractRequest {
    public static final Parcelable.Creator<InfoExtractionRequest> CREATOR = new InfoExtractionRequestParcelableCreator();
    private final List inputs;
    private final int safetyClassificationMode;
    private final IBinder streamingCallbackBinder;
    private final int preferredImageWidth;
    private final int preferredImageHeight;
    private final IBinder taskStateChangeCallbackBinder;
    private final String appendedResult;
    private final Float temperature;
    private final Integer topK;
    private final UserProperties userProperties;

    public InfoExtractionRequest(List inputs, int safetyClassificationMode, IBinder streamingCallbackBinder, int preferredImageWidth, int preferredImageHeight, IBinder taskStateChangeCallbackBinder, String appendedResult, Float temperature, Integer topK, UserProperties userProperties) {
        this.inputs = inputs;
        this.safetyClassificationMode = safetyClassificationMode;
        this.streamingCallbackBinder = streamingCallbackBinder;
        this.preferredImageWidth = preferredImageWidth;
        this.preferredImageHeight = preferredImageHeight;
        this.taskStateChangeCallbackBinder = taskStateChangeCallbackBinder;
        this.appendedResult = appendedResult;
        this.temperature = temperature;
        this.topK = topK;
        this.userProperties = userProperties;
    }

    public List<InfoExtractionInput> getInputs() {
        return this.inputs;
    }

    public int getSafetyClassificationMode() {
        return this.safetyClassificationMode;
    }

    public IBinder getStreamingCallbackBinder() {
        return this.streamingCallbackBinder;
    }

    public int getPreferredImageWidth() {
        return this.preferredImageWidth;
    }

    public int getPreferredImageHeight() {
        return this.preferredImageHeight;
    }

    public IBinder getTaskStateChangeCallbackBinder() {
        return this.taskStateChangeCallbackBinder;
    }

    public String getAppendedResult() {
        return this.appendedResult;
    }

    public Float getTemperature() {
        return this.temperature;
    }

    public Integer getTopK() {
        return this.topK;
    }

    public UserProperties getUserProperties() {
        return this.userProperties;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        InfoExtractionRequestParcelableCreator.writeToParcel(this, dest, flags);
    }
}
