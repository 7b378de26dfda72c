package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class ModelLifecycleMetadataCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public ModelLifecycleMetadata createFromParcel(Parcel parcel) {
        int validateObjectHeader = DataFileMapper.validateObjectHeader(parcel);
        // A field absent from the parcel stays 0, matching the no-argument create().
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int safeParcelInt = parcel.readInt();
            char c2 = (char) safeParcelInt;
            if (c2 == 1) {
                j = DataFileMapper.getSafeParcelableLong(parcel, safeParcelInt);
            } else if (c2 == 2) {
                j2 = DataFileMapper.getSafeParcelableLong(parcel, safeParcelInt);
            } else if (c2 != 3) {
                DataFileMapper.skipUnknownField(parcel, safeParcelInt);
            } else {
                j3 = DataFileMapper.getSafeParcelableLong(parcel, safeParcelInt);
            }
        }
        DataFileMapper.ensureAtEnd(parcel, validateObjectHeader);
        // The constructor clamps any negative value read from the parcel to 0.
        return new ModelLifecycleMetadata(j, j2, j3);
    }

    @Override // android.os.Parcelable.Creator
    public ModelLifecycleMetadata[] newArray(int i) {
        return new ModelLifecycleMetadata[i];
    }

    static void writeToParcel(ModelLifecycleMetadata modelLifecycleMetadata, Parcel parcel, int i) {
        int beginObjectHeader = DataFileMapper.beginObjectHeader(parcel, 20293);
        // Field 1 is release, 2 is deprecation and 3 is shutdown. The reader's branches depend on
        // these numbers.
        DataFileMapper.writeLong(parcel, 1, modelLifecycleMetadata.getReleaseDateMs());
        DataFileMapper.writeLong(parcel, 2, modelLifecycleMetadata.getDeprecationDateMs());
        DataFileMapper.writeLong(parcel, 3, modelLifecycleMetadata.getShutdownDateMs());
        DataFileMapper.finishObjectHeader(parcel, beginObjectHeader);
    }
}
