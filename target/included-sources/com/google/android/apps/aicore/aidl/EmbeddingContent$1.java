package com.google.android.apps.aicore.aidl;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

class EmbeddingContent$1 implements Bundleable$Reader {
   public EmbeddingContent$1() {}

   @Override
   public EmbeddingContent readFromBundle(Bundle contentBundle, String bundleKey) {
      Bundle bundle = contentBundle.getBundle(bundleKey);
      // A missing nested bundle fails here with NullPointerException.
      bundle.getClass();
      EmbeddingContent content = (EmbeddingContent)this.createFromBundle(bundle, "content_data", EmbeddingContent.CREATOR);
      ImmutableList.Builder partsBuilder = ImmutableList.builderWithExpectedSize(4);
      // Bundle.getInt returns 0 when the key is missing, leaving an empty list that setParts
      // rejects.
      int partCount = bundle.getInt("part_count");

      for(int index = 0; index < partCount; ++index) {
         partsBuilder.add((EmbeddingPart)EmbeddingPart.READER.readFromBundle(bundle, EmbeddingContent.getPartBundleKey(index)));
      }

      content.setParts(partsBuilder.build());
      return content;
   }
}
