package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * One reply of an LLM inference: its text, score and stop reason, where it came from, and the
 * function calls it asks for.
 */
public final class Candidate {
    private final String text;
    private final float score;
    private final int stopReason;
    private final CitationInfo citationInfo;
    private final ImmutableList functionCalls;

    private Candidate(String text, float score, int stopReason, CitationInfo citationInfo, ImmutableList functionCalls) {
        this.text = text;
        this.score = score;
        this.stopReason = stopReason;
        this.citationInfo = citationInfo;
        this.functionCalls = functionCalls;
    }

    /** A null text is an empty reply. */
    public static Candidate create(String text, float score, int stopReason, CitationInfo citationInfo, List functionCalls) {
        return new Candidate(text == null ? "" : text, score, stopReason, citationInfo, ImmutableList.copyOf(functionCalls));
    }

    public final String getText() {
        return this.text;
    }

    public final String text() {
        return this.text;
    }

    public final float getScore() {
        return this.score;
    }

    public final int getStopReason() {
        return this.stopReason;
    }

    public final CitationInfo getCitationInfo() {
        return this.citationInfo;
    }

    public final ImmutableList getFunctionCalls() {
        return this.functionCalls;
    }

    @Override
    public final String toString() {
        return "Candidate{text=" + this.text + ", score=" + this.score + ", stopReason=" + this.stopReason + ", citationInfo=" + this.citationInfo + ", functionCalls=" + this.functionCalls + "}";
    }
}
