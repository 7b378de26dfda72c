package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Texts of the feedback screen and, optionally, its options.
 */
public final class FeedbackUiConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FeedbackUiConfig DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int bitField0;
    public String helpText = "";
    public String title = "";
    public FeedbackUiOptions options;

    static {
        FeedbackUiConfig instance = new FeedbackUiConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FeedbackUiConfig.class, instance);
    }

    private FeedbackUiConfig() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u000c\u0018\u0003\u0000\u0000\u0000\u000c\u1208\u000b\u000e\u1208\r\u0018\u1009\u0017",
                        new Object[] {"bitField0", "helpText", "title", "options"});
            case 3:
                return new FeedbackUiConfig();
            case 4:
                return new ProtoBuilder((long[]) null, (double[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
