package com.google.android.apps.aicore.aidl;

import android.os.Parcel;

import java.util.ArrayList;

import unnamed.chp;

/**
 * Reads and writes SummarizationResult as fields 1 to 5. The numbers in writeToParcel and the
 * cases in createFromParcel must stay in step.
 */
public final class SummarizationResultParcelableCreator implements android.os.Parcelable.Creator<SummarizationResult> {
    public static final int CONTENT_DESCRIPTION = 0;

	@Override
	public SummarizationResult[] newArray(int size) {
		return new SummarizationResult[size];
	}

	static void writeToParcel(SummarizationResult summarizationResult, Parcel out, int flags) {
		int headerStart = chp.l(out, 20293);
		chp.I(out, 1, summarizationResult.getResults());
		chp.E(out, 2, summarizationResult.getInferenceEventTraceResult(), flags);
		chp.p(out, 3, summarizationResult.getProcessedInputRatio());
		chp.I(out, 4, summarizationResult.getBatchResults());
		chp.E(out, 5, summarizationResult.getLegionResultMetadata(), flags);
		chp.m(out, headerStart);
	}



	@Override
	public SummarizationResult createFromParcel(Parcel in) {
		int end = chp.N(in);
		ArrayList results = null;
		// This starts null because results is still null here. After this line the two variables
		// are independent.
		ArrayList batchResults = results;
		InferenceEventTraceResult traceResult = null;
		// A missing field 3 leaves the ratio at 1.0f, not 0.
		float processedInputRatio = 1.0f;
		LegionResultMetadata metadata =  null;
		
		while(in.dataPosition() < end) {
			int header = in.readInt();
			// The field is chosen by the low 16 bits of the header. Unknown numbers go to chp.ab.
			switch((char) header) {
			case 1:
			   results = chp.Z(in, header, LLMReply.CREATOR);
			   break;
			case 2:
				traceResult = (InferenceEventTraceResult) chp.R(in, header, InferenceEventTraceResult.CREATOR);
				break;
			case 3:
				processedInputRatio = chp.K(in, header);
				break;
			case 4:
				batchResults = chp.Z(in, header, SummarizationBatchReply.CREATOR);
				break;
			case 5:
				metadata = (LegionResultMetadata) chp.R(in, header, LegionResultMetadata.CREATOR);
				break;
			default:
				chp.ab(in, header);
			}
		}
		chp.aa(in, end);
		
		
		
		
		return new SummarizationResult(results, traceResult, processedInputRatio, batchResults, metadata);
	}

}
