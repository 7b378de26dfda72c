package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoTitledItemsMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ProtoTitledItemsMessage DEFAULT_INSTANCE;
    // Field names are looked up by the message info below.
    public int b;
    public String c;
    public ProtobufList d;
    public ProtobufList e;

    private ProtoTitledItemsMessage() {
        c = "";
        d = GeneratedMessageLite.emptyProtobufList();
        e = GeneratedMessageLite.emptyProtobufList();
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
                        "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0002\0\u0001\u1208\0\u0002\u021a\u0003\u021a",
                        objectInfoFields);
            }
            case 3:
                return new ProtoTitledItemsMessage();
            case 4:
                return new ProtoBuilder((byte[]) null, (byte[]) null,
                        (char[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ProtoTitledItemsMessage instance = new ProtoTitledItemsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoTitledItemsMessage.class, instance);
    }
}
