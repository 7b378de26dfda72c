/*
 * Writes the minor-user flag of UserProperties as tagged boolean field 1 of a Parcel and rebuilds
 * the object in createFromParcel by scanning headers until the recorded end.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FieldParcelCodec;

public final class UserPropertiesParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public UserProperties[] newArray(int n) {
        return new UserProperties[n];
    }

    static void writeToParcel(UserProperties userProperties, Parcel in, int flags) {
        int headerStart = FieldParcelCodec.l(in, 20293);
        FieldParcelCodec.n(in, 1, userProperties.getIsMinorUser());
        FieldParcelCodec.m(in, headerStart);
    }

    @Override // android.os.Parcelable.Creator
    public UserProperties createFromParcel(Parcel parcel) {
        int end = FieldParcelCodec.N(parcel);
        // An absent field 1 yields false, the same value as UserProperties.DEFAULT.
        boolean isMinorUser = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits, the field id, are tested; a header with any other id goes to
            // ab, and its result never reaches the flag.
            if ((65535 & header) != 1) {
                FieldParcelCodec.ab(parcel, header);
            } else {
                isMinorUser = FieldParcelCodec.ac(parcel, header);
            }
        }
        FieldParcelCodec.aa(parcel, end);
        return new UserProperties(isMinorUser);
    }
}
