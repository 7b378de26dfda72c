package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

/**
 * Builds an LLMMessage. role, type and writeImageEmbedding are primitives, so a null check cannot
 * show whether they were set. Each one gets a bit in setFlags and must be set before autoBuild.
 * Every object field is optional and may stay null.
 */
class AutoBuilder_LLMMessage_Builder extends LLMMessage.Builder {
    private int role;
    private String message;
    private Bitmap bitmap;
    private int type;
    private ParcelFileDescriptor imageEmbedding;
    private boolean writeImageEmbedding;
    private LLMAudio audio;
    private LLMBlob blob;
    private ParcelFileDescriptor imageFd;
    private FunctionCall functionCall;
    private FunctionResponse functionResponse;
    private FunctionTools tools;
    // Bit 1: role, bit 2: type, bit 4: writeImageEmbedding
    private byte setFlags;

    public AutoBuilder_LLMMessage_Builder() {
    }

    AutoBuilder_LLMMessage_Builder(LLMMessage source) {
        this.role = source.getRole();
        this.message = source.getMessage();
        this.bitmap = source.getBitmap();
        this.type = source.getType();
        this.imageEmbedding = source.getImageEmbedding();
        this.writeImageEmbedding = source.getWriteImageEmbedding();
        this.audio = source.getAudio();
        this.blob = source.getBlob();
        this.imageFd = source.getImageFd();
        this.functionCall = source.getFunctionCall();
        this.functionResponse = source.getFunctionResponse();
        this.tools = source.getTools();
        // A copy starts with all three required bits set (1|2|4 = 7), so autoBuild succeeds on it
        // without calling any setter again.
        this.setFlags = (byte) 7;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMMessage.Builder
    public LLMMessage.Builder setRole(int role) {
        this.role = role;
        // Setting role again leaves the bit set and the last value wins. The same holds for type
        // and writeImageEmbedding.
        this.setFlags = (byte) (this.setFlags | 1);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMMessage.Builder
    public LLMMessage.Builder setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMMessage.Builder
    public LLMMessage.Builder setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMMessage.Builder
    public LLMMessage.Builder setType(int type) {
        this.type = type;
        this.setFlags = (byte) (this.setFlags | 2);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMMessage.Builder
    public LLMMessage.Builder setImageEmbedding(ParcelFileDescriptor imageEmbedding) {
        this.imageEmbedding = imageEmbedding;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMMessage.Builder
    public LLMMessage.Builder setWriteImageEmbedding(boolean writeImageEmbedding) {
        this.writeImageEmbedding = writeImageEmbedding;
        this.setFlags = (byte) (this.setFlags | 4);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMMessage.Builder
    public LLMMessage.Builder setAudio(LLMAudio audio) {
        this.audio = audio;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMMessage.Builder
    public LLMMessage.Builder setBlob(LLMBlob blob) {
        this.blob = blob;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMMessage.Builder
    public LLMMessage.Builder setImageFd(ParcelFileDescriptor imageFd) {
        this.imageFd = imageFd;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMMessage.Builder
    public LLMMessage.Builder setFunctionCall(FunctionCall functionCall) {
        this.functionCall = functionCall;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMMessage.Builder
    public LLMMessage.Builder setFunctionResponse(FunctionResponse functionResponse) {
        this.functionResponse = functionResponse;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMMessage.Builder
    public LLMMessage.Builder setTools(FunctionTools tools) {
        this.tools = tools;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.LLMMessage.Builder
    public LLMMessage autoBuild() {
        // Only 7 means all three were set. For example, setFlags 5 (role and writeImageEmbedding
        // set) throws "Missing required properties: type".
        if (this.setFlags != 7) {
            StringBuilder missing = new StringBuilder();
            if ((this.setFlags & 1) == 0) {
                missing.append(" role");
            }
            if ((this.setFlags & 2) == 0) {
                missing.append(" type");
            }
            if ((this.setFlags & 4) == 0) {
                missing.append(" writeImageEmbedding");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Object fields go through unchecked, so any of them can be null in the built message.
        return new LLMMessage(this.role, this.message, this.bitmap, this.type, this.imageEmbedding, this.writeImageEmbedding, this.audio, this.blob, this.imageFd, this.functionCall, this.functionResponse, this.tools);
    }
}
