package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.IntListAdapter;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReplyTargetProto extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final IntListAdapter.IntConverter parser = new EnumNumberConverter(0);
    public static final ReplyTargetProto DEFAULT_INSTANCE = new ReplyTargetProto();
    private byte memoizedIsInitialized = 2;
    // Field names are looked up by name through the message info below.
    public IntList e = emptyIntList();
    public int c;
    public int d;

    static {
        registerDefaultInstance(ReplyTargetProto.class, DEFAULT_INSTANCE);
    }

    private ReplyTargetProto() {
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
                Object[] fields = new Object[] { "c", "d", "e" };
                result = newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u100c\u0000\u0002,", fields);
                break;
            case 3:
                result = new ReplyTargetProto();
                break;
            case 4:
                result = new ProtoBuilder();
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
