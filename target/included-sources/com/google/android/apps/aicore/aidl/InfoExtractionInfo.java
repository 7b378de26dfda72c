package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * Parcelable wrapper around one string. The text is null when read from a parcel that lacks field
 * 1.
 */
public class InfoExtractionInfo extends MessageBase {
    public static final Parcelable.Creator CREATOR = new InfoExtractionInfoResultParcelableCreator();
    private final String text;

    public InfoExtractionInfo(String text) {
        this.text = text;
    }

    /**
     * Same as calling the constructor.
     */
    public static InfoExtractionInfo create(String text) {
        return new InfoExtractionInfo(text);
    }

    public String getText() {
        return this.text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        InfoExtractionInfoResultParcelableCreator.writeToParcel(this, parcel, flags);
    }
}
