package com.google.android.apps.aicore.aidl;

import java.util.List;

/**
 * Setters return the builder for chaining. DecisionQuestion.builder() gives defaults for all
 * fields except id, question and type.
 */
public abstract class DecisionQuestion$Builder {
    public abstract DecisionQuestion build();

    public abstract DecisionQuestion$Builder setFalseDescription(String falseDescription);

    public abstract DecisionQuestion$Builder setId(String id);

    public abstract DecisionQuestion$Builder setLevels(List levels);

    public abstract DecisionQuestion$Builder setOptions(List options);

    public abstract DecisionQuestion$Builder setQuestion(String question);

    /**
     * Must lie in [0, 1]; defaults to 0.5 when unset.
     */
    public abstract DecisionQuestion$Builder setThreshold(float threshold);

    public abstract DecisionQuestion$Builder setTrueDescription(String trueDescription);

    public abstract DecisionQuestion$Builder setType(int type);
}
