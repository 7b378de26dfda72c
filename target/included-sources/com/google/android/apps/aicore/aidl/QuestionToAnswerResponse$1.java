package com.google.android.apps.aicore.aidl;

import android.os.Bundle;

/**
 * READER of QuestionToAnswerResponse: the bytes its writeToBundle stored under the key.
 */
class QuestionToAnswerResponse$1 implements Bundleable$Reader {
    public QuestionToAnswerResponse$1() {}

    @Override
    public QuestionToAnswerResponse readFromBundle(Bundle bundle, String key) {
        return (QuestionToAnswerResponse) createFromBundle(bundle, key, QuestionToAnswerResponse.CREATOR);
    }
}
