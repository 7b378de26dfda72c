package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/** Parcelable Creator for RosieRobotReply. */
public final class RosieRobotReplyParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public RosieRobotReply createFromParcel(Parcel in) {
        int end = DataFileMapper.readHeader(in);
        int safetyClassificationResult = 0;
        int score = 0;
        String text = null;
        // Reads fields until the end position taken from the header; a field that is not present
        // keeps its default of 0 or null.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The cast keeps the low 16 bits of the header as the field number, which must match
            // the numbers 1 to 3 used in writeToParcel.
            switch((char) header) {
                case 1:
                    text = DataFileMapper.readStringValue(in, header);
                    break;
                case 2:
                    safetyClassificationResult = DataFileMapper.readIntValue(in, header);
                    break;
                case 3:
                    score = DataFileMapper.readIntValue(in, header);
                    break;
                // Unknown field numbers are skipped rather than rejected.
                default:
                    DataFileMapper.skipUnknownField(in, header);
            }
        }
        DataFileMapper.finishReading(in, end);
        return new RosieRobotReply(text, safetyClassificationResult, score);
    }

    @Override
    public RosieRobotReply[] newArray(int size) {
            return new RosieRobotReply[size];
    }

    static void writeToParcel(RosieRobotReply reply, Parcel dest, int flags) {
        int start = DataFileMapper.startHeader(dest, 20293);
        DataFileMapper.writeString(dest, 1, reply.getText());
        DataFileMapper.writeInt(dest, 2, reply.getSafetyClassificationResult());
        DataFileMapper.writeInt(dest, 3, reply.getScore());
        DataFileMapper.finishHeader(dest, start);
    }
}
