package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * A single text string, parceled as tag 1. It reads back as null when that tag is absent.
 */
public class AstroboyReply extends MessageBase {
    public static final Parcelable.Creator CREATOR = new AstroboyReplyParcelableCreator();
    private final String text;

    public AstroboyReply(String text) {
        this.text = text;
    }

    public static AstroboyReply create(String text) {
        return new AstroboyReply(text);
    }

    public String getText() {
        return this.text;
    }

    /**
     * Final, so the wire format stays the one AstroboyReplyParcelableCreator defines.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AstroboyReplyParcelableCreator.writeToParcel(this, parcel, i);
    }
}
