package com.google.android.apps.aicore.aidl;

/**
 * Only label is required; description may be left null.
 */
class AutoBuilder_DecisionLevel_Builder extends DecisionLevel$Builder {
    private String label;
    private String description;

    public AutoBuilder_DecisionLevel_Builder() {
    }

    AutoBuilder_DecisionLevel_Builder(DecisionLevel source) {
        this.label = source.getLabel();
        this.description = source.getDescription();
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionLevel$Builder
    public DecisionLevel build() {
        String str;
        if (this.label == null) {
            str = " label";
        } else {
            str = "";
        }
        // An empty string means nothing is missing. Otherwise the message reads "Missing required
        // properties: label".
        if (str.isEmpty()) {
            return new DecisionLevel(this.label, this.description);
        }
        String valueOf = String.valueOf(str);
        throw new IllegalStateException("Missing required properties:".concat(valueOf));
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionLevel$Builder
    public DecisionLevel$Builder setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionLevel$Builder
    public DecisionLevel$Builder setLabel(String label) {
        // Null is refused at the call, so a built level never carries a null label.
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.label = label;
        return this;
    }
}
