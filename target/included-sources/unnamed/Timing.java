package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * When a file group was first seen.
 */
public final class Timing extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Timing DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int bits;
    public long timestampMillis;

    static {
        Timing instance = new Timing();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Timing.class, instance);
    }

    private Timing() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000",
                        new Object[] {"bits", "timestampMillis"});
            case 3:
                return new Timing();
            case 4:
                return new ProtoBuilder((int[]) null, (long[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
