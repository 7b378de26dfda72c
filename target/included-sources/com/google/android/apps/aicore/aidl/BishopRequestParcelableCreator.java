package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class BishopRequestParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public BishopRequest[] newArray(int i) {
        return new BishopRequest[i];
    }

    /**
     * Numbers 1 to 5 follow constructor order: chat messages, notification data, text selection,
     * action type and skip flag. Renumbering any of them breaks reading of parcels written with
     * the old number.
     */
    static void writeToParcel(BishopRequest bishopRequest, Parcel parcel, int i) {
        int beginHeader = DataFileMapper.beginHeader(parcel, 20293);
        DataFileMapper.writeTypedList(parcel, 1, bishopRequest.getChatMessages());
        DataFileMapper.writeParcelable(parcel, 2, bishopRequest.getNotificationData(), i);
        DataFileMapper.writeParcelable(parcel, 3, bishopRequest.getTextSelection(), i);
        DataFileMapper.writeInt(parcel, 4, bishopRequest.getActionType());
        DataFileMapper.writeBoolean(parcel, 5, bishopRequest.getShouldSkip());
        DataFileMapper.endHeader(parcel, beginHeader);
    }

    @Override
    public BishopRequest createFromParcel(Parcel parcel) {
        // The end position bounds the loop. Fields that never appear keep their defaults: null
        // objects, an action type of 0 and shouldSkip false.
        int readHeader = DataFileMapper.readHeader(parcel);
        TextSelection textSelection = null;
        NotificationData notificationData = null;
        ArrayList list = null;
        int i2 = 0;
        boolean z = false;
        // Unknown field numbers are skipped.
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The field number is the low 16 bits of the header int, and the whole int goes to the
            // reader.
            char c = (char) readInt;
            if (c == 1) {
                list = DataFileMapper.readTypedList(parcel, readInt, ChatMessage.CREATOR);
            } else if (c == 2) {
                notificationData = (NotificationData) DataFileMapper.readParcelable(parcel, readInt, NotificationData.CREATOR);
            } else if (c == 3) {
                textSelection = (TextSelection) DataFileMapper.readParcelable(parcel, readInt, TextSelection.CREATOR);
            } else if (c == 4) {
                i2 = DataFileMapper.readInt(parcel, readInt);
            } else if (c != 5) {
                DataFileMapper.skipField(parcel, readInt);
            } else {
                z = DataFileMapper.readBoolean(parcel, readInt);
            }
        }
        DataFileMapper.validateHeader(parcel, readHeader);
        return new BishopRequest(list, notificationData, textSelection, i2, z);
    }
}
