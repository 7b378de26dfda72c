package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * A single input string for summarization, sent as field 1. It may be null.
 */
public class SummarizationMessage extends MessageBase {
    public static final Parcelable.Creator<SummarizationMessage> CREATOR = new SummarizationMessageParcelableCreator();
    private final String message;

    public SummarizationMessage(String message) {
        this.message = message;
    }

    public static SummarizationMessage create(String message) {
        return new SummarizationMessage(message);
    }

    public String getMessage() {
        return this.message;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        SummarizationMessageParcelableCreator.writeToParcel(this, dest, flags);
    }
}
