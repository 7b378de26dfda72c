package unnamed;

/** A sign-in request handed to a SignInReceiver. */
public interface SignInRequest {
}
