package unnamed;

/** The user properties an LLM request carries, as the AICore UserProperties they are sent as. */
public final class UserProperties {
    public static final UserProperties DEFAULT = new UserProperties(com.google.android.apps.aicore.aidl.UserProperties.DEFAULT);
    private final com.google.android.apps.aicore.aidl.UserProperties value;

    public UserProperties(com.google.android.apps.aicore.aidl.UserProperties value) {
        this.value = value;
    }

    public final com.google.android.apps.aicore.aidl.UserProperties getValue() {
        return this.value;
    }
}
