package com.google.android.apps.aicore.aidl;

import java.util.List;

import com.google.common.base.Preconditions;

public abstract class DecisionRequest$Builder {
    public abstract DecisionRequest autoBuild();

    public abstract DecisionRequest$Builder setOverrideRequestKind(int i);

    public abstract DecisionRequest$Builder setQuestions(List list);

    public abstract DecisionRequest$Builder setState(List list);

    /**
     * After the generated build, the state is checked with the message "state cannot be empty".
     */
    public DecisionRequest build() {
        DecisionRequest request = autoBuild();
        Preconditions.checkArgument(!request.getState().isEmpty(), "state cannot be empty");
        return request;
    }
}
