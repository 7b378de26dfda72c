package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Member 1 of the ResponseWrapper payload oneof. Nothing reads or writes its fields.
 */
public final class PayloadField1 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PayloadField1 DEFAULT_INSTANCE;

    static {
        PayloadField1 instance = new PayloadField1();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PayloadField1.class, instance);
    }

    private PayloadField1() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new PayloadField1();
            case 4:
                return new ProtoBuilder((double[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
