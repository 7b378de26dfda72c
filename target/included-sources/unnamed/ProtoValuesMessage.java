package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoValuesMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    public static final ProtoValuesMessage DEFAULT_INSTANCE;

    // Field names are looked up by the message info below.
    public int b;
    public String c;
    public ProtobufList d;
    public String e;

    private ProtoValuesMessage() {
        this.c = "";
        this.d = GeneratedMessageLite.emptyProtobufList();
        this.e = "";
    }

    public final void ensureMutableValues() {
        ProtobufList protobufList = this.d;
        if (!protobufList.isModifiable()) {
            this.d = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke,
            Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objectInfoFields = {
                        "b", "c", "d",
                        ProtoCountMessage.class,
                        "e",
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1208\0\u0002\u001b\u0003\u1208\u0001",
                        objectInfoFields);
            }
            case 3:
                return new ProtoValuesMessage();
            case 4:
                return new ProtoBuilder((byte[]) null, (char[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ProtoValuesMessage instance = new ProtoValuesMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoValuesMessage.class, instance);
    }
}
