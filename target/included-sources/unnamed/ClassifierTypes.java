package unnamed;

/** Classifiers whose result for a notification is reported through ActionProvider (see SmartSuggestionTypes). */
public final class ClassifierTypes {
    /** Message Armour, which looks for harmful messages. */
    public static final int MESSAGE_ARMOUR = 2;

    private ClassifierTypes() {
    }
}
