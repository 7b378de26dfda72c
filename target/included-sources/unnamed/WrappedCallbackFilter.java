package unnamed;

/**
 * Forwards transport events to a delegate; on termination it also lowers the owner's pending
 * count.
 */
final class WrappedCallbackFilter implements TransportListener {
  public WrappedCallbackFilter(IdleCallbackTracker owner, TransportListener delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public TransportAttributes onReady(TransportAttributes attributes) {
    return delegate.onReady(attributes);
  }

  @Override
  public void onStreamCreated(InboundStream stream, String string, RequestHeaders headers) {
    delegate.onStreamCreated(stream, string, headers);
  }

  @Override
  public void onTerminated() {
    // The delegate is told first, then the count drops under the tracker's lock. The idle callback
    // runs only after the lock is released.
    delegate.onTerminated();
    final IdleCallbackTracker tracker = owner;
    Runnable callback;
    synchronized (tracker) {
      tracker.pending--;
      callback = tracker.takeIdleCallback();
    }
    // The idle callback runs outside the lock.
    if (callback != null) {
      callback.run();
    }
  }

  private final TransportListener delegate;
  final IdleCallbackTracker owner;
}
