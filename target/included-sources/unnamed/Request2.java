package unnamed;

import java.util.List;

/**
 * An LLM request as a client builds it: the text messages and the sampling settings LlmServiceCall
 * turns into an LLMRequest.
 */
public class Request2 {
    private final List messages;
    private final float temperature;
    private final int topK;
    private final float topP;
    private final List stopTokens;
    private final int numSamples;
    private final boolean applySafetyFilter;
    private final int rngSeed;
    private final UserProperties userProperties;
    private final FunctionTools2 functionTools;

    public Request2(List messages, float temperature, int topK, float topP, List stopTokens, int numSamples, boolean applySafetyFilter, int rngSeed, UserProperties userProperties, FunctionTools2 functionTools) {
        this.messages = messages;
        this.temperature = temperature;
        this.topK = topK;
        this.topP = topP;
        this.stopTokens = stopTokens;
        this.numSamples = numSamples;
        this.applySafetyFilter = applySafetyFilter;
        this.rngSeed = rngSeed;
        this.userProperties = userProperties;
        this.functionTools = functionTools;
    }

    /** The TextInput messages, in order. */
    public final List getMessages() {
        return this.messages;
    }

    public final float getTemperature() {
        return this.temperature;
    }

    public final int getTopK() {
        return this.topK;
    }

    public final float getTopP() {
        return this.topP;
    }

    public final List getStopTokens() {
        return this.stopTokens;
    }

    public final int getNumSamples() {
        return this.numSamples;
    }

    public final boolean getApplySafetyFilter() {
        return this.applySafetyFilter;
    }

    public final int getRngSeed() {
        return this.rngSeed;
    }

    public final UserProperties getUserProperties() {
        return this.userProperties;
    }

    public final FunctionTools2 getFunctionTools() {
        return this.functionTools;
    }
}
