package unnamed;

/** A security policy whose result is constant. */
final class ConstantSecurityPolicy extends SecurityPolicy {
  final ResultEvent result;

  @Override
  public ResultEvent evaluate(int callingUid) {
    // The calling UID is ignored, so every caller gets the same result.
    return result;
  }

  /** Instantiates a policy that always returns the given result. */
  public ConstantSecurityPolicy(ResultEvent result) {
    this.result = result;
  }
}
