package com.google.android.apps.aicore.aidl;

import java.util.List;

import com.google.common.collect.ImmutableList;

/**
 * Primitive properties are tracked as bits in setFlags: temperature 1, topK 2,
 * targetReplyLengthMax 4, numSamples 8, preferredImageWidth 16, preferredImageHeight 32,
 * tokenOffset 64, numSoftTokens 128, safetyClassificationMode 256. Their sum, 511, needs nine
 * bits, so the field is a short rather than a byte. The required references (messages,
 * cortanaStateFileDescriptorsToRead, cortanaType) are tracked by being non-null instead.
 */
class AutoBuilder_CortanaRequest_Builder extends CortanaRequest$Builder {
    private String appendedResult;
    private ICortanaStateCallback cortanaStateCallback;
    private ImmutableList cortanaStateFileDescriptorsToRead;
    private String cortanaType;
    private ImmutableList messages;
    private int numSamples;
    private int numSoftTokens;
    private int preferredImageHeight;
    private int preferredImageWidth;
    private int safetyClassificationMode;
    private short setFlags;
    private ICortanaStreamingCallback streamingCallback;
    private String systemPrompt;
    private int targetReplyLengthMax;
    private float temperature;
    private String textToMemory;
    private int tokenOffset;
    private int topK;

    public AutoBuilder_CortanaRequest_Builder() {
    }

    AutoBuilder_CortanaRequest_Builder(CortanaRequest source) {
        this.messages = source.getMessages();
        this.temperature = source.getTemperature();
        this.topK = source.getTopK();
        this.targetReplyLengthMax = source.getTargetReplyLengthMax();
        this.streamingCallback = source.getStreamingCallback();
        this.numSamples = source.getNumSamples();
        this.cortanaStateCallback = source.getCortanaStateCallback();
        this.cortanaStateFileDescriptorsToRead = source.getCortanaStateFileDescriptorsToRead();
        this.preferredImageWidth = source.getPreferredImageWidth();
        this.preferredImageHeight = source.getPreferredImageHeight();
        this.appendedResult = source.getAppendedResult();
        this.cortanaType = source.getCortanaType();
        this.systemPrompt = source.getSystemPrompt();
        this.textToMemory = source.getTextToMemory();
        this.tokenOffset = source.getTokenOffset();
        this.numSoftTokens = source.getNumSoftTokens();
        this.safetyClassificationMode = source.getSafetyClassificationMode();
        // A copied request already holds every flagged property, so all nine bits are set at once.
        this.setFlags = (short) 511;
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest build() {
        // Succeeds only when all nine bits and all three required references are present. The
        // callbacks, appendedResult, systemPrompt and textToMemory are optional and may be null.
        if (this.setFlags == 511) {
            if (this.messages != null) {
                if (this.cortanaStateFileDescriptorsToRead != null) {
                    if (this.cortanaType != null) {
                        return new CortanaRequest(this.messages, this.temperature, this.topK, this.targetReplyLengthMax, this.streamingCallback, this.numSamples, this.cortanaStateCallback, this.cortanaStateFileDescriptorsToRead, this.preferredImageWidth, this.preferredImageHeight, this.appendedResult, this.cortanaType, this.systemPrompt, this.textToMemory, this.tokenOffset, this.numSoftTokens, this.safetyClassificationMode);
                    }
                }
            }
        }
        // Names every missing property, not just the first. For example, setFlags 510 with all
        // references present reports only " temperature".
        StringBuilder sb = new StringBuilder();
        if (this.messages == null) {
            sb.append(" messages");
        }
        if ((this.setFlags & 1) == 0) {
            sb.append(" temperature");
        }
        if ((this.setFlags & 2) == 0) {
            sb.append(" topK");
        }
        if ((this.setFlags & 4) == 0) {
            sb.append(" targetReplyLengthMax");
        }
        if ((this.setFlags & 8) == 0) {
            sb.append(" numSamples");
        }
        if (this.cortanaStateFileDescriptorsToRead == null) {
            sb.append(" cortanaStateFileDescriptorsToRead");
        }
        if ((this.setFlags & 16) == 0) {
            sb.append(" preferredImageWidth");
        }
        if ((this.setFlags & 32) == 0) {
            sb.append(" preferredImageHeight");
        }
        if (this.cortanaType == null) {
            sb.append(" cortanaType");
        }
        if ((this.setFlags & 64) == 0) {
            sb.append(" tokenOffset");
        }
        if ((this.setFlags & 128) == 0) {
            sb.append(" numSoftTokens");
        }
        if ((this.setFlags & 256) == 0) {
            sb.append(" safetyClassificationMode");
        }
        String valueOf = String.valueOf(sb);
        throw new IllegalStateException("Missing required properties:".concat(valueOf));
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest$Builder setAppendedResult(String value) {
        this.appendedResult = value;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest$Builder setCortanaStateCallback(ICortanaStateCallback value) {
        this.cortanaStateCallback = value;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest$Builder setCortanaStateFileDescriptorsToRead(ImmutableList value) {
        // Null is rejected at the call rather than surfacing later as a missing property in
        // build().
        if (value == null) {
            throw new NullPointerException("Null cortanaStateFileDescriptorsToRead");
        }
        this.cortanaStateFileDescriptorsToRead = value;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest$Builder setCortanaType(String value) {
        // Rejected at the call, so build() only reports cortanaType when the setter was never
        // called.
        if (value == null) {
            throw new NullPointerException("Null cortanaType");
        }
        this.cortanaType = value;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest$Builder setMessages(List list) {
        // The given list is stored by way of FrozenList.of, so the field keeps the FrozenList type
        // that build() and the constructor take.
        this.messages = ImmutableList.copyOf(list);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest$Builder setNumSamples(int value) {
        this.numSamples = value;
        this.setFlags = (short) (this.setFlags | 8);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest$Builder setNumSoftTokens(int value) {
        this.numSoftTokens = value;
        this.setFlags = (short) (this.setFlags | 128);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest$Builder setPreferredImageHeight(int value) {
        this.preferredImageHeight = value;
        this.setFlags = (short) (this.setFlags | 32);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest$Builder setPreferredImageWidth(int value) {
        this.preferredImageWidth = value;
        this.setFlags = (short) (this.setFlags | 16);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest$Builder setSafetyClassificationMode(int value) {
        this.safetyClassificationMode = value;
        this.setFlags = (short) (this.setFlags | 256);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest$Builder setStreamingCallback(ICortanaStreamingCallback value) {
        this.streamingCallback = value;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest$Builder setSystemPrompt(String value) {
        this.systemPrompt = value;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest$Builder setTargetReplyLengthMax(int value) {
        this.targetReplyLengthMax = value;
        this.setFlags = (short) (this.setFlags | 4);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest$Builder setTemperature(float value) {
        this.temperature = value;
        // Setting any value, 0.0 included, marks the property as given. Without the bit an unset
        // float could not be told apart from zero.
        this.setFlags = (short) (this.setFlags | 1);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest$Builder setTextToMemory(String value) {
        this.textToMemory = value;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest$Builder setTokenOffset(int value) {
        this.tokenOffset = value;
        this.setFlags = (short) (this.setFlags | 64);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.CortanaRequest$Builder
    public CortanaRequest$Builder setTopK(int value) {
        this.topK = value;
        this.setFlags = (short) (this.setFlags | 2);
        return this;
    }
}
