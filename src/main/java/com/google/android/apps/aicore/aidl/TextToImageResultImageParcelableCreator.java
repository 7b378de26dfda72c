/*
 * Turns a TextToImageResultImage, a bitmap plus an int safety classification, into tagged Parcel
 * fields and back. The image's writeToParcel calls the static writer, which tags the bitmap as
 * field 1 and the classification as field 2. createFromParcel reads headers until the recorded end
 * and rebuilds the image from the fields it matched.
 */
package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FieldParcelCodec;

public final class TextToImageResultImageParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public TextToImageResultImage[] newArray(int n) {
        return new TextToImageResultImage[n];
    }

    static void writeToParcel(TextToImageResultImage textToImageResultImage, Parcel in, int flags) {
        int headerStart = FieldParcelCodec.l(in, 20293);
        FieldParcelCodec.E(in, 1, textToImageResultImage.getBitmap(), flags);
        FieldParcelCodec.q(in, 2, textToImageResultImage.getSafetyClassificationResult());
        FieldParcelCodec.m(in, headerStart);
    }

    @Override // android.os.Parcelable.Creator
    public TextToImageResultImage createFromParcel(Parcel parcel) {
        int end = FieldParcelCodec.N(parcel);
        // Fields absent from the parcel keep these defaults, so a missing bitmap yields null and a
        // missing classification yields 0.
        int safetyClassificationResult = 0;
        Bitmap bitmap = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the header's low 16 bits, which form the field id compared
            // with 1 and 2; any other id goes to ab.
            switch ((char) header) {
                case 1:
                    bitmap = (Bitmap) FieldParcelCodec.R(parcel, header, Bitmap.CREATOR);
                    break;
                case 2:
                    safetyClassificationResult = FieldParcelCodec.L(parcel, header);
                    break;
                default:
                    FieldParcelCodec.ab(parcel, header);
                    break;
            }
        }
        FieldParcelCodec.aa(parcel, end);
        return new TextToImageResultImage(bitmap, safetyClassificationResult);
    }
}
