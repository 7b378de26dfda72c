package unnamed;

/**
 * Adapts a Host to the Listener interface; onEvent does nothing.
 */
final class ListenerAdapter implements Listener {
  final Host delegate;

  public ListenerAdapter(Host host) {
    this.delegate = host;
  }

  @Override
  public final void onEvent() {

  }
}
