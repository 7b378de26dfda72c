package com.google.android.apps.aicore.aidl;

/**
 * Zero-based version numbers, from V1 as 0 to V4 as 3.
 */
public @interface ApiVersion$LLMVersion {
    public static final int V1 = 0;
    public static final int V2 = 1;
    public static final int V3 = 2;
    public static final int V4 = 3;
}
