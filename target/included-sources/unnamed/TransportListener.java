package unnamed;

/** Follows a server transport: ready (may refine the attributes), each new stream, terminated. */
public interface TransportListener {
    TransportAttributes onReady(TransportAttributes attributes);

    void onStreamCreated(InboundStream stream, String methodName, RequestHeaders headers);

    void onTerminated();
}
