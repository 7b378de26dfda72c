package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class DecisionLevelParcelableCreator implements Parcelable.Creator
{
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * Label is field 1 and description field 2; createFromParcel reads the same ids.
     */
    static void writeToParcel(DecisionLevel level, Parcel parcel, int flags) {
        int objectStart = DataFileMapper.beginObject(parcel, 0x4F45);
        DataFileMapper.writeString(parcel, 1, level.getLabel());
        DataFileMapper.writeString(parcel, 2, level.getDescription());
        DataFileMapper.finishObject(parcel, objectStart);
    }

    @Override  // android.os.Parcelable$Creator
    public DecisionLevel createFromParcel(Parcel parcel) {
        // If field 1 is absent, label stays null and the DecisionLevel constructor throws. A
        // missing description is allowed.
        int end = DataFileMapper.readObjectEnd(parcel);
        String description = null;
        String label = null;
        while(true) {
            if(parcel.dataPosition() >= end) {
                break;
            }
            int header = parcel.readInt();
            switch(((char)header)) {
                case 1: {
                    label = DataFileMapper.readString(parcel, header);
                    break;
                }
                case 2: {
                    description = DataFileMapper.readString(parcel, header);
                    break;
                }
                // Unknown ids are skipped.
                default: {
                    DataFileMapper.skipField(parcel, header);
                }
            }
        }
        DataFileMapper.checkAtEnd(parcel, end);
        return new DecisionLevel(label, description);
    }

    @Override  // android.os.Parcelable$Creator
    public DecisionLevel[] newArray(int size) {
        return new DecisionLevel[size];
    }
}
