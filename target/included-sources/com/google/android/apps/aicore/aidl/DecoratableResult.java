package com.google.android.apps.aicore.aidl;

import android.os.Parcelable;

import unnamed.TraceResultHolder;

/**
 * A result that travels back as a Parcelable and can be given the trace of the inference that
 * made it; with that trace it is a new result, the original stays as it was.
 */
public interface DecoratableResult extends Parcelable, TraceResultHolder {
    @Override
    InferenceEventTraceResult getInferenceEventTraceResult();

    DecoratableResult withInferenceEventTraceResult(InferenceEventTraceResult inferenceEventTraceResult);
}
