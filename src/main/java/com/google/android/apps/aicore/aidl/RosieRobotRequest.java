/*
 * Carries the parameters of one Rosie Robot call and moves them between processes in two ways. As
 * a Parcel, RosieRobotRequestParcelableCreator writes every field, with the callbacks as binders.
 * As a Bundle, writeToBundle parcels the request with both file descriptors and both callbacks set
 * to null, then stores the descriptors under their own keys; READER reads the parcelled request
 * and puts the descriptors back through the package-private setters. attachCallbacks and
 * forwardOnDevicePartialResults relay partial results as bundles keyed by additional_text and
 * read_only_nam_encoding_cache. close closes both descriptors.
 */
package com.google.android.apps.aicore.aidl;

import android.content.AttributionSource;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.util.BinderUtil;

import java.util.List;
import java.util.function.Consumer;

import unnamed.BundledRequest;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import unnamed.MessageBase;
import unnamed.SafetyContext;
import unnamed.SetFactory;
import unnamed.StreamingCallbackHolder;
import unnamed.StreamingCallbacks;
import unnamed.TextMessage;

/** RosieRobotRequest represents the request to the Rosie Robot API. */
@SuppressWarnings("deprecation")
public class RosieRobotRequest extends MessageBase
        implements Request, AttributableRequest, AutoCloseable, StreamingCallbackHolder, BundledRequest {
    /**
     * These keys are shared by writeToBundle, attachCallbacks and forwardOnDevicePartialResults;
     * READER spells the two descriptor keys as literals, so a renamed key must be changed there as
     * well.
     */
    private static final String AUDIO_FILE_DESCRIPTOR_BUNDLE_KEY = "audio_file_descriptor";
    private static final String READ_ONLY_NAM_ENCODING_CACHE_BUNDLE_KEY = "read_only_nam_encoding_cache";
    private static final String ADDITIONAL_TEXT_BUNDLE_KEY = "additional_text";

    /**
     * READER of RosieRobotRequest: the request's bytes under the key, and the two descriptors that
     * writeToBundle left out of them under their own keys.
     */
    public static final Bundleable$Reader READER = new Bundleable$Reader() {
        @Override
        public RosieRobotRequest readFromBundle(Bundle bundle, String key) {
            // When createFromBundle yields null, READER returns null and never looks at the
            // descriptor keys.
            RosieRobotRequest request = (RosieRobotRequest) createFromBundle(bundle, key, RosieRobotRequest.CREATOR);
            if (request == null) {
                return null;
            }
            // The literal must equal AUDIO_FILE_DESCRIPTOR_BUNDLE_KEY, the key writeToBundle uses;
            // a missing or null entry leaves the descriptor that was unparcelled, which
            // writeToBundle made null.
            ParcelFileDescriptor audioFileDescriptor =
                    bundle.getParcelable("audio_file_descriptor", ParcelFileDescriptor.class);
            if (audioFileDescriptor != null) {
                request.setAudioFileDescriptor(audioFileDescriptor);
            }
            // Same pattern for the NAM cache descriptor, matched against
            // READ_ONLY_NAM_ENCODING_CACHE_BUNDLE_KEY.
            ParcelFileDescriptor namCacheData =
                    bundle.getParcelable("read_only_nam_encoding_cache", ParcelFileDescriptor.class);
            if (namCacheData != null) {
                request.setReadOnlyNamEncodingCache(namCacheData);
            }
            return request;
        }
    };

    @Deprecated
    private final byte[] audio;
    private final String locale;
    private final int safetyClassificationMode;
    /**
     * This field and streamingCallback, attributionSource, readOnlyNamEncodingCache and
     * embeddingCachingCallback are not final, because writeToBundle clears and restores them,
     * READER sets them, attachCallbacks replaces the callbacks and clearAttributionSource resets
     * the source.
     */
    private ParcelFileDescriptor audioFileDescriptor;
    private final String contextString;
    private final String sourceLocale;
    private final boolean isStreaming;
    private IRosieRobotStreamingCallback streamingCallback;
    private final String conversationContextString;
    private final ImmutableList biasingContext;
    private final Float namRetrieverThresholdScore;
    private AttributionSource attributionSource;
    private final boolean maskOffensiveWords;
    private final Integer formattingOptimization;
    private ParcelFileDescriptor readOnlyNamEncodingCache;
    private IEmbeddingCachingCallback embeddingCachingCallback;
    private final String alternativePromptKey;
    private final RosieRobotMultilangConfig multilangConfig;
    private final RosieRobotCursorContext cursorContext;

    /**
     * Stores each argument as given; it applies no defaults and does no null checks.
     */
    public RosieRobotRequest(byte[] audio, String locale, int safetyClassificationMode,
            ParcelFileDescriptor audioFileDescriptor, String contextString, String sourceLocale, boolean isStreaming,
            IRosieRobotStreamingCallback streamingCallback, String conversationContextString,
            ImmutableList biasingContext, Float namRetrieverThresholdScore, AttributionSource attributionSource,
            boolean maskOffensiveWords, Integer formattingOptimization, ParcelFileDescriptor readOnlyNamEncodingCache,
            IEmbeddingCachingCallback embeddingCachingCallback, String alternativePromptKey,
            RosieRobotMultilangConfig multilangConfig, RosieRobotCursorContext cursorContext) {
        this.audio = audio;
        this.locale = locale;
        this.safetyClassificationMode = safetyClassificationMode;
        this.audioFileDescriptor = audioFileDescriptor;
        this.contextString = contextString;
        this.sourceLocale = sourceLocale;
        this.isStreaming = isStreaming;
        this.streamingCallback = streamingCallback;
        this.conversationContextString = conversationContextString;
        this.biasingContext = biasingContext;
        this.namRetrieverThresholdScore = namRetrieverThresholdScore;
        this.attributionSource = attributionSource;
        this.maskOffensiveWords = maskOffensiveWords;
        this.formattingOptimization = formattingOptimization;
        this.readOnlyNamEncodingCache = readOnlyNamEncodingCache;
        this.embeddingCachingCallback = embeddingCachingCallback;
        this.alternativePromptKey = alternativePromptKey;
        this.multilangConfig = multilangConfig;
        this.cursorContext = cursorContext;
    }

    /** Used when unparcelling: callbacks arrive as binders and the biasing context as a plain list. */
    public RosieRobotRequest(byte[] audio, String locale, int safetyClassificationMode,
            ParcelFileDescriptor audioFileDescriptor, String contextString, String sourceLocale, boolean isStreaming,
            IBinder streamingCallbackBinder, String conversationContextString, boolean ignoredFlag,
            List biasingContextList, Float namRetrieverThresholdScore, AttributionSource attributionSource,
            boolean maskOffensiveWords, Integer formattingOptimization, ParcelFileDescriptor readOnlyNamEncodingCache,
            IBinder embeddingCachingCallbackBinder, String alternativePromptKey,
            RosieRobotMultilangConfig multilangConfig, RosieRobotCursorContext cursorContext) {
        // Used by RosieRobotRequestParcelableCreator; ignoredFlag is taken but not stored in any
        // field.
        this.audio = audio;
        this.locale = locale;
        this.safetyClassificationMode = safetyClassificationMode;
        this.audioFileDescriptor = audioFileDescriptor;
        this.contextString = contextString;
        this.sourceLocale = sourceLocale;
        this.isStreaming = isStreaming;
        // asInterface wraps the binder in the IRosieRobotStreamingCallback interface; a null
        // binder gives a null callback.
        streamingCallback = streamingCallbackBinder == null
                ? null : IRosieRobotStreamingCallback$Stub.asInterface(streamingCallbackBinder);
        this.conversationContextString = conversationContextString;
        // A missing list becomes an empty ImmutableList, so a request built here never holds a
        // null biasing context.
        biasingContext = biasingContextList == null ? ImmutableList.of() : ImmutableList.copyOf(biasingContextList);
        this.namRetrieverThresholdScore = namRetrieverThresholdScore;
        this.attributionSource = attributionSource;
        this.maskOffensiveWords = maskOffensiveWords;
        this.formattingOptimization = formattingOptimization;
        this.readOnlyNamEncodingCache = readOnlyNamEncodingCache;
        embeddingCachingCallback = embeddingCachingCallbackBinder != null
                ? IEmbeddingCachingCallback$Stub.asInterface(embeddingCachingCallbackBinder) : null;
        this.alternativePromptKey = alternativePromptKey;
        this.multilangConfig = multilangConfig;
        this.cursorContext = cursorContext;
    }

    /** Returns the audio bytes to be used in Rosie Robot API. */
    @Deprecated
    public byte[] getAudio() {
        return audio;
    }

    /** Returns the locale to be used in Rosie Robot API. */
    public String getLocale() {
        return locale;
    }

    /** Returns the safety classification mode for the request. */
    public int getSafetyClassificationMode() {
        return safetyClassificationMode;
    }

    /**
     * Returns the file descriptor to the cached file that contains audio bytes to be used in Rosie
     * Robot API.
     */
    public ParcelFileDescriptor getAudioFileDescriptor() {
        return audioFileDescriptor;
    }

    /**
     * Package-private so READER can restore a descriptor that writeToBundle kept out of the
     * parcelled bytes.
     */
    final void setAudioFileDescriptor(ParcelFileDescriptor audioFileDescriptor) {
        this.audioFileDescriptor = audioFileDescriptor;
    }

    /** Returns the context string to be used in Rosie Robot API. */
    public String getContextString() {
        return contextString;
    }

    /** Returns the source locale. */
    public String getSourceLocale() {
        return sourceLocale;
    }

    /** Returns true if the request should be processed as a streaming request. */
    @Deprecated
    public boolean getIsStreaming() {
        return isStreaming;
    }

    /** Returns the callback that can be used to listen to partial outputs of a streaming request. */
    @Override
    public IRosieRobotStreamingCallback getStreamingCallback() {
        return streamingCallback;
    }

    /** Returns the context string of the conversation containing messages and conversation metadata. */
    public String getConversationContextString() {
        return conversationContextString;
    }

    /** Returns the NAM-specific options being provided for biasing. */
    public ImmutableList getBiasingContext() {
        return biasingContext;
    }

    /** Returns the threshold score used by the NAM retriever. */
    public Float getNamRetrieverThresholdScore() {
        return namRetrieverThresholdScore;
    }

    /** Returns the AttributionSource used to identify who is making this call. */
    @Override
    public AttributionSource getAttributionSource() {
        return attributionSource;
    }

    /**
     * Defaults to true both through builder() and in createFromParcel when field 14 is absent.
     */
    public boolean getMaskOffensiveWords() {
        return maskOffensiveWords;
    }

    /** Replaces both callbacks with ones that forward each partial result to the consumer as a bundle. */
    public void attachCallbacks(Consumer onPartialResultCallback) {
        // Overwrites any callback already set. Each partial result reaches the consumer as a new
        // Bundle that holds exactly one of the two keys that forwardOnDevicePartialResults reads.
        streamingCallback = new IRosieRobotStreamingCallback$Stub() {
            @Override
            public void onNewEncodedText(String addonText) {
                // Null or empty text is dropped, so the consumer never receives an additional_text
                // entry that is empty.
                if (SetFactory.isNullOrEmpty(addonText)) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString(ADDITIONAL_TEXT_BUNDLE_KEY, addonText);
                onPartialResultCallback.accept(bundle);
            }
        };

        embeddingCachingCallback = new IEmbeddingCachingCallback$Stub() {
            @Override
            public void onNewEncoding(ParcelFileDescriptor namCacheData) {
                // A null descriptor produces no bundle at all.
                if (namCacheData != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(READ_ONLY_NAM_ENCODING_CACHE_BUNDLE_KEY, namCacheData);
                    onPartialResultCallback.accept(bundle);
                }
            }
        };
    }

    /** Returns the callback that receives NAM encoding cache file descriptors. */
    public IEmbeddingCachingCallback getEmbeddingCachingCallback() {
        return embeddingCachingCallback;
    }

    /**
     * Supplies field 17 when parcelling; it is null when no callback is set, including while
     * writeToBundle has cleared it.
     */
    public IBinder getEmbeddingCachingCallbackBinder() {
        IEmbeddingCachingCallback callback = embeddingCachingCallback;
        return callback == null ? null : callback.asBinder();
    }

    /** Returns the Formatting optimization to be used in Rosie. */
    public Integer getFormattingOptimization() {
        return formattingOptimization;
    }

    /**
     * Returns the NamEncodingCache file descriptor in which a read-only copy of NAM encoding has been
     * stored.
     */
    public ParcelFileDescriptor getReadOnlyNamEncodingCache() {
        return readOnlyNamEncodingCache;
    }

    final void setReadOnlyNamEncodingCache(ParcelFileDescriptor readOnlyNamEncodingCache) {
        this.readOnlyNamEncodingCache = readOnlyNamEncodingCache;
    }

    /** Returns the pre-configured prompt key to use when building the prompt for NAM. */
    public String getAlternativePromptKey() {
        return alternativePromptKey;
    }

    /** Returns the multilang config to use during inference. */
    public RosieRobotMultilangConfig getMultilangConfig() {
        return multilangConfig;
    }

    /** Returns the cursor context at the time of request. */
    public RosieRobotCursorContext getCursorContext() {
        return cursorContext;
    }

    /**
     * Presets maskOffensiveWords to true and sets five optional properties to null; the other
     * properties are for the caller to set before build().
     */
    public static RosieRobotRequest$Builder builder() {
        return new AutoBuilder_RosieRobotRequest_Builder()
                .setMaskOffensiveWords(true)
                .setFormattingOptimization(null)
                .setEmbeddingCachingCallback(null)
                .setAlternativePromptKey(null)
                .setMultilangConfig(null)
                .setCursorContext(null);
    }

    /**
     * Always returns true, whatever the request holds.
     */
    public boolean shouldApplySafetyFilter() {
        return true;
    }

    /**
     * Always returns an empty string, so no request text is passed on for safety analysis.
     */
    public String getRequestContentForSafety(SafetyContext contextForAnalysis, TextMessage response) {
        return "";
    }

    /**
     * This and the three methods below always return an empty list, whatever context and response
     * they get.
     */
    public ImmutableList getInferenceImageRequestsForSafety(SafetyContext contextForAnalysis,
                                                            TextMessage response) {
        return ImmutableList.of();
    }

    public ImmutableList getBatchedInferenceImageRequestsForSafety(SafetyContext contextForAnalysis,
                                                                   TextMessage response) {
        return ImmutableList.of();
    }

    public ImmutableList getInferenceImageFileDescriptorsForSafety(SafetyContext contextForAnalysis,
                                                                   TextMessage response) {
        return ImmutableList.of();
    }

    public ImmutableList getBatchedInferenceImageFileDescriptorsForSafety(SafetyContext context,
                                                                          TextMessage response) {
        return ImmutableList.of();
    }

    public ImmutableList getBatchedRequestContentForSafety(SafetyContext contextForAnalysis,
                                                           TextMessage response) {
        return ImmutableList.of();
    }

    /**
     * Always 0.
     */
    @Override
    public int getOverrideRequestKind() {
        return 0;
    }

    /**
     * Throws on each call, as does getPreferredImageWidth, so callers must not ask this request
     * for an image size.
     */
    public int getPreferredImageHeight() {
        throw new UnsupportedOperationException(
                "getPreferredImageHeight is not supported for RosieRobotRequest");
    }

    public int getPreferredImageWidth() {
        throw new UnsupportedOperationException(
                "getPreferredImageWidth is not supported for RosieRobotRequest");
    }

    /**
     * Supplies field 8 when parcelling; it is null when no streaming callback is set.
     */
    public IBinder getStreamingCallbackBinder() {
        IRosieRobotStreamingCallback callback = streamingCallback;
        return callback == null ? null : callback.asBinder();
    }


    /** Creator for RosieRobotRequest. */
    public static final Parcelable.Creator CREATOR = new RosieRobotRequestParcelableCreator();

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        RosieRobotRequestParcelableCreator.writeToParcel(this, out, flags);
    }

    @Override
    public void writeToBundle(Bundle outState, String field) {
        // File descriptors and callbacks are kept out of the parcelled request; the file descriptors
        // are stored in the bundle under their own keys and all fields are restored afterwards.
        ParcelFileDescriptor audioFd = audioFileDescriptor;
        // Clearing comes before writeParcelableToBundle, so fields 4, 16, 8 and 17 are written as
        // null.
        audioFileDescriptor = null;

        ParcelFileDescriptor namCacheData = readOnlyNamEncodingCache;
        readOnlyNamEncodingCache = null;

        IRosieRobotStreamingCallback streamingCallback = this.streamingCallback;
        this.streamingCallback = null;

        IEmbeddingCachingCallback embeddingCachingCallback = this.embeddingCachingCallback;
        this.embeddingCachingCallback = null;

        // The source is not cleared, so it is parcelled as field 13 and then reassigned from this
        // copy.
        AttributionSource source = attributionSource;

        Bundleable.writeParcelableToBundle(this, outState, field);

        // Both keys are written even when the descriptor is null; READER skips null entries.
        outState.putParcelable(AUDIO_FILE_DESCRIPTOR_BUNDLE_KEY, audioFd);
        outState.putParcelable(READ_ONLY_NAM_ENCODING_CACHE_BUNDLE_KEY, namCacheData);
        // Restored after the bundle is written, so the caller's object ends the call with the same
        // descriptors and callbacks it began with.
        audioFileDescriptor = audioFd;
        readOnlyNamEncodingCache = namCacheData;
        this.streamingCallback = streamingCallback;
        this.embeddingCachingCallback = embeddingCachingCallback;

        attributionSource = source;
    }

    @Override
    public boolean hasBundledCallbacks() {
        // True when at least one of the two callbacks is set.
        return streamingCallback != null || embeddingCachingCallback != null;
    }

    @Override
    public void forwardOnDevicePartialResults(Bundle bundledResults) {
        // One bundle may carry both entries; each one is forwarded only if it is present and its
        // callback is set. For example, a bundle from attachCallbacks holding additional_text "ab"
        // leads to exactly one call, onNewEncodedText("ab").
        String addonText = bundledResults.getString(ADDITIONAL_TEXT_BUNDLE_KEY);
        ParcelFileDescriptor namCacheData =
                bundledResults.getParcelable(READ_ONLY_NAM_ENCODING_CACHE_BUNDLE_KEY, ParcelFileDescriptor.class);

        if (addonText != null) {
            // The field is read once into a local, so the null check and the call use the same
            // reference.
            IRosieRobotStreamingCallback callback = streamingCallback;
            if (callback != null) {
                callback.onNewEncodedText(addonText);
            }
        }

        if (namCacheData != null) {

            // Same local-copy pattern for the embedding callback.
            IEmbeddingCachingCallback namCacheCallback = embeddingCachingCallback;
            if (namCacheCallback != null) {
                namCacheCallback.onNewEncoding(namCacheData);
            }
        }
    }

    public boolean hasStreamingCallback() {
        // The check is delegated to StreamingCallbacks with this request as argument.
        return StreamingCallbacks.hasStreamingCallback(this);
    }

    /** Returns the caller info for the last source in the attribution chain. */
    @Override
    public CallerInfo getCallerInfo() {
        // With no attribution source there is no caller info, and the method returns null.
        AttributionSource src = attributionSource;
        if (src == null) {
            return null;
        }
        int uid = src.getUid();
        // Walks getNext() to the end of the chain and keeps the uid of the last source. For a
        // chain whose first source has uid 1000 and whose next has uid 10123, the result is built
        // from 10123; the value read before the loop is overwritten on the first pass.
        while (src != null) {
            uid = src.getUid();
            src = src.getNext();
        }
        return CallerInfo.create(uid);
    }

    @Override
    public void clearAttributionSource() {
        // After this, getCallerInfo returns null and field 13 is written as null.
        attributionSource = null;
    }

    @Override
    public void close() {
        // Only the two descriptors are passed to tryClose; the callbacks and the other fields are
        // left as they are.
        BinderUtil.tryClose(audioFileDescriptor, readOnlyNamEncodingCache);
    }
}
