package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Safe Parcelable creator for {@link
 * com.google.android.apps.aicore.aidl.QuestionToAnswerBatchReply}.
 */
public final class QuestionToAnswerBatchReplyParcelableCreator
    implements Parcelable.Creator<QuestionToAnswerBatchReply> {
  @Override
  public QuestionToAnswerBatchReply createFromParcel(Parcel parcel) {
    int validateObjectHeader = DataFileMapper.readObjectHeader(parcel);
    // Results stay null if field 1 is absent, and the reply's getter then yields an empty list.
    // The trace stays null if field 2 is absent.
    ArrayList results = null;
    InferenceEventTraceResult inferenceEventTraceResult = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      char fieldId = (char) readHeader;
      if (fieldId == 1) {
        results =
            DataFileMapper.createTypedArrayList(parcel, readHeader,
                QuestionToAnswerResponse.CREATOR);
      } else if (fieldId != 2) {
        // Reached for every id except 1 and 2. Id 2 is handled by the final else, so a new field
        // needs a branch before the != 2 check, or it is skipped here.
        DataFileMapper.skipUnknownField(parcel, readHeader);
      } else {
        inferenceEventTraceResult =
            (InferenceEventTraceResult)
                DataFileMapper.readParcelable(
                    parcel, readHeader, InferenceEventTraceResult.CREATOR);
      }
    }
    DataFileMapper.ensureObjectEnd(parcel, validateObjectHeader);
    return new QuestionToAnswerBatchReply(results, inferenceEventTraceResult);
  }

  @Override
  public QuestionToAnswerBatchReply[] newArray(int i) {
    return new QuestionToAnswerBatchReply[i];
  }

  public static final int CONTENT_DESCRIPTION = 0;

  static void writeToParcel(
      QuestionToAnswerBatchReply questionToAnswerBatchReply, Parcel parcel, int flags) {
    int beginObjectHeader = DataFileMapper.beginObjectHeader(parcel, 20293);
    // getResults never returns null, so field 1 always gets a list, even when none was set.
    DataFileMapper.writeTypedList(
        parcel, 1, questionToAnswerBatchReply.getResults());
    // The caller's flags are passed on to the trace's own write.
    DataFileMapper.writeParcelable(
        parcel,
        2,
        questionToAnswerBatchReply.getInferenceEventTraceResult(),
        flags);
    DataFileMapper.finishObjectHeader(parcel, beginObjectHeader);
  }
}
