package unnamed;

import io.grpc.Status;

/** Decides whether a calling UID may be served. */
public abstract class SecurityPolicy {
  protected SecurityPolicy() {}

  /**
   * Implementations map the given calling UID to an allow or deny result.
   */
  public abstract Status evaluate(int callingUid);
}
