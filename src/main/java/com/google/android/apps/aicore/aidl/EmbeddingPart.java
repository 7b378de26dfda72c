/*
 * Represents one piece of embedding input, which is text, a bitmap, or a file descriptor for an
 * image or for audio, tagged by an int type. The factories set exactly one payload with its
 * matching type, while the public constructor accepts any combination. In a parcel all four fields
 * travel together. In a Bundle, writeToBundle nests a child bundle holding a parcel of type and
 * text only, plus separate bitmap and file_descriptor entries, and READER rebuilds the part from
 * these by type.
 */
package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.util.BinderUtil;

import unnamed.MessageBase;

public class EmbeddingPart extends MessageBase implements Bundleable, AutoCloseable {
   private static final String BITMAP_BUNDLE_KEY = "bitmap";
   public static final Parcelable.Creator CREATOR = new EmbeddingPartParcelableCreator();
   private static final String FILE_DESCRIPTOR_BUNDLE_KEY = "file_descriptor";
   /**
    * Takes type and text from the part_data parcel, then picks the payload by type: a bitmap for
    * 1, a descriptor for 2 or 3, and nothing for 0 or any other value. A required entry that is
    * absent throws at getClass.
    */
   public static final Bundleable$Reader READER = new Bundleable$Reader() {
      @Override
      public EmbeddingPart readFromBundle(Bundle partBundle, String bundleKey) {
         Bundle bundle = partBundle.getBundle(bundleKey);
         bundle.getClass();
         EmbeddingPart part = (EmbeddingPart)this.createFromBundle(bundle, "part_data", EmbeddingPart.CREATOR);
         Bitmap bitmap = null;
         ParcelFileDescriptor fileDescriptor = null;
         if (part.getType() == 1) {
            bitmap = bundle.getParcelable("bitmap", Bitmap.class);
            bitmap.getClass();
         } else if (part.getType() == 2 || part.getType() == 3) {
            fileDescriptor = bundle.getParcelable("file_descriptor", ParcelFileDescriptor.class);
            fileDescriptor.getClass();
         }

         return new EmbeddingPart(part.getType(), part.getText(), bitmap, fileDescriptor);
      }
   };
   private static final String PART_DATA_BUNDLE_KEY = "part_data";
   /**
    * Type codes stored in the type field; the factories and READER compare against these numbers
    * directly.
    */
   public static final int TYPE_AUDIO = 3;
   public static final int TYPE_BITMAP = 1;
   public static final int TYPE_IMAGE_FD = 2;
   public static final int TYPE_TEXT = 0;
   private final int type;
   private final String text;
   private final Bitmap bitmap;
   private final ParcelFileDescriptor fileDescriptor;

   public EmbeddingPart(int type, String text, Bitmap bitmap, ParcelFileDescriptor fileDescriptor) {
      super();
      this.type = type;
      this.text = text;
      this.bitmap = bitmap;
      this.fileDescriptor = fileDescriptor;
   }

   /**
    * Each factory rejects a null payload through getClass before building the part.
    */
   public static EmbeddingPart create(String text) {
      text.getClass();
      return new EmbeddingPart(0, text, null, null);
   }

   public static EmbeddingPart create(Bitmap bitmap) {
      bitmap.getClass();
      return new EmbeddingPart(1, null, bitmap, null);
   }

   public static EmbeddingPart createAudio(ParcelFileDescriptor descriptor) {
      descriptor.getClass();
      return new EmbeddingPart(3, null, null, descriptor);
   }

   public static EmbeddingPart createImage(ParcelFileDescriptor descriptor) {
      descriptor.getClass();
      return new EmbeddingPart(2, null, null, descriptor);
   }

   /**
    * Only the file descriptor is handed to tryClose; the bitmap is not touched.
    */
   @Override
   public void close() {
      BinderUtil.tryClose(this.getFileDescriptor());
   }

   public Bitmap getBitmap() {
      return this.bitmap;
   }

   public ParcelFileDescriptor getFileDescriptor() {
      return this.fileDescriptor;
   }

   public String getText() {
      return this.text;
   }

   public int getType() {
      return this.type;
   }

   @Override
   public void writeToBundle(Bundle bundle, String key) {
      Bundle partBundle = new Bundle();
      // The bitmap and file descriptor are stored as their own bundle entries.
      Bundleable.writeParcelableToBundle(new EmbeddingPart(this.getType(), this.getText(), null, null), partBundle, "part_data");
      Bitmap bitmap = this.getBitmap();
      if (bitmap != null) {
         partBundle.putParcelable("bitmap", bitmap);
      }

      ParcelFileDescriptor fileDescriptor = this.getFileDescriptor();
      if (fileDescriptor != null) {
         partBundle.putParcelable("file_descriptor", fileDescriptor);
      }

      bundle.putBundle(key, partBundle);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      EmbeddingPartParcelableCreator.writeToParcel(this, parcel, flags);
   }
}
