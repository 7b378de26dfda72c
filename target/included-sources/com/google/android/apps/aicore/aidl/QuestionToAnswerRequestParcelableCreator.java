package com.google.android.apps.aicore.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/** Safe Parcelable creator for {@link QuestionToAnswerRequest} */
public final class QuestionToAnswerRequestParcelableCreator
    implements Parcelable.Creator<QuestionToAnswerRequest> {
  @Override
  public QuestionToAnswerRequest createFromParcel(Parcel parcel) {
    int validateObjectHeader = DataFileMapper.readObjectHeader(parcel);
    IBinder taskStateChangeCallbackBinder = null;
    UserProperties userProperties = null;
    ArrayList promptValues = null;
    String appendedResult = null;
    IBinder streamingCallbackBinder = null;
    ArrayList batchInputs = null;
    String question = null;
    String memories = null;
    // If field 2 is absent, the mode stays 0; every other field defaults to null.
    int safetyClassificationMode = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      switch ((char) readHeader) {
        case 1:
          question = DataFileMapper.readString(parcel, readHeader);
          break;
        case 2:
          safetyClassificationMode = DataFileMapper.readInt(parcel, readHeader);
          break;
        case 3:
          memories = DataFileMapper.readString(parcel, readHeader);
          break;
        case 4:
          taskStateChangeCallbackBinder = DataFileMapper.readBinder(parcel, readHeader);
          break;
        case 5:
          promptValues = DataFileMapper.createStringArrayList(parcel, readHeader);
          break;
        case 6:
          appendedResult = DataFileMapper.readString(parcel, readHeader);
          break;
        case 7:
          streamingCallbackBinder = DataFileMapper.readBinder(parcel, readHeader);
          break;
        case 8:
          userProperties =
              (UserProperties) DataFileMapper.readParcelable(parcel, readHeader,
                  UserProperties.CREATOR);
          break;
        case 9:
          batchInputs = DataFileMapper.createTypedArrayList(parcel, readHeader,
              QuestionToAnswerBatchInput.CREATOR);
          break;
        default:
          DataFileMapper.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    DataFileMapper.ensureObjectEnd(parcel, validateObjectHeader);
    // Arguments are positional, and several share a type: three Strings, two IBinders and two
    // lists. A swap compiles and silently mixes fields, so keep this order in step with the
    // constructor.
    return new QuestionToAnswerRequest(
        question,
        memories,
        safetyClassificationMode,
        taskStateChangeCallbackBinder,
        streamingCallbackBinder,
        promptValues,
        appendedResult,
        userProperties,
        batchInputs);
  }

  @Override
  public QuestionToAnswerRequest[] newArray(int i) {
    return new QuestionToAnswerRequest[i];
  }

  public static final int CONTENT_DESCRIPTION = 0;

  static void writeToParcel(
      QuestionToAnswerRequest questionToAnswerRequest, Parcel parcel, int flags) {
    // Ids 1 to 9 here must match the cases in createFromParcel; renumbering breaks parcels
    // exchanged between writer and reader.
    int beginObjectHeader = DataFileMapper.beginObjectHeader(parcel, 20293);
    DataFileMapper.writeString(parcel, 1, questionToAnswerRequest.getQuestion());
    DataFileMapper.writeInt(parcel, 2, questionToAnswerRequest.getSafetyClassificationMode());
    DataFileMapper.writeString(parcel, 3, questionToAnswerRequest.getMemories());
    DataFileMapper.writeBinder(
        parcel, 4, questionToAnswerRequest.getTaskStateChangeCallbackBinder());
    DataFileMapper.writeStringList(parcel, 5, questionToAnswerRequest.getPromptValues());
    DataFileMapper.writeString(parcel, 6, questionToAnswerRequest.getAppendedResult());
    DataFileMapper.writeBinder(parcel, 7, questionToAnswerRequest.getStreamingCallbackBinder());
    // The caller's flags are passed to the nested UserProperties write.
    DataFileMapper.writeParcelable(parcel, 8, questionToAnswerRequest.getUserProperties(), flags);
    DataFileMapper.writeTypedList(parcel, 9, questionToAnswerRequest.getBatchInputs());
    DataFileMapper.finishObjectHeader(parcel, beginObjectHeader);
  }
}
