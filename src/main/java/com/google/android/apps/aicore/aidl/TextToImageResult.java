/*
 * Holds the images produced for a text-to-image request along with an optional inference trace,
 * and serialises through TextToImageResultParcelableCreator. The results list is fixed in an
 * ImmutableList at construction. withInferenceEventTraceResult returns a new result that pairs the
 * same list with another trace. The safety getters report only the non-null Bitmaps of the result
 * images, and every other safety list is empty.
 */
package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import unnamed.MessageBase;
import unnamed.SafetyContext;
import unnamed.TextMessage;
import com.google.common.collect.ImmutableList;

public class TextToImageResult extends MessageBase implements DecoratableResult {
  public static final Parcelable.Creator CREATOR = new TextToImageResultParcelableCreator();
  /**
   * READER of TextToImageResult: the bytes its writeToBundle stored under the key.
   */
  public static final Bundleable$Reader READER = new Bundleable$Reader() {
    @Override
    public TextToImageResult readFromBundle(Bundle bundle, String key) {
      return (TextToImageResult) createFromBundle(bundle, key, TextToImageResult.CREATOR);
    }
  };
  private final ImmutableList results;
  private final InferenceEventTraceResult inferenceEventTraceResult;

  /**
   * ImmutableList.copyOf throws NullPointerException for a null list or a null element, so every
   * result entry must be non-null.
   */
  public TextToImageResult(List list, InferenceEventTraceResult inferenceEventTraceResult) {
    this.results = ImmutableList.copyOf(list);
    this.inferenceEventTraceResult = inferenceEventTraceResult;
  }

  public static TextToImageResult create(List list) {
    return new TextToImageResult(list, null);
  }

  public ImmutableList getBatchedInferenceImageResultsForSafety(SafetyContext safetyContext, TextMessage textMessage) {
    return ImmutableList.of();
  }

  public ImmutableList getBatchedInferenceResultsForSafety(SafetyContext safetyContext, TextMessage textMessage) {
    return ImmutableList.of();
  }

  @Override
  public InferenceEventTraceResult getInferenceEventTraceResult() {
    return this.inferenceEventTraceResult;
  }

  /**
   * Each entry is cast to TextToImageResultImage, so a list holding any other type fails with
   * ClassCastException here. Entries whose getBitmap returns null are skipped; three entries with
   * one null bitmap, for example, yield two Bitmaps. The builder size of 4 is only a capacity
   * hint.
   */
  public ImmutableList getInferenceImageResultsForSafety(SafetyContext safetyContext, TextMessage textMessage) {
    ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
    List<TextToImageResultImage> list = (List) this.getResults();
    int size = list.size();
    for (int i = 0; i < size; i++) {
      Bitmap bitmap = list.get(i).getBitmap();
      if (bitmap != null) {
        listBuilder.add(bitmap);
      }
    }
    return listBuilder.build();
  }

  public ImmutableList getInferenceResultsForSafety(SafetyContext safetyContext, TextMessage textMessage) {
    return ImmutableList.of();
  }

  public ImmutableList getPolicyScoresForSafety() {
    return ImmutableList.of();
  }

  public ImmutableList getResults() {
    return this.results;
  }

  @Override
  public TextToImageResult withInferenceEventTraceResult(InferenceEventTraceResult inferenceEventTraceResult) {
    return new TextToImageResult(this.results, inferenceEventTraceResult);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    TextToImageResultParcelableCreator.writeToParcel(this, parcel, flags);
  }
}
