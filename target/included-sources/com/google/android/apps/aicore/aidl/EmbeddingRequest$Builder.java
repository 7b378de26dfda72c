package com.google.android.apps.aicore.aidl;

import java.util.List;

/**
 * Implemented by AutoBuilder_EmbeddingRequest_Builder; builder() presets overrideRequestKind and
 * taskConfig.
 */
public abstract class EmbeddingRequest$Builder {
   public abstract EmbeddingRequest build();

   public abstract EmbeddingRequest$Builder setContents(List contents);

   public abstract EmbeddingRequest$Builder setOverrideRequestKind(int overrideRequestKind);

   public abstract EmbeddingRequest$Builder setTaskConfig(TaskConfig taskConfig);
}
