package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * Holds a read-side ParcelFileDescriptor and can travel either as a Parcelable or inside a Bundle.
 */
public class InferenceState extends MessageBase implements Bundleable {
    private static final String READ_FILE_DESCRIPTOR_KEY = "read_file_descriptor";
    private static final String STATE_DATA_BUNDLE_KEY = "state_data";
    private ParcelFileDescriptor readParcelFileDescriptor;
    public static final Parcelable.Creator<InferenceState> CREATOR = new InferenceStateParcelableCreator();
    public static final Bundleable$Reader READER = new Bundleable$Reader() {
        @Override
        public InferenceState readFromBundle(Bundle bundle, String key) {
            // getClass() acts as a null check. A missing or non-Bundle entry under key throws
            // NullPointerException here.
            Bundle stateBundle = bundle.getBundle(key);
            stateBundle.getClass();
            // The parcelled state is rebuilt first, and then the descriptor stored beside it is
            // attached.
            InferenceState inferenceState = (InferenceState) createFromBundle(stateBundle, "state_data", InferenceState.CREATOR);
            if (stateBundle.containsKey("read_file_descriptor")) {
                // This typed getParcelable overload requires API level 33 or later.
                ParcelFileDescriptor parcelFileDescriptor = stateBundle.getParcelable("read_file_descriptor", ParcelFileDescriptor.class);
                parcelFileDescriptor.getClass();
                inferenceState.setReadParcelFileDescriptor(parcelFileDescriptor);
            }
            return inferenceState;
        }
    };

    public InferenceState(ParcelFileDescriptor parcelFileDescriptor) {
        this.readParcelFileDescriptor = parcelFileDescriptor;
    }

    public static InferenceState$Builder builder() {
        return new AutoBuilder_InferenceState_Builder();
    }

    final void setReadParcelFileDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
        this.readParcelFileDescriptor = parcelFileDescriptor;
    }

    public ParcelFileDescriptor getReadParcelFileDescriptor() {
        return this.readParcelFileDescriptor;
    }

    @Override
    public void writeToBundle(Bundle bundle, String key) {
        Bundle stateBundle = new Bundle();
        InferenceState$Builder builder = builder();
        // The parcelled copy always has a null descriptor. The descriptor travels only as its own
        // bundle entry, which readFromBundle attaches again.
        builder.setReadParcelFileDescriptor(null);
        Bundleable.writeParcelableToBundle(builder.build(), stateBundle, "state_data");
        ParcelFileDescriptor parcelFileDescriptor = this.readParcelFileDescriptor;
        if (parcelFileDescriptor != null) {
            stateBundle.putParcelable("read_file_descriptor", parcelFileDescriptor);
        }
        bundle.putBundle(key, stateBundle);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        InferenceStateParcelableCreator.writeToParcel(this, parcel, flags);
    }
}
