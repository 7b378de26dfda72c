package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class InferenceStateParcelableCreator implements Parcelable.Creator<InferenceState> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public InferenceState[] newArray(int size) {
        return new InferenceState[size];
    }

    /**
     * The descriptor, written with the caller's flags, is field 1 and the only field.
     */
    static void writeToParcel(InferenceState inferenceState, Parcel parcel, int flags) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeParcelable(parcel, 1, inferenceState.getReadParcelFileDescriptor(), flags);
        DataFileMapper.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public InferenceState createFromParcel(Parcel parcel) {
        // Ids other than 1 are skipped. Without id 1 the state gets a null descriptor, and if id 1
        // repeats, the last one wins.
        int end = DataFileMapper.validateObjectHeader(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (((char) header) != 1) {
                DataFileMapper.skipUnknownField(parcel, header);
            } else {
                parcelFileDescriptor = (ParcelFileDescriptor) DataFileMapper.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new InferenceState(parcelFileDescriptor);
    }
}
