package com.google.android.apps.aicore.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message to rewrite in a tone. The streaming callback travels as a binder.
 */
public class MagicRewriteRequest extends AbstractRequest {
    public static final Parcelable.Creator<MagicRewriteRequest> CREATOR = new MagicRewriteRequestParcelableCreator();
    private final String message;
    private final int safetyClassificationMode;
    private final int tone;
    private final IBinder streamingCallbackBinder;
    private final int overrideRequestKind;
    private final int maxDecodeSteps;
    private final UserProperties userProperties;
    private final String appendedResult;

    public MagicRewriteRequest(String message, int safetyClassificationMode, int tone, IBinder streamingCallbackBinder, int overrideRequestKind, int maxDecodeSteps, UserProperties userProperties, String appendedResult) {
        this.message = message;
        this.safetyClassificationMode = safetyClassificationMode;
        this.tone = tone;
        this.streamingCallbackBinder = streamingCallbackBinder;
        this.overrideRequestKind = overrideRequestKind;
        this.maxDecodeSteps = maxDecodeSteps;
        this.userProperties = userProperties;
        this.appendedResult = appendedResult;
    }

    public String getMessage() {
        return this.message;
    }

    public int getSafetyClassificationMode() {
        return this.safetyClassificationMode;
    }

    public int getTone() {
        return this.tone;
    }

    public IBinder getStreamingCallbackBinder() {
        return this.streamingCallbackBinder;
    }

    public int getOverrideRequestKind() {
        return this.overrideRequestKind;
    }

    public int getMaxDecodeSteps() {
        return this.maxDecodeSteps;
    }

    public UserProperties getUserProperties() {
        return this.userProperties;
    }

    public String getAppendedResult() {
        return this.appendedResult;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        MagicRewriteRequestParcelableCreator.writeToParcel(this, dest, flags);
    }
}
