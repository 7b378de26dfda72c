package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/**
 * Tag 1 is paramType as a string and tag 2 is the bundle. Any other tag is skipped.
 */
public final class ActionParamParcelableCreator implements Parcelable.Creator<ActionParam> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public ActionParam createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        String paramType = null;
        // Either value stays null if its tag is absent from the parcel.
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c == 1) {
                paramType = DataFileMapper.readString(parcel, header);
            } else if (c != 2) {
                DataFileMapper.skipField(parcel, header);
            } else {
                bundle = DataFileMapper.readBundle(parcel, header);
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new ActionParam(paramType, bundle);
    }

    @Override
    public ActionParam[] newArray(int i) {
        return new ActionParam[i];
    }

    /**
     * Tags must match the cases read in createFromParcel.
     */
    static void writeToParcel(ActionParam actionParam, Parcel parcel, int i) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeString(parcel, 1, actionParam.getParamType());
        DataFileMapper.writeBundle(parcel, 2, actionParam.getParamBundle());
        DataFileMapper.finishObjectHeader(parcel, start);
    }
}
