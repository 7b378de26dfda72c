/*
 * Converts a TextEmbeddingEntry to and from a Parcel as one field, number 1, which holds the float
 * array.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;

import unnamed.FieldParcelCodec;

public final class TextEmbeddingEntryParcelableCreator implements android.os.Parcelable.Creator<TextEmbeddingEntry> {
    public static final int CONTENT_DESCRIPTION = 0;

	@Override
	public TextEmbeddingEntry[] newArray(int size) {
		return new TextEmbeddingEntry[size];
	}

	static void writeToParcel(TextEmbeddingEntry textEmbeddingEntry, Parcel out, int flags) {
		
		int headerStart = FieldParcelCodec.l(out, 20293);
		FieldParcelCodec.x(out, 1, textEmbeddingEntry.getEmbedding());
		FieldParcelCodec.m(out, headerStart);
	}


	@Override
	public TextEmbeddingEntry createFromParcel(Parcel in) {
		int end = FieldParcelCodec.N(in);
		float[] arr = null;
	    
		
	    while (in.dataPosition() < end) {
	    	int header = in.readInt();
	    	// Only field 1 is kept, and its last copy wins. Every other number goes to
	    	// FieldParcelCodec.ab.
	    	if ((char) header != 1) {
	    		FieldParcelCodec.ab(in, header);
	    	} else {
	    		arr = FieldParcelCodec.ae(in, header);
	    	}
	    }
	    FieldParcelCodec.aa(in, end);
	    // The constructor copies arr, so the entry does not share its array with the reader.
	    TextEmbeddingEntry entry = new TextEmbeddingEntry(arr);
		return entry;
	}

}
