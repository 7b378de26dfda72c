package unnamed;

/** Gets a connected service for a ConnectionManager. */
public interface ServiceBroker {
    boolean isReady();

    /** The request a connection is made with. */
    Object createRequest();

    void connect(Object accountAccessor, Object request);

    void reportError(String message);
}
