package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TextMessage;
import unnamed.SafetyContext;
import unnamed.SafeParcelableBase;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;

/**
 * Holds only a chunk count and an optional trace, so every safety getter has nothing to check and
 * returns an empty list.
 */
public class IronGiantResult extends SafeParcelableBase implements DecoratableResult {

  public static final Parcelable.Creator<IronGiantResult> CREATOR =
      new IronGiantResultParcelableCreator();
  public static final Bundleable$Reader<IronGiantResult> READER =
      new Bundleable$Reader<IronGiantResult>() {
        @Override
        public IronGiantResult readFromBundle(Bundle bundle, String path) {
          return (IronGiantResult) createFromBundle(bundle, path, CREATOR);
        }
      };

  /**
   * Written to the parcel as field 1, with the trace as field 2. A parcel missing field 1 reads
   * back as zero.
   */
  private final int totalChunks;
  private final InferenceEventTraceResult inferenceEventTraceResult;

  public static IronGiantResult create(int totalChunks) {
    return new IronGiantResult(totalChunks, null);
  }

  public static IronGiantResult create(
      int totalChunks, InferenceEventTraceResult inferenceEventTraceResult) {
    return new IronGiantResult(totalChunks, inferenceEventTraceResult);
  }

  /**
   * Any int is accepted, including negative values.
   */
  public IronGiantResult(int totalChunks, InferenceEventTraceResult inferenceEventTraceResult) {
    this.totalChunks = totalChunks;
    this.inferenceEventTraceResult = inferenceEventTraceResult;
  }

  /**
   * Same as a result with zero chunks and no trace.
   */
  public static IronGiantResult create() {
    return create(0);
  }

  public int getTotalChunks() {
    return totalChunks;
  }

  @Override
  public InferenceEventTraceResult getInferenceEventTraceResult() {
    return inferenceEventTraceResult;
  }

  /**
   * Fields are final, so a new instance carries the trace and this one is left unchanged.
   */
  @Override
  public IronGiantResult withInferenceEventTraceResult(
      InferenceEventTraceResult inferenceEventTraceResult) {
    return new IronGiantResult(totalChunks, inferenceEventTraceResult);
  }

  public ImmutableList getInferenceResultsForSafety(
      SafetyContext command, TextMessage dispatchSurface) {
    return ImmutableList.of();
  }

  public ImmutableList getBatchedInferenceResultsForSafety(
      SafetyContext command, TextMessage dispatchSurface) {
    return ImmutableList.of();
  }

  public ImmutableList getInferenceImageResultsForSafety(
      SafetyContext command, TextMessage dispatchSurface) {
    return ImmutableList.of();
  }

  public ImmutableList getBatchedInferenceImageResultsForSafety(
      SafetyContext command, TextMessage dispatchSurface) {
    return ImmutableList.of();
  }

  public ImmutableList getPolicyScoresForSafety() {
    return ImmutableList.of();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    IronGiantResultParcelableCreator.writeToParcel(this, out, flags);
  }
}
