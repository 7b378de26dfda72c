package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class SuggestedTextMessageParcelableCreator implements Parcelable.Creator<SuggestedTextMessage> {
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * userId is field 1 and message is field 2. createFromParcel relies on the same ids.
     */
    static void writeToParcel(SuggestedTextMessage value, Parcel parcel, int flags) {
        int start = DataFileMapper.l(parcel, 20293);
        DataFileMapper.F(parcel, 1, value.getUserId());
        DataFileMapper.F(parcel, 2, value.getMessage());
        DataFileMapper.m(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public SuggestedTextMessage createFromParcel(Parcel in) {
        // Each stays null when its field is missing from the parcel.
        String userId = null;
        String message = null;
        int stop = DataFileMapper.N(in);
        while (in.dataPosition() < stop) {
            int fieldId = in.readInt();
            // The low 16 bits of fieldId select the case. A repeated id overwrites the earlier
            // value.
            switch ((char) fieldId) {
                case 1:
                    userId = DataFileMapper.W(in, fieldId);
                    break;
                case 2:
                    message = DataFileMapper.W(in, fieldId);
                    break;
                default:
                    DataFileMapper.ab(in, fieldId);
                    break;
            }
        }
        DataFileMapper.aa(in, stop);
        return new SuggestedTextMessage(userId, message);
    }

    @Override // android.os.Parcelable.Creator
    public SuggestedTextMessage[] newArray(int size) {
        return new SuggestedTextMessage[size];
    }
}
