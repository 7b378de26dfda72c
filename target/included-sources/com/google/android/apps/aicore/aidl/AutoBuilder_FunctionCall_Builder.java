package com.google.android.apps.aicore.aidl;

import android.os.Bundle;

/**
 * Builds a FunctionCall. Only name is required; argsBundle, id and thoughtSignature may stay null.
 */
class AutoBuilder_FunctionCall_Builder extends FunctionCall.Builder {
    private    String                         name;
    private    Bundle                         argsBundle;
    private    String                         id;
    private    byte[]                         thoughtSignature;

    AutoBuilder_FunctionCall_Builder(    FunctionCall                               source) {
        this.name = source.getName();
        this.argsBundle = source.getArgsBundle();
        this.id = source.getId();
        this.thoughtSignature = source.getThoughtSignature();
    }
    public AutoBuilder_FunctionCall_Builder(    ) {
    }

    @Override
    public    FunctionCall.Builder setName(    String                         name) {
        // A null name fails here, at the setter that received it, rather than later in build.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        return this;
    }

    @Override
    public    FunctionCall.Builder setArgsBundle(    Bundle                         argsBundle) {
        this.argsBundle = argsBundle;
        return this;
    }

    @Override
    public    FunctionCall.Builder setId(    String                         id) {
        this.id = id;
        return this;
    }

    @Override
    public    FunctionCall.Builder setThoughtSignature(    byte[]                         thoughtSignature) {
        // The builder keeps a reference to the caller's array, not a copy.
        this.thoughtSignature = thoughtSignature;
        return this;
    }

    @Override
    public    FunctionCall                               build() {
        // build still checks because a fresh builder starts with a null name.
        String missing = "";
        if (this.name == null) {
            missing += " name";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new FunctionCall(
             this.name,
             this.argsBundle,
             this.id,
             this.thoughtSignature);
    }
}
