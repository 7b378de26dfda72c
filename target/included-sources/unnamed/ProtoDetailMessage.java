package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoDetailMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    public static final ProtoDetailMessage DEFAULT_INSTANCE;

    // Field names are looked up by the message info below.
    public int b;
    public ProtoNamedValueMessage e;
    public ProtoKeyValueMessage f;
    public String c;
    public String d;
    public ProtobufList g;
    public String h;
    public String i;
    public String j;
    public String k;
    public String l;
    public String m;
    public String n;
    public String o;
    public String p;

    private ProtoDetailMessage() {
        this.c = "";
        this.d = "";
        this.g = GeneratedMessageLite.emptyProtobufList();
        this.h = "";
        this.i = "";
        this.j = "";
        this.k = "";
        this.l = "";
        this.m = "";
        this.n = "";
        this.o = "";
        this.p = "";
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke,
            Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objectInfoFields = {
                        "b", "c", "d", "g",
                        ProtoRequestMessage.class,
                        "i", "j", "l", "m", "n", "f", "e", "k", "h", "o", "p",
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u000e\0\u0001\u0001\u000e\u000e\0\u0001\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u001b\u0004\u1208\u0005\u0005\u1208\u0006\u0006\u1208\b\u0007\u1208\t\b\u1208\n\t\u1009\u0003\n\u1009\u0002\u000b\u1208\u0007\f\u1208\u0004\r\u1208\u000b\u000e\u1208\f",
                        objectInfoFields);
            }
            case 3:
                return new ProtoDetailMessage();
            case 4:
                return new ProtoBuilder((short[]) null, (byte[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ProtoDetailMessage instance = new ProtoDetailMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoDetailMessage.class, instance);
    }
}
