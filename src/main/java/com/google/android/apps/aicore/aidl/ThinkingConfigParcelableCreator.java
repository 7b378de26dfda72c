/*
 * Writes a ThinkingConfig's budget as tagged field 1 of a Parcel and reads it back in
 * createFromParcel, which scans headers until the recorded end.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FieldParcelCodec;

public final class ThinkingConfigParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public ThinkingConfig[] newArray(int n) {
        return new ThinkingConfig[n];
    }

    static void writeToParcel(ThinkingConfig thinkingConfig, Parcel in, int flags) {
        int headerStart = FieldParcelCodec.l(in, 20293);
        FieldParcelCodec.q(in, 1, thinkingConfig.getThinkingBudget());
        FieldParcelCodec.m(in, headerStart);
    }

    @Override // android.os.Parcelable.Creator
    public ThinkingConfig createFromParcel(Parcel parcel) {
        int end = FieldParcelCodec.N(parcel);
        // Stays 0 if field 1 never appears, the same value the builder starts from.
        int thinkingBudget = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The mask keeps the low 16 bits, which form the field id; if id 1 occurs twice, the
            // later value wins.
            if ((65535 & header) != 1) {
                FieldParcelCodec.ab(parcel, header);
            } else {
                thinkingBudget = FieldParcelCodec.L(parcel, header);
            }
        }
        FieldParcelCodec.aa(parcel, end);
        return new ThinkingConfig(thinkingBudget);
    }
}
