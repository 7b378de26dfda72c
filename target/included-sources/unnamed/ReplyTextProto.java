package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReplyTextProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ReplyTextProto DEFAULT_INSTANCE = new ReplyTextProto();
    // Field names are looked up by name through the message info below.
    private int c;
    public String b = "";

    private ReplyTextProto() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ReplyTextProto.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Object result;
        switch (method.ordinal()) {
            case 2:
                Object[] fields = new Object[] { "c", "b" };
                result = newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u1208\u0002", fields);
                break;
            case 3:
                result = new ReplyTextProto();
                break;
            case 4:
                result = new ProtoBuilder((int[][]) null, (short[]) null);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 0:
                result = (byte) 1;
                break;
            case 1:
            default:
                result = null;
                break;
            case 6:
                result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }
}
