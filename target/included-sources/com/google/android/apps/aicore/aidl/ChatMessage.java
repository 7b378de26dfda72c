package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * One message of a chat a request is about. It carries no fields in this client.
 */
public class ChatMessage extends MessageBase {
    public static final Parcelable.Creator<ChatMessage> CREATOR = new ChatMessageParcelableCreator();

    public ChatMessage() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ChatMessageParcelableCreator.writeToParcel(this, dest, flags);
    }
}
