package com.google.android.apps.aicore.aidl;

/**
 * Setters return the builder so calls chain; description defaults to null via
 * DecisionLevel.builder().
 */
public abstract class DecisionLevel$Builder {
    public abstract DecisionLevel build();

    public abstract DecisionLevel$Builder setDescription(String description);

    public abstract DecisionLevel$Builder setLabel(String label);
}
