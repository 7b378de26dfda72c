package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One streamed chunk of an IronGiant result. Nothing reads or writes its fields.
 */
public final class IronGiantChunk extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IronGiantChunk DEFAULT_INSTANCE;

    static {
        IronGiantChunk instance = new IronGiantChunk();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(IronGiantChunk.class, instance);
    }

    private IronGiantChunk() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new IronGiantChunk();
            case 4:
                return new ProtoBuilder((float[]) null, (long[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
