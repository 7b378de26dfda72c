package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Rebuilds a DecisionQuestion from a parcel written by writeToParcel below. The field ids read
 * here must match the ids written there.
 */
public final class DecisionQuestionParcelableCreator implements Parcelable.Creator<DecisionQuestion> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public DecisionQuestion createFromParcel(Parcel parcel) {
        int end = DataFileMapper.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here: 0 for type and threshold, null
        // for the strings and lists.
        int type = 0;
        float threshold = 0.0f;
        String falseDescription = null;
        String trueDescription = null;
        String question = null;
        ArrayList levels = null;
        ArrayList options = null;
        String id = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) readInt) {
                case 1:
                    id = DataFileMapper.createString(parcel, readInt);
                    break;
                case 2:
                    type = DataFileMapper.readInt(parcel, readInt);
                    break;
                case 3:
                    question = DataFileMapper.createString(parcel, readInt);
                    break;
                case 4:
                    trueDescription = DataFileMapper.createString(parcel, readInt);
                    break;
                case 5:
                    falseDescription = DataFileMapper.createString(parcel, readInt);
                    break;
                case 6:
                    threshold = DataFileMapper.readFloat(parcel, readInt);
                    break;
                case 7:
                    options = DataFileMapper.createTypedList(parcel, readInt, DecisionOption.CREATOR);
                    break;
                // '\b' is char 8, the id that writeToParcel gives the levels list.
                case '\b':
                    levels = DataFileMapper.createTypedList(parcel, readInt, DecisionLevel.CREATOR);
                    break;
                // Any id with no case here, such as one from a newer writer, is handed to
                // skipUnknownField.
                default:
                    DataFileMapper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new DecisionQuestion(id, type, question, trueDescription, falseDescription, threshold, options, levels);
    }

    @Override
    public DecisionQuestion[] newArray(int i) {
        return new DecisionQuestion[i];
    }

    /**
     * Writes fields 1 to 8 in order inside an object header. The value returned by
     * beginObjectHeader must be passed to finishObjectHeader. The flags argument i is not used.
     */
    static void writeToParcel(DecisionQuestion decisionQuestion, Parcel parcel, int i) {
        int header = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeString(parcel, 1, decisionQuestion.getId());
        DataFileMapper.writeInt(parcel, 2, decisionQuestion.getType());
        DataFileMapper.writeString(parcel, 3, decisionQuestion.getQuestion());
        DataFileMapper.writeString(parcel, 4, decisionQuestion.getTrueDescription());
        DataFileMapper.writeString(parcel, 5, decisionQuestion.getFalseDescription());
        DataFileMapper.writeFloat(parcel, 6, decisionQuestion.getThreshold());
        DataFileMapper.writeTypedList(parcel, 7, decisionQuestion.getOptions());
        DataFileMapper.writeTypedList(parcel, 8, decisionQuestion.getLevels());
        DataFileMapper.finishObjectHeader(parcel, header);
    }
}
