package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.IntListAdapter;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReplyProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntListAdapter.IntConverter parser = new EnumNumberConverter(1);
    public static final ReplyProto DEFAULT_INSTANCE = new ReplyProto();
    private byte memoizedIsInitialized = 2;
    // Field names are looked up by name through the message info below.
    public int c;
    public int f;
    public ReplyTargetProto d;
    public IntList e = GeneratedMessageLite.emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ReplyProto.class, DEFAULT_INSTANCE);
    }

    private ReplyProto() {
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
                Object[] fields = new Object[] { "c", "d", "e", "f" };
                result = newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u1409\u0000\u0002,\u0003\u1004\u0001",
                        fields);
                break;
            case 3:
                result = new ReplyProto();
                break;
            case 4:
                result = new ProtoBuilder((char[][]) null, (short[]) null);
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
