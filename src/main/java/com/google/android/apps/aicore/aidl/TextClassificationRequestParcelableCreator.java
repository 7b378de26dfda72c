/*
 * Converts a TextClassificationRequest to and from a Parcel as a single string field that holds
 * the message.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;

import unnamed.FieldParcelCodec;

public final class TextClassificationRequestParcelableCreator implements android.os.Parcelable.Creator<TextClassificationRequest> {
    public static final int CONTENT_DESCRIPTION = 0;
	
	@Override
	public TextClassificationRequest[] newArray(int size) {
		return new TextClassificationRequest[size];
	}


	static void writeToParcel(TextClassificationRequest textClassificationRequest, Parcel out, int flags) {
	
		// The int that FieldParcelCodec.l returns must be the one later passed to
		// FieldParcelCodec.m, and the field write must stay between those two calls.
		int headerStart = FieldParcelCodec.l(out, 20293);
		// The message is the only field, number 1. The reader keeps field 1 and passes every other
		// number to FieldParcelCodec.ab.
		FieldParcelCodec.F(out, 1, textClassificationRequest.getMessage());
		FieldParcelCodec.m(out, headerStart);
	}


	@Override
	public TextClassificationRequest createFromParcel(Parcel in) {
		int end = FieldParcelCodec.N(in);
		// This stays null when field 1 is absent, and a repeated field 1 keeps its last value.
		String message = null;
		
	    while (in.dataPosition() < end) {
	    	int header = in.readInt();
	    	if ((char) header != 1) {
	    		FieldParcelCodec.ab(in, header);
	    	} else {
	    		message = FieldParcelCodec.W(in, header);
	    	}
	    }
	    FieldParcelCodec.aa(in, end);
		return new TextClassificationRequest(message);
	}

}
