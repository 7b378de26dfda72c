package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.chp;

public final class WalleArgsValueCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public WalleArgsValue[] newArray(int n) {
        return new WalleArgsValue[n];
    }

    /**
     * Eight fixed ids, each matching its case in createFromParcel. Every field is written whatever
     * the kind, so the reader never depends on kind to know which fields follow.
     */
    static void writeToParcel(WalleArgsValue walleArgsValue, Parcel in, int flags) {
        int headerStart = chp.l(in, 20293);
        chp.q(in, 1, walleArgsValue.getKind());
        chp.F(in, 2, walleArgsValue.getStringValue());
        chp.n(in, 3, walleArgsValue.getBoolValue());
        chp.q(in, 4, walleArgsValue.getIntValue());
        chp.o(in, 5, walleArgsValue.getDoubleValue());
        chp.I(in, 6, walleArgsValue.getListValue());
        chp.r(in, 7, walleArgsValue.getLongValue());
        chp.t(in, 8, walleArgsValue.getMapValueBundle());
        chp.m(in, headerStart);
    }

    @Override // android.os.Parcelable.Creator
    public WalleArgsValue createFromParcel(Parcel parcel) {
        int end = chp.N(parcel);
        // A parcel without field 1 decodes as kind 0, the string kind.
        int kind = 0;
        // Unlike ofString, a missing field 2 leaves the string null rather than "".
        String stringValue = null;
        boolean boolValue = false;
        int intValue = 0;
        double doubleValue = 0.0d;
        ArrayList<WalleArgsValue> listValue = null;
        long longValue = 0;
        Bundle mapValueBundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header, so 0x00080006 gives 6.
            switch (65535 & header) {
                case 1:
                    kind = chp.L(parcel, header);
                    break;
                case 2:
                    stringValue = chp.W(parcel, header);
                    break;
                case 3:
                    boolValue = chp.ac(parcel, header);
                    break;
                case 4:
                    intValue = chp.L(parcel, header);
                    break;
                case 5:
                    doubleValue = chp.J(parcel, header);
                    break;
                case 6:
                    // Elements are rebuilt through WalleArgsValue.CREATOR, so list items must
                    // themselves be WalleArgsValue.
                    listValue = chp.Z(parcel, header, WalleArgsValue.CREATOR);
                    break;
                case 7:
                    longValue = chp.O(parcel, header);
                    break;
                case 8:
                    // Only the Bundle travels in the parcel; getMapValue rebuilds the map view
                    // lazily.
                    mapValueBundle = chp.P(parcel, header);
                    break;
                default:
                    chp.ab(parcel, header);
                    break;
            }
        }
        chp.aa(parcel, end);
        return new WalleArgsValue(kind, stringValue, boolValue, intValue, doubleValue, listValue, longValue, mapValueBundle);
    }
}
