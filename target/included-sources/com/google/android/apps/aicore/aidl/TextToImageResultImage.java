package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * One generated image and the safety classification it got.
 */
public class TextToImageResultImage extends MessageBase {
    public static final Parcelable.Creator<TextToImageResultImage> CREATOR = new TextToImageResultImageParcelableCreator();
    private final Bitmap bitmap;
    private final int safetyClassificationResult;

    public TextToImageResultImage(Bitmap bitmap, int safetyClassificationResult) {
        this.bitmap = bitmap;
        this.safetyClassificationResult = safetyClassificationResult;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public int getSafetyClassificationResult() {
        return this.safetyClassificationResult;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        TextToImageResultImageParcelableCreator.writeToParcel(this, dest, flags);
    }
}
