package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MessageBase;

/**
 * Phrases that bias the recognition of a Rosie Robot request, with the context they belong to.
 */
public class RosieRobotBiasingContext extends MessageBase {
    public static final Parcelable.Creator<RosieRobotBiasingContext> CREATOR = new RosieRobotBiasingContextParcelableCreator();
    private final RosieRobotBiasingDynamicClassContext dynamicClassContext;
    private final List<BiasingPhraseMessage> phrases;
    private final String contextInputName;

    public RosieRobotBiasingContext(RosieRobotBiasingDynamicClassContext dynamicClassContext, List<BiasingPhraseMessage> phrases, String contextInputName) {
        this.dynamicClassContext = dynamicClassContext;
        this.phrases = phrases;
        this.contextInputName = contextInputName;
    }

    public RosieRobotBiasingDynamicClassContext getDynamicClassContext() {
        return this.dynamicClassContext;
    }

    public List<BiasingPhraseMessage> getPhrases() {
        return this.phrases;
    }

    public String getContextInputName() {
        return this.contextInputName;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        RosieRobotBiasingContextParcelableCreator.writeToParcel(this, dest, flags);
    }

    /** Implemented by AutoBuilder_RosieRobotBiasingContext_Builder. */
    public abstract static class Builder {
        public abstract RosieRobotBiasingContext.Builder setDynamicClassContext(RosieRobotBiasingDynamicClassContext dynamicClassContext);

        public abstract RosieRobotBiasingContext.Builder setPhrases(List phrases);

        public abstract RosieRobotBiasingContext.Builder setContextInputName(String contextInputName);

        public abstract RosieRobotBiasingContext build();
    }
}
