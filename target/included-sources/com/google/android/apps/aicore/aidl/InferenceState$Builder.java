package com.google.android.apps.aicore.aidl;

import android.os.ParcelFileDescriptor;

/**
 * Concrete instances come from InferenceState.builder().
 */
public abstract class InferenceState$Builder {
    public abstract InferenceState build();

    public abstract InferenceState$Builder setReadParcelFileDescriptor(ParcelFileDescriptor parcelFileDescriptor);
}
