package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * A single text string, parceled as tag 1. It reads back as null when that tag is absent.
 */
public class AstroboyInput extends MessageBase {
    public static final Parcelable.Creator CREATOR = new AstroboyInputParcelableCreator();
    private final String text;

    public AstroboyInput(String text) {
        this.text = text;
    }

    public static AstroboyInput create(String text) {
        return new AstroboyInput(text);
    }

    public String getText() {
        return this.text;
    }

    /**
     * Final, so the wire format stays the one AstroboyInputParcelableCreator defines.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AstroboyInputParcelableCreator.writeToParcel(this, parcel, i);
    }
}
