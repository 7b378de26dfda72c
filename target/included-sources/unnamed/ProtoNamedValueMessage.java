package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoNamedValueMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    public static final ProtoNamedValueMessage DEFAULT_INSTANCE;

    // Field names are looked up by the message info below.
    public int b;
    public String c;
    public String d;
    public String e;

    private ProtoNamedValueMessage() {
        this.c = "";
        this.d = "";
        this.e = "";
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke,
            Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objectInfoFields = {"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1208\u0002",
                        objectInfoFields);
            }
            case 3:
                return new ProtoNamedValueMessage();
            case 4:
                return new ProtoBuilder((char[]) null, (char[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ProtoNamedValueMessage instance = new ProtoNamedValueMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoNamedValueMessage.class, instance);
    }
}
