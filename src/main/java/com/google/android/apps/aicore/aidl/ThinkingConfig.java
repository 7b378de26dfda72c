/*
 * Holds a single int thinking budget as an immutable, parcelable value. Equality and hashing use
 * only that budget, and parceling is handed to ThinkingConfigParcelableCreator, which CREATOR also
 * uses to rebuild instances.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.AiCoreParcelable;

public class ThinkingConfig extends AiCoreParcelable {
    public static final Parcelable.Creator CREATOR = new ThinkingConfigParcelableCreator();
    private final int thinkingBudget;

    public ThinkingConfig(int thinkingBudget) {
        this.thinkingBudget = thinkingBudget;
    }

    public static ThinkingConfig$Builder builder() {
        return new ThinkingConfig$Builder();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ThinkingConfig) && this.thinkingBudget == ((ThinkingConfig) obj).thinkingBudget;
    }

    public int getThinkingBudget() {
        return this.thinkingBudget;
    }

    @Override
    public int hashCode() {
        // Objects.hash over one value gives 31 plus the Integer hash, so a budget of 512 hashes to
        // 543; this agrees with equals, which compares only the budget.
        return Objects.hash(Integer.valueOf(this.thinkingBudget));
    }

    @Override
    public final void writeToParcel(Parcel in, int flags) {
        ThinkingConfigParcelableCreator.writeToParcel(this, in, flags);
    }
}
