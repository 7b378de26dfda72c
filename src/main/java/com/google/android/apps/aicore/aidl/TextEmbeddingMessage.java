/*
 * Holds one message string and writes it to a Parcel as field 1 through
 * TextEmbeddingMessageParcelableCreator, which CREATOR also uses to read it back.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AiCoreParcelable;

public class TextEmbeddingMessage extends AiCoreParcelable {
	
	  private final String message;

	  /**
	   * There is no null check, so a null message is stored as given.
	   */
	  public TextEmbeddingMessage(String message) {
	    this.message = message;
	  }
	  
	  public static TextEmbeddingMessage create(String textView) {
		    return new TextEmbeddingMessage(textView);
		  }

	
	public String getMessage() {
		    return message;
		  }

	
	  public static final Parcelable.Creator<TextEmbeddingMessage> CREATOR = new TextEmbeddingMessageParcelableCreator();


	  @Override
	  public final void writeToParcel(Parcel out, int flags) {
	    TextEmbeddingMessageParcelableCreator.writeToParcel(TextEmbeddingMessage.this, out, flags);
	  }

}
