package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Member 1 (the headers) of the ResponseEnvelope oneof. Nothing reads or writes its
 * fields.
 */
public final class ResponseHeaders extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ResponseHeaders DEFAULT_INSTANCE;

    static {
        ResponseHeaders instance = new ResponseHeaders();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ResponseHeaders.class, instance);
    }

    private ResponseHeaders() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new ResponseHeaders();
            case 4:
                return new ProtoBuilder((double[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
