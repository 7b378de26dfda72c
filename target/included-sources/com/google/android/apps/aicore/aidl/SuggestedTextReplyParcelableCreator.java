package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class SuggestedTextReplyParcelableCreator implements Parcelable.Creator<SuggestedTextReply> {
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * Field 1 is the text and field 2 is the safety result. The reader below uses these same ids.
     */
    static void writeToParcel(SuggestedTextReply value, Parcel parcel, int flags) {
        int start = DataFileMapper.l(parcel, 20293);
        DataFileMapper.F(parcel, 1, value.getText());
        DataFileMapper.q(parcel, 2, value.getSafetyClassificationResult());
        DataFileMapper.m(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public SuggestedTextReply createFromParcel(Parcel in) {
        String text = null;
        // Without field 2 the result code decodes as 0. Without field 1 the text stays null.
        int safetyClassificationResult = 0;
        int stop = DataFileMapper.N(in);
        while (in.dataPosition() < stop) {
            int fieldId = in.readInt();
            // Only the low 16 bits of fieldId choose the case. A repeated id keeps the last value.
            switch ((char) fieldId) {
                case 1:
                    text = DataFileMapper.W(in, fieldId);
                    break;
                case 2:
                    safetyClassificationResult = DataFileMapper.L(in, fieldId);
                    break;
                default:
                    DataFileMapper.ab(in, fieldId);
                    break;
            }
        }
        DataFileMapper.aa(in, stop);
        return new SuggestedTextReply(text, safetyClassificationResult);
    }

    @Override // android.os.Parcelable.Creator
    public SuggestedTextReply[] newArray(int size) {
        return new SuggestedTextReply[size];
    }
}
