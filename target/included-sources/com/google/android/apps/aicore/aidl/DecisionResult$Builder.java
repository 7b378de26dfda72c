package com.google.android.apps.aicore.aidl;

import java.util.List;

/**
 * Setters for the DecisionResult fields. Each one returns the builder, so calls can be chained
 * before build().
 */
public abstract class DecisionResult$Builder {
    public abstract DecisionResult build();

    public abstract DecisionResult$Builder setBooleanValue(boolean booleanValue);

    public abstract DecisionResult$Builder setConfidence(float confidence);

    /**
     * Use with setMostLikelyLevel; builder() starts this as an empty array and the level as 0.
     */
    public abstract DecisionResult$Builder setLevelProbabilities(float[] levelProbabilities);

    public abstract DecisionResult$Builder setMostLikelyLevel(int mostLikelyLevel);

    public abstract DecisionResult$Builder setOptionLabels(List optionLabels);

    /**
     * Use with setOptionProbabilities and setOptionLabels; builder() starts all three empty.
     */
    public abstract DecisionResult$Builder setOptionLogLikelihoods(float[] optionLogLikelihoods);

    public abstract DecisionResult$Builder setOptionProbabilities(float[] optionProbabilities);

    public abstract DecisionResult$Builder setProbabilityTrue(float probabilityTrue);

    public abstract DecisionResult$Builder setQuestionId(String questionId);

    public abstract DecisionResult$Builder setScore(float score);

    public abstract DecisionResult$Builder setSelectedLabel(String selectedLabel);

    public abstract DecisionResult$Builder setType(int type);
}
