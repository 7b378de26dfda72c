package unnamed;

/** Runs when its future completes; id picks the work. */
public final class Callback implements Runnable {
  private final Object target;
  private final int id;
  private final Object argument;

  public Callback(Object target, int id, Object argument) {
    this.target = target;
    this.id = id;
    this.argument = argument;
  }

  @Override
  public void run() {
    throw new IllegalStateException("Unknown callback id " + id);
  }
}
