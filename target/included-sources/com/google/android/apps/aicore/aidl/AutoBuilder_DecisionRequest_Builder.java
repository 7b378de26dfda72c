package com.google.android.apps.aicore.aidl;

import java.util.List;

/**
 * state and questions must be non-null lists. overrideRequestKind is the only flagged primitive
 * (bit 1) and must be set explicitly even when its value is 0.
 */
class AutoBuilder_DecisionRequest_Builder extends DecisionRequest$Builder {
    private List state;
    private List questions;
    private int overrideRequestKind;
    private byte setFlags;

    public AutoBuilder_DecisionRequest_Builder() {
    }

    AutoBuilder_DecisionRequest_Builder(DecisionRequest source) {
        this.state = source.getState();
        this.questions = source.getQuestions();
        this.overrideRequestKind = source.getOverrideRequestKind();
        // Copying an existing request marks overrideRequestKind as set.
        this.setFlags = (byte) 1;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionRequest$Builder
    public DecisionRequest autoBuild() {
        if (this.setFlags == 1) {
            if (this.state != null) {
                if (this.questions != null) {
                    return new DecisionRequest(this.state, this.questions, this.overrideRequestKind);
                }
            }
        }
        // Reports every missing property together, for example " questions overrideRequestKind".
        StringBuilder sb = new StringBuilder();
        if (this.state == null) {
            sb.append(" state");
        }
        if (this.questions == null) {
            sb.append(" questions");
        }
        if ((this.setFlags & 1) == 0) {
            sb.append(" overrideRequestKind");
        }
        String valueOf = String.valueOf(sb);
        throw new IllegalStateException("Missing required properties:".concat(valueOf));
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionRequest$Builder
    public DecisionRequest$Builder setOverrideRequestKind(int overrideRequestKind) {
        this.overrideRequestKind = overrideRequestKind;
        this.setFlags = (byte) (this.setFlags | 1);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionRequest$Builder
    public DecisionRequest$Builder setQuestions(List questions) {
        if (questions == null) {
            throw new NullPointerException("Null questions");
        }
        this.questions = questions;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.DecisionRequest$Builder
    public DecisionRequest$Builder setState(List state) {
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
        return this;
    }
}
