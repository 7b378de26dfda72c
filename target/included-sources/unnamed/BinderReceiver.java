package unnamed;

/** Receives the binder of a server when the server is built; the bound service returns it. */
public final class BinderReceiver {
  public volatile Object binder;
}
