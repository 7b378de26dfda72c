package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The conditions a job's work runs under. The network type is a wire number, as JobPolicyType.getValue
 * gives it.
 */
public final class JobPolicyConfig extends GeneratedMessageLite<JobPolicyConfig, JobPolicyConfig.Builder> implements MessageLiteOrBuilder {
    public static final JobPolicyConfig DEFAULT_INSTANCE;

    /** Wire number of the required network (0 not required, 1 connected, 2 unmetered, 3 not roaming). */
    public int networkType;

    /**  */
    public boolean requiresCharging;

    /**  */
    public boolean requiresDeviceIdle;

    /**  */
    public boolean requiresBatteryNotLow;

    /**  */
    public boolean requiresStorageNotLow;

    static {
        JobPolicyConfig instance = new JobPolicyConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(JobPolicyConfig.class, instance);
    }

    private JobPolicyConfig() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000c\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0007",
                        new Object[] {"networkType", "requiresCharging", "requiresDeviceIdle", "requiresBatteryNotLow", "requiresStorageNotLow"});
            case NEW_MUTABLE_INSTANCE:
                return new JobPolicyConfig();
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

    public static final class Builder extends GeneratedMessageLite.Builder<JobPolicyConfig, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setNetworkType(int value) {
            copyOnWrite();
            instance.networkType = value;
            return this;
        }

        public Builder setRequiresCharging(boolean value) {
            copyOnWrite();
            instance.requiresCharging = value;
            return this;
        }

        public Builder setRequiresDeviceIdle(boolean value) {
            copyOnWrite();
            instance.requiresDeviceIdle = value;
            return this;
        }

        public Builder setRequiresBatteryNotLow(boolean value) {
            copyOnWrite();
            instance.requiresBatteryNotLow = value;
            return this;
        }

        public Builder setRequiresStorageNotLow(boolean value) {
            copyOnWrite();
            instance.requiresStorageNotLow = value;
            return this;
        }
    }
}
