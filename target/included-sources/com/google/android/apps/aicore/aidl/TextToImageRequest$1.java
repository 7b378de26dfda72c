package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

/**
 * Reverses writeToBundle. It unparcels the request, then reattaches the bitmaps and descriptors
 * stored under their own keys.
 */
class TextToImageRequest$1 implements Bundleable$Reader {
    public TextToImageRequest$1() {
    }

    @Override
    public TextToImageRequest readFromBundle(Bundle bundle, String key) {
        TextToImageRequest textToImageRequest = (TextToImageRequest) createFromBundle(bundle, key, TextToImageRequest.CREATOR);
        Bitmap image = bundle.getParcelable("image", Bitmap.class);
        // An absent key keeps the value read from the parcel. writeToBundle wrote that parcel with
        // the member cleared.
        if (image != null) {
            textToImageRequest.setImage(image);
        }
        Bitmap mask = bundle.getParcelable("mask", Bitmap.class);
        if (mask != null) {
            textToImageRequest.setMask(mask);
        }
        ParcelFileDescriptor imageFd = bundle.getParcelable("image_fd", ParcelFileDescriptor.class);
        if (imageFd != null) {
            textToImageRequest.setImageFd(imageFd);
        }
        ParcelFileDescriptor maskFd = bundle.getParcelable("mask_fd", ParcelFileDescriptor.class);
        if (maskFd != null) {
            textToImageRequest.setMaskFd(maskFd);
        }
        return textToImageRequest;
    }
}
