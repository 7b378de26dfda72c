package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

class EmbeddingPart$1 implements Bundleable$Reader {
   public EmbeddingPart$1() {}

   @Override
   public EmbeddingPart readFromBundle(Bundle partBundle, String bundleKey) {
      Bundle bundle = partBundle.getBundle(bundleKey);
      bundle.getClass();
      EmbeddingPart part = (EmbeddingPart)this.createFromBundle(bundle, "part_data", EmbeddingPart.CREATOR);
      Bitmap bitmap = null;
      ParcelFileDescriptor fileDescriptor = null;
      // The parceled type decides which side entry must exist; a missing one throws
      // NullPointerException at getClass().
      if (part.getType() == 1) {
         bitmap = bundle.getParcelable("bitmap", Bitmap.class);
         bitmap.getClass();
      } else if (part.getType() == 2 || part.getType() == 3) {
         fileDescriptor = bundle.getParcelable("file_descriptor", ParcelFileDescriptor.class);
         fileDescriptor.getClass();
      }

      // Type 0 or any other value reads neither entry, so only the type and text survive.
      return new EmbeddingPart(part.getType(), part.getText(), bitmap, fileDescriptor);
   }
}
