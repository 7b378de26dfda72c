package com.google.android.apps.aicore.aidl;

import android.os.Bundle;

/**
 * READER of BishopResult: the bytes its writeToBundle stored under the key.
 */
class BishopResult$1 implements Bundleable$Reader {
    public BishopResult$1() {}

    @Override
    public BishopResult readFromBundle(Bundle bundle, String key) {
        return (BishopResult) createFromBundle(bundle, key, BishopResult.CREATOR);
    }
}
