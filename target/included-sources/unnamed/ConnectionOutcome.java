package unnamed;

/** The outcome of a connection, handed to a ConnectionListener. */
public interface ConnectionOutcome {
}
