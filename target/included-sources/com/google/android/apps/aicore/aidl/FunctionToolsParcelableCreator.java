package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Fields 1 are functionDeclarations, in that order; other fields are skipped.
 */
public final class FunctionToolsParcelableCreator implements Parcelable.Creator<FunctionTools> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(FunctionTools value, Parcel parcel, int flags) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeTypedList(parcel, 1, value.getFunctionDeclarations());
        DataFileMapper.finishObjectHeader(parcel, start);
    }

    @Override
    public FunctionTools createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        ArrayList<FunctionDeclaration> functionDeclarations = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    functionDeclarations = DataFileMapper.createTypedList(parcel, header, FunctionDeclaration.CREATOR);
                    break;
                default:
                    DataFileMapper.skipField(parcel, header);
                    break;
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new FunctionTools(functionDeclarations);
    }

    @Override
    public FunctionTools[] newArray(int size) {
        return new FunctionTools[size];
    }
}
