package unnamed;

/**
 * Which people a reply-affinity request targets. As StatusCode: each constant is its proto number
 * plus 2, 1 stands for UNRECOGNIZED and toNumber gives the proto number.
 */
public final class ReplyTargetType {
  public static final int UNRECOGNIZED = 1;
  public static final int UNSPECIFIED = 2;
  public static final int SELECTED = 3;

  private ReplyTargetType() {}

  /** 0 throws NullPointerException and UNRECOGNIZED has no number. */
  public static int toNumber(int value) {
    if (value == 0) {
      throw null;
    }
    if (value == UNRECOGNIZED) {
      return EnumNumbers.unrecognized();
    }
    return value - 2;
  }
}
