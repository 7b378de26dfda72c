package unnamed;

/** The headers a remote caller sent with a stream. */
public interface RequestHeaders {
}
