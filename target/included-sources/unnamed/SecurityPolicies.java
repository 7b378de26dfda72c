package unnamed;

import android.os.Process;
import io.grpc.Status;

/** Creators of different security policies. */
public final class SecurityPolicies {
  /**
   * The returned policy denies every caller with an invalid-policy description.
   */
  public static SecurityPolicy createInvalidPolicy(String policy) {
    Status result = Status.PERMISSION_DENIED.withDescription("Invalid security policy");
    return new ConstantSecurityPolicy(result);
  }

  /**
   * Read once when the class loads; the internal-only policy compares callers against it.
   */
  public static final int ownUid = Process.myUid();
}
