package com.google.android.apps.aicore.aidl;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

class EmbeddingRequest$1 implements Bundleable$Reader {
   public EmbeddingRequest$1() {}

   @Override
   public EmbeddingRequest readFromBundle(Bundle bundle, String bundleKey) {
      // Reads from the same bundle the writer used, so the content_N keys sit beside the request's
      // own entry.
      EmbeddingRequest request = (EmbeddingRequest)this.createFromBundle(bundle, bundleKey, EmbeddingRequest.CREATOR);
      ImmutableList.Builder contentsBuilder = ImmutableList.builderWithExpectedSize(4);
      // A missing key gives 0 and an empty list, which setContents rejects.
      int contentCount = bundle.getInt("content_count");

      for(int index = 0; index < contentCount; ++index) {
         contentsBuilder.add((EmbeddingContent)EmbeddingContent.READER.readFromBundle(bundle, EmbeddingRequest.getContentBundleKey(index)));
      }

      request.setContents(contentsBuilder.build());
      return request;
   }
}
