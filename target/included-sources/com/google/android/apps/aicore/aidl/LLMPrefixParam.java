package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.util.Optional;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Consumer;

import unnamed.BundledRequest;
import unnamed.CachedSessionState;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import unnamed.MessageBase;
import unnamed.ProtoBuilder;

/**
 * Request parameters for a cached or prefilled prompt prefix. Descriptors, the callback binder and
 * messages carrying media do not go through the parcelable data; writeToBundle and READER move
 * them under separate Bundle keys beside it.
 */
public class LLMPrefixParam extends MessageBase implements Bundleable, BundledRequest {
    /**
     * Bundle key of type {@link ParcelFileDescriptor} for the file descriptor to read the cache
     * file.
     */
    private static final String CACHE_FILE_TO_READ_KEY = "cache_file_to_read";
    /**
     * Bundle key under which an {@link InferenceState} with a readable state file is forwarded as a
     * partial result.
     */
    static final String STATE_FILE_READ_END_KEY = "state_file_read_end";
    public static final Parcelable.Creator<LLMPrefixParam> CREATOR =
            new LLMPrefixParamParcelableCreator();
    private static final String PARAM_DATA_BUNDLE_KEY = "param_data";
    public static final Bundleable$Reader<LLMPrefixParam> READER =
            new Bundleable$Reader<LLMPrefixParam>() {
                @Override
                public LLMPrefixParam readFromBundle(Bundle bundle, String key) {
                    Bundle paramBundle = (Bundle) bundle.getBundle(key);
                    Objects.requireNonNull(paramBundle);
                    // The parcelable copy holds only the filtered prefix and no descriptor or
                    // callback. The steps below restore the full prefix and the cache descriptor.
                    LLMPrefixParam param =
                            (LLMPrefixParam)
                                    createFromBundle(
                                            paramBundle, LLMPrefixParam.PARAM_DATA_BUNDLE_KEY,
                                            LLMPrefixParam.CREATOR);
                    // Without the count key, the filtered prefix from the parcelable copy is kept
                    // as is.
                    if (paramBundle.containsKey(LLMPrefixParam.PROMPT_PREFIX_COUNT_BUNDLE_KEY)) {
                        ImmutableList.Builder immutableListBuilder = ImmutableList.builderWithExpectedSize(4);
                        int count = paramBundle.getInt(LLMPrefixParam.PROMPT_PREFIX_COUNT_BUNDLE_KEY);
                        // Reads keys prompt_prefix_0 up to prompt_prefix_{count-1}. A count of 0
                        // yields an empty prefix.
                        for (int i = 0; i < count; i++) {
                            immutableListBuilder.add(
                                    (LLMMessage)
                                            LLMMessage.READER.readFromBundle(
                                                    paramBundle,
                                                    LLMPrefixParam.getPromptPrefixBundleKey(
                                                            i)));
                        }
                        param.setPromptPrefix(immutableListBuilder.build());
                    }
                    if (paramBundle.containsKey(LLMPrefixParam.CACHE_FILE_TO_READ_KEY)) {
                        ParcelFileDescriptor parcelFileDescriptor =
                                (ParcelFileDescriptor)
                                        paramBundle.getParcelable(
                                                LLMPrefixParam.CACHE_FILE_TO_READ_KEY,
                                                ParcelFileDescriptor.class);
                        // Throws NullPointerException if the key exists but holds no descriptor.
                        parcelFileDescriptor.getClass();
                        param.setCacheFileDescriptorToRead(parcelFileDescriptor);
                    }
                    return param;
                }
            };
    private static final String PROMPT_PREFIX_COUNT_BUNDLE_KEY = "prompt_prefix_count";
    private ParcelFileDescriptor cacheFileDescriptorToRead;
    private IInferenceStateCallback inferenceStateCallback;
    private final int mode;
    private final String sessionId;
    private final boolean shouldAttachInferenceStateCallback;
    private List promptPrefix;

    public LLMPrefixParam(
            List list,
            ParcelFileDescriptor parcelFileDescriptor,
            int mode,
            IInferenceStateCallback inferenceStateCallback,
            String sessionId) {
        ImmutableList copyOf;
        // A null list becomes an empty prefix, so this constructor never leaves the prefix null.
        if (list == null) {
            copyOf = ImmutableList.of();
        } else {
            copyOf = ImmutableList.copyOf(list);
        }
        this.promptPrefix = copyOf;
        this.cacheFileDescriptorToRead = parcelFileDescriptor;
        this.mode = mode;
        this.inferenceStateCallback = inferenceStateCallback;
        // With this constructor the flag simply mirrors whether a callback was given.
        this.shouldAttachInferenceStateCallback = inferenceStateCallback != null;
        this.sessionId = sessionId;
    }

    public LLMPrefixParam(
            List list,
            ParcelFileDescriptor parcelFileDescriptor,
            int mode,
            IBinder binder,
            boolean shouldAttachInferenceStateCallback,
            String sessionId) {
        ImmutableList copyOf;
        if (list == null) {
            copyOf = ImmutableList.of();
        } else {
            copyOf = ImmutableList.copyOf(list);
        }
        this.promptPrefix = copyOf;
        this.cacheFileDescriptorToRead = parcelFileDescriptor;
        // Used when reading from a parcel. The flag travels separately from the binder, because
        // writeToBundle clears the callback but keeps the flag.
        this.inferenceStateCallback =
                binder == null ? null : IInferenceStateCallback.Stub.asInterface(binder);
        this.shouldAttachInferenceStateCallback = shouldAttachInferenceStateCallback;
        this.mode = mode;
        this.sessionId = sessionId;
    }

    public static Builder builder() {
        AutoBuilder_LLMPrefixParam_Builder builder = new AutoBuilder_LLMPrefixParam_Builder();
        // Defaults are an empty prefix and Mode.DEFAULT.
        builder.setPromptPrefix(ImmutableList.of());
        builder.setMode(0);
        return builder;
    }

    @Deprecated
    public static LLMPrefixParam create(
            List list, ParcelFileDescriptor parcelFileDescriptor) {
        return builder()
                .setPromptPrefix(list)
                .setCacheFileDescriptorToRead(parcelFileDescriptor)
                .build();
    }

    private static ImmutableList filterOutFdBackedMessages(List list) {
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
        for (Object obj : (List<LLMMessage>) list) {
            if (!isFdBackedMessage((LLMMessage) obj)) {
                builder.add((LLMMessage) obj);
            }
        }
        return builder.build();
    }

    /**
     * Write and read must build identical keys. Locale.US keeps the digits ASCII whatever the
     * default locale is; 2 gives "prompt_prefix_2".
     */
    static String getPromptPrefixBundleKey(int i) {
        return String.format(Locale.US, "prompt_prefix_%d", Integer.valueOf(i));
    }

    /**
     * A message counts as soon as any one of bitmap, image descriptor, image embedding, audio or
     * blob is non-null.
     */
    private static boolean isFdBackedMessage(LLMMessage message) {
        return (message.getBitmap() == null
                        && message.getImageFd() == null
                        && message.getImageEmbedding() == null
                        && message.getAudio() == null
                        && message.getBlob() == null)
                ? false
                : true;
    }

    final void setCacheFileDescriptorToRead(ParcelFileDescriptor parcelFileDescriptor) {
        this.cacheFileDescriptorToRead = parcelFileDescriptor;
    }

    final void setPromptPrefix(List list) {
        this.promptPrefix = ImmutableList.copyOf(list);
    }

    /**
     * Acts only when the flag is set. It replaces the callback with a local stub that turns each
     * state carrying a readable descriptor into a Bundle under STATE_FILE_READ_END_KEY for the
     * consumer. Null states and states without a descriptor are dropped.
     * forwardOnDevicePartialResults reads the same key.
     */
    public void attachCallbacks(Consumer consumer) {
        if (this.shouldAttachInferenceStateCallback) {
            this.inferenceStateCallback =
                    new IInferenceStateCallback.Stub() {
                        @Override
                        public void onNewState(InferenceState inferenceState) {
                            if (inferenceState == null) {
                                return;
                            }
                            ParcelFileDescriptor readParcelFileDescriptor =
                                    inferenceState.getReadParcelFileDescriptor();
                            if (readParcelFileDescriptor != null) {
                                Bundle bundle = new Bundle();
                                inferenceState.writeToBundle(
                                        bundle, LLMPrefixParam.STATE_FILE_READ_END_KEY);
                                consumer.accept(bundle);
                            }
                        }
                    };
        }
    }

    public Optional createCachedSessionState() {
        Optional optional;
        CachedSessionState cachedSessionState;
        ParcelFileDescriptor parcelFileDescriptor = this.cacheFileDescriptorToRead;
        if (parcelFileDescriptor == null) {
            optional = Optional.empty();
        } else {
            int fd = parcelFileDescriptor.getFd();
            // A descriptor number of 0 or below gives an empty result, the same as no descriptor.
            if (fd > 0) {
                ProtoBuilder builder =
                        (ProtoBuilder) CachedSessionState.DEFAULT_INSTANCE.newBuilderForType();
                builder.makeMutable();
                ((CachedSessionState) builder.message).presenceBits |= 2;
                ((CachedSessionState) builder.message).fileDescriptor = fd;
                cachedSessionState = (CachedSessionState) builder.build();
                optional = Optional.of(cachedSessionState);
            } else {
                optional = Optional.empty();
            }
        }
        return optional;
    }

    @Override
    public void forwardOnDevicePartialResults(Bundle bundle) {
        // Bundles without the key, states read as null, and a missing callback are all ignored.
        if (bundle.containsKey(STATE_FILE_READ_END_KEY)) {
            InferenceState inferenceState =
                    (InferenceState)
                            InferenceState.READER.readFromBundle(bundle, STATE_FILE_READ_END_KEY);
            if (inferenceState == null) {
                return;
            }
            IInferenceStateCallback callback = this.inferenceStateCallback;
            if (callback != null) {
                callback.onNewState(inferenceState);
            }
        }
    }

    public ParcelFileDescriptor getCacheFileDescriptorToRead() {
        return this.cacheFileDescriptorToRead;
    }

    public IInferenceStateCallback getInferenceStateCallback() {
        return this.inferenceStateCallback;
    }

    public IBinder getInferenceStateCallbackBinder() {
        IInferenceStateCallback callback = this.inferenceStateCallback;
        return callback == null ? null : callback.asBinder();
    }

    public int getMode() {
        return this.mode;
    }

    public List getPromptPrefix() {
        return this.promptPrefix;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public boolean getShouldAttachInferenceStateCallback() {
        return this.shouldAttachInferenceStateCallback;
    }

    @Override
    public boolean hasBundledCallbacks() {
        // True whenever a callback is held, including one installed by attachCallbacks.
        return this.inferenceStateCallback != null;
    }

    @Override
    public void writeToBundle(Bundle bundle, String key) {
        List<LLMMessage> list = this.promptPrefix;
        ParcelFileDescriptor parcelFileDescriptor = this.cacheFileDescriptorToRead;
        IInferenceStateCallback callback = this.inferenceStateCallback;
        Bundle paramBundle = new Bundle();
        // The fields are swapped out only while the parcelable copy is written. That copy then
        // carries no descriptor, binder or media-bearing message; those go under their own keys
        // below.
        this.promptPrefix = filterOutFdBackedMessages(list);
        this.cacheFileDescriptorToRead = null;
        this.inferenceStateCallback = null;
        try {
            Bundleable.writeParcelableToBundle(this, paramBundle, PARAM_DATA_BUNDLE_KEY);
            // The count is the full list size, not the filtered one. Example: with three messages
            // where the second has audio, the parcelable copy holds two, the count is 3, and keys
            // prompt_prefix_0 to prompt_prefix_2 hold all three.
            paramBundle.putInt(PROMPT_PREFIX_COUNT_BUNDLE_KEY, list.size());
            for (int i = 0; i < list.size(); i++) {
                ((LLMMessage) list.get(i))
                        .writeToBundle(paramBundle, getPromptPrefixBundleKey(i));
            }
            if (parcelFileDescriptor != null) {
                paramBundle.putParcelable(CACHE_FILE_TO_READ_KEY, parcelFileDescriptor);
            }
            bundle.putBundle(key, paramBundle);
        } finally {
            // The fields are restored even if writing throws, so the object is unchanged after the
            // call.
            this.promptPrefix = list;
            this.cacheFileDescriptorToRead = parcelFileDescriptor;
            this.inferenceStateCallback = callback;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        LLMPrefixParamParcelableCreator.writeToParcel(this, parcel, i);
    }

    public abstract static class Builder {
        public abstract LLMPrefixParam build();

        public abstract Builder setCacheFileDescriptorToRead(
                ParcelFileDescriptor parcelFileDescriptor);

        public abstract Builder setInferenceStateCallback(
                IInferenceStateCallback inferenceStateCallback);

        public abstract Builder setMode(int mode);

        public abstract Builder setPromptPrefix(List list);

        public abstract Builder setSessionId(String sessionId);
    }

    /** Modes for {@link LLMPrefixParam}. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        public static final int DEFAULT = 0;
        public static final int PREFILL_ONLY = 1;
    }
}
