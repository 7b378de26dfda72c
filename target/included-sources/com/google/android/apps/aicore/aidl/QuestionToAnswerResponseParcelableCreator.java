package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class QuestionToAnswerResponseParcelableCreator implements Parcelable.Creator<QuestionToAnswerResponse> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public QuestionToAnswerResponse[] newArray(int size) {
        return new QuestionToAnswerResponse[size];
    }
    
    static void writeToParcel(QuestionToAnswerResponse obj, Parcel out, int flags) {
        int startPos = DataFileMapper.beginObjectHeader(out, 20293);
        DataFileMapper.writeString(out, 1, obj.getText());
        DataFileMapper.finishObjectHeader(out, startPos);
    }

    @Override
    public QuestionToAnswerResponse createFromParcel(Parcel in) {
        int endPos = DataFileMapper.validateObjectHeader(in);
        // Stays null when field 1 is absent from the parcel.
        String text = null;

        while (in.dataPosition() < endPos) {
            int fieldHeader = in.readInt();
            // The cast keeps only the low 16 bits of the header, and those bits select the field
            // id. Unknown ids are skipped rather than rejected.
            switch ((char) fieldHeader) {
                case 1:
                    text = DataFileMapper.createString(in, fieldHeader);
                    break;
                default:
                    DataFileMapper.skipUnknownField(in, fieldHeader);
            }
        }
        DataFileMapper.ensureAtEnd(in, endPos);
        return new QuestionToAnswerResponse(text);
    }
}
