package com.google.android.apps.aicore.aidl;

import java.util.List;

/**
 * Builds an EmbeddingRequest. contents and overrideRequestKind are required; taskConfig may stay
 * null.
 */
class AutoBuilder_EmbeddingRequest_Builder extends EmbeddingRequest$Builder {
    private    List                           contents;
    private    int                            overrideRequestKind;
    private    TaskConfig                     taskConfig;
    // Bit 1: overrideRequestKind has been set.
    private    byte                           initBits   ;

    /**
     * Copying an existing request marks overrideRequestKind as set, so build then depends only on
     * contents being non-null.
     */
    AutoBuilder_EmbeddingRequest_Builder(    EmbeddingRequest                           source) {
        this.contents = source.getContents();
        this.overrideRequestKind = source.getOverrideRequestKind();
        this.taskConfig = source.getTaskConfig();
        this.initBits = 1;
    }
    public AutoBuilder_EmbeddingRequest_Builder(    ) {
    }

    @Override
    public    EmbeddingRequest$Builder setContents(    List                           contents) {
        if (contents == null) {
            throw new NullPointerException("Null contents");
        }
        this.contents = contents;
        return this;
    }

    @Override
    public    EmbeddingRequest$Builder setOverrideRequestKind(    int                            overrideRequestKind) {
        // Zero is a valid kind, so the int's default value can't show absence; bit 1 records that
        // the setter ran.
        this.overrideRequestKind = overrideRequestKind;
        this.initBits = (byte) (this.initBits | 1);
        return this;
    }

    @Override
    public    EmbeddingRequest$Builder setTaskConfig(    TaskConfig                     taskConfig) {
        this.taskConfig = taskConfig;
        return this;
    }

    @Override
    public    EmbeddingRequest                           build() {
        if (this.initBits == 1) {
            if (this.contents != null) {
                return new   EmbeddingRequest(
                     this.contents,
                     this.overrideRequestKind,
                     this.taskConfig);
            }
        }
        // Each missing name is prefixed with a space, so a fresh builder fails with "Missing
        // required properties: contents overrideRequestKind".
        StringBuilder sb = new StringBuilder();
        if (this.contents == null) {
            sb.append(" contents");
        }
        if ((this.initBits & 1) == 0) {
            sb.append(" overrideRequestKind");
        }
        throw new IllegalStateException("Missing required properties:" + sb);
    }
}
