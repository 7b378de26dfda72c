/*
 * Writes every field of a WalleArgsValue into a Parcel under fixed ids 1 to 8, whatever its kind.
 * createFromParcel rebuilds the value by matching each header's low 16 bits against those ids
 * until the recorded end. The map travels as its Bundle in field 8, not as the cached map, so the
 * receiver rebuilds the map on demand. List elements are decoded recursively through
 * WalleArgsValue.CREATOR.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.FieldParcelCodec;

public final class WalleArgsValueCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public WalleArgsValue[] newArray(int n) {
        return new WalleArgsValue[n];
    }

    static void writeToParcel(WalleArgsValue walleArgsValue, Parcel in, int flags) {
        int headerStart = FieldParcelCodec.l(in, 20293);
        // For example, ofInt(7) writes kind 2, "", false, 7, 0.0, an empty list, 0 and a null
        // Bundle; the reader takes the kind and the int back from ids 1 and 4.
        FieldParcelCodec.q(in, 1, walleArgsValue.getKind());
        FieldParcelCodec.F(in, 2, walleArgsValue.getStringValue());
        FieldParcelCodec.n(in, 3, walleArgsValue.getBoolValue());
        FieldParcelCodec.q(in, 4, walleArgsValue.getIntValue());
        FieldParcelCodec.o(in, 5, walleArgsValue.getDoubleValue());
        FieldParcelCodec.I(in, 6, walleArgsValue.getListValue());
        FieldParcelCodec.r(in, 7, walleArgsValue.getLongValue());
        FieldParcelCodec.t(in, 8, walleArgsValue.getMapValueBundle());
        FieldParcelCodec.m(in, headerStart);
    }

    @Override // android.os.Parcelable.Creator
    public WalleArgsValue createFromParcel(Parcel parcel) {
        int end = FieldParcelCodec.N(parcel);
        // Fields missing from the parcel keep these defaults, so stringValue and listValue then
        // stay null, unlike the "" and empty list the factories use.
        int kind = 0;
        String stringValue = null;
        boolean boolValue = false;
        int intValue = 0;
        double doubleValue = 0.0d;
        ArrayList<WalleArgsValue> listValue = null;
        long longValue = 0;
        Bundle mapValueBundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // A repeated id overwrites the earlier value; other ids go to ab.
            switch (65535 & header) {
                case 1:
                    kind = FieldParcelCodec.L(parcel, header);
                    break;
                case 2:
                    stringValue = FieldParcelCodec.W(parcel, header);
                    break;
                case 3:
                    boolValue = FieldParcelCodec.ac(parcel, header);
                    break;
                case 4:
                    intValue = FieldParcelCodec.L(parcel, header);
                    break;
                case 5:
                    doubleValue = FieldParcelCodec.J(parcel, header);
                    break;
                case 6:
                    listValue = FieldParcelCodec.Z(parcel, header, WalleArgsValue.CREATOR);
                    break;
                case 7:
                    longValue = FieldParcelCodec.O(parcel, header);
                    break;
                case 8:
                    mapValueBundle = FieldParcelCodec.P(parcel, header);
                    break;
                default:
                    FieldParcelCodec.ab(parcel, header);
                    break;
            }
        }
        FieldParcelCodec.aa(parcel, end);
        return new WalleArgsValue(kind, stringValue, boolValue, intValue, doubleValue, listValue, longValue, mapValueBundle);
    }
}
