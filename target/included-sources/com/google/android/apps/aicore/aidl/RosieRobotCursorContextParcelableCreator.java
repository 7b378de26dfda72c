package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/**
 * Fields 1 to 3 are preCursorText, cursorSelectedText, postCursorText, in that order; other fields
 * are skipped.
 */
public final class RosieRobotCursorContextParcelableCreator implements Parcelable.Creator<RosieRobotCursorContext> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(RosieRobotCursorContext value, Parcel parcel, int flags) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeString(parcel, 1, value.getPreCursorText());
        DataFileMapper.writeString(parcel, 2, value.getCursorSelectedText());
        DataFileMapper.writeString(parcel, 3, value.getPostCursorText());
        DataFileMapper.finishObjectHeader(parcel, start);
    }

    @Override
    public RosieRobotCursorContext createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        String preCursorText = null;
        String cursorSelectedText = null;
        String postCursorText = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    preCursorText = DataFileMapper.readString(parcel, header);
                    break;
                case 2:
                    cursorSelectedText = DataFileMapper.readString(parcel, header);
                    break;
                case 3:
                    postCursorText = DataFileMapper.readString(parcel, header);
                    break;
                default:
                    DataFileMapper.skipField(parcel, header);
                    break;
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new RosieRobotCursorContext(preCursorText, cursorSelectedText, postCursorText);
    }

    @Override
    public RosieRobotCursorContext[] newArray(int size) {
        return new RosieRobotCursorContext[size];
    }
}
