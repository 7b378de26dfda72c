package unnamed;

/**
 * The server side of one binder connection: the router of its transactions, its transport
 * attributes (with the caller's uid once the caller registered) and its indexed tasks.
 */
public class BinderSession {
    public static final String REMOTE_UID = "remote-uid";
    public final TransactionRouter router = new TransactionRouter();
    public final IndexedTasks indexedTasks = new IndexedTasks();
    public TransportAttributes attributes = TransportAttributes.EMPTY;
    private volatile int callerUid = -1;
    private volatile boolean shutdown;

    public static TransportAttributes withCallerUid(TransportAttributes attributes, int uid) {
        return attributes.with(REMOTE_UID, uid);
    }

    /** The uid of the caller that registered, -1 before that. */
    public final int getCallerUid() {
        return this.callerUid;
    }

    public void onCallerUid(int uid) {
        this.callerUid = uid;
    }

    /** Routes the transaction unless the session was shut down; false when nothing handled it. */
    public boolean handleTransaction(TransactionParcel transaction) {
        return !this.shutdown && this.router.route(transaction);
    }

    public void shutdown() {
        this.shutdown = true;
        this.router.target = null;
    }
}
