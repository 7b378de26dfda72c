package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AdjustmentProto extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final AdjustmentProto DEFAULT_INSTANCE = new AdjustmentProto();
    private byte memoizedIsInitialized = 2;
    // Field names are looked up by name through the message info below.
    public ReplyTextProto b;
    private int c;

    private AdjustmentProto() {
        this.emptyIntList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AdjustmentProto.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = (arg1 == null) ? (byte) 0 : (byte) 1;
                break;
            case 2:
                Object[] fields = new Object[] { "c", "b" };
                result = newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", fields);
                break;
            case 3:
                result = new AdjustmentProto();
                break;
            case 4:
                result = new ProtoBuilder((byte[]) null);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }
}
