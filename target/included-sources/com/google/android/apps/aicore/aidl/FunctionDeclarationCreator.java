package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class FunctionDeclarationCreator implements Parcelable.Creator<FunctionDeclaration> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public FunctionDeclaration[] newArray(int size) {
    return new FunctionDeclaration[size];
  }

  /** Writes the fields of the value to the parcel under their field ids. */
  static void writeToParcel(FunctionDeclaration value, Parcel parcel, int flags) {
    // Ids 1 to 4 must match the cases in createFromParcel. flags is passed on to both nested
    // schemas.
    int begin = DataFileMapper.beginObjectHeader(parcel, 20293);
    DataFileMapper.writeString(parcel, 1, value.getName());
    DataFileMapper.writeString(parcel, 2, value.getDescription());
    DataFileMapper.writeParcelable(parcel, 3, value.getParameters(), flags);
    DataFileMapper.writeParcelable(parcel, 4, value.getResponseSchema(), flags);
    DataFileMapper.finishObjectHeader(parcel, begin);
  }

  @Override
  public FunctionDeclaration createFromParcel(Parcel parcel) {
    int size = DataFileMapper.validateObjectHeader(parcel);
    ResponseSchema responseSchema = null;
    ResponseSchema parameters = null;
    String description = null;
    String name = null;
    // size is an end offset. A field missing from the parcel leaves its value null.
    while (parcel.dataPosition() < size) {
      int autoSafeParcelCurrentHeader = parcel.readInt();
      // The cast keeps only the low 16 bits of the header, and those bits select the field.
      switch ((char) autoSafeParcelCurrentHeader) {
        case 1:
          name = DataFileMapper.createString(parcel, autoSafeParcelCurrentHeader);
          break;
        case 2:
          description = DataFileMapper.createString(parcel, autoSafeParcelCurrentHeader);
          break;
        case 3:
          parameters = (ResponseSchema) DataFileMapper
              .createParcelable(parcel, autoSafeParcelCurrentHeader, ResponseSchema.CREATOR);
          break;
        case 4:
          responseSchema = (ResponseSchema) DataFileMapper
              .createParcelable(parcel, autoSafeParcelCurrentHeader, ResponseSchema.CREATOR);
          break;
        // Unknown ids are skipped, so a parcel with extra fields still reads.
        default:
          DataFileMapper.skipUnknownField(parcel, autoSafeParcelCurrentHeader);
          break;
      }
    }
    DataFileMapper.ensureAtEnd(parcel, size);
    return new FunctionDeclaration(name, description, parameters, responseSchema);
  }
}
