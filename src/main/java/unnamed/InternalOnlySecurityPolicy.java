package unnamed;

/** A security policy that only admits callers running under this process's UID. */
public final class InternalOnlySecurityPolicy extends SecurityPolicy {
  @Override
  public ResultEvent evaluate(int callingUid) {
    // Only this process's own UID passes; any other UID is denied whatever its package.
    if (callingUid == SecurityPolicies.ownUid) {
      return ResultEvent.ALLOWED;
    } else {
      return ResultEvent.DENIED.withDescription(
          "Rejected by (internal-only) security policy");
    }
  }

  /** Instantiates a new internal-only security policy. */
  public InternalOnlySecurityPolicy() {}
}
