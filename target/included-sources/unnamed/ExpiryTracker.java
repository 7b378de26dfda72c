package unnamed;

/** Handed to a server builder by the endpoint; the server keeps it and reads nothing from it. */
public final class ExpiryTracker {
}
