/*
 * Parcels a TokenInfo as a single tagged int field with id 1 and rebuilds it in createFromParcel,
 * which reads headers until the recorded end.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FieldParcelCodec;

public final class TokenInfoCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public TokenInfo[] newArray(int n) {
        return new TokenInfo[n];
    }

    static void writeToParcel(TokenInfo tokenInfo, Parcel in, int flags) {
        int headerStart = FieldParcelCodec.l(in, 20293);
        FieldParcelCodec.q(in, 1, tokenInfo.getTokenCount());
        FieldParcelCodec.m(in, headerStart);
    }

    @Override // android.os.Parcelable.Creator
    public TokenInfo createFromParcel(Parcel parcel) {
        int end = FieldParcelCodec.N(parcel);
        // A parcel without field 1 gives a count of 0.
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking with 65535 leaves the field id; any header whose id is not 1 is passed to
            // ab.
            if ((65535 & header) != 1) {
                FieldParcelCodec.ab(parcel, header);
            } else {
                count = FieldParcelCodec.L(parcel, header);
            }
        }
        FieldParcelCodec.aa(parcel, end);
        return new TokenInfo(count);
    }
}
