/*
 * Converts a TextClassificationResult to and from a Parcel as field 1, a list of Category items,
 * and field 2, an InferenceEventTraceResult. The reader loops until the end position from
 * FieldParcelCodec.N, sends each header to a case by its field number, and leaves a local null if
 * its field is absent.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;

import java.util.ArrayList;

import unnamed.FieldParcelCodec;

public final class TextClassificationResultParcelableCreator implements android.os.Parcelable.Creator<TextClassificationResult> {
 public final static int  CONTENT_DESCRIPTION = 0;
	@Override
	public TextClassificationResult[] newArray(int size) {
		return new TextClassificationResult[size];
	}
	
	static void writeToParcel(TextClassificationResult textClassificationResult, Parcel out, int flags) {
		
		int headerStart = FieldParcelCodec.l(out, 20293);
		FieldParcelCodec.I(out, 1, textClassificationResult.getResults());
		FieldParcelCodec.E(out, 2, textClassificationResult.getInferenceEventTraceResult(), flags);
		FieldParcelCodec.m(out, headerStart);
		
		
	}


	

	@Override
	public TextClassificationResult createFromParcel(Parcel in) {
		int end = FieldParcelCodec.N(in);
		ArrayList categories = null;
		InferenceEventTraceResult rslt = null;
		
		
	    while (in.dataPosition() < end) {
	    	int header = in.readInt();
	    	switch((char) header) {
	    	case 1:
	    		categories = FieldParcelCodec.Z(in, header, Category.CREATOR);
	    		break;
	    	case 2:
	    		rslt = (InferenceEventTraceResult) FieldParcelCodec.R(in, header, InferenceEventTraceResult.CREATOR);
	    	    break;
	    	default:
	    		FieldParcelCodec.ab(in, header);
	    	}
	    }
	    FieldParcelCodec.aa(in, end);
		// The arguments are categories and then the trace, matching field numbers 1 and 2.
		return new TextClassificationResult(categories, rslt);
	}

}
