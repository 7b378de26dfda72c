package com.google.android.apps.aicore.aidl;

/**
 * Values are zero-based, so VN equals N - 1. The list is in name order, not value order.
 */
public @interface ApiVersion$AICoreVersion {
    public static final int V1 = 0;
    public static final int V10 = 9;
    public static final int V11 = 10;
    public static final int V12 = 11;
    public static final int V2 = 1;
    public static final int V3 = 2;
    public static final int V4 = 3;
    public static final int V5 = 4;
    public static final int V6 = 5;
    public static final int V7 = 6;
    public static final int V8 = 7;
    public static final int V9 = 8;
}
