package unnamed;

import com.google.android.apps.aicore.aidl.InferenceEventTraceResult;
import com.google.common.collect.ImmutableList;

/**
 * Immutable result of one inference: the candidate replies, an optional event trace, optional
 * model metadata and optional thought-process candidates.
 */
public final class LlmResult {
  private ImmutableList results;
  private InferenceEventTraceResult inferenceEventTraceResult;
  private LegionMetadata legionResultMetadata;
  private ImmutableList thoughtProcess;

  public LlmResult() {}

  /**
   * results is required and rejected when null; the other three may be null, and equals, hashCode
   * and toString all accept null for them.
   */
  public LlmResult(ImmutableList results, InferenceEventTraceResult inferenceEventTraceResult, LegionMetadata legionResultMetadata, ImmutableList thoughtProcess) {
    this();
    if (results == null) {
      throw new NullPointerException("Null results");
    }
    this.results = results;
    this.inferenceEventTraceResult = inferenceEventTraceResult;
    this.legionResultMetadata = legionResultMetadata;
    this.thoughtProcess = thoughtProcess;
  }

  public final InferenceEventTraceResult getInferenceEventTraceResult() {
    return inferenceEventTraceResult;
  }

  public final LegionMetadata getLegionResultMetadata() {
    return legionResultMetadata;
  }

  public final ImmutableList getResults() {
    return results;
  }

  /** The candidate replies, as getResults. */
  public final ImmutableList<Candidate> candidates() {
    return results;
  }

  public final ImmutableList getThoughtProcess() {
    return thoughtProcess;
  }

  @Override
  public final boolean equals(Object o) {
    boolean result = true;
    // A null field equals only a null field, so a result carrying no trace never equals one that
    // carries a trace.
    if (o != this) {
      if (o instanceof LlmResult) {
        LlmResult other = (LlmResult) o;
        if (SetFactory.equalLists(results, other.getResults())) {
          InferenceEventTraceResult inferenceEventTraceResult = this.inferenceEventTraceResult;
          if (inferenceEventTraceResult == null ? other.getInferenceEventTraceResult() == null : inferenceEventTraceResult.equals(other.getInferenceEventTraceResult())) {
            LegionMetadata legionMetadata = this.legionResultMetadata;
            if (legionMetadata == null ? other.getLegionResultMetadata() == null : legionMetadata.equals(other.getLegionResultMetadata())) {
              ImmutableList immutableList = this.thoughtProcess;
              if (immutableList == null ? other.getThoughtProcess() == null : SetFactory.equalLists(immutableList, other.getThoughtProcess())) {
                return result;
              }
            }
          }
        }
      }
      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    int h = this.results.hashCode();
    int i = (h ^ 1000003) * 1000003;
    InferenceEventTraceResult inferenceEventTraceResult = this.inferenceEventTraceResult;
    int h3 = 0;
    int hashCode = (i ^ (inferenceEventTraceResult == null ? 0 : inferenceEventTraceResult.hashCode())) * 1000003;
    LegionMetadata legionMetadata = this.legionResultMetadata;
    int h4 = (hashCode ^ (legionMetadata == null ? 0 : legionMetadata.hashCode())) * 1000003;
    ImmutableList immutableList = this.thoughtProcess;
    if (immutableList != null) {
      h3 = immutableList.hashCode();
    }
    return h4 ^ h3;
  }

  @Override
  public final String toString() {
    ImmutableList immutableList = this.thoughtProcess;
    LegionMetadata legionMetadata = this.legionResultMetadata;
    InferenceEventTraceResult inferenceEventTraceResult = this.inferenceEventTraceResult;
    return "LlmResult{results=" + this.results.toString() + ", inferenceEventTraceResult=" + inferenceEventTraceResult + ", legionResultMetadata=" + legionMetadata + ", thoughtProcess=" + immutableList + "}";
  }
}
