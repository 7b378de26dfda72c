package com.google.android.apps.aicore.aidl;

import android.os.Bundle;

/**
 * A call of a function by name, its arguments as WalleArgsValue entries of a Bundle, and the id
 * that matches the call to its response.
 */
@Deprecated
public class WalleFunctionCall {
    private final String name;
    private final Bundle argsBundle;
    private final String id;

    public WalleFunctionCall(String name, Bundle argsBundle, String id) {
        this.name = name;
        this.argsBundle = argsBundle;
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public Bundle getArgsBundle() {
        return this.argsBundle;
    }

    public String getId() {
        return this.id;
    }

    /** Implemented by AutoBuilder_WalleFunctionCall_Builder. */
    public abstract static class Builder {
        public abstract WalleFunctionCall build();

        public abstract WalleFunctionCall.Builder setArgsBundle(Bundle argsBundle);

        public abstract WalleFunctionCall.Builder setId(String id);

        public abstract WalleFunctionCall.Builder setName(String name);
    }
}
