package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Reads and writes TextEmbeddingMetadata as numbered fields. Ids 1 to 6 in writeToParcel must keep
 * matching the cases in createFromParcel, and the constructor takes them in id order.
 */
public final class TextEmbeddingMetadataParcelableCreator implements Parcelable.Creator {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public TextEmbeddingMetadata createFromParcel(Parcel parcel) {
    ArrayList supportedLocales = null;
    ArrayList supportedModalities = null;
    long releaseDateMs = 0;
    long deprecationDateMs = 0;
    int outputDimension = 0;
    long shutdownDateMs = 0;

    // The returned value is the position where this object's fields end. Fields are read until the
    // parcel reaches it, so they may arrive in any order.
    int readObjectHeader = DataFileMapper.readObjectHeader(parcel);
    while (parcel.dataPosition() < readObjectHeader) {
      int readInt = parcel.readInt();
      // Only the low 16 bits of the field header select the field. Unknown ids are skipped, and a
      // field that never arrives keeps its null or zero default.
      switch ((char) readInt) {
        case (char) 1:
          supportedLocales = DataFileMapper.readStringList(parcel, readInt);
          break;
        case (char) 2:
          releaseDateMs = DataFileMapper.readLong(parcel, readInt);
          break;
        case (char) 3:
          supportedModalities = DataFileMapper.readIntegerList(parcel, readInt);
          break;
        case (char) 4:
          outputDimension = DataFileMapper.readInt(parcel, readInt);
          break;
        case (char) 5:
          shutdownDateMs = DataFileMapper.readLong(parcel, readInt);
          break;
        case (char) 6:
          deprecationDateMs = DataFileMapper.readLong(parcel, readInt);
          break;
        default:
          DataFileMapper.skipUnknownField(parcel, readInt);
          break;
      }
    }
    DataFileMapper.assertObjectEnd(parcel, readObjectHeader);
    return new TextEmbeddingMetadata(supportedLocales, releaseDateMs, supportedModalities, outputDimension, shutdownDateMs, deprecationDateMs);
  }

  @Override
  public TextEmbeddingMetadata[] newArray(int size) {
    return new TextEmbeddingMetadata[size];
  }

  static void writeToParcel(TextEmbeddingMetadata textEmbeddingMetadata, Parcel parcel, int flags) {
    int beginObjectHeader = DataFileMapper.beginObjectHeader(parcel, 20293);
    DataFileMapper.writeStringList(parcel, 1, textEmbeddingMetadata.getSupportedLocales());
    DataFileMapper.writeLong(parcel, 2, textEmbeddingMetadata.getReleaseDateMs());
    DataFileMapper.writeIntegerList(parcel, 3, textEmbeddingMetadata.getSupportedModalities());
    DataFileMapper.writeInt(parcel, 4, textEmbeddingMetadata.getOutputDimension());
    DataFileMapper.writeLong(parcel, 5, textEmbeddingMetadata.getShutdownDateMs());
    DataFileMapper.writeLong(parcel, 6, textEmbeddingMetadata.getDeprecationDateMs());
    DataFileMapper.finishObjectHeader(parcel, beginObjectHeader);
  }
}
