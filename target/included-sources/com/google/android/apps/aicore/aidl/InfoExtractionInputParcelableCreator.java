package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/**
 * A {@link Creator} for {@link InfoExtractionInput}.
 */
public final class InfoExtractionInputParcelableCreator
    implements Parcelable.Creator<InfoExtractionInput> {

  /**
   * Fields missing from the parcel keep the null defaults below, so a writer that omits an id
   * still yields an object.
   */
  @Override
  public InfoExtractionInput createFromParcel(final Parcel parcel) {
    String message = null;
    Bitmap bitmap = null;
    ParcelFileDescriptor imageFd = null;
    
    final int n = DataFileMapper.readObjectHeader(parcel);
    while (parcel.dataPosition() < n) {
      // The field id sits in the low 16 bits of this int, which the char cast keeps; for example,
      // 0x00040001 gives id 1.
      int i = parcel.readInt();
      final char c = (char) i;
      switch (c) {
        case 1:
          message = DataFileMapper.readString(parcel, i);
          break;
        case 2:
          bitmap = (Bitmap) DataFileMapper.readParcelable(parcel, i, Bitmap.CREATOR);
          break;
        case 3:
          imageFd =
              (ParcelFileDescriptor)
                  DataFileMapper.readParcelable(parcel, i, ParcelFileDescriptor.CREATOR);
          break;
        // Ids not listed here are skipped, so they never fail the read.
        default:
          DataFileMapper.skipField(parcel, i);
          break;
      }
    }
    DataFileMapper.ensureAtEnd(parcel, n);
    return new InfoExtractionInput(message, bitmap, imageFd);
  }

  @Override
  public InfoExtractionInput[] newArray(final int size) {
    return new InfoExtractionInput[size];
  }

  /**
   * Ids 1 to 3 must keep the same numbers and types as the cases in createFromParcel. If they
   * drift, one side reads the other's fields as the wrong type.
   */
  static void writeToParcel(
      final InfoExtractionInput input, final Parcel parcel, final int flags) {
    final int start = DataFileMapper.beginObjectHeader(parcel, 20293);
    DataFileMapper.writeString(parcel, 1, input.getMessage());
    DataFileMapper.writeParcelable(parcel, 2, input.getBitmap(), flags);
    DataFileMapper.writeParcelable(parcel, 3, input.getImageFd(), flags);
    DataFileMapper.finishObjectHeader(parcel, start);
  }

  public static final int CONTENT_DESCRIPTION = 0;
}
