package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A message and the chat around it, from which an intent query is generated.
 */
public class IntentQueryGenerationRequest extends AbstractRequest {
    public static final Parcelable.Creator<IntentQueryGenerationRequest> CREATOR = new IntentQueryGenerationRequestParcelableCreator();
    private final String rawMessage;
    private final List chatMessages;

    public IntentQueryGenerationRequest(String rawMessage, List chatMessages) {
        this.rawMessage = rawMessage;
        this.chatMessages = chatMessages;
    }

    public String getRawMessage() {
        return this.rawMessage;
    }

    public List<ChatMessage> getChatMessages() {
        return this.chatMessages;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        IntentQueryGenerationRequestParcelableCreator.writeToParcel(this, dest, flags);
    }
}
