package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * The thresholds of one worker type.
 */
public final class ThresholdConfig extends GeneratedMessageLite<ThresholdConfig, ThresholdConfig.Builder> implements MessageLiteOrBuilder {
    public static final ThresholdConfig DEFAULT_INSTANCE;

    /**  */
    public Internal.ProtobufList<ThresholdProto> thresholds_ = emptyProtobufList();

    static {
        ThresholdConfig instance = new ThresholdConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ThresholdConfig.class, instance);
    }

    private ThresholdConfig() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public List<ThresholdProto> getThresholdsList() {
        return thresholds_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                        new Object[] {"thresholds_", ThresholdProto.class});
            case NEW_MUTABLE_INSTANCE:
                return new ThresholdConfig();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ThresholdConfig, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addThresholds(ThresholdProto value) {
            value.getClass();
            copyOnWrite();
            if (!instance.thresholds_.isModifiable()) {
                instance.thresholds_ = GeneratedMessageLite.mutableCopy(instance.thresholds_);
            }
            instance.thresholds_.add(value);
            return this;
        }
    }
}
