package com.google.android.apps.aicore.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * A {@link Creator} for {@link InfoExtractionRequest}.
 */
public final class InfoExtractionRequestParcelableCreator
    implements Parcelable.Creator<InfoExtractionRequest> {

  /**
   * Numeric fields default to 0 and all others to null when their id is absent. If an id appears
   * twice, the later value overwrites the earlier one.
   */
  @Override
  public InfoExtractionRequest createFromParcel(final Parcel parcel) {
    ArrayList<InfoExtractionInput> inputs = null;
    int safetyClassificationMode = 0;
    IBinder streamingCallbackBinder = null;
    int preferredImageWidth = 0;
    int preferredImageHeight = 0;
    IBinder taskStateChangeCallbackBinder = null;
    String appendedResult = null;
    // Temperature and topK are boxed, so their null default stays distinct from an explicit 0.
    Float temperature = null;
    Integer topK = null;
    UserProperties userProperties = null;
    final int n = DataFileMapper.readObjectHeader(parcel);
    while (parcel.dataPosition() < n) {
      // Only the low 16 bits name the field; for example, 0x0008000A casts to id 10.
      int i = parcel.readInt();
      final char c = (char) i;
      switch (c) {
        case 1:
          inputs = DataFileMapper.readTypedList(parcel, i, InfoExtractionInput.CREATOR);
          break;
        case 2:
          safetyClassificationMode = DataFileMapper.readInt(parcel, i);
          break;
        case 3:
          streamingCallbackBinder = DataFileMapper.readBinder(parcel, i);
          break;
        case 4:
          preferredImageWidth = DataFileMapper.readInt(parcel, i);
          break;
        case 5:
          preferredImageHeight = DataFileMapper.readInt(parcel, i);
          break;
        case 6:
          taskStateChangeCallbackBinder = DataFileMapper.readBinder(parcel, i);
          break;
        case 7:
          appendedResult = DataFileMapper.readString(parcel, i);
          break;
        case 8:
          temperature = DataFileMapper.readFloatObject(parcel, i);
          break;
        case 9:
          topK = DataFileMapper.readIntegerObject(parcel, i);
          break;
        case 10:
          userProperties =
              (UserProperties) DataFileMapper.readParcelable(parcel, i, UserProperties.CREATOR);
          break;
        // Unlisted ids are skipped rather than failing the read, so the cases above need not cover
        // every id a writer may send.
        default:
          DataFileMapper.skipField(parcel, i);
          break;
      }
    }
    DataFileMapper.ensureAtEnd(parcel, n);
    return new InfoExtractionRequest(
        inputs,
        safetyClassificationMode,
        streamingCallbackBinder,
        preferredImageWidth,
        preferredImageHeight,
        taskStateChangeCallbackBinder,
        appendedResult,
        temperature,
        topK,
        userProperties);
  }

  @Override
  public InfoExtractionRequest[] newArray(final int size) {
    return new InfoExtractionRequest[size];
  }

  /**
   * Each id here is paired with a case in createFromParcel of the same type. Renumbering or
   * reusing an id makes the reader assign the value to the wrong field.
   */
  static void writeToParcel(
      final InfoExtractionRequest request, final Parcel parcel, final int flags) {
    // The offset returned here must be passed to finishObjectHeader once every field has been
    // written.
    final int start = DataFileMapper.beginObjectHeader(parcel, 20293);
    DataFileMapper.writeTypedList(parcel, 1, request.getInputs());
    DataFileMapper.writeInt(parcel, 2, request.getSafetyClassificationMode());
    DataFileMapper.writeBinder(parcel, 3, request.getStreamingCallbackBinder());
    DataFileMapper.writeInt(parcel, 4, request.getPreferredImageWidth());
    DataFileMapper.writeInt(parcel, 5, request.getPreferredImageHeight());
    DataFileMapper.writeBinder(parcel, 6, request.getTaskStateChangeCallbackBinder());
    DataFileMapper.writeString(parcel, 7, request.getAppendedResult());
    DataFileMapper.writeFloatObject(parcel, 8, request.getTemperature());
    DataFileMapper.writeIntegerObject(parcel, 9, request.getTopK());
    DataFileMapper.writeParcelable(parcel, 10, request.getUserProperties(), flags);
    DataFileMapper.finishObjectHeader(parcel, start);
  }

  public static final int CONTENT_DESCRIPTION = 0;
}
