package com.google.android.apps.aicore.aidl;

import java.util.List;

/**
 * Implemented by AutoBuilder_EmbeddingContent_Builder; obtain one through
 * EmbeddingContent.builder().
 */
public abstract class EmbeddingContent$Builder {
   public abstract EmbeddingContent build();

   public abstract EmbeddingContent$Builder setParts(List parts);
}
