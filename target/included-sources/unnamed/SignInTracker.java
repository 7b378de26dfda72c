package unnamed;

/** Follows one sign-in until it finishes. */
public interface SignInTracker {
    void finish();
}
