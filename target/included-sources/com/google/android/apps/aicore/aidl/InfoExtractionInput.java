package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * One input of an info extraction request: a text, a bitmap or an image descriptor.
 */
public class InfoExtractionInput extends MessageBase {
    public static final Parcelable.Creator<InfoExtractionInput> CREATOR = new InfoExtractionInputParcelableCreator();
    private final String message;
    private final Bitmap bitmap;
    private final ParcelFileDescriptor imageFd;

    public InfoExtractionInput(String message, Bitmap bitmap, ParcelFileDescriptor imageFd) {
        this.message = message;
        this.bitmap = bitmap;
        this.imageFd = imageFd;
    }

    public String getMessage() {
        return this.message;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public ParcelFileDescriptor getImageFd() {
        return this.imageFd;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        InfoExtractionInputParcelableCreator.writeToParcel(this, dest, flags);
    }
}
