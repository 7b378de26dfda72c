package unnamed;

/** Options of a binder server (built by ServerOptionsBuilder). */
public final class ServerOptions {
  public final boolean enabled;

  ServerOptions(boolean enabled) {
    this.enabled = enabled;
  }
}
