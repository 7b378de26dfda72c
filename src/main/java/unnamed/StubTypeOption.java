package unnamed;

import io.grpc.CallOptions;

/** The call option that tells which kind of stub (StubType) makes a call. */
public final class StubTypeOption {
    public static final CallOptions.Key<StubType> a = CallOptions.Key.createWithDefault("internal-stub-type", null);

    private StubTypeOption() {
    }
}
