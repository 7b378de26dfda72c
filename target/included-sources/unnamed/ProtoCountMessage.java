package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoCountMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    public static final ProtoCountMessage DEFAULT_INSTANCE;

    // Field names are looked up by the message info below.
    public int b;
    public int d;
    public int e;
    public String c;

    private ProtoCountMessage() {
        this.c = "";
        emptyProtobufList();
        emptyProtobufList();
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
                        "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1208\0\u0002\u100c\u0001\u0003\u1004\u0002",
                        objectInfoFields);
            }
            case 3:
                return new ProtoCountMessage();
            case 4:
                return new ProtoBuilder((int[]) null, (byte[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ProtoCountMessage instance = new ProtoCountMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoCountMessage.class, instance);
    }
}
