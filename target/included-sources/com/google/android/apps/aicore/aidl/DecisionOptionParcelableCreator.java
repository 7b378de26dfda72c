package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class DecisionOptionParcelableCreator implements Parcelable.Creator
{
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * Label is field 1 and description field 2, matching the ids read below.
     */
    static void writeToParcel(DecisionOption option, Parcel parcel, int flags) {
        int objectStart = DataFileMapper.beginObject(parcel, 0x4F45);
        DataFileMapper.writeString(parcel, 1, option.getLabel());
        DataFileMapper.writeString(parcel, 2, option.getDescription());
        DataFileMapper.finishObject(parcel, objectStart);
    }

    @Override  // android.os.Parcelable$Creator
    public DecisionOption createFromParcel(Parcel parcel) {
        // If field 1 is absent, label stays null and the DecisionOption constructor throws; a
        // missing description is fine.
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
        return new DecisionOption(label, description);
    }

    @Override  // android.os.Parcelable$Creator
    public DecisionOption[] newArray(int size) {
        return new DecisionOption[size];
    }
}
