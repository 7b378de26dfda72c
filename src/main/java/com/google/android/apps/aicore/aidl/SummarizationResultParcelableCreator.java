/*
 * Converts a SummarizationResult to and from a Parcel as five numbered fields: a reply list, a
 * trace result, a processed-input ratio, a batch reply list and metadata. writeToParcel emits them
 * by number between FieldParcelCodec.l and FieldParcelCodec.m. createFromParcel reads headers
 * until the end position from FieldParcelCodec.N, assigns each value by its number, and then
 * constructs the result.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;

import java.util.ArrayList;

import unnamed.FieldParcelCodec;

public final class SummarizationResultParcelableCreator implements android.os.Parcelable.Creator<SummarizationResult> {
    public static final int CONTENT_DESCRIPTION = 0;

	@Override
	public SummarizationResult[] newArray(int size) {
		return new SummarizationResult[size];
	}

	static void writeToParcel(SummarizationResult summarizationResult, Parcel out, int flags) {
		int headerStart = FieldParcelCodec.l(out, 20293);
		FieldParcelCodec.I(out, 1, summarizationResult.getResults());
		FieldParcelCodec.E(out, 2, summarizationResult.getInferenceEventTraceResult(), flags);
		FieldParcelCodec.p(out, 3, summarizationResult.getProcessedInputRatio());
		FieldParcelCodec.I(out, 4, summarizationResult.getBatchResults());
		FieldParcelCodec.E(out, 5, summarizationResult.getLegionResultMetadata(), flags);
		FieldParcelCodec.m(out, headerStart);
	}



	@Override
	public SummarizationResult createFromParcel(Parcel in) {
		int end = FieldParcelCodec.N(in);
		ArrayList results = null;
		// results is still null here, so both lists start as null, and a missing field 4 leaves
		// batchResults null.
		ArrayList batchResults = results;
		InferenceEventTraceResult traceResult = null;
		// A missing field 3 gives a ratio of 1.0f, not 0; every other numeric default in these
		// creators is zero.
		float processedInputRatio = 1.0f;
		LegionResultMetadata metadata =  null;
		
		while(in.dataPosition() < end) {
			int header = in.readInt();
			// The field is chosen by the low 16 bits of the header. Unknown numbers go to FieldParcelCodec.ab.
			switch((char) header) {
			case 1:
			   results = FieldParcelCodec.Z(in, header, LLMReply.CREATOR);
			   break;
			case 2:
				traceResult = (InferenceEventTraceResult) FieldParcelCodec.R(in, header, InferenceEventTraceResult.CREATOR);
				break;
			case 3:
				processedInputRatio = FieldParcelCodec.K(in, header);
				break;
			case 4:
				batchResults = FieldParcelCodec.Z(in, header, SummarizationBatchReply.CREATOR);
				break;
			case 5:
				metadata = (LegionResultMetadata) FieldParcelCodec.R(in, header, LegionResultMetadata.CREATOR);
				break;
			default:
				FieldParcelCodec.ab(in, header);
			}
		}
		FieldParcelCodec.aa(in, end);
		
		
		
		
		return new SummarizationResult(results, traceResult, processedInputRatio, batchResults, metadata);
	}

}
