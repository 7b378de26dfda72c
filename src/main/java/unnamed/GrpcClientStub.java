package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;

/** A gRPC client stub: the channel its calls go over and the options they carry. */
public final class GrpcClientStub {
    public final Channel channel;
    public final CallOptions callOptions;

    /** The last argument is never read. */
    public GrpcClientStub(Channel channel, CallOptions callOptions, Object unused) {
        this.channel = channel;
        this.callOptions = callOptions;
    }
}
