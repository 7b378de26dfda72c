package com.google.android.apps.aicore.aidl;

import android.os.Bundle;

/**
 * READER of TextToImageResult: the bytes its writeToBundle stored under the key.
 */
class TextToImageResult$1 implements Bundleable$Reader {
    public TextToImageResult$1() {}

    @Override
    public TextToImageResult readFromBundle(Bundle bundle, String key) {
        return (TextToImageResult) createFromBundle(bundle, key, TextToImageResult.CREATOR);
    }
}
