package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Titles of the feedback options dialog and its buttons.
 */
public final class FeedbackUiOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FeedbackUiOptions DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int bitField0;
    public String cancelButtonTitle = "";
    public String okButtonTitle = "";
    public String mainTitle = "";
    public String submitButtonTitle = "";
    public String questionTitle = "";

    static {
        FeedbackUiOptions instance = new FeedbackUiOptions();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FeedbackUiOptions.class, instance);
    }

    private FeedbackUiOptions() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0006\n\u0005\u0000\u0000\u0000\u0006\u1208\u0005\u0007\u1208\u0006\u0008\u1208\u0007\u0009\u1208\u0008\n\u1208\u0009",
                        new Object[] {"bitField0", "cancelButtonTitle", "okButtonTitle",
                        "mainTitle", "submitButtonTitle", "questionTitle"});
            case 3:
                return new FeedbackUiOptions();
            case 4:
                return new ProtoBuilder((double[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
