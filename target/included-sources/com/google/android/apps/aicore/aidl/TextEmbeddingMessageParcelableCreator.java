package com.google.android.apps.aicore.aidl;

import android.os.Parcel;

import unnamed.chp;

public final class TextEmbeddingMessageParcelableCreator implements android.os.Parcelable.Creator<TextEmbeddingMessage> {
    public static final int CONTENT_DESCRIPTION = 0;

	@Override
	public TextEmbeddingMessage[] newArray(int size) {
		return new TextEmbeddingMessage[size];
	}
	

	static void writeToParcel(TextEmbeddingMessage textEmbedingMessage, Parcel out, int flags) {
		
		int headerStart = chp.l(out, 20293);
		chp.F(out, 1, textEmbedingMessage.getMessage());
		chp.m(out, headerStart);
	}

	

	


	@Override
	public TextEmbeddingMessage createFromParcel(Parcel in) {
		// The message stays null when field 1 is absent.
		String message = null;
		int end = chp.N(in);
		
	   while (in.dataPosition() < end) {
		   int header = in.readInt();
		   // Only field 1 is read, and the last copy wins if it repeats. Other numbers go to
		   // chp.ab.
		   if ((char) header != 1) {
			   chp.ab(in, header);
		   } else {
			   message = chp.W(in, header);
		   }
	   }
	   chp.aa(in, end);
		
		return new TextEmbeddingMessage(message);
	}

}
