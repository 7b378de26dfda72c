package com.google.android.apps.aicore.aidl;

import android.content.AttributionSource;
import android.os.ParcelFileDescriptor;

import com.google.common.collect.ImmutableList;

/** Builder for RosieRobotRequest. */
public abstract class RosieRobotRequest$Builder {

    /** Sets audio bytes for the request. */
    public abstract RosieRobotRequest$Builder setAudio(byte[] value);

    /** Sets the locale to be used in the Rosie API. */
    public abstract RosieRobotRequest$Builder setLocale(String value);

    /** Sets the safety classification mode for the request. */
    public abstract RosieRobotRequest$Builder setSafetyClassificationMode(int value);

    /** Sets the audio file descriptor to the cached audio bytes. */
    public abstract RosieRobotRequest$Builder setAudioFileDescriptor(ParcelFileDescriptor value);

    /** Sets the context string to be used in the Rosie API. */
    public abstract RosieRobotRequest$Builder setContextString(String value);

    /** Sets the source locale. */
    public abstract RosieRobotRequest$Builder setSourceLocale(String value);

    /** Determines if the request is treated as a streaming request. */
    @Deprecated
    public abstract RosieRobotRequest$Builder setIsStreaming(boolean value);

    /** Sets the callback that can be used to listen to partial outputs of a streaming request. */
    public abstract RosieRobotRequest$Builder setStreamingCallback(IRosieRobotStreamingCallback value);

    /** Sets the context string of the conversation containing messages and conversation metadata. */
    public abstract RosieRobotRequest$Builder setConversationContextString(String value);

    /** Sets the NAM-specific options for biasing. */
    public abstract RosieRobotRequest$Builder setBiasingContext(ImmutableList value);

    /** Sets the threshold score used by the NAM retriever. */
    public abstract RosieRobotRequest$Builder setNamRetrieverThresholdScore(Float value);

    /** Sets the attribution source used to identify who is making this call. */
    public abstract RosieRobotRequest$Builder setAttributionSource(AttributionSource value);

    /** Controls whether offensive words are masked. Defaults to true. */
    public abstract RosieRobotRequest$Builder setMaskOffensiveWords(boolean value);

    /** Sets the Formatting optimization to be used in Rosie. */
    public abstract RosieRobotRequest$Builder setFormattingOptimization(Integer value);

    /** Sets the callback that receives NAM encoding cache file descriptors. */
    public abstract RosieRobotRequest$Builder setEmbeddingCachingCallback(IEmbeddingCachingCallback value);

    /** Sets the read-only NAM encoding cache file descriptor. */
    public abstract RosieRobotRequest$Builder setReadOnlyNamEncodingCache(ParcelFileDescriptor value);

    /** Sets the prompt key to use for building alternative prompt in NAM. */
    public abstract RosieRobotRequest$Builder setAlternativePromptKey(String value);

    /** Sets the multilang config to use during inference. */
    public abstract RosieRobotRequest$Builder setMultilangConfig(RosieRobotMultilangConfig value);

    /** Sets the cursor context at the time of request. */
    public abstract RosieRobotRequest$Builder setCursorContext(RosieRobotCursorContext value);

    /** Creates the RosieRobotRequest. */
    public abstract RosieRobotRequest build();
}
