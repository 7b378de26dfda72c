package unnamed;

public final class ThrottleHolder {

  /**
   * Built once when the class loads and shared by every caller.
   */
  public static final IndexedLambda THROTTLE;

  static {

    THROTTLE = new IndexedLambda(7);
  }
}
