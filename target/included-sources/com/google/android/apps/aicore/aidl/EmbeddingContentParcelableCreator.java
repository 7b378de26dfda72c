package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class EmbeddingContentParcelableCreator implements Parcelable.Creator {
   public static final int CONTENT_DESCRIPTION = 0;

   static void writeToParcel(EmbeddingContent content, Parcel parcel, int flags) {
      int headerStart = DataFileMapper.beginObjectHeader(parcel, 20293);
      // Field 1 is the only field; the reader hands any other id to skipUnknownField.
      DataFileMapper.writeTypedList(parcel, 1, content.getParts());
      DataFileMapper.finishObjectHeader(parcel, headerStart);
   }

   @Override
   public EmbeddingContent createFromParcel(Parcel parcel) {
      int end = DataFileMapper.readObjectHeader(parcel);
      // If field 1 never arrives, parts stays null and the EmbeddingContent constructor throws
      // NullPointerException.
      ArrayList parts = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         if ((char)header != 1) {
            DataFileMapper.skipUnknownField(parcel, header);
         } else {
            parts = DataFileMapper.createTypedArrayList(parcel, header, EmbeddingPart.CREATOR);
         }
      }

      DataFileMapper.validateObjectHeader(parcel, end);
      return new EmbeddingContent(parts);
   }

   @Override
   public EmbeddingContent[] newArray(int size) {
      return new EmbeddingContent[size];
   }
}
