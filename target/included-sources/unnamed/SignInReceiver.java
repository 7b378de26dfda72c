package unnamed;

/** Handles sign-in requests. */
public interface SignInReceiver {
    void handle(SignInRequest request);
}
