package com.google.android.apps.aicore.aidl;

import android.os.Parcel;

import java.util.ArrayList;

import unnamed.chp;

public final class TarsResultParcelableCreator implements android.os.Parcelable.Creator<TarsResult> {
    public static final int CONTENT_DESCRIPTION = 0;

	@Override
	public TarsResult[] newArray(int size) {
		return new TarsResult[size];
	}

	static void writeToParcel(TarsResult tarsResult, Parcel out, int flags) {
		
		int headerStart = chp.l(out, 20293);
		// The reader rebuilds field 1's elements through TarsReply.CREATOR and field 2 through
		// InferenceEventTraceResult.CREATOR. Keep numbers and types matched with createFromParcel.
		chp.I(out, 1, tarsResult.getResults());
		chp.E(out, 2, tarsResult.getInferenceEventTraceResult(), flags);
		chp.m(out, headerStart);
	}


	@Override
	public TarsResult createFromParcel(Parcel in) {
		int end = chp.N(in);
		// Either field may be absent. A missing field stays null in the TarsResult, and a repeated
		// field keeps its last value.
		ArrayList results = null;
		InferenceEventTraceResult rslt  = null;
	
		
		while (in.dataPosition() < end) {
			int header = in.readInt();
			switch((char) header) {
			case 1:
				results = chp.Z(in, header, TarsReply.CREATOR);
				break;
			case 2:
				rslt =  (InferenceEventTraceResult) chp.R(in, header, InferenceEventTraceResult.CREATOR);
				break;
			default:
				chp.ab(in, header);
			}
		}
		chp.aa(in, end);
		return new TarsResult(results, rslt);
	}

}
