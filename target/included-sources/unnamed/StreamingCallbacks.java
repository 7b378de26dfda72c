package unnamed;

/**
 * Streaming helpers shared by the requests.
 */
public final class StreamingCallbacks {
    private StreamingCallbacks() {}

    /** A request streams when it holds a streaming callback. */
    public static boolean hasStreamingCallback(StreamingCallbackHolder holder) {
        return holder.getStreamingCallback() != null;
    }
}
