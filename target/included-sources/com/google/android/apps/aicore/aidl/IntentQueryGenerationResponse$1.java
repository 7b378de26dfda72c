package com.google.android.apps.aicore.aidl;

import android.os.Bundle;

/**
 * READER of IntentQueryGenerationResponse: the bytes its writeToBundle stored under the key.
 */
class IntentQueryGenerationResponse$1 implements Bundleable$Reader {
    public IntentQueryGenerationResponse$1() {}

    @Override
    public IntentQueryGenerationResponse readFromBundle(Bundle bundle, String key) {
        return (IntentQueryGenerationResponse) createFromBundle(bundle, key, IntentQueryGenerationResponse.CREATOR);
    }
}
