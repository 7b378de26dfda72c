/*
 * Holds a text string with a float score, written to a Parcel as fields 1 and 2 by
 * TarsReplyParcelableCreator, which CREATOR also uses to read a reply back.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AiCoreParcelable;

public class TarsReply extends AiCoreParcelable {
	
	  private final String text;
	  private final float score;

	  public TarsReply(String text, float score) {
	    this.text = text;
	    this.score = score;
	  }
	  
	  public static TarsReply create(String string, float value) {
		    return new TarsReply(string, value);
		  }

	
	public float getScore() {
		    return score;
		  }

	public String getText() {
		    return text;
		  }

	  /**
	   * TarsResultParcelableCreator reads its list of replies with this CREATOR.
	   */
	  public static final Parcelable.Creator<TarsReply> CREATOR = new TarsReplyParcelableCreator();

	 

	  @Override
	  public final void writeToParcel(Parcel out, int flags) {
	    TarsReplyParcelableCreator.writeToParcel(TarsReply.this, out, flags);
	  }

}
