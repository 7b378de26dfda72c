package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Parcelable Creator for {@link ResponseSchema}
 */
public final class ResponseSchemaParcelableCreator implements Parcelable.Creator<ResponseSchema> {
  public static final int CONTENT_DESCRIPTION = 0;

  public ResponseSchema[] newArray(int size) {
    return new ResponseSchema[size];
  }

  /**
   * Ids 1 to 20 form the contract with createFromParcel. Renumbering or reusing an id breaks
   * parcels written with the old numbering.
   */
  static void writeToParcel(ResponseSchema object, Parcel dest, int flags) {
    int header = DataFileMapper.beginObjectHeader(dest, 20293);
    DataFileMapper.writeInt(dest, 1, object.getType());
    DataFileMapper.writeString(dest, 2, object.getFormat());
    DataFileMapper.writeString(dest, 3, object.getDescription());
    Boolean nullable = object.isNullable();
    // Field 4 is written by hand so that a null Boolean produces no field at all. The reader then
    // keeps null, which differs from false.
    if (nullable != null) {
      // Header for field 4 with a 4-byte payload.
      dest.writeInt(262148);
      dest.writeInt(nullable.booleanValue() ? 1 : 0);
    }
    DataFileMapper.writeStringList(dest, 5, object.getEnum());
    // Nested schemas are written recursively and read back with ResponseSchema.CREATOR.
    DataFileMapper.writeParcelable(dest, 6, object.getItems(), flags);
    DataFileMapper.writeLongObject(dest, 7, object.getMaxItems());
    DataFileMapper.writeLongObject(dest, 8, object.getMinItems());
    DataFileMapper.writeStringList(dest, 9, object.getRequired());
    DataFileMapper.writeLongObject(dest, 10, object.getMinProperties());
    DataFileMapper.writeLongObject(dest, 11, object.getMaxProperties());
    DataFileMapper.writeDoubleObject(dest, 12, object.getMinimum());
    DataFileMapper.writeDoubleObject(dest, 13, object.getMaximum());
    DataFileMapper.writeLongObject(dest, 14, object.getMinLength());
    DataFileMapper.writeLongObject(dest, 15, object.getMaxLength());
    DataFileMapper.writeString(dest, 16, object.getPattern());
    DataFileMapper.writeTypedList(dest, 17, object.getAnyOf());
    DataFileMapper.writeStringList(dest, 18, object.getPropertyOrdering());
    DataFileMapper.writeString(dest, 19, object.getTitle());
    // Properties travel as a Bundle rather than a typed list, matching how propertiesAsBundle is
    // stored.
    DataFileMapper.writeBundle(dest, 20, object.getPropertiesAsBundle());
    DataFileMapper.finishObjectHeader(dest, header);
  }

  public ResponseSchema createFromParcel(Parcel in) {
    Bundle propertiesAsBundle = null;
    String format = null;
    String description = null;
    Boolean nullable = null;
    ArrayList enumValues = null;
    ResponseSchema items = null;
    Long maxItems = null;
    Long minItems = null;
    ArrayList required = null;
    Long minProperties = null;
    Long maxProperties = null;
    Double minimum = null;
    Double maximum = null;
    Long minLength = null;
    Long maxLength = null;
    String pattern = null;
    ArrayList anyOf = null;
    ArrayList propertyOrdering = null;
    String title = null;

    // Every field declared above stays null when absent. type falls back to 0 when field 1 is
    // missing.
    int endPosition = DataFileMapper.validateObjectHeader(in);
    int type = 0;

    while (in.dataPosition() < endPosition) {
      int fieldHeader = in.readInt();
      switch ((char) fieldHeader) {
        case 1:
          type = DataFileMapper.readInt(in, fieldHeader);
          break;
        case 2:
          format = DataFileMapper.createString(in, fieldHeader);
          break;
        case 3:
          description = DataFileMapper.createString(in, fieldHeader);
          break;
        case 4:
          // A zero size is read as null, so an empty field 4 and a missing field 4 give the same
          // result.
          int boolSize = DataFileMapper.readSize(in, fieldHeader);
          if (boolSize != 0) {
            // Any nonzero size is checked against 4 before the int is read.
            DataFileMapper.checkSize(in, boolSize, 4);
            // Any nonzero int reads as true, not only 1.
            nullable = in.readInt() != 0;
          } else {
            nullable = null;
          }
          break;
        case 5:
          enumValues = DataFileMapper.createStringList(in, fieldHeader);
          break;
        case 6:
          items = (ResponseSchema) DataFileMapper.createParcelable(in, fieldHeader, ResponseSchema.CREATOR);
          break;
        case 7:
          maxItems = DataFileMapper.readLongObject(in, fieldHeader);
          break;
        case 8:
          minItems = DataFileMapper.readLongObject(in, fieldHeader);
          break;
        case 9:
          required = DataFileMapper.createStringList(in, fieldHeader);
          break;
        case 10:
          minProperties = DataFileMapper.readLongObject(in, fieldHeader);
          break;
        case 11:
          maxProperties = DataFileMapper.readLongObject(in, fieldHeader);
          break;
        case 12:
          minimum = DataFileMapper.readDoubleObject(in, fieldHeader);
          break;
        case 13:
          maximum = DataFileMapper.readDoubleObject(in, fieldHeader);
          break;
        case 14:
          minLength = DataFileMapper.readLongObject(in, fieldHeader);
          break;
        case 15:
          maxLength = DataFileMapper.readLongObject(in, fieldHeader);
          break;
        case 16:
          pattern = DataFileMapper.createString(in, fieldHeader);
          break;
        case 17:
          anyOf = DataFileMapper.createTypedList(in, fieldHeader, ResponseSchema.CREATOR);
          break;
        case 18:
          propertyOrdering = DataFileMapper.createStringList(in, fieldHeader);
          break;
        case 19:
          title = DataFileMapper.createString(in, fieldHeader);
          break;
        case 20:
          propertiesAsBundle = DataFileMapper.createBundle(in, fieldHeader);
          break;
        default:
          DataFileMapper.skipUnknownField(in, fieldHeader);
          break;
      }
    }

    DataFileMapper.ensureAtEnd(in, endPosition);
    // This calls the constructor directly, not createInternal. Parceled data therefore skips
    // validateType and validateRequiredProperties, and the lists are kept exactly as read.
    return new ResponseSchema(type, format, description, nullable, enumValues, items, maxItems, minItems,
        required, minProperties, maxProperties, minimum, maximum, minLength,
        maxLength, pattern, anyOf, propertyOrdering, title, propertiesAsBundle);
  }
}
