package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class SuggestedTextRequestParcelableCreator implements Parcelable.Creator<SuggestedTextRequest> {
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * Messages are field 1 and safetyClassificationMode is field 2. flags are not passed on for
     * either field.
     */
    static void writeToParcel(SuggestedTextRequest value, Parcel parcel, int flags) {
        int start = DataFileMapper.l(parcel, 20293);
        DataFileMapper.I(parcel, 1, value.getMessages());
        DataFileMapper.q(parcel, 2, value.getSafetyClassificationMode());
        DataFileMapper.m(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public SuggestedTextRequest createFromParcel(Parcel in) {
        // Missing fields leave messages null rather than empty, and the mode at 0. Both are passed
        // to SuggestedTextRequest unchanged.
        ArrayList<SuggestedTextMessage> messages = null;
        int safetyClassificationMode = 0;
        int stop = DataFileMapper.N(in);
        while (in.dataPosition() < stop) {
            int fieldId = in.readInt();
            // The low 16 bits of fieldId select the case.
            switch ((char) fieldId) {
                case 1:
                    // Each element is rebuilt through SuggestedTextMessage.CREATOR, so that
                    // class's ids 1 and 2 apply per element.
                    messages = DataFileMapper.Z(in, fieldId, SuggestedTextMessage.CREATOR);
                    break;
                case 2:
                    safetyClassificationMode = DataFileMapper.L(in, fieldId);
                    break;
                default:
                    DataFileMapper.ab(in, fieldId);
                    break;
            }
        }
        DataFileMapper.aa(in, stop);
        return new SuggestedTextRequest(messages, safetyClassificationMode);
    }

    @Override // android.os.Parcelable.Creator
    public SuggestedTextRequest[] newArray(int size) {
        return new SuggestedTextRequest[size];
    }
}
