package com.google.android.apps.aicore.aidl;

import android.os.Parcel;

import unnamed.chp;

public final class TextEmbeddingEntryParcelableCreator implements android.os.Parcelable.Creator<TextEmbeddingEntry> {
    public static final int CONTENT_DESCRIPTION = 0;

	@Override
	public TextEmbeddingEntry[] newArray(int size) {
		return new TextEmbeddingEntry[size];
	}

	static void writeToParcel(TextEmbeddingEntry textEmbeddingEntry, Parcel out, int flags) {
		
		int headerStart = chp.l(out, 20293);
		// The embedding is field 1. The reader rebuilds it through the copying constructor, so the
		// entry does not share the array read from the parcel.
		chp.x(out, 1, textEmbeddingEntry.getEmbedding());
		chp.m(out, headerStart);
	}


	@Override
	public TextEmbeddingEntry createFromParcel(Parcel in) {
		int end = chp.N(in);
		float[] arr = null;
	    
		
	    while (in.dataPosition() < end) {
	    	int header = in.readInt();
	    	if ((char) header != 1) {
	    		chp.ab(in, header);
	    	} else {
	    		arr = chp.ae(in, header);
	    	}
	    }
	    chp.aa(in, end);
	    // If the parcel has no field 1, arr is still null, and building the entry then throws
	    // NullPointerException.
	    TextEmbeddingEntry entry = new TextEmbeddingEntry(arr);
		return entry;
	}

}
