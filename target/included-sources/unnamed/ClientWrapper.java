package unnamed;

/** Holds a client (DependencyProvider 5 and 10). */
public final class ClientWrapper {
  private final Object client;

  /** The second argument is always null. */
  public ClientWrapper(Object client, byte[] unused) {
    this.client = client;
  }

  public Object getClient() {
    return client;
  }
}
