package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.MessageBase;

/**
 * A parameter type string plus a Bundle of values, parceled as tags 1 and 2.
 */
public class ActionParam extends MessageBase {
    public static final Parcelable.Creator CREATOR = new ActionParamParcelableCreator();
    public static final String PARAM_TYPE = "param_type";
    private final Bundle paramBundle;
    private final String paramType;

    public ActionParam(String paramType, Bundle bundle) {
        this.paramType = paramType;
        this.paramBundle = bundle;
    }

    public static ActionParam create(String paramType, Bundle bundle) {
        return new ActionParam(paramType, bundle);
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof ActionParam) {
                ActionParam actionParam = (ActionParam) obj;
                // Bundle does not override equals, so the bundles match only when both are the
                // same instance or both are null.
                if (!this.paramType.equals(actionParam.paramType) || !Objects.equals(this.paramBundle, actionParam.paramBundle)) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    public Bundle getParamBundle() {
        return this.paramBundle;
    }

    public String getParamType() {
        return this.paramType;
    }

    @Override
    public int hashCode() {
        // The Bundle contributes its identity hash, which stays consistent with the identity
        // comparison in equals.
        return Objects.hash(this.paramType, this.paramBundle);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ActionParamParcelableCreator.writeToParcel(this, parcel, i);
    }
}
