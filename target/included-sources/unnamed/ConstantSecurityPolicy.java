package unnamed;

import io.grpc.Status;

/** A security policy whose result is constant. */
final class ConstantSecurityPolicy extends SecurityPolicy {
  final Status result;

  @Override
  public Status evaluate(int callingUid) {
    // The calling UID is ignored, so every caller gets the same result.
    return result;
  }

  /** Instantiates a policy that always returns the given result. */
  public ConstantSecurityPolicy(Status result) {
    this.result = result;
  }
}
