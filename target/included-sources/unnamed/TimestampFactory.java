package unnamed;

import com.google.protobuf.Timestamp;

/** Builds Timestamp messages. */
public final class TimestampFactory {

    private TimestampFactory() {
    }

    public static Timestamp of(long seconds, int nanos) {
        return Timestamp.newBuilder().setSeconds(seconds).setNanos(nanos).build();
    }
}
