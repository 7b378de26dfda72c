package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * Holds text split around a selection: the part before, the selected part and the part after. None
 * is checked for null, and each is written to the parcel as given.
 */
public class TextSelection extends MessageBase {
	/**
	 * Android finds the creator through this public static CREATOR field when unparcelling.
	 */
	public static final Parcelable.Creator CREATOR = new TextSelectionParcelableCreator();
	private final String textBeforeSelection;
	private final String textSelection;
	private final String textAfterSelection;

	public TextSelection(String textBeforeSelection, String textSelection, String textAfterSelection) {
		this.textBeforeSelection = textBeforeSelection;
		this.textSelection = textSelection;
		this.textAfterSelection = textAfterSelection;
	}

	public static TextSelection create(String textBeforeSelection, String textSelection, String textAfterSelection) {
		return new TextSelection(textBeforeSelection, textSelection, textAfterSelection);
	}

	public String getTextAfterSelection() {
		return this.textAfterSelection;
	}

	public String getTextBeforeSelection() {
		return this.textBeforeSelection;
	}

	public String getTextSelection() {
		return this.textSelection;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		TextSelectionParcelableCreator.writeToParcel(this, parcel, flags);
	}
}
