package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A list of strings, the value of a string-list flag.
 */
public final class StringListProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringListProto DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public ProtobufList values = emptyProtobufList();

    static {
        StringListProto instance = new StringListProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StringListProto.class, instance);
    }

    private StringListProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a",
                        new Object[] {"values"});
            case 3:
                return new StringListProto();
            case 4:
                return new ProtoBuilder((float[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
