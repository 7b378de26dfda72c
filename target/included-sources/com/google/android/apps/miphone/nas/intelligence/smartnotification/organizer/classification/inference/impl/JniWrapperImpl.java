package com.google.android.apps.miphone.nas.intelligence.smartnotification.organizer.classification.inference.impl;

/**
 * Thin Java wrapper over native methods. loadLibrary must run before any native call, otherwise
 * the JVM throws UnsatisfiedLinkError.
 */
public final class JniWrapperImpl {
    public JniWrapperImpl() {}

    /**
     * The int argument is ignored.
     */
    public JniWrapperImpl(int i) {}

    public static final void loadLibrary() {
        System.loadLibrary("nas_native");
    }

    /**
     * The returned long is a native handle, passed back to the methods here that take a long.
     */
    public final long initPqrnnModel(String str) {
        return initPqrnnModelNative(str);
    }

    public final long initTpuModel(String string, String string2) {
        return initTpuModelNative(string, string2);
    }

    public final native long loadModelNative(String str);

    public final long loadModel(String str) {
        return loadModelNative(str);
    }

    /**
     * Closing the same handle twice, or using it afterwards, goes straight to native code with no
     * Java-side guard.
     */
    public final void closeModel(long j) {
        closeNative(j);
    }
    public final native void closeNative(long j);

    public final native void deleteLitertClassifierModelRunnerNative(long j);

    public final void deletePqrnnModel(long j) {
        deletePqrnnClassifierModelRunnerNative(j);
    }
    public final native void deletePqrnnClassifierModelRunnerNative(long j);

    public final void deleteTpuModel(long j) {
        deleteTpuBertClassifierModelRunnerNative(j);
    }
    public final native void deleteTpuBertClassifierModelRunnerNative(long j);

    public final boolean loadNative() {
        return nativeOnLoad();
    }
    public final native boolean nativeOnLoad();

    public final float[] getClassifications(long j, String str) {
        return getClassificationsNative(j, str);
    }
    public final native float[] getClassificationsNative(long j, String str);

    public final float[] runPqrnnInference(long j, String str) {
        return runInferenceOnPqrnnModelNative(j, str);
    }
    public final native float[] runInferenceOnPqrnnModelNative(long j, String str);

    public final native long initLitertModelWithTokenizerNative(String string, String string2);

    public final native long initPqrnnModelNative(String string);

    public final native long initTpuModelNative(String string, String string2);

    public final native float[] runInferenceOnLitertModelNative(long j, String str);

    public final float[] runTpuInference(long j, String str) {
        return runInferenceOnTpuModelNative(j, str);
    }
    public final native float[] runInferenceOnTpuModelNative(long j, String input);
}
