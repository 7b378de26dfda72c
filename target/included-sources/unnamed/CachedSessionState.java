package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A cached session of a prefix request: the descriptor of the file that holds it.
 */
public final class CachedSessionState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CachedSessionState DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int presenceBits;
    public int fileDescriptor;

    static {
        CachedSessionState instance = new CachedSessionState();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CachedSessionState.class, instance);
    }

    private CachedSessionState() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1004\u0001",
                        new Object[] {"presenceBits", "fileDescriptor"});
            case 3:
                return new CachedSessionState();
            case 4:
                return new ProtoBuilder((float[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
