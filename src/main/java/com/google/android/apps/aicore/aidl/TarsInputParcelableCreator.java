package com.google.android.apps.aicore.aidl;

import android.os.Parcel;

import unnamed.FieldParcelCodec;

public final class TarsInputParcelableCreator implements android.os.Parcelable.Creator<TarsInput> {
    public static final int CONTENT_DESCRIPTION = 0;

	@Override
	public TarsInput[] newArray(int size) {
		return new TarsInput[size];
	}

	static void writeToParcel(TarsInput tarsInput, Parcel out, int flags) {
		 int headerStart = FieldParcelCodec.l(out, 20293);
		 FieldParcelCodec.F(out, 1, tarsInput.getText());
		 FieldParcelCodec.m(out, headerStart);
	}

	

	@Override
	public TarsInput createFromParcel(Parcel in) {
		int end = FieldParcelCodec.N(in);
		String text = null;
		
		while(in.dataPosition() < end) {
			int header = in.readInt();
			// Only field 1 is kept, and the last copy wins if it repeats. Every other number goes
			// to FieldParcelCodec.ab. If field 1 never appears, text stays null.
			if ((char)header != 1) {
				FieldParcelCodec.ab(in, header);
			} else {
				text = FieldParcelCodec.W(in, header);
			}
		}
		FieldParcelCodec.aa(in, end);
		
		return new TarsInput(text);
		
	}

}
