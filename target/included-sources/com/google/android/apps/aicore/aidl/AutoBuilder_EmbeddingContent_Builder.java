package com.google.android.apps.aicore.aidl;

import java.util.List;

/**
 * parts is the only property, and it is required.
 */
class AutoBuilder_EmbeddingContent_Builder extends EmbeddingContent$Builder {
    private List parts;

    public AutoBuilder_EmbeddingContent_Builder() {
    }

    AutoBuilder_EmbeddingContent_Builder(EmbeddingContent source) {
        this.parts = source.getParts();
    }

    @Override // com.google.android.apps.aicore.aidl.EmbeddingContent$Builder
    public EmbeddingContent build() {
        String str;
        if (this.parts == null) {
            str = " parts";
        } else {
            str = "";
        }
        // An empty str means parts is set. Otherwise the message is "Missing required properties:
        // parts".
        if (str.isEmpty()) {
            return new EmbeddingContent(this.parts);
        }
        String valueOf = String.valueOf(str);
        throw new IllegalStateException("Missing required properties:".concat(valueOf));
    }

    @Override // com.google.android.apps.aicore.aidl.EmbeddingContent$Builder
    public EmbeddingContent$Builder setParts(List parts) {
        // Null is refused here, so build() fails only when setParts was never called.
        if (parts == null) {
            throw new NullPointerException("Null parts");
        }
        this.parts = parts;
        return this;
    }
}
