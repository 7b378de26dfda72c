package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Conditions that apply once the time since a job's last run exceeds ratio times its interval.
 */
public final class ThresholdProto extends GeneratedMessageLite<ThresholdProto, ThresholdProto.Builder> implements MessageLiteOrBuilder {
    public static final ThresholdProto DEFAULT_INSTANCE;

    /** Multiple of the worker type's interval. */
    public double ratio_;

    /** Wire number of the required network, as in JobPolicyConfig. */
    public int networkType_;

    /**  */
    public boolean requiresCharging_;

    /**  */
    public boolean requiresDeviceIdle_;

    static {
        ThresholdProto instance = new ThresholdProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ThresholdProto.class, instance);
    }

    private ThresholdProto() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public double getRatio() {
        return ratio_;
    }

    public int getNetworkType() {
        return networkType_;
    }

    public boolean getRequiresCharging() {
        return requiresCharging_;
    }

    public boolean getRequiresDeviceIdle() {
        return requiresDeviceIdle_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0000\u0002\u000c\u0003\u0007\u0004\u0007",
                        new Object[] {"ratio_", "networkType_", "requiresCharging_", "requiresDeviceIdle_"});
            case NEW_MUTABLE_INSTANCE:
                return new ThresholdProto();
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

    public static final class Builder extends GeneratedMessageLite.Builder<ThresholdProto, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRatio(double value) {
            copyOnWrite();
            instance.ratio_ = value;
            return this;
        }

        public Builder setNetworkType(int value) {
            copyOnWrite();
            instance.networkType_ = value;
            return this;
        }

        public Builder setRequiresCharging(boolean value) {
            copyOnWrite();
            instance.requiresCharging_ = value;
            return this;
        }

        public Builder setRequiresDeviceIdle(boolean value) {
            copyOnWrite();
            instance.requiresDeviceIdle_ = value;
            return this;
        }
    }
}
