/*
 * Converts a TarsRequest to and from a Parcel as one field, number 1, which holds a list of
 * TarsInput items read back with TarsInput.CREATOR.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;

import java.util.ArrayList;

import unnamed.FieldParcelCodec;

public final class TarsRequestParcelableCreator implements android.os.Parcelable.Creator<TarsRequest> {
    public static final int CONTENT_DESCRIPTION = 0;

	@Override
	public TarsRequest[] newArray(int size) {
		return new TarsRequest[size];
	}

	static void writeToParcel(TarsRequest tarsRequest, Parcel out, int flags) {
		
		int headerStart = FieldParcelCodec.l(out, 20293);
		FieldParcelCodec.I(out, 1, tarsRequest.getInputs());
		FieldParcelCodec.m(out, headerStart);
	}


	@Override
	public TarsRequest createFromParcel(Parcel in) {
		int end = FieldParcelCodec.N(in);
		// This stays null if field 1 never appears. If field 1 repeats, the last list replaces the
		// earlier ones.
		ArrayList inputs = null;

			
			while (in.dataPosition() < end) {
				int header = in.readInt();
				if ((char)header != 1) {
					FieldParcelCodec.ab(in, header);
				} else {
					inputs = FieldParcelCodec.Z(in, header, TarsInput.CREATOR);
				}
			}
		FieldParcelCodec.aa(in, end);
			
			return new TarsRequest(inputs);
	}

}
