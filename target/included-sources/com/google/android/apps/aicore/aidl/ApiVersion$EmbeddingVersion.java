package com.google.android.apps.aicore.aidl;

/**
 * Zero-based: V2 is 1, the value of LATEST_EMBEDDING_VERSION.
 */
public @interface ApiVersion$EmbeddingVersion {
    public static final int V1 = 0;
    public static final int V2 = 1;
}
