package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableMap;

import unnamed.MessageBase;

/**
 * A call of a function the model asks for: its name, arguments, id and thought signature.
 */
public class FunctionCall extends MessageBase {
    public static final Parcelable.Creator<FunctionCall> CREATOR = new FunctionCallCreator();
    private final String name;
    private final Bundle argsBundle;
    private final String id;
    private final byte[] thoughtSignature;

    public FunctionCall(String name, Bundle argsBundle, String id, byte[] thoughtSignature) {
        this.name = name;
        this.argsBundle = argsBundle;
        this.id = id;
        this.thoughtSignature = thoughtSignature;
    }

    public String getName() {
        return this.name;
    }

    public Bundle getArgsBundle() {
        return this.argsBundle;
    }

    /**
     * The arguments by name, each read back from the args bundle through FunctionArgsValue.READER;
     * null without a bundle.
     */
    public ImmutableMap getArgs() {
        if (this.argsBundle == null) {
            return null;
        }
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        for (String key : this.argsBundle.keySet()) {
            builder.put(key, (FunctionArgsValue) FunctionArgsValue.READER.readFromBundle(this.argsBundle, key));
        }
        return builder.buildOrThrow();
    }

    public String getId() {
        return this.id;
    }

    public byte[] getThoughtSignature() {
        return this.thoughtSignature;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        FunctionCallCreator.writeToParcel(this, dest, flags);
    }

    /** Implemented by AutoBuilder_FunctionCall_Builder. */
    public abstract static class Builder {
        public abstract FunctionCall.Builder setName(String name);

        public abstract FunctionCall.Builder setArgsBundle(Bundle argsBundle);

        public abstract FunctionCall.Builder setId(String id);

        public abstract FunctionCall.Builder setThoughtSignature(byte[] thoughtSignature);

        public abstract FunctionCall build();
    }
}
