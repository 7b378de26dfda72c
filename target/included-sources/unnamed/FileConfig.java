package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The download configuration of a file group: its flavor and time limit.
 */
public final class FileConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FileConfig DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int bits;
    public long ttlSeconds;
    public int flavor;

    static {
        FileConfig instance = new FileConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FileConfig.class, instance);
    }

    private FileConfig() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u100c\u0001",
                        new Object[] {"bits", "ttlSeconds", "flavor"});
            case 3:
                return new FileConfig();
            case 4:
                return new ProtoBuilder((int[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
