package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.util.List;

/**
 * Images to embed, as bitmaps or descriptors, with the preferred size. The embedding callback
 * travels as a binder.
 */
public class SonnyRequest extends AbstractRequest {
    public static final Parcelable.Creator<SonnyRequest> CREATOR = new SonnyRequestParcelableCreator();
    private final List images;
    private final IBinder imageEmbeddingCallbackBinder;
    private final int preferredImageWidth;
    private final int preferredImageHeight;
    private final List imageFileDescriptors;
    private final int numSoftTokens;

    public SonnyRequest(List images, IBinder imageEmbeddingCallbackBinder, int preferredImageWidth, int preferredImageHeight, List imageFileDescriptors, int numSoftTokens) {
        this.images = images;
        this.imageEmbeddingCallbackBinder = imageEmbeddingCallbackBinder;
        this.preferredImageWidth = preferredImageWidth;
        this.preferredImageHeight = preferredImageHeight;
        this.imageFileDescriptors = imageFileDescriptors;
        this.numSoftTokens = numSoftTokens;
    }

    public List<Bitmap> getImages() {
        return this.images;
    }

    public IBinder getImageEmbeddingCallbackBinder() {
        return this.imageEmbeddingCallbackBinder;
    }

    public int getPreferredImageWidth() {
        return this.preferredImageWidth;
    }

    public int getPreferredImageHeight() {
        return this.preferredImageHeight;
    }

    public List<ParcelFileDescriptor> getImageFileDescriptors() {
        return this.imageFileDescriptors;
    }

    public int getNumSoftTokens() {
        return this.numSoftTokens;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        SonnyRequestParcelableCreator.writeToParcel(this, dest, flags);
    }
}
