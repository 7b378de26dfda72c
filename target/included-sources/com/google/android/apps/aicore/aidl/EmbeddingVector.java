package com.google.android.apps.aicore.aidl;

/**
 * One embedding: the vector of floats a model produced for an input.
 */
public class EmbeddingVector {
    private final float[] embedding;

    public EmbeddingVector(float[] embedding) {
        this.embedding = embedding;
    }

    public float[] getEmbedding() {
        return this.embedding;
    }

    /** Implemented by AutoBuilder_EmbeddingVector_Builder. */
    public abstract static class Builder {
        public abstract EmbeddingVector.Builder setEmbedding(float[] embedding);

        public abstract EmbeddingVector build();
    }
}
