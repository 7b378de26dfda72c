package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The answer to a feedback donation request: payload, source, request id, build info and UI config.
 */
public final class FeedbackResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FeedbackResponse DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int bitField0;
    public ResponseWrapper payload;
    public String source = "";
    public String requestId = "";
    public TextBlock buildInfo;
    public FeedbackUiConfig uiConfig;

    static {
        FeedbackResponse instance = new FeedbackResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FeedbackResponse.class, instance);
    }

    private FeedbackResponse() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1009\u0003\u0005\u1009\u0004",
                        new Object[] {"bitField0", "payload", "source", "requestId", "buildInfo",
                        "uiConfig"});
            case 3:
                return new FeedbackResponse();
            case 4:
                return new ProtoBuilder((long[]) null, (float[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
