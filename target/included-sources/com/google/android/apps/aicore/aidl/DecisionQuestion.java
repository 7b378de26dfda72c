package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.common.collect.ImmutableList;
import unnamed.HashUtil;
import com.google.common.collect.ImmutableList;
import unnamed.MessageBase;
import unnamed.SetFactory;

/**
 * A question of type 1, 2 or 3, fully checked by the constructor; any other type throws.
 */
public class DecisionQuestion extends MessageBase {
    public static final Parcelable.Creator CREATOR;
    /**
     * These equal the literals 10 and 26 in the constructor checks; keep them the same.
     */
    public static final int MAX_LEVELS = 10;
    public static final int MAX_OPTIONS = 26;
    private final String falseDescription;
    private final String id;
    private final ImmutableList levels;
    private final ImmutableList options;
    private final String question;
    private final float threshold;
    private final String trueDescription;
    private final int type;

    static {
        CREATOR = new DecisionQuestionParcelableCreator();
    }

    public DecisionQuestion(String id, int type, String question, String trueDescription, String falseDescription, float threshold, List options, List levels) {
        super();
        id.getClass();
        SetFactory.checkArgument(!id.isEmpty(), "id cannot be empty");
        question.getClass();
        SetFactory.checkArgument(!question.isEmpty(), "question cannot be empty");
        boolean valid = true;
        // NaN fails this check because both comparisons are false; -0.0f passes.
        SetFactory.checkArgument(threshold >= 0.0f && threshold <= 1.0f, "threshold must be in [0, 1]");
        this.id = id;
        this.type = type;
        this.question = question;
        this.trueDescription = trueDescription;
        this.falseDescription = falseDescription;
        this.threshold = threshold;
        // A null list becomes empty and a null element throws, so options and levels are never
        // null afterward.
        this.options = DecisionQuestion.copyNonNullElements(options, "options");
        ImmutableList copiedLevels = DecisionQuestion.copyNonNullElements(levels, "levels");
        this.levels = copiedLevels;
        // Type 1 places no limit on options or levels. Type 2 checks only options and type 3 only
        // levels, so an unused list is kept as given.
        switch(type) {
            case 1: {
                break;
            }
            case 2: {
                // Bounds are inclusive: 2 and 26 options pass, while 1 or 27 fail.
                if(this.options.size() < 2 || this.options.size() > 26) {
                    valid = false;
                }
                SetFactory.checkArgumentWithInt(valid, "choice needs between 2 and %s options", 26);
                Set set = new HashSet();
                int size = this.options.size();
                for(int i = 0; i < size; i++) {
                    DecisionOption option = (DecisionOption)this.options.get(i);
                    // Set.add returns false on a repeated label. For example, options "A", "B",
                    // "A" fail at the third.
                    SetFactory.checkArgumentWithObject(set.add(option.getLabel()), "duplicate option label: %s", option.getLabel());
                }
                break;
            }
            default: {
                switch(type) {
                    case 3: {
                        if(copiedLevels.size() < 2 || this.levels.size() > 10) {
                            valid = false;
                        }
                        SetFactory.checkArgumentWithInt(valid, "score needs between 2 and %s levels", 10);
                        break;
                    }
                    default: {
                        // Reached for any type other than 1, 2 or 3, including 0.
                        throw new IllegalArgumentException(HashUtil.concat(type, "Unknown question type: "));
                    }
                }
            }
        }
    }

    /**
     * Defaults are threshold 0.5, empty options and levels, and null descriptions. id, question
     * and type have no default and must be set before build.
     */
    public static DecisionQuestion$Builder builder() {
        AutoBuilder_DecisionQuestion_Builder builder = new AutoBuilder_DecisionQuestion_Builder();
        builder.setTrueDescription(null);
        builder.setFalseDescription(null);
        builder.setThreshold(0.5f);
        ImmutableList emptyList = ImmutableList.of();
        builder.setOptions(emptyList);
        builder.setLevels(emptyList);
        return builder;
    }

    /**
     * Returns the shared empty list for null. getClass() throws NullPointerException on a null
     * element before the copy is made.
     */
    private static ImmutableList copyNonNullElements(List list, String name) {
        if(list == null) {
            return ImmutableList.of();
        }
        for(Object element : list) {
            element.getClass();
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        boolean identical = true;
        if(this == object) {
            return identical;
        }
        if(object instanceof DecisionQuestion) {
            DecisionQuestion other = (DecisionQuestion)object;
            result = true;
            // Float.compare treats 0.0f and -0.0f as different, and the boxed Float in hashCode
            // does too, so the two stay consistent.
            if(this.type == other.type && Float.compare(this.threshold, other.threshold) == 0 && this.id.equals(other.id) && this.question.equals(other.question) && Objects.equals(this.trueDescription, other.trueDescription) && Objects.equals(this.falseDescription, other.falseDescription) && SetFactory.listsEqual(this.options, other.options) && SetFactory.listsEqual(this.levels, other.levels)) {
                return result;
            }
        }
        result = false;
        return result;
    }

    public String getFalseDescription() {
        return this.falseDescription;
    }

    public String getId() {
        return this.id;
    }

    public ImmutableList getLevels() {
        return this.levels;
    }

    public ImmutableList getOptions() {
        return this.options;
    }

    public String getQuestion() {
        return this.question;
    }

    public float getThreshold() {
        return this.threshold;
    }

    public String getTrueDescription() {
        return this.trueDescription;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.id, this.type, this.question, this.trueDescription, this.falseDescription, this.threshold, this.options, this.levels});
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        DecisionQuestionParcelableCreator.writeToParcel(this, parcel, flags);
    }
}
