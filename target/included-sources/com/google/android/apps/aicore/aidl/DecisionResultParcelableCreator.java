package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Reads and writes DecisionResult as numbered fields, so ids 1 to 12 are the wire format and must
 * match on both sides.
 */
public final class DecisionResultParcelableCreator implements Parcelable.Creator {
   public static final int CONTENT_DESCRIPTION = 0;

   /**
    * Write order need not match the reader, which dispatches by id. A new field needs a new id,
    * not a reused one.
    */
   static void writeToParcel(DecisionResult result, Parcel parcel, int flags) {
      int headerStart = DataFileMapper.beginObjectHeader(parcel, 20293);
      DataFileMapper.writeString(parcel, 1, result.getQuestionId());
      DataFileMapper.writeInt(parcel, 2, result.getType());
      DataFileMapper.writeFloat(parcel, 3, result.getConfidence());
      DataFileMapper.writeBoolean(parcel, 4, result.getBooleanValue());
      DataFileMapper.writeFloat(parcel, 5, result.getProbabilityTrue());
      DataFileMapper.writeString(parcel, 6, result.getSelectedLabel());
      DataFileMapper.writeStringList(parcel, 7, result.getOptionLabels());
      DataFileMapper.writeFloatArray(parcel, 8, result.getOptionProbabilities());
      DataFileMapper.writeFloatArray(parcel, 9, result.getOptionLogLikelihoods());
      DataFileMapper.writeFloat(parcel, 10, result.getScore());
      DataFileMapper.writeInt(parcel, 11, result.getMostLikelyLevel());
      DataFileMapper.writeFloatArray(parcel, 12, result.getLevelProbabilities());
      DataFileMapper.finishObjectHeader(parcel, headerStart);
   }

   @Override
   public DecisionResult createFromParcel(Parcel parcel) {
      // end is where this object's fields stop; the loop below reads until it.
      int end = DataFileMapper.readObjectHeader(parcel);
      String selectedLabel = null;
      ArrayList optionLabels = null;
      float[] optionProbabilities = null;
      float[] optionLogLikelihoods = null;
      float[] levelProbabilities = null;
      boolean booleanValue = false;
      int mostLikelyLevel = 0;
      float score = 0.0F;
      float confidence = 0.0F;
      float probabilityTrue = 0.0F;
      String questionId = null;
      // Any field absent from the parcel keeps these defaults: null, 0, 0.0F or false.
      int type = 0;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The cast keeps the low 16 bits as the field id; for example, a header of 0x00100005
         // selects field 5.
         switch ((char) header) {
            case 1:
               questionId = DataFileMapper.readString(parcel, header);
               break;
            case 2:
               type = DataFileMapper.readInt(parcel, header);
               break;
            case 3:
               confidence = DataFileMapper.readFloat(parcel, header);
               break;
            case 4:
               booleanValue = DataFileMapper.readBoolean(parcel, header);
               break;
            case 5:
               probabilityTrue = DataFileMapper.readFloat(parcel, header);
               break;
            case 6:
               selectedLabel = DataFileMapper.readString(parcel, header);
               break;
            case 7:
               optionLabels = DataFileMapper.createStringArrayList(parcel, header);
               break;
            case 8:
               optionProbabilities = DataFileMapper.createFloatArray(parcel, header);
               break;
            case 9:
               optionLogLikelihoods = DataFileMapper.createFloatArray(parcel, header);
               break;
            case 10:
               score = DataFileMapper.readFloat(parcel, header);
               break;
            case 11:
               mostLikelyLevel = DataFileMapper.readInt(parcel, header);
               break;
            case 12:
               levelProbabilities = DataFileMapper.createFloatArray(parcel, header);
               break;
            default:
               // Ids outside 1 to 12 are handed to skipUnknownField rather than stopping the loop.
               DataFileMapper.skipUnknownField(parcel, header);
         }
      }

      DataFileMapper.validateObjectHeader(parcel, end);
      // Argument order follows DecisionResult's constructor, not the order the locals are declared
      // in.
      return new DecisionResult(questionId, type, confidence, booleanValue, probabilityTrue, selectedLabel, optionLabels, optionProbabilities, optionLogLikelihoods, score, mostLikelyLevel, levelProbabilities);
   }

   @Override
   public DecisionResult[] newArray(int size) {
      return new DecisionResult[size];
   }
}
