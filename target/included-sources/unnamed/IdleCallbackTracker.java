package unnamed;

/** A {@link ServerEventListener} wrapping a delegate and holding a callback for when it is idle. */
final class IdleCallbackTracker implements ServerEventListener {
  /** Pending count; decremented whenever a wrapped transport listener terminates. */
  public int pending = 0;

  /**
   * Arming state of the tracker.
   *
   * <p>The idle callback is only returned once the armed flag has been set.
   */
  public boolean armed = false;

  public final ServerEventListener delegate;

  private final Runnable onIdle;

  @Override
  public void onShutdown() {
    // Calling this throws NullPointerException.
    throw null;
  }

  public IdleCallbackTracker(ServerEventListener delegate, Runnable onIdle) {
    this.delegate = delegate;
    this.onIdle = onIdle;
  }

  /** Returns the idle callback when armed and nothing is pending, otherwise null. */
  public Runnable takeIdleCallback() {
    // Callers hold the tracker's lock. Nothing is cleared, so while armed and idle every call
    // returns the callback again.
    return armed && pending == 0 ? onIdle : null;
  }
}
