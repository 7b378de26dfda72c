package unnamed;

/** Names one client connection among those of a ClientState. */
public final class ConnectionKey {
    public final String name;

    public ConnectionKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
