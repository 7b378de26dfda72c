package com.google.android.apps.aicore.aidl;

/**
 * label is the single required property; description is optional and may be null.
 */
class AutoBuilder_DecisionOption_Builder extends DecisionOption$Builder {
    private String label;
    private String description;

    public AutoBuilder_DecisionOption_Builder() {
    }

    AutoBuilder_DecisionOption_Builder(DecisionOption source) {
        this.label = source.getLabel();
        this.description = source.getDescription();
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionOption$Builder
    public DecisionOption build() {
        String str;
        if (this.label == null) {
            str = " label";
        } else {
            str = "";
        }
        // An empty str means label is present. Any other value yields "Missing required
        // properties: label".
        if (str.isEmpty()) {
            return new DecisionOption(this.label, this.description);
        }
        String valueOf = String.valueOf(str);
        throw new IllegalStateException("Missing required properties:".concat(valueOf));
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionOption$Builder
    public DecisionOption$Builder setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionOption$Builder
    public DecisionOption$Builder setLabel(String label) {
        // Null is refused here, so build() fails only when setLabel was never called.
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.label = label;
        return this;
    }
}
