package unnamed;

/** The kind of a gRPC client stub, carried in its call options under StubTypeOption.a. */
public enum StubType {
    ASYNC
}
