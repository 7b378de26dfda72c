package com.google.android.apps.aicore.aidl;

import java.util.function.Consumer;

import unnamed.IronGiantInput;

/**
 * Both fields are optional and build performs no checks, so either may be null. The consumer is a
 * raw type, so the chunks it receives are not type-checked.
 */
class AutoBuilder_IronGiantRequest_Builder extends IronGiantRequest.Builder {
    private IronGiantInput inputProto;
    private Consumer streamingChunkConsumer;

    AutoBuilder_IronGiantRequest_Builder(    IronGiantRequest                           source) {
        this.inputProto = source.getInputProto();
        this.streamingChunkConsumer = source.getStreamingChunkConsumer();
    }
    public AutoBuilder_IronGiantRequest_Builder(    ) {
    }

    @Override
    public    IronGiantRequest.Builder setInputProto(    IronGiantInput inputProto) {
        this.inputProto = inputProto;
        return this;
    }

    @Override
    public    IronGiantRequest.Builder setStreamingChunkConsumer(    Consumer streamingChunkConsumer) {
        this.streamingChunkConsumer = streamingChunkConsumer;
        return this;
    }

    @Override
    public    IronGiantRequest                           build() {
        return new IronGiantRequest(
             this.inputProto,
             this.streamingChunkConsumer);
    }
}
