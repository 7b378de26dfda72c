package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A titled text section of the second feedback format.
 */
public final class TextSection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextSection DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int bitField0;
    public String title = "";
    public String appVersion = "";
    public String storeCategory = "";
    public String body = "";

    static {
        TextSection instance = new TextSection();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TextSection.class, instance);
    }

    private TextSection() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003",
                        new Object[] {"bitField0", "title", "appVersion", "storeCategory", "body"});
            case 3:
                return new TextSection();
            case 4:
                return new ProtoBuilder((long[]) null, (long[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
