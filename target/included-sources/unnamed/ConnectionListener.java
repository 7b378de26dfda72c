package unnamed;

/** Told the outcome of a connection. */
public interface ConnectionListener {
    void onOutcome(ConnectionOutcome outcome);
}
