package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/**
 * A {@link Creator} for {@link IntentQueryGenerationResponse}.
 */
public final class IntentQueryGenerationResponseParcelableCreator
    implements Parcelable.Creator<IntentQueryGenerationResponse> {

  @Override
  public IntentQueryGenerationResponse createFromParcel(final Parcel parcel) {
    // Every field stays null when its id is absent. A missing array therefore stays null instead
    // of empty, and equals tells those two apart.
    String result = null;
    InferenceEventTraceResult inferenceEventTraceResult = null;
    String intentQuery = null;
    int[] intentDataTypes = null;
    int[] entityCategories = null;
    final int n = DataFileMapper.readObjectHeader(parcel);
    while (parcel.dataPosition() < n) {
      // The char cast keeps the low 16 bits, which carry the field id; for example, 0x00080004
      // gives id 4.
      int i = parcel.readInt();
      final char c = (char) i;
      switch (c) {
        case 1:
          result = DataFileMapper.readString(parcel, i);
          break;
        case 2:
          inferenceEventTraceResult =
              (InferenceEventTraceResult)
                  DataFileMapper.readParcelable(parcel, i, InferenceEventTraceResult.CREATOR);
          break;
        case 3:
          intentQuery = DataFileMapper.readString(parcel, i);
          break;
        case 4:
          intentDataTypes = DataFileMapper.readIntArray(parcel, i);
          break;
        case 5:
          entityCategories = DataFileMapper.readIntArray(parcel, i);
          break;
        // Unknown ids are skipped, so the loop still reaches the object end.
        default:
          DataFileMapper.skipField(parcel, i);
          break;
      }
    }
    DataFileMapper.ensureAtEnd(parcel, n);
    return new IntentQueryGenerationResponse(
        result,
        inferenceEventTraceResult,
        intentQuery,
        intentDataTypes,
        entityCategories);
  }

  @Override
  public IntentQueryGenerationResponse[] newArray(final int size) {
    return new IntentQueryGenerationResponse[size];
  }

  /**
   * Ids 1 to 5 must match the reader's cases in number and type. Ids 4 and 5 are both int arrays,
   * so swapping them would go undetected and mix up data types with categories.
   */
  static void writeToParcel(
      final IntentQueryGenerationResponse response, final Parcel parcel, final int flags) {
    final int start = DataFileMapper.beginObjectHeader(parcel, 20293);
    DataFileMapper.writeString(parcel, 1, response.getResult());
    DataFileMapper.writeParcelable(parcel, 2, response.getInferenceEventTraceResult(), flags);
    DataFileMapper.writeString(parcel, 3, response.getIntentQuery());
    DataFileMapper.writeIntArray(parcel, 4, response.getIntentDataTypes());
    DataFileMapper.writeIntArray(parcel, 5, response.getEntityCategories());
    DataFileMapper.finishObjectHeader(parcel, start);
  }

  public static final int CONTENT_DESCRIPTION = 0;
}
