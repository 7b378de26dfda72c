package com.google.android.apps.aicore.aidl;

import android.os.ParcelFileDescriptor;

/**
 * build performs no checks, so the InferenceState may carry a null descriptor. This builder stores
 * the descriptor but never closes it.
 */
class AutoBuilder_InferenceState_Builder extends InferenceState$Builder {
    private    ParcelFileDescriptor           readParcelFileDescriptor;

    AutoBuilder_InferenceState_Builder(    InferenceState                             source) {
        this.readParcelFileDescriptor = source.getReadParcelFileDescriptor();
    }
    public AutoBuilder_InferenceState_Builder(    ) {
    }

    @Override
    public    InferenceState$Builder setReadParcelFileDescriptor(    ParcelFileDescriptor           readParcelFileDescriptor) {
        this.readParcelFileDescriptor = readParcelFileDescriptor;
        return this;
    }

    @Override
    public    InferenceState                             build() {
        return new InferenceState(
             this.readParcelFileDescriptor);
    }
}
