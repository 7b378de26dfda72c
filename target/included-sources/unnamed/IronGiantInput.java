package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The input of an IronGiant request.
 */
public final class IronGiantInput extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IronGiantInput DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int presenceBits;
    public String text = "";

    static {
        IronGiantInput instance = new IronGiantInput();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(IronGiantInput.class, instance);
    }

    private IronGiantInput() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1208\u0000",
                        new Object[] {"presenceBits", "text"});
            case 3:
                return new IronGiantInput();
            case 4:
                return new ProtoBuilder((float[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
