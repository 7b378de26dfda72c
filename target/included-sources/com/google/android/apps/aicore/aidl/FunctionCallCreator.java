package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class FunctionCallCreator implements Parcelable.Creator<FunctionCall> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public FunctionCall[] newArray(int size) {
    return new FunctionCall[size];
  }

  /** Writes the fields of the value to the parcel under their field ids. */
  static void writeToParcel(FunctionCall value, Parcel parcel, int flags) {
    // Ids 1 to 4 carry the name, the args bundle, the id and the thought signature. They must
    // match the cases in createFromParcel.
    int begin = DataFileMapper.beginObjectHeader(parcel, 20293);
    DataFileMapper.writeString(parcel, 1, value.getName());
    DataFileMapper.writeBundle(parcel, 2, value.getArgsBundle());
    DataFileMapper.writeString(parcel, 3, value.getId());
    DataFileMapper.writeByteArray(parcel, 4, value.getThoughtSignature());
    DataFileMapper.finishObjectHeader(parcel, begin);
  }

  @Override
  public FunctionCall createFromParcel(Parcel parcel) {
    int size = DataFileMapper.validateObjectHeader(parcel);
    byte[] thoughtSignature = null;
    String id = null;
    Bundle argsBundle = null;
    String name = null;
    while (parcel.dataPosition() < size) {
      int autoSafeParcelCurrentHeader = parcel.readInt();
      // The cast keeps only the low 16 bits of the header, and those bits select the field.
      switch ((char) autoSafeParcelCurrentHeader) {
        case 1:
          name = DataFileMapper.createString(parcel, autoSafeParcelCurrentHeader);
          break;
        case 2:
          argsBundle = DataFileMapper.createBundle(parcel, autoSafeParcelCurrentHeader);
          break;
        case 3:
          id = DataFileMapper.createString(parcel, autoSafeParcelCurrentHeader);
          break;
        case 4:
          thoughtSignature = DataFileMapper.createByteArray(parcel, autoSafeParcelCurrentHeader);
          break;
        // Unknown ids are skipped rather than rejected, so newer fields do not break reading.
        default:
          DataFileMapper.skipUnknownField(parcel, autoSafeParcelCurrentHeader);
          break;
      }
    }
    DataFileMapper.ensureAtEnd(parcel, size);
    // Fields missing from the parcel stay null. The arguments follow field id order, not the order
    // in which the locals are declared.
    return new FunctionCall(name, argsBundle, id, thoughtSignature);
  }
}
