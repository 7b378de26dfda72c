package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class FunctionArgsValueCreator implements Parcelable.Creator<FunctionArgsValue> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public FunctionArgsValue[] newArray(int size) {
    return new FunctionArgsValue[size];
  }

  /** Writes the fields of the value to the parcel under their field ids. */
  static void writeToParcel(FunctionArgsValue value, Parcel parcel, int flags) {
    // All eight fields are written whatever the kind, including the placeholders in unused fields.
    // Ids 1 to 8 must match the cases in createFromParcel.
    int begin = DataFileMapper.beginObjectHeader(parcel, 20293);
    DataFileMapper.writeInt(parcel, 1, value.getKind());
    DataFileMapper.writeString(parcel, 2, value.getStringValue());
    DataFileMapper.writeBoolean(parcel, 3, value.getBoolValue());
    DataFileMapper.writeInt(parcel, 4, value.getIntValue());
    DataFileMapper.writeDouble(parcel, 5, value.getDoubleValue());
    DataFileMapper.writeTypedList(parcel, 6, value.getListValue());
    DataFileMapper.writeLong(parcel, 7, value.getLongValue());
    DataFileMapper.writeBundle(parcel, 8, value.getMapValueBundle());
    DataFileMapper.finishObjectHeader(parcel, begin);
  }

  @Override
  public FunctionArgsValue createFromParcel(Parcel parcel) {
    int size = DataFileMapper.validateObjectHeader(parcel);
    long longValue = 0;
    Bundle mapValueBundle = null;
    ArrayList listValue = null;
    double doubleValue = 0;
    boolean boolValue = false;
    int intValue = 0;
    // A parcel without field 1 yields kind 0, STRINGVALUE. If field 2 is also missing, the string
    // is null.
    int enumInt = 0;
    String stringValue = null;
    while (parcel.dataPosition() < size) {
      int autoSafeParcelCurrentHeader = parcel.readInt();
      // The cast keeps only the low 16 bits of the header, and those bits select the field.
      switch ((char) autoSafeParcelCurrentHeader) {
        case 1:
          enumInt = DataFileMapper.readInt(parcel, autoSafeParcelCurrentHeader);
          break;
        case 2:
          stringValue = DataFileMapper.createString(parcel, autoSafeParcelCurrentHeader);
          break;
        case 3:
          boolValue = DataFileMapper.readBoolean(parcel, autoSafeParcelCurrentHeader);
          break;
        case 4:
          intValue = DataFileMapper.readInt(parcel, autoSafeParcelCurrentHeader);
          break;
        case 5:
          doubleValue = DataFileMapper.readDouble(parcel, autoSafeParcelCurrentHeader);
          break;
        case 6:
          // Each list entry is read back through FunctionArgsValue.CREATOR, so nested values are
          // parceled recursively.
          listValue =
              DataFileMapper.createTypedList(
                  parcel, autoSafeParcelCurrentHeader, FunctionArgsValue.CREATOR);
          break;
        case 7:
          longValue = DataFileMapper.readLong(parcel, autoSafeParcelCurrentHeader);
          break;
        case 8:
          mapValueBundle = DataFileMapper.createBundle(parcel, autoSafeParcelCurrentHeader);
          break;
        // Unknown ids are skipped, so extra fields from another writer do not stop the read.
        default:
          DataFileMapper.skipUnknownField(parcel, autoSafeParcelCurrentHeader);
          break;
      }
    }
    DataFileMapper.ensureAtEnd(parcel, size);
    return new FunctionArgsValue(
        enumInt,
        stringValue,
        boolValue,
        intValue,
        doubleValue,
        listValue,
        longValue,
        mapValueBundle);
  }
}
