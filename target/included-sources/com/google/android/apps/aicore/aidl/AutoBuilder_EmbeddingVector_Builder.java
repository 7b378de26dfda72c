package com.google.android.apps.aicore.aidl;

/**
 * Builds an EmbeddingVector. embedding is required, so the setter rejects null.
 */
class AutoBuilder_EmbeddingVector_Builder extends EmbeddingVector.Builder {
    private    float[] embedding;

    AutoBuilder_EmbeddingVector_Builder(    EmbeddingVector                            source) {
        this.embedding = source.getEmbedding();
    }
    public AutoBuilder_EmbeddingVector_Builder(    ) {
    }

    @Override
    public    EmbeddingVector.Builder setEmbedding(    float[] embedding) {
        if (embedding == null) {
            throw new NullPointerException("Null embedding");
        }
        // The builder keeps a reference to the caller's array, not a copy.
        this.embedding = embedding;
        return this;
    }

    @Override
    public    EmbeddingVector                            build() {
        // build still checks because a fresh builder starts with a null embedding.
        String missing = "";
        if (this.embedding == null) {
            missing += " embedding";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new EmbeddingVector(
             this.embedding);
    }
}
