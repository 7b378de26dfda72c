package com.google.android.apps.aicore.aidl;

/**
 * Zero-based: V3 is 2, matching LATEST_TEXT_EMBEDDING_VERSION.
 */
public @interface ApiVersion$TextEmbeddingVersion {
    public static final int V1 = 0;
    public static final int V2 = 1;
    public static final int V3 = 2;
}
