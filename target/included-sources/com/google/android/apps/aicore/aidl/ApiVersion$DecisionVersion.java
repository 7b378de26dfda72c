package com.google.android.apps.aicore.aidl;

/**
 * Zero-based like the other version sets: V1 is 0.
 */
public @interface ApiVersion$DecisionVersion {
    public static final int V1 = 0;
}
