package com.google.android.apps.aicore.aidl;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

/**
 * Receives the descriptor of each new NAM encoding cache.
 */
public interface IEmbeddingCachingCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IEmbeddingCachingCallback";

    void onNewEncoding(ParcelFileDescriptor namCacheData);
}
