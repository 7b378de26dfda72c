package com.google.android.apps.aicore.aidl;

import java.util.List;

/**
 * Flag bits are type 1, confidence 2, booleanValue 4, probabilityTrue 8, score 16 and
 * mostLikelyLevel 32, so 63 means all six. questionId is required and checked for null.
 * selectedLabel, optionLabels and the three float arrays are optional and may stay null.
 */
class AutoBuilder_DecisionResult_Builder extends DecisionResult$Builder {
    private boolean booleanValue;
    private float confidence;
    private float[] levelProbabilities;
    private int mostLikelyLevel;
    private List optionLabels;
    private float[] optionLogLikelihoods;
    private float[] optionProbabilities;
    private float probabilityTrue;
    private String questionId;
    private float score;
    private String selectedLabel;
    private byte setFlags;
    private int type;

    public AutoBuilder_DecisionResult_Builder() {
    }

    AutoBuilder_DecisionResult_Builder(DecisionResult source) {
        this.questionId = source.getQuestionId();
        this.type = source.getType();
        this.confidence = source.getConfidence();
        this.booleanValue = source.getBooleanValue();
        this.probabilityTrue = source.getProbabilityTrue();
        this.selectedLabel = source.getSelectedLabel();
        this.optionLabels = source.getOptionLabels();
        this.optionProbabilities = source.getOptionProbabilities();
        this.optionLogLikelihoods = source.getOptionLogLikelihoods();
        this.score = source.getScore();
        this.mostLikelyLevel = source.getMostLikelyLevel();
        this.levelProbabilities = source.getLevelProbabilities();
        // A copied result already carries all six primitives, so every bit is set.
        this.setFlags = (byte) 63;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionResult$Builder
    public DecisionResult build() {
        // Every flagged primitive must have been set explicitly, booleanValue false included; none
        // of them gets a default.
        if (this.setFlags == 63 && this.questionId != null) {
            return new DecisionResult(this.questionId, this.type, this.confidence, this.booleanValue, this.probabilityTrue, this.selectedLabel, this.optionLabels, this.optionProbabilities, this.optionLogLikelihoods, this.score, this.mostLikelyLevel, this.levelProbabilities);
        }
        // For example, a builder with only questionId and type set has setFlags 1. It reports "
        // confidence booleanValue probabilityTrue score mostLikelyLevel".
        StringBuilder sb = new StringBuilder();
        if (this.questionId == null) {
            sb.append(" questionId");
        }
        if ((this.setFlags & 1) == 0) {
            sb.append(" type");
        }
        if ((this.setFlags & 2) == 0) {
            sb.append(" confidence");
        }
        if ((this.setFlags & 4) == 0) {
            sb.append(" booleanValue");
        }
        if ((this.setFlags & 8) == 0) {
            sb.append(" probabilityTrue");
        }
        if ((this.setFlags & 16) == 0) {
            sb.append(" score");
        }
        if ((this.setFlags & 32) == 0) {
            sb.append(" mostLikelyLevel");
        }
        String valueOf = String.valueOf(sb);
        throw new IllegalStateException("Missing required properties:".concat(valueOf));
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionResult$Builder
    public DecisionResult$Builder setBooleanValue(boolean booleanValue) {
        this.booleanValue = booleanValue;
        // Without this bit an explicit false would look the same as never calling the setter.
        this.setFlags = (byte) (this.setFlags | 4);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionResult$Builder
    public DecisionResult$Builder setConfidence(float confidence) {
        this.confidence = confidence;
        this.setFlags = (byte) (this.setFlags | 2);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionResult$Builder
    public DecisionResult$Builder setLevelProbabilities(float[] levelProbabilities) {
        this.levelProbabilities = levelProbabilities;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionResult$Builder
    public DecisionResult$Builder setMostLikelyLevel(int mostLikelyLevel) {
        this.mostLikelyLevel = mostLikelyLevel;
        this.setFlags = (byte) (this.setFlags | 32);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionResult$Builder
    public DecisionResult$Builder setOptionLabels(List optionLabels) {
        this.optionLabels = optionLabels;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionResult$Builder
    public DecisionResult$Builder setOptionLogLikelihoods(float[] optionLogLikelihoods) {
        this.optionLogLikelihoods = optionLogLikelihoods;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionResult$Builder
    public DecisionResult$Builder setOptionProbabilities(float[] optionProbabilities) {
        this.optionProbabilities = optionProbabilities;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionResult$Builder
    public DecisionResult$Builder setProbabilityTrue(float probabilityTrue) {
        this.probabilityTrue = probabilityTrue;
        this.setFlags = (byte) (this.setFlags | 8);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionResult$Builder
    public DecisionResult$Builder setQuestionId(String questionId) {
        // Null is rejected at the call, so build() names questionId only if it was never set.
        if (questionId == null) {
            throw new NullPointerException("Null questionId");
        }
        this.questionId = questionId;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionResult$Builder
    public DecisionResult$Builder setScore(float score) {
        this.score = score;
        this.setFlags = (byte) (this.setFlags | 16);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionResult$Builder
    public DecisionResult$Builder setSelectedLabel(String selectedLabel) {
        this.selectedLabel = selectedLabel;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionResult$Builder
    public DecisionResult$Builder setType(int type) {
        this.type = type;
        this.setFlags = (byte) (this.setFlags | 1);
        return this;
    }
}
