package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CounterProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CounterProto DEFAULT_INSTANCE = new CounterProto(0);
    public int b;
    public int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(CounterProto.class, DEFAULT_INSTANCE);
    }

    private CounterProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"b", "c", ProtoFieldTags.COUNTER_ENUM_VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", objects);
            }
            case 3:
                return new CounterProto(0);
            case 4:
                return new ProtoBuilder((short[]) null, (byte[]) null, (byte[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public CounterProto(int i) {
    }
}
