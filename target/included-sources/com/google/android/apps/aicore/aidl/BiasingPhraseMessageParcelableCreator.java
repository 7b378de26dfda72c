package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class BiasingPhraseMessageParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public BiasingPhraseMessage[] newArray(int i) {
        return new BiasingPhraseMessage[i];
    }

    /**
     * The text is field 1 and the score is field 2, and readers match on these numbers.
     */
    static void writeToParcel(BiasingPhraseMessage biasingPhraseMessage, Parcel parcel, int i) {
        int beginHeader = DataFileMapper.beginHeader(parcel, 20293);
        DataFileMapper.writeString(parcel, 1, biasingPhraseMessage.getText());
        DataFileMapper.writeFloat(parcel, 2, biasingPhraseMessage.getScore());
        DataFileMapper.endHeader(parcel, beginHeader);
    }

    @Override
    public BiasingPhraseMessage createFromParcel(Parcel parcel) {
        // The end position bounds the loop, and missing fields default to a null text and a 0.0f
        // score.
        int readHeader = DataFileMapper.readHeader(parcel);
        float f = 0.0f;
        String str = null;
        // Unknown field numbers are skipped.
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits name the field, so 0x00040002 is read as the score.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    DataFileMapper.skipField(parcel, readInt);
                } else {
                    f = DataFileMapper.readFloat(parcel, readInt);
                }
            } else {
                str = DataFileMapper.readString(parcel, readInt);
            }
        }
        DataFileMapper.validateHeader(parcel, readHeader);
        return new BiasingPhraseMessage(str, f);
    }
}
