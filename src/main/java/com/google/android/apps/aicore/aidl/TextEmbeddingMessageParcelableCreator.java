/*
 * Converts a TextEmbeddingMessage to and from a Parcel as a single string field, number 1.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;

import unnamed.FieldParcelCodec;

public final class TextEmbeddingMessageParcelableCreator implements android.os.Parcelable.Creator<TextEmbeddingMessage> {
    public static final int CONTENT_DESCRIPTION = 0;

	@Override
	public TextEmbeddingMessage[] newArray(int size) {
		return new TextEmbeddingMessage[size];
	}
	

	static void writeToParcel(TextEmbeddingMessage textEmbedingMessage, Parcel out, int flags) {
		
		// The reader keeps only field 1 and drops every other number, so the writer must keep the
		// message at number 1.
		int headerStart = FieldParcelCodec.l(out, 20293);
		FieldParcelCodec.F(out, 1, textEmbedingMessage.getMessage());
		FieldParcelCodec.m(out, headerStart);
	}

	

	


	@Override
	public TextEmbeddingMessage createFromParcel(Parcel in) {
		// This stays null if field 1 never appears, and the message is then built with null.
		String message = null;
		int end = FieldParcelCodec.N(in);
		
	   while (in.dataPosition() < end) {
		   int header = in.readInt();
		   // Only field 1 is read, and the last copy wins if it repeats. Other numbers go to
		   // FieldParcelCodec.ab.
		   if ((char) header != 1) {
			   FieldParcelCodec.ab(in, header);
		   } else {
			   message = FieldParcelCodec.W(in, header);
		   }
	   }
	   FieldParcelCodec.aa(in, end);
		
		return new TextEmbeddingMessage(message);
	}

}
