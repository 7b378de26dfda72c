package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class EmbeddingPartParcelableCreator implements Parcelable.Creator {
   public static final int CONTENT_DESCRIPTION = 0;

   static void writeToParcel(EmbeddingPart part, Parcel parcel, int flags) {
      // Ids 1 to 4 must stay in step with createFromParcel. The bitmap and descriptor are written
      // with the caller's flags.
      int headerStart = DataFileMapper.beginObjectHeader(parcel, 20293);
      DataFileMapper.writeInt(parcel, 1, part.getType());
      DataFileMapper.writeString(parcel, 2, part.getText());
      DataFileMapper.writeParcelable(parcel, 3, part.getBitmap(), flags);
      DataFileMapper.writeParcelable(parcel, 4, part.getFileDescriptor(), flags);
      DataFileMapper.finishObjectHeader(parcel, headerStart);
   }

   @Override
   public EmbeddingPart createFromParcel(Parcel parcel) {
      int end = DataFileMapper.readObjectHeader(parcel);
      // A parcel without field 1 yields type 0, which is TYPE_TEXT.
      int type = 0;
      String text = null;
      Bitmap bitmap = null;
      ParcelFileDescriptor descriptor = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     // Ids other than 1 to 4 go to skipUnknownField, so known fields may arrive in
                     // any order.
                     DataFileMapper.skipUnknownField(parcel, header);
                  } else {
                     descriptor = (ParcelFileDescriptor)DataFileMapper.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                  }
               } else {
                  bitmap = (Bitmap)DataFileMapper.createParcelable(parcel, header, Bitmap.CREATOR);
               }
            } else {
               text = DataFileMapper.readString(parcel, header);
            }
         } else {
            type = DataFileMapper.readInt(parcel, header);
         }
      }

      DataFileMapper.validateObjectHeader(parcel, end);
      // Nothing here ties the fields to the type; the factories in EmbeddingPart keep them
      // consistent.
      return new EmbeddingPart(type, text, bitmap, descriptor);
   }

   @Override
   public EmbeddingPart[] newArray(int size) {
      return new EmbeddingPart[size];
   }
}
