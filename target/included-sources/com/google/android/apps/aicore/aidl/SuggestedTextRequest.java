package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The messages to suggest a text for, with the safety mode.
 */
public class SuggestedTextRequest extends AbstractRequest {
    public static final Parcelable.Creator<SuggestedTextRequest> CREATOR = new SuggestedTextRequestParcelableCreator();
    private final List messages;
    private final int safetyClassificationMode;

    public SuggestedTextRequest(List messages, int safetyClassificationMode) {
        this.messages = messages;
        this.safetyClassificationMode = safetyClassificationMode;
    }

    public List<SuggestedTextMessage> getMessages() {
        return this.messages;
    }

    public int getSafetyClassificationMode() {
        return this.safetyClassificationMode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        SuggestedTextRequestParcelableCreator.writeToParcel(this, dest, flags);
    }
}
