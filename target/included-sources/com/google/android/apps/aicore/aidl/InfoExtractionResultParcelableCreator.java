package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * A {@link Creator} for {@link InfoExtractionResult}.
 */
public final class InfoExtractionResultParcelableCreator
    implements Parcelable.Creator<InfoExtractionResult> {

  @Override
  public InfoExtractionResult createFromParcel(final Parcel parcel) {
    // Both fields stay null when their id is absent from the parcel.
    ArrayList<InfoExtractionInfo> infos = null;
    InferenceEventTraceResult inferenceEventTraceResult = null;
    final int n = DataFileMapper.readObjectHeader(parcel);
    while (parcel.dataPosition() < n) {
      // The char cast keeps the low 16 bits, which hold the field id; for example, 0x00100002
      // gives id 2.
      int i = parcel.readInt();
      final char c = (char) i;
      switch (c) {
        case 1:
          infos = DataFileMapper.readTypedList(parcel, i, InfoExtractionInfo.CREATOR);
          break;
        case 2:
          inferenceEventTraceResult =
              (InferenceEventTraceResult)
                  DataFileMapper.readParcelable(parcel, i, InferenceEventTraceResult.CREATOR);
          break;
        default:
          DataFileMapper.skipField(parcel, i);
          break;
      }
    }
    DataFileMapper.ensureAtEnd(parcel, n);
    return new InfoExtractionResult(infos, inferenceEventTraceResult);
  }

  @Override
  public InfoExtractionResult[] newArray(final int size) {
    return new InfoExtractionResult[size];
  }

  /**
   * Ids 1 and 2 must match the cases in createFromParcel in both number and type.
   */
  static void writeToParcel(
      final InfoExtractionResult result, final Parcel parcel, final int flags) {
    final int start = DataFileMapper.beginObjectHeader(parcel, 20293);
    DataFileMapper.writeTypedList(parcel, 1, result.getInfos());
    DataFileMapper.writeParcelable(parcel, 2, result.getInferenceEventTraceResult(), flags);
    DataFileMapper.finishObjectHeader(parcel, start);
  }

  public static final int CONTENT_DESCRIPTION = 0;
}
