package unnamed;

/** Told of the events of a server transport; onShutdown when the server shuts down. */
public interface ServerEventListener {
    void onShutdown();
}
