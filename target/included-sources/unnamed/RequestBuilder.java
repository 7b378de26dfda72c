package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Builds the text generation request of the text analyzer (a Request2). The caller sets the
 * values directly and marks the primitive ones it set in setFlags; setTemperature marks its own.
 */
public final class RequestBuilder {
    public ImmutableList messages;
    public float temperature;
    public int topK;
    public float topP;
    public ImmutableList stopTokensList;
    public int numSamples;
    public boolean shouldApplySafetyFilter;
    public int rngSeed;
    public UserProperties userProperties;
    public FunctionTools2 tools;
    /** One bit per primitive value set: 1 temperature, 2 topK, 4 topP, ... 0x1000 enableThinking. */
    public short setFlags;

    public RequestBuilder(byte[] unused) {
    }

    public RequestBuilder setTemperature(float temperature) {
        this.temperature = temperature;
        this.setFlags = (short) (this.setFlags | 1);
        return this;
    }
}
