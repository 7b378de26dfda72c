package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class EmbeddingRequestParcelableCreator implements Parcelable.Creator {
   public static final int CONTENT_DESCRIPTION = 0;

   static void writeToParcel(EmbeddingRequest request, Parcel parcel, int flags) {
      int headerStart = DataFileMapper.beginObjectHeader(parcel, 20293);
      // Ids 1 to 3 must match the reader; taskConfig is null when the builder default is kept.
      DataFileMapper.writeTypedList(parcel, 1, request.getContents());
      DataFileMapper.writeInt(parcel, 2, request.getOverrideRequestKind());
      DataFileMapper.writeParcelable(parcel, 3, request.getTaskConfig(), flags);
      DataFileMapper.finishObjectHeader(parcel, headerStart);
   }

   @Override
   public EmbeddingRequest createFromParcel(Parcel parcel) {
      int end = DataFileMapper.readObjectHeader(parcel);
      ArrayList contents = null;
      // Absent fields leave overrideRequestKind 0 and config null, the same defaults builder()
      // sets.
      int overrideRequestKind = 0;
      TaskConfig config = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  // Ids other than 1 to 3 go to skipUnknownField.
                  DataFileMapper.skipUnknownField(parcel, header);
               } else {
                  config = (TaskConfig)DataFileMapper.createParcelable(parcel, header, TaskConfig.CREATOR);
               }
            } else {
               overrideRequestKind = DataFileMapper.readInt(parcel, header);
            }
         } else {
            contents = DataFileMapper.createTypedArrayList(parcel, header, EmbeddingContent.CREATOR);
         }
      }

      DataFileMapper.validateObjectHeader(parcel, end);
      // If field 1 never arrived, contents is null and the constructor throws
      // NullPointerException.
      return new EmbeddingRequest(contents, overrideRequestKind, config);
   }

   @Override
   public EmbeddingRequest[] newArray(int size) {
      return new EmbeddingRequest[size];
   }
}
