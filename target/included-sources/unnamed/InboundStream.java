package unnamed;

/** A stream a remote caller opened on a transport. */
public interface InboundStream {
}
