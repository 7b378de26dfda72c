package unnamed;

/** Holds a shared {@link DateTimeExtensionHandler} instance. */
public final class Constants2 {
  /**
   * One instance shared by every user of this constant.
   */
  public static final DateTimeExtensionHandler DEFAULT_EXECUTOR =
      new DateTimeExtensionHandler(11);
}
