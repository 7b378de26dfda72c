package com.google.android.apps.aicore.aidl;

public class ThinkingConfig$Builder {
    private int thinkingBudget;

    /**
     * An unset budget builds a config with budget 0, the same value the parcel reader uses when
     * field 1 is absent.
     */
    public ThinkingConfig$Builder() {
        this.thinkingBudget = 0;
    }

    public ThinkingConfig build() {
        return new ThinkingConfig(this.thinkingBudget);
    }

    public ThinkingConfig$Builder setThinkingBudget(int i) {
        this.thinkingBudget = i;
        return this;
    }
}
