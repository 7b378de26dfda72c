package com.google.android.apps.aicore.aidl;

import java.util.List;

/**
 * type uses bit 1 and threshold bit 2 of setFlags, so 3 means both were set. id and question count
 * as set when non-null. Both descriptions, options and levels are optional.
 */
class AutoBuilder_DecisionQuestion_Builder extends DecisionQuestion$Builder {
    private String falseDescription;
    private String id;
    private List levels;
    private float threshold;
    private int type;
    private String question = null;
    private String trueDescription = null;
    private List options = null;
    private byte setFlags = 0;

    public AutoBuilder_DecisionQuestion_Builder() {
    }

    AutoBuilder_DecisionQuestion_Builder(DecisionQuestion source) {
        this.id = source.getId();
        this.type = source.getType();
        this.question = source.getQuestion();
        this.trueDescription = source.getTrueDescription();
        this.falseDescription = source.getFalseDescription();
        this.threshold = source.getThreshold();
        this.options = source.getOptions();
        this.levels = source.getLevels();
        // Copying a question marks type and threshold as set, including a zero threshold taken
        // from the source.
        this.setFlags = (byte) 3;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionQuestion$Builder
    public DecisionQuestion build() {
        // All four required properties must be present. Otherwise every missing one is listed, for
        // example " id threshold".
        if (this.setFlags == 3) {
            if (this.id != null) {
                if (this.question != null) {
                    return new DecisionQuestion(this.id, this.type, this.question, this.trueDescription, this.falseDescription, this.threshold, this.options, this.levels);
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        if (this.id == null) {
            sb.append(" id");
        }
        if ((this.setFlags & 1) == 0) {
            sb.append(" type");
        }
        if (this.question == null) {
            sb.append(" question");
        }
        if ((this.setFlags & 2) == 0) {
            sb.append(" threshold");
        }
        String valueOf = String.valueOf(sb);
        throw new IllegalStateException("Missing required properties:".concat(valueOf));
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionQuestion$Builder
    public DecisionQuestion$Builder setFalseDescription(String value) {
        this.falseDescription = value;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionQuestion$Builder
    public DecisionQuestion$Builder setId(String id) {
        // Null is rejected at the call rather than deferred to build().
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionQuestion$Builder
    public DecisionQuestion$Builder setLevels(List value) {
        this.levels = value;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionQuestion$Builder
    public DecisionQuestion$Builder setOptions(List options) {
        this.options = options;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionQuestion$Builder
    public DecisionQuestion$Builder setQuestion(String question) {
        if (question == null) {
            throw new NullPointerException("Null question");
        }
        this.question = question;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionQuestion$Builder
    public DecisionQuestion$Builder setThreshold(float f) {
        this.threshold = f;
        // A threshold of 0.0 still counts as set, because the flag and not the value records it.
        this.setFlags = (byte) (this.setFlags | 2);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionQuestion$Builder
    public DecisionQuestion$Builder setTrueDescription(String trueDescription) {
        this.trueDescription = trueDescription;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionQuestion$Builder
    public DecisionQuestion$Builder setType(int type) {
        this.type = type;
        this.setFlags = (byte) (this.setFlags | 1);
        return this;
    }
}
