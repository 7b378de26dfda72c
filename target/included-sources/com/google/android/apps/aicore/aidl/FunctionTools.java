package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MessageBase;

/**
 * The functions a model may call while it answers a request.
 */
public class FunctionTools extends MessageBase {
    public static final Parcelable.Creator<FunctionTools> CREATOR = new FunctionToolsParcelableCreator();
    private final List<FunctionDeclaration> functionDeclarations;

    public FunctionTools(List<FunctionDeclaration> functionDeclarations) {
        this.functionDeclarations = functionDeclarations;
    }

    public List<FunctionDeclaration> getFunctionDeclarations() {
        return this.functionDeclarations;
    }

    public static FunctionTools create(List<FunctionDeclaration> functionDeclarations) {
        return new FunctionTools(functionDeclarations);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        FunctionToolsParcelableCreator.writeToParcel(this, dest, flags);
    }
}
