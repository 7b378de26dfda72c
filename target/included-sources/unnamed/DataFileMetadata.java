package unnamed;

/** The smart suggestions settings SmartSuggestionsProcessor reads: enableTextGrammar turns the OTP check on. */
public final class DataFileMetadata {
    public final boolean enableTextGrammar;

    public DataFileMetadata(boolean enableTextGrammar) {
        this.enableTextGrammar = enableTextGrammar;
    }

    @Override
    public String toString() {
        return "DataFileMetadata(enableTextGrammar=" + enableTextGrammar + ")";
    }
}
