package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class QuestionToAnswerResultParcelableCreator implements Parcelable.Creator<QuestionToAnswerResult> {
    public static final int CONTENT_DESCRIPTION = 0;
    
    @Override
    public QuestionToAnswerResult[] newArray(int size) {
        return new QuestionToAnswerResult[size];
    }

    /**
     * Field ids 1 to 3 must match the cases in createFromParcel. The reader matches fields by id,
     * so renumbering a field makes it land in the wrong slot or be skipped.
     */
    static void writeToParcel(QuestionToAnswerResult obj, Parcel out, int flags) {
        int startPos = DataFileMapper.beginObjectHeader(out, 20293);
        DataFileMapper.writeTypedList(out, 1, obj.getResults());
        DataFileMapper.writeParcelable(out, 2, obj.getInferenceEventTraceResult(), flags);
        DataFileMapper.writeTypedList(out, 3, obj.getBatchResults());
        DataFileMapper.finishObjectHeader(out, startPos);
    }

    @Override
    public QuestionToAnswerResult createFromParcel(Parcel in) {
        // Fields missing from the parcel stay null. Results, the trace result and batch results
        // can each be null in the built object.
        int endPos = DataFileMapper.validateObjectHeader(in);
        ArrayList results = null;
        InferenceEventTraceResult inferenceEventTraceResult = null;
        ArrayList batchResults = null;

        while (in.dataPosition() < endPos) {
            int fieldHeader = in.readInt();
            switch ((char) fieldHeader) {
                case 1:
                    // Each list element is rebuilt with its own type's CREATOR, so the element
                    // types here must match what writeToParcel writes under the same id.
                    results = DataFileMapper.createTypedList(in, fieldHeader, QuestionToAnswerResponse.CREATOR);
                    break;
                case 2:
                    inferenceEventTraceResult = (InferenceEventTraceResult) DataFileMapper.createParcelable(in, fieldHeader, InferenceEventTraceResult.CREATOR);
                    break;
                case 3:
                    batchResults = DataFileMapper.createTypedList(in, fieldHeader, QuestionToAnswerBatchReply.CREATOR);
                    break;
                default:
                    DataFileMapper.skipUnknownField(in, fieldHeader);
            }
        }
        DataFileMapper.ensureAtEnd(in, endPos);
        return new QuestionToAnswerResult(results, inferenceEventTraceResult, batchResults);
    }
}
