package unnamed;

/** The system clock, one instance per process. */
public final class DefaultClock {
  private static final DefaultClock INSTANCE = new DefaultClock();

  private DefaultClock() {}

  public static DefaultClock getInstance() {
    return INSTANCE;
  }

  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
