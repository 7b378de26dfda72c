package com.google.android.apps.aicore.aidl;

import android.os.Bundle;

/**
 * READER of AstroboyRequest: the bytes its writeToBundle stored under the key.
 */
class AstroboyRequest$1 implements Bundleable$Reader {
    public AstroboyRequest$1() {}

    @Override
    public AstroboyRequest readFromBundle(Bundle bundle, String key) {
        return (AstroboyRequest) createFromBundle(bundle, key, AstroboyRequest.CREATOR);
    }
}
