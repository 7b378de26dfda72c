/*
 * Converts a TarsResult to and from a Parcel as field 1, a list of TarsReply items, and field 2,
 * an InferenceEventTraceResult. createFromParcel reads headers until the end position from
 * FieldParcelCodec.N and leaves each local null when its field is absent.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;

import java.util.ArrayList;

import unnamed.FieldParcelCodec;

public final class TarsResultParcelableCreator implements android.os.Parcelable.Creator<TarsResult> {
    public static final int CONTENT_DESCRIPTION = 0;

	@Override
	public TarsResult[] newArray(int size) {
		return new TarsResult[size];
	}

	static void writeToParcel(TarsResult tarsResult, Parcel out, int flags) {
		
		int headerStart = FieldParcelCodec.l(out, 20293);
		FieldParcelCodec.I(out, 1, tarsResult.getResults());
		// flags goes only to the nested trace result, because the list write at field 1 takes no
		// flags.
		FieldParcelCodec.E(out, 2, tarsResult.getInferenceEventTraceResult(), flags);
		FieldParcelCodec.m(out, headerStart);
	}


	@Override
	public TarsResult createFromParcel(Parcel in) {
		int end = FieldParcelCodec.N(in);
		ArrayList results = null;
		InferenceEventTraceResult rslt  = null;
	
		
		while (in.dataPosition() < end) {
			int header = in.readInt();
			switch((char) header) {
			case 1:
				results = FieldParcelCodec.Z(in, header, TarsReply.CREATOR);
				break;
			case 2:
				rslt =  (InferenceEventTraceResult) FieldParcelCodec.R(in, header, InferenceEventTraceResult.CREATOR);
				break;
			default:
				FieldParcelCodec.ab(in, header);
			}
		}
		FieldParcelCodec.aa(in, end);
		return new TarsResult(results, rslt);
	}

}
