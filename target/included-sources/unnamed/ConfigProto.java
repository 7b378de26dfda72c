package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigProto DEFAULT_INSTANCE = new ConfigProto(0);
    public int b;
    public int c;
    public int d;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE);
    }

    private ConfigProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"b", "c", ProtoFieldTags.CONFIG_ENUM_VERIFIER, "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u1004\u0001", objects);
            }
            case 3:
                return new ConfigProto(0);
            case 4:
                return new ProtoBuilder((short[]) null, (char[]) null, (byte[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public ConfigProto(int i) {
    }
}
