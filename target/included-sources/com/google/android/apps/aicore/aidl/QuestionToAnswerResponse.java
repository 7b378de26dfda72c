package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * Holds one reply text. Parceling is delegated to QuestionToAnswerResponseParcelableCreator, so
 * the field layout is defined in one place.
 */
public class QuestionToAnswerResponse extends MessageBase implements Bundleable {
    public static final Parcelable.Creator CREATOR = new QuestionToAnswerResponseParcelableCreator();
    public static final Bundleable$Reader READER = new QuestionToAnswerResponse$1();
    
    private final String text;
    
    public QuestionToAnswerResponse(String text) {
        this.text = text;
    }

    public static QuestionToAnswerResponse create(String text) {
        return new QuestionToAnswerResponse(text);
    }

    public String getText() {
        return this.text;
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        QuestionToAnswerResponseParcelableCreator.writeToParcel(this, parcel, flags);
    }
}
