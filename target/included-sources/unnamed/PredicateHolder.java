package unnamed;

public final class PredicateHolder {

  /**
   * Built once when the class loads and shared by every caller.
   */
  public static final IndexedLambda PREDICATE;

  static {

    PREDICATE = new IndexedLambda(6);
  }
}
