package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * One message of a conversation sent to an LLM: text, media or a function call or response. In a
 * Bundle the media (bitmap, descriptors, audio) sit beside the parcelled message, not inside it.
 */
public class LLMMessage extends MessageBase implements Bundleable {
    private static final String MESSAGE_DATA_BUNDLE_KEY = "message_data";
    private static final String BITMAP_BUNDLE_KEY = "bitmap";
    private static final String IMAGE_EMBEDDING_BUNDLE_KEY = "image_embedding";
    private static final String IMAGE_FD_BUNDLE_KEY = "image_fd";
    private static final String AUDIO_BUNDLE_KEY = "audio";
    public static final Parcelable.Creator<LLMMessage> CREATOR = new LLMMessageParcelableCreator();

    /**
     * Pairs with writeToBundle: the message without its media from the sub-bundle's bytes, then the
     * media stored beside them.
     */
    public static final Bundleable$Reader READER = new Bundleable$Reader() {
        @Override
        public LLMMessage readFromBundle(Bundle bundle, String key) {
            Bundle messageBundle = bundle.getBundle(key);
            if (messageBundle == null) {
                return null;
            }
            messageBundle.setClassLoader(LLMMessage.class.getClassLoader());
            LLMMessage message = (LLMMessage) createFromBundle(messageBundle, MESSAGE_DATA_BUNDLE_KEY, CREATOR);
            return new LLMMessage(message.role, message.message,
                    messageBundle.getParcelable(BITMAP_BUNDLE_KEY, Bitmap.class), message.type,
                    messageBundle.getParcelable(IMAGE_EMBEDDING_BUNDLE_KEY, ParcelFileDescriptor.class),
                    message.writeImageEmbedding,
                    messageBundle.getParcelable(AUDIO_BUNDLE_KEY, LLMAudio.class), message.blob,
                    messageBundle.getParcelable(IMAGE_FD_BUNDLE_KEY, ParcelFileDescriptor.class),
                    message.functionCall, message.functionResponse, message.tools);
        }
    };
    private final int role;
    private final String message;
    private final Bitmap bitmap;
    private final int type;
    private final ParcelFileDescriptor imageEmbedding;
    private final boolean writeImageEmbedding;
    private final LLMAudio audio;
    private final LLMBlob blob;
    private final ParcelFileDescriptor imageFd;
    private final FunctionCall functionCall;
    private final FunctionResponse functionResponse;
    private final FunctionTools tools;

    public LLMMessage(int role, String message, Bitmap bitmap, int type, ParcelFileDescriptor imageEmbedding, boolean writeImageEmbedding, LLMAudio audio, LLMBlob blob, ParcelFileDescriptor imageFd, FunctionCall functionCall, FunctionResponse functionResponse, FunctionTools tools) {
        this.role = role;
        this.message = message;
        this.bitmap = bitmap;
        this.type = type;
        this.imageEmbedding = imageEmbedding;
        this.writeImageEmbedding = writeImageEmbedding;
        this.audio = audio;
        this.blob = blob;
        this.imageFd = imageFd;
        this.functionCall = functionCall;
        this.functionResponse = functionResponse;
        this.tools = tools;
    }

    public int getRole() {
        return this.role;
    }

    public String getMessage() {
        return this.message;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public int getType() {
        return this.type;
    }

    public ParcelFileDescriptor getImageEmbedding() {
        return this.imageEmbedding;
    }

    public boolean getWriteImageEmbedding() {
        return this.writeImageEmbedding;
    }

    public LLMAudio getAudio() {
        return this.audio;
    }

    public LLMBlob getBlob() {
        return this.blob;
    }

    public ParcelFileDescriptor getImageFd() {
        return this.imageFd;
    }

    public FunctionCall getFunctionCall() {
        return this.functionCall;
    }

    public FunctionResponse getFunctionResponse() {
        return this.functionResponse;
    }

    public FunctionTools getTools() {
        return this.tools;
    }

    /** writeImageEmbedding starts false; role and type must still be set. */
    public static LLMMessage.Builder builder() {
        return new AutoBuilder_LLMMessage_Builder().setWriteImageEmbedding(false);
    }

    /**
     * The bitmap, the descriptors and the audio are kept out of the marshalled bytes, which cannot
     * hold descriptors, and put beside them in a sub-bundle under key.
     */
    @Override
    public void writeToBundle(Bundle bundle, String key) {
        Bundle messageBundle = new Bundle();
        LLMMessage withoutMedia = new LLMMessage(this.role, this.message, null, this.type, null,
                this.writeImageEmbedding, null, this.blob, null, this.functionCall, this.functionResponse, this.tools);
        Bundleable.writeParcelableToBundle(withoutMedia, messageBundle, MESSAGE_DATA_BUNDLE_KEY);
        messageBundle.putParcelable(BITMAP_BUNDLE_KEY, this.bitmap);
        messageBundle.putParcelable(IMAGE_EMBEDDING_BUNDLE_KEY, this.imageEmbedding);
        messageBundle.putParcelable(IMAGE_FD_BUNDLE_KEY, this.imageFd);
        messageBundle.putParcelable(AUDIO_BUNDLE_KEY, this.audio);
        bundle.putBundle(key, messageBundle);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        LLMMessageParcelableCreator.writeToParcel(this, dest, flags);
    }

    /** Implemented by AutoBuilder_LLMMessage_Builder. */
    public abstract static class Builder {
        public abstract LLMMessage.Builder setRole(int role);

        public abstract LLMMessage.Builder setMessage(String message);

        public abstract LLMMessage.Builder setBitmap(Bitmap bitmap);

        public abstract LLMMessage.Builder setType(int type);

        public abstract LLMMessage.Builder setImageEmbedding(ParcelFileDescriptor imageEmbedding);

        public abstract LLMMessage.Builder setWriteImageEmbedding(boolean writeImageEmbedding);

        public abstract LLMMessage.Builder setAudio(LLMAudio audio);

        public abstract LLMMessage.Builder setBlob(LLMBlob blob);

        public abstract LLMMessage.Builder setImageFd(ParcelFileDescriptor imageFd);

        public abstract LLMMessage.Builder setFunctionCall(FunctionCall functionCall);

        public abstract LLMMessage.Builder setFunctionResponse(FunctionResponse functionResponse);

        public abstract LLMMessage.Builder setTools(FunctionTools tools);

        public abstract LLMMessage autoBuild();

        public LLMMessage build() {
            return autoBuild();
        }
    }
}
