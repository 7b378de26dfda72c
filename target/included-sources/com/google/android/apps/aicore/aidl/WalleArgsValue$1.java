package com.google.android.apps.aicore.aidl;

import android.os.Bundle;

/**
 * READER of WalleArgsValue: the bytes its writeToBundle stored under the key.
 */
class WalleArgsValue$1 implements Bundleable$Reader {
    public WalleArgsValue$1() {}

    @Override
    public WalleArgsValue readFromBundle(Bundle bundle, String key) {
        return (WalleArgsValue) createFromBundle(bundle, key, WalleArgsValue.CREATOR);
    }
}
