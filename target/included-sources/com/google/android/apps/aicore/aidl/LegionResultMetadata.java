package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * Holds the model version string. It is null when read from a parcel that lacks field 1.
 */
public class LegionResultMetadata extends MessageBase {
    public static final Parcelable.Creator CREATOR = new LegionResultMetadataParcelableCreator();
    private final String modelVersion;

    public static LegionResultMetadata create(String str) {
        return new LegionResultMetadata(str);
    }

    public LegionResultMetadata(String str) {
        this.modelVersion = str;
    }

    public String getModelVersion() {
        return this.modelVersion;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Delegates to the creator so writing and reading share one field layout.
        LegionResultMetadataParcelableCreator.writeToParcel(this, parcel, i);
    }
}
