package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.Arrays;
import java.util.List;

import unnamed.MessageBase;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;

/**
 * One answer to a decision question. type must be 1, 2 or 3, questionId must be non-empty, and
 * confidence and probabilityTrue must lie in [0, 1]. Arrays are cloned on the way in and on the
 * way out.
 */
public class DecisionResult extends MessageBase {
    public static final Parcelable.Creator<DecisionResult> CREATOR;
    private final boolean booleanValue;
    private final float confidence;
    private final ImmutableList optionLabels;
    private final float[] optionLogLikelihoods;
    private final float[] optionProbabilities;
    private final float probabilityTrue;
    private final String questionId;
    private final String selectedLabel;
    private final int type;
    private final float score;
    private final int mostLikelyLevel;
    private final float[] levelProbabilities;

    static {
        CREATOR = new DecisionResultParcelableCreator();
    }

    public DecisionResult(String questionId, int type, float confidence, boolean booleanValue, float probabilityTrue, String selectedLabel, List<String> optionLabels, float[] optionProbabilities, float[] optionLogLikelihoods, float score, int mostLikelyLevel, float[] levelProbabilities) {
        questionId.getClass();
        boolean typeKnown = true;
        Preconditions.checkArgument(!questionId.isEmpty(), "questionId cannot be empty");
        // typeKnown is false for any type outside 1 to 3, e.g. 0 or 4.
        if (type != 1 && type != 2 && type != 3) {
            typeKnown = false;
        }
        Preconditions.checkArgument(typeKnown, "Unknown question type: %s", type);
        boolean probabilityInRange = false;
        // The bounds are inclusive, so 0.0 and 1.0 pass. NaN fails, because every comparison with
        // NaN is false.
        boolean confidenceInRange = confidence >= 0.0f && confidence <= 1.0f;
        Preconditions.checkArgument(confidenceInRange, "confidence must be in [0, 1]");
        if (probabilityTrue >= 0.0f && probabilityTrue <= 1.0f) {
            probabilityInRange = true;
        }
        Preconditions.checkArgument(probabilityInRange, "probabilityTrue must be in [0, 1]");
        this.questionId = questionId;
        this.type = type;
        this.confidence = confidence;
        this.booleanValue = booleanValue;
        this.probabilityTrue = probabilityTrue;
        this.selectedLabel = selectedLabel;
        this.optionLabels = optionLabels == null ? ImmutableList.of() : ImmutableList.copyOf(optionLabels);
        // copyOf turns a null array into an empty one, so the array getters never return null.
        this.optionProbabilities = copyOf(optionProbabilities);
        this.optionLogLikelihoods = copyOf(optionLogLikelihoods);
        this.score = score;
        this.mostLikelyLevel = mostLikelyLevel;
        this.levelProbabilities = copyOf(levelProbabilities);
    }

    /**
     * Fills every field except questionId and type. These get no default here, and a null
     * questionId throws in the constructor.
     */
    public static DecisionResult$Builder builder() {
        DecisionResult$Builder builder = new AutoBuilder_DecisionResult_Builder();
        builder.setConfidence(0.0f);
        builder.setBooleanValue(false);
        builder.setProbabilityTrue(0.0f);
        builder.setSelectedLabel(null);
        builder.setOptionLabels(ImmutableList.of());
        builder.setOptionProbabilities(new float[0]);
        builder.setOptionLogLikelihoods(new float[0]);
        builder.setScore(0.0f);
        builder.setMostLikelyLevel(0);
        builder.setLevelProbabilities(new float[0]);
        return builder;
    }

    /**
     * A null array becomes an empty array; any other array is cloned, so the caller's array is not
     * shared.
     */
    private static float[] copyOf(float[] values) {
        if (values == null) {
            return new float[0];
        }
        return (float[]) values.clone();
    }

    private boolean hasEqualDistributions(DecisionResult decisionResult) {
        return Arrays.equals(this.optionProbabilities, decisionResult.optionProbabilities) && Arrays.equals(this.optionLogLikelihoods, decisionResult.optionLogLikelihoods) && Arrays.equals(this.levelProbabilities, decisionResult.levelProbabilities);
    }

    private boolean hasEqualPrimitives(DecisionResult decisionResult) {
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==. This
        // matches how Float values hash in hashCode.
        return this.type == decisionResult.type && Float.compare(this.confidence, decisionResult.confidence) == 0 && this.booleanValue == decisionResult.booleanValue && Float.compare(this.probabilityTrue, decisionResult.probabilityTrue) == 0 && Float.compare(this.score, decisionResult.score) == 0 && this.mostLikelyLevel == decisionResult.mostLikelyLevel;
    }

    public boolean equals(Object obj) {
        if (!(this == obj)) {
            if (!(obj instanceof DecisionResult)) {
                return false;
            }
            DecisionResult decisionResult = (DecisionResult) obj;
            if (!(hasEqualPrimitives(decisionResult) && this.questionId.equals(decisionResult.questionId) && Objects.equals(this.selectedLabel, decisionResult.selectedLabel) && Objects.equals(this.optionLabels, decisionResult.optionLabels) && hasEqualDistributions(decisionResult))) {
                return false;
            }
        }
        return true;
    }

    public boolean getBooleanValue() {
        return this.booleanValue;
    }

    public float getConfidence() {
        return this.confidence;
    }

    /**
     * The stored arrays are cloned here as well, so callers cannot change them through a getter.
     */
    public float[] getLevelProbabilities() {
        return (float[]) this.levelProbabilities.clone();
    }

    public int getMostLikelyLevel() {
        return this.mostLikelyLevel;
    }

    public ImmutableList getOptionLabels() {
        return this.optionLabels;
    }

    public float[] getOptionLogLikelihoods() {
        return (float[]) this.optionLogLikelihoods.clone();
    }

    public float[] getOptionProbabilities() {
        return (float[]) this.optionProbabilities.clone();
    }

    public float getProbabilityTrue() {
        return this.probabilityTrue;
    }

    public String getQuestionId() {
        return this.questionId;
    }

    public float getScore() {
        return this.score;
    }

    public String getSelectedLabel() {
        return this.selectedLabel;
    }

    public int getType() {
        return this.type;
    }

    public int hashCode() {
        // The arrays are hashed by content with Arrays.hashCode. This keeps hashCode in agreement
        // with the Arrays.equals used by equals.
        return (((((Objects.hash(this.questionId, Integer.valueOf(this.type), Float.valueOf(this.confidence), Boolean.valueOf(this.booleanValue), Float.valueOf(this.probabilityTrue), this.selectedLabel, this.optionLabels, Float.valueOf(this.score), Integer.valueOf(this.mostLikelyLevel)) * 31) + Arrays.hashCode(this.optionProbabilities)) * 31) + Arrays.hashCode(this.optionLogLikelihoods)) * 31) + Arrays.hashCode(this.levelProbabilities);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        DecisionResultParcelableCreator.writeToParcel(this, parcel, i);
    }
}
