/*
 * Converts a SummarizationRequest to and from a Parcel as fourteen numbered fields, one per
 * request property. writeToParcel reads each getter in a fixed order and hands the value and its
 * number to FieldParcelCodec. createFromParcel reads headers until the end position returned by
 * FieldParcelCodec.N, stores each value in a local chosen by its number, and then builds the
 * request from all the locals at once. Both methods must use the same number for each property,
 * because the reader matches fields by number and not by their order.
 */
package com.google.android.apps.aicore.aidl;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;

import unnamed.FieldParcelCodec;

public final class SummarizationRequestParcelableCreator implements android.os.Parcelable.Creator<SummarizationRequest> {
    public static final int CONTENT_DESCRIPTION = 0;
    
    

	@Override
	public SummarizationRequest[] newArray(int size) {
		return new SummarizationRequest[size];
	}

	

	/**
	 * The field writes sit between FieldParcelCodec.l and FieldParcelCodec.m, and m receives the
	 * int that l returned, so those two calls must stay paired around the writes. flags goes only
	 * to the two nested objects, arguments (11) and user properties (14); the list and scalar
	 * writes take no flags.
	 */
	static void writeToParcel(SummarizationRequest summarizationRequest, Parcel out, int flags) {
		int headerStart = FieldParcelCodec.l(out, 20293);
		FieldParcelCodec.I(out, 1, summarizationRequest.getMessages());
		FieldParcelCodec.p(out, 2, summarizationRequest.getTemperature());
		FieldParcelCodec.q(out, 3, summarizationRequest.getTopK());
		FieldParcelCodec.q(out, 4, summarizationRequest.getTargetReplyLengthMin());
		FieldParcelCodec.q(out, 5, summarizationRequest.getTargetReplyLengthMax());
		FieldParcelCodec.z(out, 6, summarizationRequest.getStreamingCallbackBinder());
		FieldParcelCodec.q(out, 7, summarizationRequest.getSafetyClassificationMode());
		FieldParcelCodec.q(out, 8, summarizationRequest.getBulletPointNum());
		FieldParcelCodec.z(out, 9, summarizationRequest.getTaskStateChangeCallbackBinder());
		FieldParcelCodec.q(out, 10, summarizationRequest.getRgnSeed());
		FieldParcelCodec.E(out, 11, summarizationRequest.getArguments(), flags);
		FieldParcelCodec.q(out, 12, summarizationRequest.getOverrideRequestKind());
		FieldParcelCodec.I(out, 13, summarizationRequest.getBatchMessages());
		FieldParcelCodec.E(out, 14, summarizationRequest.getUserProperties(), flags);
		FieldParcelCodec.m(out, headerStart);
		
	}



	@Override
	public SummarizationRequest createFromParcel(Parcel in) {
		ArrayList messages, batchMessages;
		IBinder binder, taskStateBinder;
		SummarizationArguments arguments;
		UserProperties userProperties;
		// Each local keeps its starting value when its field is absent: null for the lists,
		// binders and nested objects, 0 for the ints and 0.0f for temperature.
		messages = batchMessages = null; 
		binder = taskStateBinder  = null;
		int end = FieldParcelCodec.N(in);
		arguments = null;
		userProperties =  null; 
		int topK, replyLengthMin, replyLengthMax, safetyMode, bulletPointNum, rgnSeed, overrideRequestKind;
		topK = replyLengthMin = replyLengthMax = safetyMode = bulletPointNum = rgnSeed = overrideRequestKind = 0;
		float temperature = 0.0f;
		
		while(in.dataPosition() < end) {
			int header = in.readInt();
			// The cast to char keeps only the low 16 bits, so a header of 0x00070003 runs case 3
			// and sets topK. The full header, upper bits included, is still passed to the reader.
			switch((char) header) {
			case 1:
				messages = FieldParcelCodec.Z(in, header, SummarizationMessage.CREATOR);
				break;
			case 2:
				temperature  = FieldParcelCodec.K(in, header);
				break;
			case 3:
				topK = FieldParcelCodec.L(in, header);
				break;
			case 4:
				replyLengthMin = FieldParcelCodec.L(in, header);
				break;
			case 5:
				replyLengthMax = FieldParcelCodec.L(in, header);
				break;
			case 6:
				binder = FieldParcelCodec.Q(in, header);
				break;
			case 7:
				safetyMode = FieldParcelCodec.L(in, header);
				break;
			case 8:
			    bulletPointNum  = FieldParcelCodec.L(in, header);
				break;
			case 9:
				taskStateBinder = FieldParcelCodec.Q(in, header);
				break;
			case 10:
			    rgnSeed =	FieldParcelCodec.L(in, header);
				break;
			case 11:
				arguments = (SummarizationArguments) FieldParcelCodec.R(in, header, SummarizationArguments.CREATOR);
				break;
			case 12:
				overrideRequestKind = FieldParcelCodec.L(in, header);
				break;
			case 13:
				batchMessages =  FieldParcelCodec.Z(in, header, SummarizationBatchMessage.CREATOR);
				break;
			case 14:
				userProperties =  (UserProperties) FieldParcelCodec.R(in, header, UserProperties.CREATOR);
				break;
			// A number with no case here is not an error in this loop; it goes to FieldParcelCodec.ab. A number
			// that appears twice keeps its last value.
			default:
				FieldParcelCodec.ab(in, header);
			}
		}
		// This is called with the same end value once the loop has moved the data position up to
		// it.
		FieldParcelCodec.aa(in, end);
		
		// The arguments follow field numbers 1 to 14 in order, from messages (1) to userProperties
		// (14).
		return new SummarizationRequest(messages, temperature, topK, replyLengthMin, replyLengthMax, binder, safetyMode, bulletPointNum, taskStateBinder, rgnSeed, arguments, overrideRequestKind, batchMessages, userProperties);
	}

}
