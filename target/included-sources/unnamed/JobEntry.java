package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One stored job: its request, its conditions and its run times.
 */
public final class JobEntry extends GeneratedMessageLite<JobEntry, JobEntry.Builder> implements MessageLiteOrBuilder {
    public static final JobEntry DEFAULT_INSTANCE;

    /**  */
    public JobRequestProto request_;

    /**  */
    public JobPolicyConfig constraints_;

    /** Wall time of the last run; 0 before the first. */
    public long lastExecutionMillis_;

    /** Interval of a periodic job; 0 for a one-time job. */
    public long repeatIntervalMillis_;

    static {
        JobEntry instance = new JobEntry();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(JobEntry.class, instance);
    }

    private JobEntry() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasRequest() {
        return request_ != null;
    }

    public JobRequestProto getRequest() {
        return request_ == null ? JobRequestProto.DEFAULT_INSTANCE : request_;
    }

    public boolean hasConstraints() {
        return constraints_ != null;
    }

    public JobPolicyConfig getConstraints() {
        return constraints_ == null ? JobPolicyConfig.DEFAULT_INSTANCE : constraints_;
    }

    public long getLastExecutionMillis() {
        return lastExecutionMillis_;
    }

    public long getRepeatIntervalMillis() {
        return repeatIntervalMillis_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003\u0002\u0004\u0002",
                        new Object[] {"request_", "constraints_", "lastExecutionMillis_", "repeatIntervalMillis_"});
            case NEW_MUTABLE_INSTANCE:
                return new JobEntry();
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

    public static final class Builder extends GeneratedMessageLite.Builder<JobEntry, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRequest(JobRequestProto value) {
            value.getClass();
            copyOnWrite();
            instance.request_ = value;
            return this;
        }

        public Builder setConstraints(JobPolicyConfig value) {
            value.getClass();
            copyOnWrite();
            instance.constraints_ = value;
            return this;
        }

        public Builder setLastExecutionMillis(long value) {
            copyOnWrite();
            instance.lastExecutionMillis_ = value;
            return this;
        }

        public Builder setRepeatIntervalMillis(long value) {
            copyOnWrite();
            instance.repeatIntervalMillis_ = value;
            return this;
        }
    }
}
