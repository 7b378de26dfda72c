/*
 * Holds the outcome of an intent query generation: result text, an optional trace, the generated
 * intent query, and two int arrays of intent data types and entity categories. All fields are
 * final, and withInferenceEventTraceResult returns a new instance rather than altering this one.
 * Parceling runs through IntentQueryGenerationResponseParcelableCreator in both directions via
 * CREATOR and writeToParcel, and READER reads an instance back out of a Bundle. Among the safety
 * methods, only getInferenceResultsForSafety returns content, the single result string; the others
 * return empty lists.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.Arrays;

import unnamed.SafetyContext;
import unnamed.MessageBase;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import unnamed.TextMessage;

/**
 * The response from an intent query generation request.
 */
public class IntentQueryGenerationResponse extends MessageBase implements DecoratableResult, Bundleable {
  private final String result;
  private final InferenceEventTraceResult inferenceEventTraceResult;
  private final String intentQuery;
  /**
   * The arrays are stored as passed in and returned as is by their getters, so the caller and this
   * instance refer to the same array objects.
   */
  private final int[] intentDataTypes;
  private final int[] entityCategories;

  public static final Parcelable.Creator<IntentQueryGenerationResponse> CREATOR = new IntentQueryGenerationResponseParcelableCreator();

  /**
   * READER of IntentQueryGenerationResponse: the bytes its writeToBundle stored under the key.
   */
  public static final Bundleable$Reader READER = new Bundleable$Reader() {
    @Override
    public IntentQueryGenerationResponse readFromBundle(Bundle bundle, String key) {
      // Hands CREATOR to createFromBundle and narrows the value it returns to this type.
      return (IntentQueryGenerationResponse) createFromBundle(bundle, key, IntentQueryGenerationResponse.CREATOR);
    }
  };

  public IntentQueryGenerationResponse(String result, InferenceEventTraceResult inferenceEventTraceResult, String intentQuery, int[] intentDataTypes, int[] entityCategories) {
    this.result = result;
    this.inferenceEventTraceResult = inferenceEventTraceResult;
    this.intentQuery = intentQuery;
    this.intentDataTypes = intentDataTypes;
    this.entityCategories = entityCategories;
  }

  /**
   * Builds a response with no trace yet by passing null for inferenceEventTraceResult.
   * withInferenceEventTraceResult can attach a trace later.
   */
  public static IntentQueryGenerationResponse create(
      String result,
      String intentQuery,
      int[] intentDataTypes,
      int[] entityCategories) {
    return new IntentQueryGenerationResponse(
        result,
        null,
        intentQuery,
        intentDataTypes,
        entityCategories);
  }

  @Override
  public boolean equals(Object object) {
    // The same reference returns true at once. Otherwise the object must be an
    // IntentQueryGenerationResponse with all five fields equal, and the int arrays are compared by
    // content, so two separate arrays holding {1, 2} match.
    if (this != object) {
      return ((object instanceof IntentQueryGenerationResponse)
          && Objects.equals(result, ((IntentQueryGenerationResponse) object).result)
          && Objects.equals(
            inferenceEventTraceResult, ((IntentQueryGenerationResponse) object).inferenceEventTraceResult)
          && Objects.equals(intentQuery, ((IntentQueryGenerationResponse) object).intentQuery)
          && Arrays.equals(intentDataTypes, ((IntentQueryGenerationResponse) object).intentDataTypes)
          && Arrays.equals(entityCategories, ((IntentQueryGenerationResponse) object).entityCategories));
    } else {
      return true;
    }
  }

  public ImmutableList getBatchedInferenceImageResultsForSafety(SafetyContext inferenceContext, TextMessage message) {
    return ImmutableList.of();
  }

  public ImmutableList getBatchedInferenceResultsForSafety(SafetyContext inferenceContext, TextMessage message) {
    return ImmutableList.of();
  }

  public int[] getEntityCategories() {
    return entityCategories;
  }

  @Override
  public InferenceEventTraceResult getInferenceEventTraceResult() {
    return inferenceEventTraceResult;
  }

  public ImmutableList getInferenceImageResultsForSafety(SafetyContext inferenceContext, TextMessage message) {
    return ImmutableList.of();
  }

  public ImmutableList getInferenceResultsForSafety(SafetyContext inferenceContext, TextMessage message) {
    // Guava's ImmutableList.of rejects null elements, so this throws NullPointerException when
    // result is null.
    return ImmutableList.of(getResult());
  }

  public int[] getIntentDataTypes() {
    return intentDataTypes;
  }

  public String getIntentQuery() {
    return intentQuery;
  }

  public ImmutableList getPolicyScoresForSafety() {
    return ImmutableList.of();
  }

  public String getResult() {
    return result;
  }

  @Override
  public int hashCode() {
    // The last three fields go into one inner hash, and the arrays are hashed by content through
    // Arrays.hashCode. This keeps objects that the equals above counts as equal at the same hash
    // code.
    return Objects.hash(result, inferenceEventTraceResult, Objects.hash(intentQuery, Arrays.hashCode(intentDataTypes), Arrays.hashCode(entityCategories)));
  }

  @Override
  public String toString() {
    // String.valueOf and Arrays.toString give "null" for null values instead of throwing, and
    // arrays print by content; for example, {3, 7} appears as "[3, 7]".
    String traceResultText = String.valueOf(inferenceEventTraceResult);
    String intentDataTypesText = Arrays.toString(intentDataTypes);
    String entityCategoriesText = Arrays.toString(entityCategories);
    return "IntentQueryGenerationResponse{result='" + result + "', inferenceEventTraceResult=" + traceResultText
        + ", intentQuery='" + intentQuery + "', intentDataTypes=" + intentDataTypesText
        + ", entityCategories=" + entityCategoriesText + "}";
  }

  @Override
  public IntentQueryGenerationResponse withInferenceEventTraceResult(InferenceEventTraceResult inferenceEventTraceResult) {
    // Every field except the trace is reused in the new instance. The arrays are shared with this
    // object, not cloned.
    String intentQuery = this.intentQuery;
    int[] intentDataTypes = this.intentDataTypes;
    int[] entityCategories = this.entityCategories;
    return new IntentQueryGenerationResponse(this.result, inferenceEventTraceResult, intentQuery, intentDataTypes, entityCategories);
  }

  @Override
  public final void writeToParcel(Parcel outParcel, int flags) {
    // Delegating keeps field numbers and write order in one place, next to the createFromParcel
    // that reads them.
    IntentQueryGenerationResponseParcelableCreator.writeToParcel(this, outParcel, flags);
  }
}
