package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReplyListProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ReplyListProto DEFAULT_INSTANCE = new ReplyListProto();
    private byte memoizedIsInitialized = 2;
    // Field name is looked up by name through the message info below.
    public ProtobufList b = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ReplyListProto.class, DEFAULT_INSTANCE);
    }

    private ReplyListProto() {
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
                Object[] fields = new Object[] { "b", AdjustmentProto.class };
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0001\u0002\u041b", fields);
                break;
            case 3:
                result = new ReplyListProto();
                break;
            case 4:
                result = new ProtoBuilder((short[][]) null, (short[]) null);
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
