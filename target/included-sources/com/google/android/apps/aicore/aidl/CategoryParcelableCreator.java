package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/**
 * The object has no fields; any field found is skipped.
 */
public final class CategoryParcelableCreator implements Parcelable.Creator<Category> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(Category value, Parcel parcel, int flags) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.finishObjectHeader(parcel, start);
    }

    @Override
    public Category createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            DataFileMapper.skipField(parcel, parcel.readInt());
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new Category();
    }

    @Override
    public Category[] newArray(int size) {
        return new Category[size];
    }
}
