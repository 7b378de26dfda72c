package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Whether a sampled download is enabled.
 */
public final class SamplingResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SamplingResult DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int bitField0;
    public boolean enabled;

    static {
        SamplingResult instance = new SamplingResult();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SamplingResult.class, instance);
    }

    private SamplingResult() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000",
                        new Object[] {"bitField0", "enabled"});
            case 3:
                return new SamplingResult();
            case 4:
                return new ProtoBuilder((int[]) null, (double[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
