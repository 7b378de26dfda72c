/*
 * Holds one text string and writes it to a Parcel through TarsInputParcelableCreator, which
 * CREATOR also uses to read it back.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AiCoreParcelable;

public class TarsInput extends AiCoreParcelable {
	
	  private final String text;

	  public TarsInput(String text) {
	    this.text = text;
	  }

	  public String getText() {
		    return text;
		  }
	  
	  public static TarsInput create(String text) {
		    return new TarsInput(text);
		  } 

	  /**
	   * TarsRequestParcelableCreator uses this CREATOR to rebuild its list of inputs.
	   */
	  public static final Parcelable.Creator<TarsInput> CREATOR = new TarsInputParcelableCreator();

	  @Override
	  public final void writeToParcel(Parcel out, int flags) {
	    TarsInputParcelableCreator.writeToParcel(TarsInput.this, out, flags);
	  }

}
