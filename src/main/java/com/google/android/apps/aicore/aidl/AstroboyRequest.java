/*
 * Request that carries a list of AstroboyInput and inherits its caller info from AbstractRequest.
 * It is parceled through AstroboyRequestParcelableCreator, and READER rebuilds it from a Bundle by
 * handing CREATOR to createFromBundle. Only the inputs are parceled, so a request read back from a
 * parcel has a null callerInfo until setCallerInfo is called.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.common.collect.ImmutableList;

public class AstroboyRequest extends AbstractRequest {
    public static final Parcelable.Creator CREATOR = new AstroboyRequestParcelableCreator();
    /**
     * READER of AstroboyRequest: the bytes its writeToBundle stored under the key.
     */
    public static final Bundleable$Reader READER = new Bundleable$Reader() {
        @Override
        public AstroboyRequest readFromBundle(Bundle bundle, String key) {
            // The result is cast to AstroboyRequest to match the CREATOR passed in.
            return (AstroboyRequest) createFromBundle(bundle, key, AstroboyRequest.CREATOR);
        }
    };
    /**
     * This field is public and not final, so code outside the class can replace it; getInputs
     * returns whatever list is current.
     */
    public ImmutableList inputs;

    public AstroboyRequest(List<AstroboyInput> inputs) {
        // copyOf makes an immutable snapshot of the list and throws NullPointerException on a null
        // list or a null element.
        this.inputs = ImmutableList.copyOf(inputs);
    }

    public static AstroboyRequest create(List<AstroboyInput> list) {
        return new AstroboyRequest(list);
    }

    public ImmutableList getInputs() {
        return this.inputs;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AstroboyRequestParcelableCreator.writeToParcel(this, parcel, i);
    }
}
