/*
 * Carries an immutable token count as a Parcelable. create is a factory that does the same as the
 * constructor, and TokenInfoCreator does the parceling.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AiCoreParcelable;

public class TokenInfo extends AiCoreParcelable {
    public static final Parcelable.Creator CREATOR = new TokenInfoCreator();
    private final int tokenCount;

    public TokenInfo(int tokenCount) {
        this.tokenCount = tokenCount;
    }

    public static TokenInfo create(int tokenCount) {
        return new TokenInfo(tokenCount);
    }

    public int getTokenCount() {
        return this.tokenCount;
    }

    @Override
    public final void writeToParcel(Parcel in, int flags) {
        TokenInfoCreator.writeToParcel(this, in, flags);
    }
}
