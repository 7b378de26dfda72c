package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Legacy feedback content: classification data or summary data, depending on the journey.
 */
public final class ResponseContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ResponseContent DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int bitField0;
    public ClientConfig classificationData;
    public SummaryPayload summaryData;

    static {
        ResponseContent instance = new ResponseContent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ResponseContent.class, instance);
    }

    private ResponseContent() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
                        new Object[] {"bitField0", "classificationData", "summaryData"});
            case 3:
                return new ResponseContent();
            case 4:
                return new ProtoBuilder((long[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
