package unnamed;

/** Holds a message builder until its message is built. */
public final class FutureWrapper {
    public final ProtoBuilder builder;

    public FutureWrapper(ProtoBuilder builder) {
        this.builder = builder;
    }
}
