package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * The notification a Bishop request is about. It carries no fields in this client.
 */
public class NotificationData extends MessageBase {
    public static final Parcelable.Creator<NotificationData> CREATOR = new NotificationDataParcelableCreator();

    public NotificationData() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        NotificationDataParcelableCreator.writeToParcel(this, dest, flags);
    }
}
