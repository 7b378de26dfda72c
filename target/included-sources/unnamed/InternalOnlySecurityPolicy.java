package unnamed;

import io.grpc.Status;

/** A security policy that only admits callers running under this process's UID. */
public final class InternalOnlySecurityPolicy extends SecurityPolicy {
  @Override
  public Status evaluate(int callingUid) {
    // Only this process's own UID passes; any other UID is denied whatever its package.
    if (callingUid == SecurityPolicies.ownUid) {
      return Status.OK;
    } else {
      return Status.PERMISSION_DENIED.withDescription(
          "Rejected by (internal-only) security policy");
    }
  }

  /** Instantiates a new internal-only security policy. */
  public InternalOnlySecurityPolicy() {}
}
