package com.google.android.apps.aicore.aidl;

import android.os.Bundle;

/**
 * Builds a FunctionResponse. Only name is required; id and responseBundle may stay null.
 */
class AutoBuilder_FunctionResponse_Builder extends FunctionResponse.Builder {
    private    String                         id;
    private    String                         name;
    private    Bundle                         responseBundle;

    AutoBuilder_FunctionResponse_Builder(    FunctionResponse                           source) {
        this.id = source.getId();
        this.name = source.getName();
        this.responseBundle = source.getResponseBundle();
    }
    public AutoBuilder_FunctionResponse_Builder(    ) {
    }

    @Override
    public    FunctionResponse.Builder setId(    String                         id) {
        this.id = id;
        return this;
    }

    @Override
    public    FunctionResponse.Builder setName(    String                         name) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        return this;
    }

    @Override
    public    FunctionResponse.Builder setResponseBundle(    Bundle                         responseBundle) {
        this.responseBundle = responseBundle;
        return this;
    }

    @Override
    public    FunctionResponse                           build() {
        // build still checks because a fresh builder starts with a null name.
        String missing = "";
        if (this.name == null) {
            missing += " name";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new FunctionResponse(
             this.id,
             this.name,
             this.responseBundle);
    }
}
