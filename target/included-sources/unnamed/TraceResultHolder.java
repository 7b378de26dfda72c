package unnamed;

import com.google.android.apps.aicore.aidl.InferenceEventTraceResult;

/**
 * A result that may carry the trace of the inference that made it.
 */
public interface TraceResultHolder {
    InferenceEventTraceResult getInferenceEventTraceResult();
}
