package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message to classify.
 */
public class TextClassificationRequest extends AbstractRequest {
    public static final Parcelable.Creator<TextClassificationRequest> CREATOR = new TextClassificationRequestParcelableCreator();
    private final String message;

    public TextClassificationRequest(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        TextClassificationRequestParcelableCreator.writeToParcel(this, dest, flags);
    }
}
