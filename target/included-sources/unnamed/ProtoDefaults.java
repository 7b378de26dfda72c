package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The message the char[] builder overload starts from. Nothing reads or writes its fields.
 */
public final class ProtoDefaults extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoDefaults DEFAULT_INSTANCE;

    static {
        ProtoDefaults instance = new ProtoDefaults();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoDefaults.class, instance);
    }

    private ProtoDefaults() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new ProtoDefaults();
            case 4:
                return new ProtoBuilder((char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
