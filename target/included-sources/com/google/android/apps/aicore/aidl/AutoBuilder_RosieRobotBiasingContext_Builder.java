package com.google.android.apps.aicore.aidl;

import java.util.List;

/**
 * No property is required, so there is no flag byte and build never throws. A builder from the
 * no-arg constructor yields a context with all three fields null.
 */
class AutoBuilder_RosieRobotBiasingContext_Builder extends RosieRobotBiasingContext.Builder {
    private String contextInputName;
    private RosieRobotBiasingDynamicClassContext dynamicClassContext;
    private List phrases;

    public AutoBuilder_RosieRobotBiasingContext_Builder() {
    }

    /**
     * The copy takes all three fields as the source returns them, and nulls carry over.
     */
    AutoBuilder_RosieRobotBiasingContext_Builder(RosieRobotBiasingContext source) {
        this.dynamicClassContext = source.getDynamicClassContext();
        this.phrases = source.getPhrases();
        this.contextInputName = source.getContextInputName();
    }

    @Override // com.google.android.apps.aicore.aidl.RosieRobotBiasingContext.Builder
    public RosieRobotBiasingContext.Builder setDynamicClassContext(RosieRobotBiasingDynamicClassContext dynamicClassContext) {
        this.dynamicClassContext = dynamicClassContext;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.RosieRobotBiasingContext.Builder
    public RosieRobotBiasingContext.Builder setPhrases(List phrases) {
        this.phrases = phrases;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.RosieRobotBiasingContext.Builder
    public RosieRobotBiasingContext.Builder setContextInputName(String contextInputName) {
        this.contextInputName = contextInputName;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.RosieRobotBiasingContext.Builder
    public RosieRobotBiasingContext build() {
        // The constructor takes dynamicClassContext, phrases and contextInputName in that order,
        // which differs from the field declaration order.
        return new RosieRobotBiasingContext(this.dynamicClassContext, this.phrases, this.contextInputName);
    }
}
