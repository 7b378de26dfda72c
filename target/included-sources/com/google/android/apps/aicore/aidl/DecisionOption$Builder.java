package com.google.android.apps.aicore.aidl;

/**
 * Setters return the builder for chaining; description defaults to null via
 * DecisionOption.builder().
 */
public abstract class DecisionOption$Builder {
    public abstract DecisionOption build();

    public abstract DecisionOption$Builder setDescription(String description);

    public abstract DecisionOption$Builder setLabel(String label);
}
