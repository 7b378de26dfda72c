package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Feedback data of the second format: the journey key, app info, labelled values and a text section.
 */
public final class FeedbackPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FeedbackPayload DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int bitField0;
    public int cujKey;
    public AppInfo appInfo;
    public ValuePayload valuePayload;
    public TextSection textSection;

    static {
        FeedbackPayload instance = new FeedbackPayload();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FeedbackPayload.class, instance);
    }

    private FeedbackPayload() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003",
                        new Object[] {"bitField0", "cujKey", "appInfo", "valuePayload",
                        "textSection"});
            case 3:
                return new FeedbackPayload();
            case 4:
                return new ProtoBuilder((long[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
