/*
 * Holds one float vector, copied when the entry is constructed. It is written through
 * TextEmbeddingEntryParcelableCreator, which CREATOR also uses for reading.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AiCoreParcelable;

public class TextEmbeddingEntry extends AiCoreParcelable {
	
	  private final float[] embedding;

	  /**
	   * embedding must not be null, since its length is read first. Because of the copy, later
	   * changes to the caller's array don't reach this entry.
	   */
	  public TextEmbeddingEntry(float[] embedding) {
		    this.embedding = new float[embedding.length];
		    System.arraycopy(embedding, 0, this.embedding, 0, embedding.length);
		  }

	  public static TextEmbeddingEntry create(float[] floatValue) {
		    return new TextEmbeddingEntry(floatValue);
		  }
	
	/**
	 * This returns the held array itself, not a copy, so writing to it changes this entry.
	 */
	public float[] getEmbedding() {
		    return embedding;
		  }

	
	  public static final Parcelable.Creator<TextEmbeddingEntry> CREATOR = new TextEmbeddingEntryParcelableCreator();

	 

	 

	  @Override
	  public final void writeToParcel(Parcel out, int flags) {
	    TextEmbeddingEntryParcelableCreator.writeToParcel(TextEmbeddingEntry.this, out, flags);
	  }

}
