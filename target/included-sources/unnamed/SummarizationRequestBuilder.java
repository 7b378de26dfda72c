package unnamed;

import com.google.common.collect.ImmutableList;

public final class SummarizationRequestBuilder {
    public ImmutableList messages;
    public int topK;
    public int targetReplyLengthMin;
    public int targetReplyLengthMax;
    public int bulletPointNum;
    public int rngSeed;
    public SummarizationArguments2 promptArguments;
    public DefaultValues userProperties;
    /**
     * Each of the low seven bits marks one required value as set. build needs all of them: 0x7F =
     * 127.
     */
    public byte initBits;

    public SummarizationRequestBuilder(byte[] unused) {
        this();
    }

    public SummarizationRequestBuilder() {
    }

    /** Sets the arguments the prompt is filled with, marking them set. */
    public final SummarizationRequestBuilder setPromptArguments(SummarizationArguments2 promptArguments) {
        this.promptArguments = promptArguments;
        this.initBits |= 0x40;
        return this;
    }

    public final SummarizationRequest2 build() {
        // The three object fields are tracked by null checks, not by bits.
        if (initBits == 127
                && messages != null
                && promptArguments != null
                && userProperties != null) {
            return new SummarizationRequest2(messages,
                    topK,
                    targetReplyLengthMin,
                    targetReplyLengthMax,
                    bulletPointNum,
                    rngSeed,
                    promptArguments,
                    userProperties);
        }

        // Otherwise every missing name goes into one message. For example, initBits 0x3F with null
        // messages gives "Missing required properties: messages overrideRequestKind".
        StringBuilder sb = new StringBuilder();

        if (this.messages == null) {
            sb.append(" messages");
        }

        // Bit 0x01 is reported as temperature and 0x40 as overrideRequestKind. Bits 0x02 to 0x20
        // follow the field order.
        if ((this.initBits & 1) == 0) {
            sb.append(" temperature");
        }

        if ((this.initBits & 2) == 0) {
            sb.append(" topK");
        }

        if ((this.initBits & 4) == 0) {
            sb.append(" targetReplyLengthMin");
        }

        if ((this.initBits & 8) == 0) {
            sb.append(" targetReplyLengthMax");
        }

        if ((this.initBits & 0x10) == 0) {
            sb.append(" bulletPointNum");
        }

        if ((this.initBits & 0x20) == 0) {
            sb.append(" rngSeed");
        }

        if (this.promptArguments == null) {
            sb.append(" promptArguments");
        }

        if ((this.initBits & 0x40) == 0) {
            sb.append(" overrideRequestKind");
        }

        if (this.userProperties == null) {
            sb.append(" userProperties");
        }

        throw new IllegalStateException("Missing required properties:" + sb);
    }
}
