package com.google.android.apps.aicore.aidl;

import android.os.Bundle;

/**
 * READER of BenderResult: the bytes its writeToBundle stored under the key.
 */
class BenderResult$1 implements Bundleable$Reader {
    public BenderResult$1() {}

    @Override
    public BenderResult readFromBundle(Bundle bundle, String key) {
        return (BenderResult) createFromBundle(bundle, key, BenderResult.CREATOR);
    }
}
