/*
 * Converts a TarsReply to and from a Parcel as field 1, the text, and field 2, the score.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;

import unnamed.FieldParcelCodec;

public final class TarsReplyParcelableCreator implements android.os.Parcelable.Creator<TarsReply> {
    public static final int CONTENT_DESCRIPTION = 0;

	@Override
	public TarsReply[] newArray(int size) {
		return new TarsReply[size];
	}

	static void writeToParcel(TarsReply tarsReply, Parcel out, int flags) {
		
		int headerStart = FieldParcelCodec.l(out, 20293);
		FieldParcelCodec.F(out, 1, tarsReply.getText());
		FieldParcelCodec.p(out, 2, tarsReply.getScore());
		FieldParcelCodec.m(out, headerStart);
	}


	@Override
	public TarsReply createFromParcel(Parcel in) {
		// These are the results when a field is absent: score 0.0f and text null.
		float score = 0.0f;
		
		int end = FieldParcelCodec.N(in);
		String text = null;
		
		while (in.dataPosition() < end) {
			int header = in.readInt();
			switch((char) header) {
			// Cases are matched by number, so listing 2 before 1 does not change the result. If a
			// field repeats, its last copy wins.
			case 2:
				score = FieldParcelCodec.K(in, header);
				break;
			case 1:
				text = FieldParcelCodec.W(in, header);
				break;
			default:
				FieldParcelCodec.ab(in, header);
			}
		}
		FieldParcelCodec.aa(in, end);
		return new TarsReply(text, score);
	}

}
