package unnamed;

/**
 * A Runnable whose work is chosen by an id, for the callers that queue a small task without a
 * class of its own.
 */
public final class SwitchingRunnable implements Runnable {
  private final Object target;
  private final int id;
  private final Object argument;

  public SwitchingRunnable(Object target, int id, Object argument) {
    this.target = target;
    this.id = id;
    this.argument = argument;
  }

  @Override
  public void run() {
    switch (id) {
      case 14:
        // Queued by NasApplication.onCreate once both thread types are registered.
        ((ExecutorRegistry) target).createAll();
        break;
      default:
        throw new IllegalStateException("Unknown task id " + id);
    }
  }
}
