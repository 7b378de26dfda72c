/*
 * Moves a TextToImageResult, a list of result images plus an inference trace, through a Parcel as
 * tagged fields. The static writer is called from the result's writeToParcel and stores the list
 * as field 1 and the trace as field 2. createFromParcel reads headers until the recorded end,
 * decodes each list element with TextToImageResultImage.CREATOR, and passes both values to the
 * constructor.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.FieldParcelCodec;

public final class TextToImageResultParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public TextToImageResult[] newArray(int n) {
        return new TextToImageResult[n];
    }

    static void writeToParcel(TextToImageResult textToImageResult, Parcel in, int flags) {
        int headerStart = FieldParcelCodec.l(in, 20293);
        FieldParcelCodec.I(in, 1, textToImageResult.getResults());
        FieldParcelCodec.E(in, 2, textToImageResult.getInferenceEventTraceResult(), flags);
        FieldParcelCodec.m(in, headerStart);
    }

    @Override // android.os.Parcelable.Creator
    public TextToImageResult createFromParcel(Parcel parcel) {
        int end = FieldParcelCodec.N(parcel);
        // Both stay null when their field is absent, and the constructor then receives null.
        ArrayList<TextToImageResultImage> results = null;
        InferenceEventTraceResult inferenceEventTraceResult = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header, kept by the char cast, choose the field; a
            // repeated id overwrites the earlier value.
            switch ((char) header) {
                case 1:
                    results = FieldParcelCodec.Z(parcel, header, TextToImageResultImage.CREATOR);
                    break;
                case 2:
                    inferenceEventTraceResult = (InferenceEventTraceResult) FieldParcelCodec.R(parcel, header, InferenceEventTraceResult.CREATOR);
                    break;
                default:
                    FieldParcelCodec.ab(parcel, header);
                    break;
            }
        }
        FieldParcelCodec.aa(parcel, end);
        return new TextToImageResult(results, inferenceEventTraceResult);
    }
}
