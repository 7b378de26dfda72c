package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

/**
 * The result of running the language detection on the message.
 */
public final class LanguageResult {
    /** The detected language. */
    public final String language;

    /** The time taken to execute the language detection. */
    public final Duration executionTime;

    /** The message used to execute language detection with. */
    public final String filteredMessage;

    public LanguageResult(String language, Duration executionTime, String filteredMessage) {
        this.language = language;
        this.executionTime = executionTime;
        this.filteredMessage = filteredMessage;
    }

    /**
     * Compares all three fields, executionTime included, so two runs on the same message that
     * differ only in timing are not equal.
     */
    @Override public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof LanguageResult && Intrinsics.areEqual(this.language, ((LanguageResult) obj).language) && Intrinsics.areEqual(this.executionTime, ((LanguageResult) obj).executionTime) && Intrinsics.areEqual(this.filteredMessage, ((LanguageResult) obj).filteredMessage);
        } else {
            return true;
        }
    }

    @Override public final int hashCode() {
        // Hashes the same three fields as equals, in the same order, so equal results hash alike.
        return ((this.language.hashCode() * 31) + this.executionTime.hashCode()) * 31 + this.filteredMessage.hashCode();
    }

    @Override public final String toString() {
        return "LanguageResult(language=" + this.language + ", executionTime=" + this.executionTime + ", filteredMessage=" + this.filteredMessage + ")";
    }
}
