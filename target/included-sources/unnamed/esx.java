package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;

/** A gRPC client stub: the channel its calls go over and the options they carry. */
public final class esx {
    public final Channel channel;
    public final CallOptions callOptions;

    /** The last argument is never read. */
    public esx(Channel channel, CallOptions callOptions, Object unused) {
        this.channel = channel;
        this.callOptions = callOptions;
    }
}
