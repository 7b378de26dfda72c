package unnamed;

import java.util.Set;

/** What a sign-in reports to: the connection it is for, the client set and its tracker. */
public final class SignInCallback {
    public final ConnectionManager connectionManager;
    public final Set clientSet;
    public final SignInTracker tracker;

    public SignInCallback(ConnectionManager connectionManager, Set clientSet, SignInTracker tracker) {
        this.connectionManager = connectionManager;
        this.clientSet = clientSet;
        this.tracker = tracker;
    }
}
