package com.google.android.apps.aicore.aidl;

import android.content.AttributionSource;

/**
 * A request that carries who made it. Bundleable.writeParcelableToBundle clears the source before
 * the request is marshalled.
 */
public interface AttributableRequest {
    AttributionSource getAttributionSource();

    void clearAttributionSource();
}
