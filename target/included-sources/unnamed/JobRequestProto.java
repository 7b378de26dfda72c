package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A job together with the way it is scheduled, one-time or periodic.
 */
public final class JobRequestProto extends GeneratedMessageLite<JobRequestProto, JobRequestProto.Builder> implements MessageLiteOrBuilder {
    public static final JobRequestProto DEFAULT_INSTANCE;

    /** The job to run. */
    public JobProto job_;

    /** Wire number of the job type. */
    public int jobType_;

    static {
        JobRequestProto instance = new JobRequestProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(JobRequestProto.class, instance);
    }

    private JobRequestProto() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasJob() {
        return job_ != null;
    }

    public JobProto getJob() {
        return job_ == null ? JobProto.DEFAULT_INSTANCE : job_;
    }

    public JobType getJobType() {
        JobType value = JobType.forNumber(jobType_);
        return value == null ? JobType.UNRECOGNIZED : value;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u000c",
                        new Object[] {"job_", "jobType_"});
            case NEW_MUTABLE_INSTANCE:
                return new JobRequestProto();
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

    public static final class Builder extends GeneratedMessageLite.Builder<JobRequestProto, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setJob(JobProto value) {
            value.getClass();
            copyOnWrite();
            instance.job_ = value;
            return this;
        }

        public Builder setJobType(JobType value) {
            copyOnWrite();
            instance.jobType_ = value.getNumber();
            return this;
        }
    }
}
