package com.google.android.apps.aicore.aidl;

import android.os.Parcel;

import unnamed.chp;

public final class TarsInputParcelableCreator implements android.os.Parcelable.Creator<TarsInput> {
    public static final int CONTENT_DESCRIPTION = 0;

	@Override
	public TarsInput[] newArray(int size) {
		return new TarsInput[size];
	}

	static void writeToParcel(TarsInput tarsInput, Parcel out, int flags) {
		 int headerStart = chp.l(out, 20293);
		 chp.F(out, 1, tarsInput.getText());
		 chp.m(out, headerStart);
	}

	

	@Override
	public TarsInput createFromParcel(Parcel in) {
		int end = chp.N(in);
		String text = null;
		
		while(in.dataPosition() < end) {
			int header = in.readInt();
			// Only field 1 is kept, and the last copy wins if it repeats. Every other number goes
			// to chp.ab. If field 1 never appears, text stays null.
			if ((char)header != 1) {
				chp.ab(in, header);
			} else {
				text = chp.W(in, header);
			}
		}
		chp.aa(in, end);
		
		return new TarsInput(text);
		
	}

}
