package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Field ids are 1 results and 2 inference trace. Both the reader and the writer depend on this
 * numbering.
 */
public final class TextEmbeddingResultParcelableCreator implements Parcelable.Creator {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public TextEmbeddingResult createFromParcel(Parcel parcel) {
    int readObjectHeader = DataFileMapper.readObjectHeader(parcel);
    InferenceEventTraceResult inferenceEventTraceResult = null;
    ArrayList results = null;

    while (parcel.dataPosition() < readObjectHeader) {
      int readInt = parcel.readInt();
      // A reply without field 2 yields a result whose trace is null. A missing field 1 passes null
      // for results rather than an empty list.
      switch ((char) readInt) {
        case (char) 1:
          results = DataFileMapper.readTypedList(parcel, readInt, TextEmbeddingEntry.CREATOR);
          break;
        case (char) 2:
          inferenceEventTraceResult = (InferenceEventTraceResult) DataFileMapper.readParcelable(parcel, readInt, InferenceEventTraceResult.CREATOR);
          break;
        default:
          DataFileMapper.skipUnknownField(parcel, readInt);
          break;
      }
    }
    DataFileMapper.assertObjectEnd(parcel, readObjectHeader);
    return new TextEmbeddingResult(results, inferenceEventTraceResult);
  }

  @Override
  public TextEmbeddingResult[] newArray(int size) {
    return new TextEmbeddingResult[size];
  }

  static void writeToParcel(TextEmbeddingResult textEmbeddingResult, Parcel parcel, int flags) {
    int beginObjectHeader = DataFileMapper.beginObjectHeader(parcel, 20293);
    DataFileMapper.writeTypedList(parcel, 1, textEmbeddingResult.getResults());
    DataFileMapper.writeParcelable(parcel, 2, textEmbeddingResult.getInferenceEventTraceResult(), flags);
    DataFileMapper.finishObjectHeader(parcel, beginObjectHeader);
  }
}
