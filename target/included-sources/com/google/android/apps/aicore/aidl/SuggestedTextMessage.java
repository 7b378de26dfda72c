package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * One chat message with its sender id, both fixed at construction.
 */
public class SuggestedTextMessage extends MessageBase {
    public static final Parcelable.Creator<SuggestedTextMessage> CREATOR = new SuggestedTextMessageParcelableCreator();
    private final String message;
    private final String userId;

    /**
     * Arguments come as userId then message, which is the reverse of the field declarations.
     * Creator ids 1 and 2 follow this argument order.
     */
    public SuggestedTextMessage(String userId, String message) {
        this.userId = userId;
        this.message = message;
    }

    public static SuggestedTextMessage create(String userId, String message) {
        return new SuggestedTextMessage(userId, message);
    }

    public String getMessage() {
        return this.message;
    }

    public String getUserId() {
        return this.userId;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        SuggestedTextMessageParcelableCreator.writeToParcel(this, dest, flags);
    }
}
