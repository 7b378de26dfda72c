package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Safe Parcelable creator for {@link
 * com.google.android.apps.aicore.aidl.QuestionToAnswerBatchInput}.
 */
public final class QuestionToAnswerBatchInputParcelableCreator
    implements Parcelable.Creator<QuestionToAnswerBatchInput> {
  @Override
  public QuestionToAnswerBatchInput createFromParcel(Parcel parcel) {
    // The returned value is the end position of this object's data; the loop reads fields until
    // the parcel reaches it.
    int validateObjectHeader = DataFileMapper.readObjectHeader(parcel);
    // Any field missing from the parcel stays null, and if an id repeats, the later value wins.
    String question = null;
    String memories = null;
    ArrayList promptValues = null;
    String appendedResult = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      char fieldId = (char) readHeader;
      if (fieldId == 1) {
        question = DataFileMapper.readString(parcel, readHeader);
      } else if (fieldId == 2) {
        memories = DataFileMapper.readString(parcel, readHeader);
      } else if (fieldId == 3) {
        promptValues = DataFileMapper.createStringArrayList(parcel, readHeader);
      } else if (fieldId != 4) {
        // Reached for every id except 1 to 4, so extra fields from a writer are skipped. Id 4 is
        // handled by the final else, so a new field needs its own branch before the != 4 check, or
        // it ends up here.
        DataFileMapper.skipUnknownField(parcel, readHeader);
      } else {
        appendedResult = DataFileMapper.readString(parcel, readHeader);
      }
    }
    DataFileMapper.ensureObjectEnd(parcel, validateObjectHeader);
    return new QuestionToAnswerBatchInput(question, memories, promptValues, appendedResult);
  }

  @Override
  public QuestionToAnswerBatchInput[] newArray(int i) {
    return new QuestionToAnswerBatchInput[i];
  }

  public static final int CONTENT_DESCRIPTION = 0;

  static void writeToParcel(
      QuestionToAnswerBatchInput questionToAnswerBatchInput, Parcel parcel, int flags) {
    // Field numbers 1 to 4 must match the ids in createFromParcel; renumbering either side breaks
    // reading parcels written by the other.
    int beginObjectHeader = DataFileMapper.beginObjectHeader(parcel, 20293);
    DataFileMapper.writeString(
        parcel, 1, questionToAnswerBatchInput.getQuestion());
    DataFileMapper.writeString(
        parcel,
        2,
        questionToAnswerBatchInput.getMemories());
    DataFileMapper.writeStringList(
        parcel,
        3,
        questionToAnswerBatchInput.getPromptValues());
    DataFileMapper.writeString(
        parcel,
        4,
        questionToAnswerBatchInput.getAppendedResult());
    DataFileMapper.finishObjectHeader(parcel, beginObjectHeader);
  }
}
