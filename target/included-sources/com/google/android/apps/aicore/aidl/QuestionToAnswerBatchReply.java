package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import unnamed.MessageBase;

public class QuestionToAnswerBatchReply extends MessageBase {

  public static final Parcelable.Creator<QuestionToAnswerBatchReply> CREATOR =
      new QuestionToAnswerBatchReplyParcelableCreator();

  private final ImmutableList results;

  private final InferenceEventTraceResult inferenceEventTraceResult;

  /** Creates a {@link QuestionToAnswerBatchReply} containing results of {@code answer}. */
  public static QuestionToAnswerBatchReply create(
      List<QuestionToAnswerResponse> answer,
      InferenceEventTraceResult inferenceEventTraceResult) {
    return new QuestionToAnswerBatchReply(answer, inferenceEventTraceResult);
  }

  /**
   * A null list is stored as null. getResults turns it into an empty list, so callers and
   * writeToParcel never see null results.
   */
  public QuestionToAnswerBatchReply(
      List<QuestionToAnswerResponse> results,
      InferenceEventTraceResult inferenceEventTraceResult) {
    this.results = results == null ? null : ImmutableList.copyOf(results);
    this.inferenceEventTraceResult = inferenceEventTraceResult;
  }

  /** Creates a {@link QuestionToAnswerBatchReply} without an inference event trace. */
  public static QuestionToAnswerBatchReply create(
      List<QuestionToAnswerResponse> answer) {
    return new QuestionToAnswerBatchReply(answer, null /* inferenceEventTraceResult */);
  }

  /**
   * Null when the reply was built without a trace or when field 2 was absent from the parcel.
   */
  public InferenceEventTraceResult getInferenceEventTraceResult() {
    return inferenceEventTraceResult;
  }

  /** Returns the results, or an empty list when none were set. */
  public ImmutableList getResults() {
    return results == null ? ImmutableList.of() : results;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    QuestionToAnswerBatchReplyParcelableCreator.writeToParcel(this, parcel, flags);
  }
}
