package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TextAnalyzerResult {
    private final boolean containsOtp;
    private final boolean containsDate;
    private final boolean containsDateTime;
    private final List dateStrings;
    private final List dateTimeStrings;
    public final List dateTimeEpochMs;

    /**
     * Both short constructors give all flags false and eup.a_2 for all three lists; the byte array
     * argument is ignored.
     */
    public TextAnalyzerResult() {
        this(null);
    }

    public TextAnalyzerResult(byte[] unused) {
        this(false, false, false, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public TextAnalyzerResult(boolean containsOtp, boolean containsDate, boolean containsDateTime, List dateStrings, List dateTimeStrings, List dateTimeEpochMs) {
        this.containsOtp = containsOtp;
        this.containsDate = containsDate;
        this.containsDateTime = containsDateTime;
        this.dateStrings = dateStrings;
        this.dateTimeStrings = dateTimeStrings;
        this.dateTimeEpochMs = dateTimeEpochMs;
    }

    /**
     * Equal results match on all six fields, the same fields hashCode uses.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextAnalyzerResult)) {
            return false;
        }
        TextAnalyzerResult TextAnalyzerResult = (TextAnalyzerResult) other;
        if (this.containsOtp != TextAnalyzerResult.containsOtp || this.containsDate != TextAnalyzerResult.containsDate || this.containsDateTime != TextAnalyzerResult.containsDateTime || !Intrinsics.areEqual(this.dateStrings, TextAnalyzerResult.dateStrings) || !Intrinsics.areEqual(this.dateTimeStrings, TextAnalyzerResult.dateTimeStrings) || !Intrinsics.areEqual(this.dateTimeEpochMs, TextAnalyzerResult.dateTimeEpochMs)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // 1231 and 1237 are Boolean.hashCode of true and false, so the hash matches the usual
        // field-by-field form.
        int i = this.containsOtp ? 1231 : 1237;
        boolean z = this.containsDate;
        int i2 = 1237;
        if (z) {
            i2 = 1231;
        }
        boolean z2 = this.containsDateTime;
        // All three lists are dereferenced here, so none may be null once the result is hashed.
        return (((((((((i * 31) + i2) * 31) + (z2 ? 1231 : 1237)) * 31) + this.dateStrings.hashCode()) * 31) + this.dateTimeStrings.hashCode()) * 31) + this.dateTimeEpochMs.hashCode();
    }

    public String toString() {
        return "TextAnalyzerResult(containsOtp=" + this.containsOtp + ", containsDate=" + this.containsDate + ", containsDateTime=" + this.containsDateTime + ", dateStrings=" + this.dateStrings + ", dateTimeStrings=" + this.dateTimeStrings + ", dateTimeEpochMs=" + this.dateTimeEpochMs + ")";
    }
}
