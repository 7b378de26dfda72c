package unnamed;

/** Builds the ServerOptions of a binder server. */
public final class ServerOptionsBuilder {
  private boolean enabled;

  public ServerOptionsBuilder enable() {
    enabled = true;
    return this;
  }

  public ServerOptions build() {
    return new ServerOptions(enabled);
  }
}
