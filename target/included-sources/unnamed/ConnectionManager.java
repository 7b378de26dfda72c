package unnamed;

import java.util.Set;

/** Connects one client to its service through a broker, once sign-in has given it a response. */
public abstract class ConnectionManager {
    public final ConnectionKey connectionKey;
    public final ClientState clientState;
    public final ServiceBroker broker;
    public boolean connected;
    public SignInResponse response;
    public Set clientSet;

    protected ConnectionManager(ConnectionKey connectionKey, ClientState clientState, ServiceBroker broker) {
        this.connectionKey = connectionKey;
        this.clientState = clientState;
        this.broker = broker;
    }

    /** Connects directly, the broker being ready. */
    public abstract void connect();

    public abstract void fail(ConnectionResult result);
}
