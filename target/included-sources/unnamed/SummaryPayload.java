package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Summary feedback data: the notification content, the model that summarized it and the summary.
 */
public final class SummaryPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SummaryPayload DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int bitField0;
    public ContentFields content;
    public String featureName = "";
    public String modelName = "";
    public String modelVersion = "";
    public boolean isGroup;
    public String summary = "";
    public String messages = "";
    public int messageCount;
    public long num;
    public String summaryText = "";

    static {
        SummaryPayload instance = new SummaryPayload();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SummaryPayload.class, instance);
    }

    private SummaryPayload() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1007\u0004\u0006\u1208\u0005\u0007\u1208\u0006\u0008\u1004\u0007\u0009\u1002\u0008\n\u1208\u0009",
                        new Object[] {"bitField0", "content", "featureName", "modelName",
                        "modelVersion", "isGroup", "summary", "messages", "messageCount", "num",
                        "summaryText"});
            case 3:
                return new SummaryPayload();
            case 4:
                return new ProtoBuilder((long[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
