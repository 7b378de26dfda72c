/*
 * Immutable request carrying chat messages, notification data, a text selection, an int action
 * type and a skip flag, parceled through BishopRequestParcelableCreator and readable from a Bundle
 * via READER. Instances come from the constructor, create or the builder, and the getters hand
 * back the stored values.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.common.collect.ImmutableList;

public class BishopRequest extends AbstractRequest {
    public static final Parcelable.Creator CREATOR = new BishopRequestParcelableCreator();
    /**
     * READER of BishopRequest: the bytes its writeToBundle stored under the key.
     */
    public static final Bundleable$Reader READER = new Bundleable$Reader() {
        @Override
        public BishopRequest readFromBundle(Bundle bundle, String key) {
            return (BishopRequest) createFromBundle(bundle, key, BishopRequest.CREATOR);
        }
    };
    private final ImmutableList chatMessages;
    private final NotificationData notificationData;
    private final TextSelection textSelection;
    /**
     * Stored as a raw int with no range check; it is written and read back as parcel field 4.
     */
    private final int actionType;
    private final boolean shouldSkip;

    public BishopRequest(List list, NotificationData notificationData, TextSelection textSelection, int actionType,
            boolean shouldSkip) {
        // A null list is kept as null, so getChatMessages can return null; a non-null list is
        // snapshotted by copyOf, which throws on null elements.
        chatMessages = list == null ? null : ImmutableList.copyOf(list);
        this.notificationData = notificationData;
        this.textSelection = textSelection;
        this.actionType = actionType;
        this.shouldSkip = shouldSkip;
    }

    public static BishopRequest$Builder builder() {
        // Returns a new builder instance on every call.
        return new AutoBuilder_BishopRequest_Builder();
    }

    public static BishopRequest create(ImmutableList immutableList, NotificationData notificationData, TextSelection textSelection, int i, boolean z) {
        return new BishopRequest(immutableList, notificationData, textSelection, i, z);
    }

    public int getActionType() {
        return actionType;
    }

    public ImmutableList getChatMessages() {
        return chatMessages;
    }

    public NotificationData getNotificationData() {
        return notificationData;
    }

    public boolean getShouldSkip() {
        return shouldSkip;
    }

    public TextSelection getTextSelection() {
        return textSelection;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BishopRequestParcelableCreator.writeToParcel(this, parcel, i);
    }
}
