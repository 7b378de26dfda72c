package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoRequestMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    public static final ProtoRequestMessage DEFAULT_INSTANCE;

    // Field names are looked up by the message info below.
    public int b;
    public Object d;
    public ProtoValuesMessage h;
    public ProtoValuesMessage i;
    public int c;
    public String e;
    public String f;
    public String g;

    private ProtoRequestMessage() {
        this.c = 0;
        this.e = "";
        this.f = "";
        this.g = "";
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke,
            Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objectInfoFields = {"d", "c", "b", "e", "f", "g", "h", "i"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0007\u0001\u0001\u0001\u0007\u0007\0\0\0\u0001?\0\u0002\u1208\0\u0003\u1208\u0001\u0004\u1208\u0002\u0005\u1009\u0003\u0006\u1009\u0004\u0007?\0",
                        objectInfoFields);
            }
            case 3:
                return new ProtoRequestMessage();
            case 4:
                return new ProtoBuilder((short[]) null, (char[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ProtoRequestMessage instance = new ProtoRequestMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoRequestMessage.class, instance);
    }
}
