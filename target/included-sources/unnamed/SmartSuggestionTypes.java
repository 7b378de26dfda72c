package unnamed;

/** The classifiers whose result for a notification is reported through ActionProvider.publish. */
public final class SmartSuggestionTypes {
    /** The OTP check of the smart suggestions. */
    public static final int SMART_SUGGESTIONS = 1;

    private SmartSuggestionTypes() {
    }
}
