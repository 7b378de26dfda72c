package unnamed;

/** Builds the binder server of an endpoint: its settings are in a, D() builds it. */
public final class BinderServerBuilder {
  public final ServerBase a = new ServerBase();
  private final ServerContext context;
  private final BinderReceiver receiver;

  public BinderServerBuilder(ServerContext context, BinderReceiver receiver) {
    this.context = context;
    this.receiver = receiver;
  }

  /** The settings being built. */
  public Object C() {
    return a;
  }

  /** Builds the server; its binder is handed to the receiver at once, calls are answered once it starts. */
  public BinderServer D() {
    java.util.Map policies =
        a.serverPolicy == null ? java.util.Collections.emptyMap() : (java.util.Map) a.serverPolicy.target;
    BinderTransportServer transport = new BinderTransportServer(context, policies);
    receiver.binder = transport.binder;
    return new BinderServer(transport, a.executorFactory, a.serviceLookup);
  }
}
