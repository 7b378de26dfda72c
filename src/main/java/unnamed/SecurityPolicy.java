package unnamed;

/** Decides whether a calling UID may be served. */
public abstract class SecurityPolicy {
  protected SecurityPolicy() {}

  /**
   * Implementations map the given calling UID to an allow or deny result.
   */
  public abstract ResultEvent evaluate(int callingUid);
}
