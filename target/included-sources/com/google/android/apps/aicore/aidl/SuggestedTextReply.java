package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.MessageBase;

/**
 * equals and hashCode both use text and safetyClassificationResult, so they stay consistent. text
 * may be null on both sides.
 */
public class SuggestedTextReply extends MessageBase {
    public static final Parcelable.Creator<SuggestedTextReply> CREATOR = new SuggestedTextReplyParcelableCreator();
    private final int safetyClassificationResult;
    private final String text;

    public SuggestedTextReply(String text, int safetyClassificationResult) {
        this.text = text;
        this.safetyClassificationResult = safetyClassificationResult;
    }

    public static SuggestedTextReply create(String text, int safetyClassificationResult) {
        return new SuggestedTextReply(text, safetyClassificationResult);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An instanceof test rather than a class comparison, so a subclass instance can compare
        // equal to this one.
        if (!(o instanceof SuggestedTextReply)) {
            return false;
        }
        SuggestedTextReply that = (SuggestedTextReply) o;
        return this.safetyClassificationResult == that.safetyClassificationResult && Objects.equals(this.text, that.text);
    }

    public int getSafetyClassificationResult() {
        return this.safetyClassificationResult;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals. Adding a field to one means adding it to the other.
        return Objects.hash(this.text, Integer.valueOf(this.safetyClassificationResult));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        SuggestedTextReplyParcelableCreator.writeToParcel(this, dest, flags);
    }
}
