package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.MessageBase;

/**
 * The text may be null, for example when it is read from a parcel that lacks field 1.
 */
public class BiasingPhraseMessage extends MessageBase {
    public static final Parcelable.Creator CREATOR = new BiasingPhraseMessageParcelableCreator();
    private final String text;
    private final float score;

    public BiasingPhraseMessage(String text, float score) {
        this.text = text;
        this.score = score;
    }

    public static BiasingPhraseMessage create(String str, float f) {
        return new BiasingPhraseMessage(str, f);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BiasingPhraseMessage)) {
            return false;
        }
        BiasingPhraseMessage other = (BiasingPhraseMessage) o;
        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, which matches
        // the boxed Float hash used by hashCode.
        return Objects.equals(text, other.text) && Float.compare(score, other.score) == 0;
    }

    public float getScore() {
        return score;
    }

    public String getText() {
        return text;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, score);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BiasingPhraseMessageParcelableCreator.writeToParcel(this, parcel, i);
    }
}
