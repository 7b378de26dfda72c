package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class AstroboyRequestParcelableCreator implements Parcelable.Creator<AstroboyRequest> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public AstroboyRequest createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        // If tag 1 is absent, null is passed to the constructor, which hands it to det.o.
        ArrayList inputs = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
                DataFileMapper.skipField(parcel, header);
            } else {
                // Elements are built with AstroboyInput.CREATOR, so tag 1 must hold AstroboyInput
                // elements.
                inputs = DataFileMapper.readTypedList(parcel, header, AstroboyInput.CREATOR);
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new AstroboyRequest(inputs);
    }

    @Override
    public AstroboyRequest[] newArray(int i) {
        return new AstroboyRequest[i];
    }

    static void writeToParcel(AstroboyRequest astroboyRequest, Parcel parcel, int i) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        // The typed list goes out under tag 1, the only tag the reader keeps.
        DataFileMapper.writeTypedList(parcel, 1, astroboyRequest.getInputs());
        DataFileMapper.finishObjectHeader(parcel, start);
    }
}
