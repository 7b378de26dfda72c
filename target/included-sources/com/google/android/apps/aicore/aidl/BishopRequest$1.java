package com.google.android.apps.aicore.aidl;

import android.os.Bundle;

/**
 * READER of BishopRequest: the bytes its writeToBundle stored under the key.
 */
class BishopRequest$1 implements Bundleable$Reader {
    public BishopRequest$1() {}

    @Override
    public BishopRequest readFromBundle(Bundle bundle, String key) {
        return (BishopRequest) createFromBundle(bundle, key, BishopRequest.CREATOR);
    }
}
