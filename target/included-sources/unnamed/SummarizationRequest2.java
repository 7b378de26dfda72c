package unnamed;

import java.util.HashMap;
import java.util.List;
import com.google.common.collect.ImmutableList;

/**
 * Immutable summarization request. The full constructor does no null checks; build() is what
 * verifies that every value was set.
 */
public final class SummarizationRequest2 {
    private ImmutableList messages;
    private int topK;
    private int targetReplyLengthMin;
    private int targetReplyLengthMax;
    private int bulletPointNum;
    private int rngSeed;
    private SummarizationArguments2 promptArguments;
    private DefaultValues userProperties;

    public SummarizationRequest2() {
    }

    public SummarizationRequest2(
            ImmutableList messages,
            int topK,
            int targetReplyLengthMin,
            int targetReplyLengthMax,
            int bulletPointNum,
            int rngSeed,
            SummarizationArguments2 promptArguments,
            DefaultValues userProperties) {
        this();
        this.messages = messages;
        this.topK = topK;
        this.targetReplyLengthMin = targetReplyLengthMin;
        this.targetReplyLengthMax = targetReplyLengthMax;
        this.bulletPointNum = bulletPointNum;
        this.rngSeed = rngSeed;
        this.promptArguments = promptArguments;
        this.userProperties = userProperties;
    }

    /**
     * Returns a builder already filled with defaults, so build() succeeds as long as messages
     * converts to a non-null value. Defaults: topK 3, reply length 3 to 256, 3 bullet points, seed
     * 123, empty prompt arguments.
     */
    public static SummarizationRequestBuilder create(List _messages) {
        SummarizationRequestBuilder builder = new SummarizationRequestBuilder();

        builder.messages = ImmutableList.copyOf(_messages);

        // The builder is new, so this is 0 and the next steps yield 0x3F.
        byte initBits = builder.initBits;

        builder.topK = 3;
        builder.targetReplyLengthMin = 3;
        builder.targetReplyLengthMax = 256;
        builder.bulletPointNum = 3;
        builder.rngSeed = 123;
        // 0x3F sets bits 0x01 through 0x20 for the six numeric values. The 0x40 set after
        // promptArguments brings the total to the 127 that build() requires.
        builder.initBits = (byte) (initBits | 0x3F);
        builder.promptArguments = SummarizationArguments2.create(new HashMap<>());
        builder.initBits |= 0x40;
        builder.userProperties = DefaultValues.INSTANCE;

        return builder;
    }

    public final ImmutableList getMessages() {
        return messages;
    }

    public final int getTopK() {
        return topK;
    }

    public final int getTargetReplyLengthMin() {
        return targetReplyLengthMin;
    }

    public final int getTargetReplyLengthMax() {
        return targetReplyLengthMax;
    }

    public final int getBulletPointNum() {
        return bulletPointNum;
    }

    public final int getRngSeed() {
        return rngSeed;
    }

    public final SummarizationArguments2 getPromptArguments() {
        return promptArguments;
    }

    public final DefaultValues getUserProperties() {
        return userProperties;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SummarizationRequest2) {
            SummarizationRequest2 that = (SummarizationRequest2) other;
            return java.util.Objects.equals(messages, that.getMessages())
                    && topK == that.getTopK()
                    && targetReplyLengthMin == that.getTargetReplyLengthMin()
                    && targetReplyLengthMax == that.getTargetReplyLengthMax()
                    && bulletPointNum == that.getBulletPointNum()
                    && rngSeed == that.getRngSeed()
                    && promptArguments.equals(that.getPromptArguments())
                    && userProperties.equals(that.getUserProperties());
        } else {
            return false;
        }
    }

    /**
     * userProperties is compared in equals but not hashed. Equal requests still hash alike, so the
     * equals/hashCode contract holds.
     */
    public final int hashCode() {
        int h_0 = messages.hashCode() ^ 0xF4243;
        h_0 *= 583896283;
        h_0 ^= topK;
        h_0 *= 1000003;
        h_0 ^= targetReplyLengthMin;
        h_0 *= 1000003;
        h_0 ^= targetReplyLengthMax;
        h_0 *= 583896283;
        h_0 ^= bulletPointNum;
        h_0 *= 1000003;
        h_0 ^= rngSeed;
        h_0 *= 1000003;

        return ((h_0 ^ promptArguments.hashCode()) * -721379959) ^ 0xF4696;
    }

    public final String toString() {
        DefaultValues f = userProperties;
        SummarizationArguments2 g = promptArguments;
        // batchMessages, temperature, the two callbacks and overrideRequestKind are not fields of
        // this class; they are printed as fixed text.
        String llmOverrideParams = "0";
        String bm = "null";
        String rt = "null";
        return "SummarizationRequest{" +
                "messages=" + messages +
                ", batchMessages=" + bm +
                ", temperature=0.0" +
                ", topK=" + topK +
                ", targetReplyLengthMin=" + targetReplyLengthMin +
                ", targetReplyLengthMax=" + targetReplyLengthMax +
                ", streamingCallback=" + rt +
                ", taskStateChangeCallback=" + "null" +
                ", bulletPointNum=" + bulletPointNum +
                ", rngSeed=" + rngSeed +
                ", promptArguments=" + g +
                ", overrideRequestKind=" + llmOverrideParams +
                ", userProperties=" + f +
                '}';
    }
}
