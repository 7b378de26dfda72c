/*
 * Holds one answer string as an immutable message that can travel in a Parcel or a Bundle.
 * Parceling is handed to QuestionToAnswerResponseParcelableCreator, which writes the text as field
 * 1 and rebuilds the object from it. READER unpacks an instance stored under a bundle key through
 * the same CREATOR.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

public class QuestionToAnswerResponse extends MessageBase implements Bundleable {
    public static final Parcelable.Creator CREATOR = new QuestionToAnswerResponseParcelableCreator();
    /**
     * READER of QuestionToAnswerResponse: the bytes its writeToBundle stored under the key.
     */
    public static final Bundleable$Reader READER = new Bundleable$Reader() {
        @Override
        public QuestionToAnswerResponse readFromBundle(Bundle bundle, String key) {
            return (QuestionToAnswerResponse) createFromBundle(bundle, key, QuestionToAnswerResponse.CREATOR);
        }
    };
    
    /**
     * May be null when the parcel carried no field 1.
     */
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
