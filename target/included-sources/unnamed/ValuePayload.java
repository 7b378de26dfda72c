package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Labelled values of the second feedback format, each a label line, the value and a newline.
 */
public final class ValuePayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValuePayload DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int bitField0;
    public String value = "";
    public String classificationMethod = "";
    public String bertCategoryResult = "";
    public String bertCategoryScore = "";
    public String classificationCategory = "";
    public String defaultCategoryResult = "";
    public String defaultCategoryCorrectionThreshold = "";
    public String isSuppressDuplicate = "";
    public String summaryText = "";

    static {
        ValuePayload instance = new ValuePayload();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ValuePayload.class, instance);
    }

    private ValuePayload() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0009\u0000\u0001\u0001\n\u0009\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\u0008\u1208\u0007\n\u1208\u0009",
                        new Object[] {"bitField0", "value", "classificationMethod",
                        "bertCategoryResult", "bertCategoryScore", "classificationCategory",
                        "defaultCategoryResult", "defaultCategoryCorrectionThreshold",
                        "isSuppressDuplicate", "summaryText"});
            case 3:
                return new ValuePayload();
            case 4:
                return new ProtoBuilder((long[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
